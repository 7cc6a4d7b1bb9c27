/*
 * Presents the Johny Johny Yes Papa rhyme, whose audio plays or stays silent according to a
 * boolean saved under "JHONYJHONY_YESPAPA". Creating the activity loads a banner ad, logs a
 * SELECT_CONTENT event and starts the track only if the saved flag is true. The sound button flips
 * the saved flag, swaps the icon, and stops the player or replaces it with a new one that starts
 * playing. onPause always stops playback, and onRestart reapplies the saved state. mp1 is the one
 * player all handlers share until onDestroy releases it.
 */
package com.braredex.education.Rhymes;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.braredex.education.R;
import com.braredex.education.SharedPrefs;

public class JohnyJohnyYesPapaActivity extends Activity implements View.OnClickListener {

    /**
     * Replaced, not restarted, whenever sound comes back on, so every handler reads the current
     * instance through this field.
     */
    MediaPlayer mp1;
    ImageButton sound, action_back;
    /**
     * Only onCreate assigns this. onClick and onRestart declare their own locals from the stored
     * flag.
     */
    boolean soundEnabled = false;

    AdRequest adRequest;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_johny_johny_yes_papa);
        mAdView = (AdView) findViewById(R.id.adView);

        adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);


        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // Each rhyme screen in this package logs its own ITEM_ID (33 here; the twelve use 24 to
        // 35), so their events stay separate.
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 33);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup RhymesActivity JohnyJohnyYesPapaActivity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup RhymesActivity JohnyJohnyYesPapaActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        action_back = (ImageButton) findViewById(R.id.homeButton);
        action_back.setOnClickListener(this);
        sound = (ImageButton) findViewById(R.id.soundButton);
        sound.setOnClickListener(this);

        soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this, "JHONYJHONY_YESPAPA");
        if (!soundEnabled) {
            sound.setBackgroundResource(R.drawable.volume_off);
            // Writing the read value back stores the key explicitly, keeping the saved flag in
            // line with the icon set on the line above.
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "JHONYJHONY_YESPAPA", false);
        } else {
            sound.setBackgroundResource(R.drawable.volume_on);
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "JHONYJHONY_YESPAPA", true);
        }


        // The player is created in both branches, so a muted start still has an idle instance for
        // the later stop and release calls.
        mp1 = MediaPlayer.create(this, R.raw.johnyjohny_yespapa_poem);
        try {
            if (soundEnabled) {
                mp1.start();
            }
            System.out.println("Inside try");
        } catch (Exception e) {
            System.out.println("Inside catch" + e.toString());
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.homeButton:
                // CLEAR_TOP reuses an existing RhymesActivity and removes the screens above it.
                // The player is stopped before leaving, and finish() ends this screen.
                Intent intent = new Intent(getApplicationContext(), RhymesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// to activity open on top
                mp1.stop();
                startActivity(intent);
                overridePendingTransition(0, 0); //no transition animation
                finish();
                break;

            case R.id.soundButton:
                // The branch follows the saved flag. Example: with saved false, the old player is
                // released, a new one plays, volume_on is shown and true is saved.
                boolean soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this, "JHONYJHONY_YESPAPA");
                if (soundEnabled) {
                    mp1.stop();
                    sound.setBackgroundResource(R.drawable.volume_off);
                    SharedPrefs.setDefaultBooleanSharedPrefs(this, "JHONYJHONY_YESPAPA", false);
                } else {
                    try {
                        // A stopped player cannot start without being prepared, so a new prepared
                        // instance is made from the raw resource in place of the released one.
                        mp1.release();
                        mp1 = MediaPlayer.create(this, R.raw.johnyjohny_yespapa_poem);
                        mp1.start();
                        System.out.println("Inside try");
                    } catch (Exception e) {
                        System.out.println("Inside catch" + e.toString());
                        e.printStackTrace();
                    }
                    // Placed after the try, so the icon and the saved flag turn on even when
                    // starting playback fails.
                    sound.setBackgroundResource(R.drawable.volume_on);
                    SharedPrefs.setDefaultBooleanSharedPrefs(this, "JHONYJHONY_YESPAPA", true);
                }
                break;


        }

    }

    @Override
    public void onBackPressed() {
        // After the default back handling finishes this activity, the same navigation as the home
        // button runs.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), RhymesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// to activity open on top
        mp1.stop();
        startActivity(intent);
        overridePendingTransition(0, 0); //no transition animation
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause leaves the player stopped. For that reason, turning sound on again, in
        // onClick or onRestart, always builds a fresh player.
        mp1.stop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return, the stored flag is restored. Sound that was off stays off; sound that was on
        // is started again.
        boolean soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this, "JHONYJHONY_YESPAPA");
        if (!soundEnabled) {
            mp1.stop();
            sound.setBackgroundResource(R.drawable.volume_off);
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "JHONYJHONY_YESPAPA", false);
        } else {
            try {
                // Example: sound was on, the user left and came back, so the stopped player is
                // released and the track restarts from the start.
                mp1.release();
                mp1 = MediaPlayer.create(this, R.raw.johnyjohny_yespapa_poem);
                mp1.start();
                System.out.println("Inside try");
            } catch (Exception e) {
                System.out.println("Inside catch" + e.toString());
                e.printStackTrace();
            }
            sound.setBackgroundResource(R.drawable.volume_on);
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "JHONYJHONY_YESPAPA", true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player instance that is current at destruction.
        mp1.release();
    }

}
