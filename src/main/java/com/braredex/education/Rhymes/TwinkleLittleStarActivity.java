/*
 * Plays one rhyme's audio, with an on/off toggle saved in preferences under the TWINKLE_LITTLESTAR
 * key. onCreate loads an ad and logs analytics. It then reads the stored flag, sets the button
 * icon to match, and starts a MediaPlayer only when sound is on. The sound button flips the stored
 * flag: turning on releases the player and starts a new one from the beginning, while turning off
 * stops it. onPause stops playback, onRestart re-applies the stored flag, and onDestroy releases
 * the player. Home and back both return to RhymesActivity.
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

public class TwinkleLittleStarActivity extends Activity implements View.OnClickListener{

    MediaPlayer mp1;
    /**
     * Holds only the value read in onCreate; the click and restart handlers read their own local
     * copies from preferences.
     */
    boolean soundEnabled = false;
    ImageButton action_back, sound;
    AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twinkle_little_star);

        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 35);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup RhymesActivity TwinkleLittleStarActivity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup RhymesActivity TwinkleLittleStarActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        action_back = (ImageButton) findViewById(R.id.homeButton);
        action_back.setOnClickListener(this);

        sound = (ImageButton) findViewById(R.id.soundButton);
        sound.setOnClickListener(this);

        // The value just read is written back under the same key, keeping the icon and the stored
        // flag in step.
        soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(TwinkleLittleStarActivity.this,"TWINKLE_LITTLESTAR");
        if (soundEnabled == false){
            sound.setBackgroundResource(R.drawable.volume_off);
            SharedPrefs.setDefaultBooleanSharedPrefs(TwinkleLittleStarActivity.this,"TWINKLE_LITTLESTAR",false);
        }else{
            sound.setBackgroundResource(R.drawable.volume_on);
            SharedPrefs.setDefaultBooleanSharedPrefs(TwinkleLittleStarActivity.this,"TWINKLE_LITTLESTAR",true);
        }

        // The player is created even when sound is off, so the later stop and release calls always
        // have an instance to act on.
        mp1 = MediaPlayer.create(this, R.raw.twinkletwinkle_littlestar);

        // Failures when starting are printed and the screen stays silent instead of crashing.
        try {
            if(soundEnabled == true){
                mp1.start();
            }
            System.out.println("Inside try");
        } catch(Exception e){
                 System.out.println("Inside catch" + e.toString());
                e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.homeButton:{
                Intent intent = new Intent(getApplicationContext(), RhymesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Playback is stopped before navigating away so the rhyme does not keep playing
                // over the list screen.
                mp1.stop();
                startActivity(intent);
                overridePendingTransition(0,0);
                finish();
                break;
            }

            case R.id.soundButton:{
                // This local soundEnabled shadows the field and is read fresh from preferences on
                // each tap, so the toggle follows the stored state rather than the value read at
                // creation.
                boolean soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(TwinkleLittleStarActivity.this, "TWINKLE_LITTLESTAR");
                if (soundEnabled == false){
                    try {
                        // A stopped MediaPlayer cannot start again without being prepared, so the
                        // old one is released to free its resources and a fresh one is created.
                        // Turning sound on therefore always restarts the rhyme from the beginning.
                        mp1.release();
                        mp1 = MediaPlayer.create(this, R.raw.twinkletwinkle_littlestar);
                        mp1.start();
                        System.out.println("Inside try");
                    } catch(Exception e){
                        System.out.println("Inside catch" + e.toString());
                        e.printStackTrace();
                    }
                    sound.setBackgroundResource(R.drawable.volume_on);
                    SharedPrefs.setDefaultBooleanSharedPrefs(TwinkleLittleStarActivity.this,"TWINKLE_LITTLESTAR",true);
                }else{
                    // The player is only stopped here, not released. It stays allocated until a
                    // later turn-on, onRestart or onDestroy releases it.
                    mp1.stop();
                    sound.setBackgroundResource(R.drawable.volume_off);
                    SharedPrefs.setDefaultBooleanSharedPrefs(TwinkleLittleStarActivity.this,"TWINKLE_LITTLESTAR",false);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), RhymesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mp1.stop();
        startActivity(intent);
        overridePendingTransition(0,0);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs each time the screen leaves the foreground. Because stop leaves the player unable
        // to start again, onRestart builds a new one.
        mp1.stop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen restores the stored setting. If sound was off, playback stays
        // stopped. If sound was on, a new player starts.
        boolean soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(TwinkleLittleStarActivity.this, "TWINKLE_LITTLESTAR");
        if (soundEnabled == false){
            // The player was already stopped in onPause, so this second stop keeps it silent while
            // the icon and stored flag are reset to off.
            mp1.stop();
            sound.setBackgroundResource(R.drawable.volume_off);
            SharedPrefs.setDefaultBooleanSharedPrefs(TwinkleLittleStarActivity.this,"TWINKLE_LITTLESTAR",false);
        }else{
            try {
                mp1.release();
                mp1 = MediaPlayer.create(this, R.raw.twinkletwinkle_littlestar);
                mp1.start();
                System.out.println("Inside try");
            } catch(Exception e){
                System.out.println("Inside catch" + e.toString());
                e.printStackTrace();
            }
            sound.setBackgroundResource(R.drawable.volume_on);
            SharedPrefs.setDefaultBooleanSharedPrefs(TwinkleLittleStarActivity.this,"TWINKLE_LITTLESTAR",true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; any instance created by the toggle or by onRestart
        // is the one released here.
        mp1.release();
    }
}
