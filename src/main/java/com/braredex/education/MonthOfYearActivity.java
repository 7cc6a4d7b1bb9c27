/*
 * Shows the twelve month names in a ListView through MOYImageAdapter, with one optional audio
 * clip, a banner ad and an analytics event. The player mp is shared by the sound toggle, the back
 * handlers and the lifecycle methods. Whether it plays is kept in the shared preference
 * "sound_moy". Back navigation restarts MainActivity with CLEAR_TOP, stops the clip and finishes.
 * Playback stops on pause and isn't restarted on resume.
 */
package com.braredex.education;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.braredex.education.adapter.MOYImageAdapter;

import java.util.ArrayList;

public class MonthOfYearActivity extends Activity {

    /**
     * Month names in calendar order, filled in onCreate and handed to the adapter.
     */
    ArrayList<String>Month_name = null;
    ListView listView;

    /**
     * Player for the single clip; replaced only when sound is turned back on, and released in
     * onDestroy.
     */
    MediaPlayer mp;

    ImageButton action_back;
    int height, width;
    /**
     * Copy of the "sound_moy" preference, set in onCreate and updated on each toggle tap.
     */
    boolean soundEnabled=false;
    ImageView sound;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_moy);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;

        // Logs a select_content event for this screen with item id 6, using its label as both item
        // name and content type.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putInt(FirebaseAnalytics.Param.ITEM_ID,6);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup MonthOfYearActivity");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup MonthOfYearActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        listView = (ListView) findViewById(R.id.list);
        action_back = (ImageButton) findViewById(R.id.action_back);

        Month_name = new ArrayList<>();
        Month_name.add("January");
        Month_name.add("February");
        Month_name.add("March");
        Month_name.add("April");
        Month_name.add("May");
        Month_name.add("June");
        Month_name.add("July");
        Month_name.add("August");
        Month_name.add("September");
        Month_name.add("October");
        Month_name.add("November");
        Month_name.add("December");

        // One clip serves the whole screen. Turning sound on creates a new player for it.
        mp = MediaPlayer.create(MonthOfYearActivity.this, R.raw.second);
        sound=(ImageView)findViewById(R.id.sound);
        // Reads the flag and writes the same value back, so the key is stored explicitly; the icon
        // matches the state.
        soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(MonthOfYearActivity.this,"sound_moy");
        if(soundEnabled==false){
            sound.setImageResource(R.drawable.sound_off);
            SharedPrefs.setDefaultBooleanSharedPrefs(MonthOfYearActivity.this,"sound_moy", false);
        }else {
            sound.setImageResource(R.drawable.sound_on);
            SharedPrefs.setDefaultBooleanSharedPrefs(MonthOfYearActivity.this,"sound_moy", true);
        }

        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(MonthOfYearActivity.this,"sound_moy");
                // Turning sound on releases the player, which earlier taps may have stopped, and
                // starts a new one. The icon and the preference switch to on even if it throws.
                if(soundEnabled==true){
                    // Turning off only stops the player; it can't play again until a later tap
                    // recreates it.
                    mp.stop();
                    sound.setImageResource(R.drawable.sound_off);
                    SharedPrefs.setDefaultBooleanSharedPrefs(MonthOfYearActivity.this,"sound_moy", false);
                }else{
                    try {
                        mp.release();
                        mp = MediaPlayer.create(MonthOfYearActivity.this, R.raw.second);
                        mp.start();
                        System.out.println("Inside try");
                    } catch (Exception e) {
                        System.out.println("Inside catch" + e.toString());
                        e.printStackTrace();

                    }
                    sound.setImageResource(R.drawable.sound_on);
                    SharedPrefs.setDefaultBooleanSharedPrefs(MonthOfYearActivity.this,"sound_moy", true);
                }
            }
        });

        // Plays the clip once on entry when the preference is on; exceptions are logged and
        // ignored.
        try {
            if(soundEnabled==true){
                mp.start();
            }

            System.out.println("Inside try");
        } catch (Exception e) {
            System.out.println("Inside catch" + e.toString());
            e.printStackTrace();

        }

        MOYImageAdapter adapter = new MOYImageAdapter(this, Month_name);
        listView.setAdapter(adapter);

        // Taps on list items have no effect because the handler is empty.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            }
        });

        // The banner request carries the family flag in the AdMob extras bundle, as in
        // MathsCountingActivity.
        AdView mAdView = (AdView) findViewById(R.id.adView);
                // Google AdMob
                Bundle data = new Bundle();
                data.putBoolean("is_designed_for_families", true);
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, data).build();
                mAdView.loadAd(adRequest);
                System.out.println(adRequest);


        // Starts MainActivity with CLEAR_TOP and no transition, then stops the clip inside try,
        // because MediaPlayer.stop throws IllegalStateException in some player states; finish
        // comes last.
        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MonthOfYearActivity.this,MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                overridePendingTransition(0, 0);

                try {
                    mp.stop();
                    System.out.println("Inside try");
                } catch (Exception e) {
                    System.out.println("Inside catch" + e.toString());
                    e.printStackTrace();

                }

                finish();

            }
        });

    }
    /**
     * Takes the same sequence as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(MonthOfYearActivity.this,MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        overridePendingTransition(0, 0);

        try {
            mp.stop();
            System.out.println("Inside try");
        } catch (Exception e) {
            System.out.println("Inside catch" + e.toString());
            e.printStackTrace();

        }

        finish();

    }
    @Override
    protected void onPause() {
        // Stops before super.onPause; a failing stop is logged, so pausing still proceeds.
        try {
            mp.stop();
            System.out.println("Inside try");
        } catch (Exception e) {
            System.out.println("Inside catch" + e.toString());
            e.printStackTrace();

        }

        super.onPause();
    }
    /**
     * Leaves the player stopped even when the preference is on. With the icon showing on, a first
     * tap turns sound off and a second tap creates a new player and plays.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the native player inside try, like the other player calls here, so destruction
        // isn't interrupted.
        try {
            mp.release();
        } catch (Exception e) {
            System.out.println("Inside catch" + e.toString());
            e.printStackTrace();

        }
    }
}
