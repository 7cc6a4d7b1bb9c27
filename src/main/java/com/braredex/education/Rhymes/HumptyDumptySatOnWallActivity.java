/*
 * Plays one rhyme's audio on a screen with a home button and a sound toggle, after loading a
 * banner ad and logging an analytics event. The sound setting is kept in shared preferences, and
 * onCreate, onClick and onRestart read it to choose the icon and whether to play. A single
 * MediaPlayer field is shared by all methods: onPause stops it, and because a stopped player
 * cannot simply start again, each later start releases it and creates a fresh one.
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

public class HumptyDumptySatOnWallActivity extends Activity implements View.OnClickListener {
    /**
     * Current player for this rhyme; every restart of playback installs a new instance, so always
     * read the field.
     */
    MediaPlayer mp1;
    ImageButton action_back,sound;
    boolean soundEnabled=false;
    AdView mAdView;
    AdRequest adRequest;
    /**
     * Loads the ad, logs the visit, connects both buttons to onClick, sets the icon from the
     * stored flag, then creates the player and starts it only when sound is on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_humpty_dumpty_sat_on_wall);

        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //ga analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // The item id and both strings identify this rhyme screen in the logged select-content
        // event.
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 30);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup RhymesActivity HumptyDumptySatOnWallActivity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup RhymesActivity HumptyDumptySatOnWallActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);


        action_back=(ImageButton)findViewById(R.id.homeButton);
        action_back.setOnClickListener(this);
        sound=(ImageButton)findViewById(R.id.soundButton);
        sound.setOnClickListener(this);
        // The sound state is kept in shared preferences under a key used only by this screen, so
        // muting one rhyme leaves the others unchanged; soundEnabled is only a cached copy.
        soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this, "HUMPTY_DUMPTY");

        // Whichever branch runs stores the value it just read, so the preference is unchanged;
        // only the icon is decided.
        if (!soundEnabled) {
            sound.setBackgroundResource(R.drawable.volume_off);
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "HUMPTY_DUMPTY", false);
        } else {
            sound.setBackgroundResource(R.drawable.volume_on);
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "HUMPTY_DUMPTY", true);
        }

        // Created whether or not sound is on, so the stop and release calls in the other methods
        // have a player.
        mp1 = MediaPlayer.create(HumptyDumptySatOnWallActivity.this, R.raw.humpty_dumpty);

        // A failed start is printed and swallowed, and the screen stays open without sound.
        try {
            if(soundEnabled)
                mp1.start();
            System.out.println("Inside try");
        } catch(Exception e) {
            System.out.println("Inside catch" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Chooses the action from the clicked view's id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.homeButton:
                Intent i = new Intent(getApplicationContext(), RhymesActivity.class);
                // CLEAR_TOP discards any screens above an existing RhymesActivity in the task
                // instead of adding another instance.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Stops the audio before navigating; finish() then closes this screen and the zero
                // transition suppresses the animation.
                mp1.stop();
                startActivity(i);
                overridePendingTransition(0, 0);
                finish();
                break;


            case R.id.soundButton:
                // Re-read the setting so the toggle always follows the stored value.
                soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(this,"HUMPTY_DUMPTY");
                // Stopping is enough to mute; false is saved so the next visit also starts silent.
                if(soundEnabled) {
                    mp1.stop();
                    sound.setBackgroundResource(R.drawable.volume_off);
                    SharedPrefs.setDefaultBooleanSharedPrefs(this, "HUMPTY_DUMPTY", false);
                }
                else {
                    try {
                        // A stopped player needs preparing before start, so the old one is
                        // released and a new one created by MediaPlayer.create plays from the
                        // beginning.
                        mp1.release();
                        mp1 = MediaPlayer.create(HumptyDumptySatOnWallActivity.this, R.raw.humpty_dumpty);
                        mp1.start();
                        System.out.println("Inside try");
                    } catch (Exception e) {
                        System.out.println("Inside catch" + e.toString());
                        e.printStackTrace();
                    }
                    sound.setBackgroundResource(R.drawable.volume_on);
                    SharedPrefs.setDefaultBooleanSharedPrefs(this, "HUMPTY_DUMPTY", true);
                }
                break;

        }

    }

    /**
     * Default back handling runs first, then the same steps as the home button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(), RhymesActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mp1.stop();
        startActivity(i);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Stops playback each time the screen leaves the foreground; onRestart decides whether it
     * resumes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mp1.stop();
    }

    /**
     * Runs when the screen returns after being stopped: with sound off it resets the icon, with
     * sound on it replaces the stopped player and plays from the start.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this, "HUMPTY_DUMPTY");
        if (!soundEnabled) {
            mp1.stop();
            sound.setBackgroundResource(R.drawable.volume_off);
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "HUMPTY_DUMPTY", false);
        } else {

            try {
                mp1.release();
                mp1 = MediaPlayer.create(HumptyDumptySatOnWallActivity.this, R.raw.humpty_dumpty);
                mp1.start();
                System.out.println("Inside try");
            } catch(Exception e) {
                System.out.println("Inside catch" + e.toString());
                e.printStackTrace();
            }
            sound.setBackgroundResource(R.drawable.volume_on);
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "HUMPTY_DUMPTY", true);

        }
    }

    /**
     * Frees whichever player is current once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp1.release();
    }


}
