/*
 * Shows a six-page pager of body-part content with a narration clip for each page, a sound toggle,
 * next and previous buttons, a banner ad and a back button to MainActivity. One MediaPlayer field,
 * mp1, is shared by every handler. The page-change listener and the sound toggle release it and
 * create one for the visible page, onPause stops it and onDestroy releases it. The on/off choice
 * is stored in shared preferences under "bodyparts", and each handler reads it again before
 * deciding to play.
 */
package com.braredex.education;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.braredex.education.adapter.BodyPartsPagerAdapter;

public class BodyPartsActivity extends FragmentActivity {
    BodyPartsPagerAdapter adapter;
    ViewPager viewPager;
    TextView title = null;
    ImageButton action_back;
    int width,height;
    AdView mAdView;
    AdRequest adRequest;
    Button next, previous;
    /**
     * Holds the clip for the visible page. A stopped MediaPlayer cannot start again without being
     * prepared, so code that needs sound after a stop creates a new one through
     * MediaPlayer.create, which returns it prepared.
     */
    MediaPlayer mp1;
    ImageView sound;
    /**
     * Set from the "bodyparts" preference in onCreate and in onPageSelected. The sound button's
     * handler declares its own local copy and leaves this field as it was.
     */
    boolean soundEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, since window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comparision_viewpager_main_sound);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        //for registering ads
        mAdView = (AdView) findViewById(R.id.adView);
        // The family-designed extra goes only on this first request; the banners reloaded by next
        // and previous are requested without it.
        Bundle extras = new Bundle();
        extras.putBoolean("is_designed_for_families", true);
        adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Records one select_content analytics event per creation of this screen.
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 8);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup BodyPartsActivity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup BodyPartsActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        sound = (ImageView) findViewById(R.id.sound);

        // Writing back the value just read turns a default returned by the helper into a stored
        // setting, and the icon is matched to it.
        soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(this,"bodyparts");
        if (!soundEnabled) {
            sound.setImageResource(R.drawable.sound_off);
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "bodyparts", false);

        } else {
            sound.setImageResource(R.drawable.sound_on);
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "bodyparts", true);
        }

        sound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The stored preference, not the field, decides the direction of the toggle, so
                // repeated taps alternate between off and on.
                boolean soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(BodyPartsActivity.this,"bodyparts");
                if (soundEnabled) {
                    // Off only stops the current player, which leaves it unable to start again;
                    // the on branch therefore releases it and loads the clip for the visible page.
                    mp1.stop();
                    sound.setImageResource(R.drawable.sound_off);
                    SharedPrefs.setDefaultBooleanSharedPrefs(BodyPartsActivity.this,"bodyparts",false);
                }
                else {
                    try {
                        // Pages 0 to 5 map in order to bodyparts_one through bodyparts_six. For
                        // example, a tap while page 3 is shown loads bodyparts_four.
                        if(viewPager.getCurrentItem() == 0){
                            mp1.release();
                            mp1 = MediaPlayer.create(BodyPartsActivity.this,R.raw.bodyparts_one);
                        }else if(viewPager.getCurrentItem() == 1){
                            mp1.release();
                            mp1 = MediaPlayer.create(BodyPartsActivity.this, R.raw.bodyparts_two);
                        }else if(viewPager.getCurrentItem() == 2){
                            mp1.release();
                            mp1 = MediaPlayer.create(BodyPartsActivity.this, R.raw.bodyparts_three);
                        }else if(viewPager.getCurrentItem() == 3){
                            mp1.release();
                            mp1 = MediaPlayer.create(BodyPartsActivity.this, R.raw.bodyparts_four);
                        }else if(viewPager.getCurrentItem() == 4){
                            mp1.release();
                            mp1 = MediaPlayer.create(BodyPartsActivity.this, R.raw.bodyparts_five);
                        }else if(viewPager.getCurrentItem() == 5){
                            mp1.release();
                            mp1 = MediaPlayer.create(BodyPartsActivity.this, R.raw.bodyparts_six);
                        }
                        mp1.start();
                        System.out.println("Inside try");
                    }
                    catch(Exception e){
                        System.out.println("Inside catch" + e.toString());
                        e.printStackTrace();
                    }
                    sound.setImageResource(R.drawable.sound_on);
                    SharedPrefs.setDefaultBooleanSharedPrefs(BodyPartsActivity.this,"bodyparts",true);
                }

            }
        });

        // The pager opens on page 0, so its clip bodyparts_one is prepared here and started only
        // when the stored state is on.
        mp1 = MediaPlayer.create(BodyPartsActivity.this, R.raw.bodyparts_one);
        try{
            if(soundEnabled){
                mp1.start();
            }

            System.out.println("Inside try");
        }
        catch(Exception e){
            System.out.println("Inside catch"+e.toString());
            e.printStackTrace();
        }
        next = (Button) findViewById(R.id.nextbtn);
        previous = (Button) findViewById(R.id.previousbtn);
        action_back = (ImageButton) findViewById(R.id.action_back);
        viewPager = (ViewPager) findViewById(R.id.pager);
        title = (TextView) findViewById(R.id.title);
        // Every page uses the same hb_heading title, and onPageSelected sets it again on each
        // change.
        title.setBackgroundResource(R.drawable.hb_heading);
        adapter = new BodyPartsPagerAdapter(getSupportFragmentManager(),BodyPartsActivity.this);
        viewPager.setAdapter(adapter);
        // For each selected page the previous player is stopped and released and the new page's
        // clip is loaded. The clip then plays only if the preference is on at that moment. A
        // player stopped by onPause is replaced here, so sound resumes on the next page change.
        ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                super.onPageSelected(position);
                if (position == 0) {
                    title.setBackgroundResource(R.drawable.hb_heading);
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(BodyPartsActivity.this, R.raw.bodyparts_one);
                } else if (position == 1) {
                    title.setBackgroundResource(R.drawable.hb_heading);
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(BodyPartsActivity.this, R.raw.bodyparts_two);
                } else if (position == 2) {
                    title.setBackgroundResource(R.drawable.hb_heading);
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(BodyPartsActivity.this, R.raw.bodyparts_three);
                } else if (position == 3) {
                    title.setBackgroundResource(R.drawable.hb_heading);
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(BodyPartsActivity.this, R.raw.bodyparts_four);
                } else if (position == 4) {
                    title.setBackgroundResource(R.drawable.hb_heading);
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(BodyPartsActivity.this, R.raw.bodyparts_five);
                } else if (position == 5) {
                    title.setBackgroundResource(R.drawable.hb_heading);
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(BodyPartsActivity.this, R.raw.bodyparts_six);
                }
                soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(BodyPartsActivity.this,"bodyparts");
                try{
                    if(soundEnabled){
                        mp1.start();
                    }
                    System.out.println("Inside try");
                }
                catch(Exception e){
                    System.out.println("Inside catch"+e.toString());
                    e.printStackTrace();
                }
                // Previous is hidden only on page 0 and next only on page 5, the last page. For
                // example, arriving on page 5 shows previous and hides next, and arriving on page
                // 2 shows both.
                if (viewPager.getCurrentItem() == 0) {
                    previous.setVisibility(View.GONE);
                } else {
                    previous.setVisibility(View.VISIBLE);
                }
                if(viewPager.getCurrentItem()==5){
                    next.setVisibility(View.GONE);
                }
                else
                {
                    next.setVisibility(View.VISIBLE);
                }
            }
        };
        viewPager.setOnPageChangeListener(listener);
        // onPageSelected is not called for the starting page, so previous gets its first state
        // here. Next keeps the visibility given in the layout until the first page change.
        if (viewPager.getCurrentItem() == 0) {
            previous.setVisibility(View.GONE);
        } else {
            previous.setVisibility(View.VISIBLE);
        }
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap requests a fresh banner before moving. The pager then scrolls one page
                // forward; ViewPager clamps the target to the last index, so on page 5 it stays
                // put.
                mAdView = (AdView) findViewById(R.id.adView);
                adRequest = new AdRequest.Builder()
                        .build();
                mAdView.loadAd(adRequest);
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1,
                        true);
                // setCurrentItem has already updated the index, so this sees the new page. For
                // example, going from page 4 to 5 hides next.
                if(viewPager.getCurrentItem()==5){
                    next.setVisibility(View.GONE);
                }
                else
                {
                    next.setVisibility(View.VISIBLE);
                }
            }
        });
        previous.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mAdView = (AdView) findViewById(R.id.adView);
                adRequest = new AdRequest.Builder()
                        .build();
                mAdView.loadAd(adRequest);
                // Moves one page back. ViewPager clamps at index 0, and the check that follows
                // hides previous once the first page is reached.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1,
                        true);
                if (viewPager.getCurrentItem() == 0) {
                    previous.setVisibility(View.GONE);
                } else {
                    previous.setVisibility(View.VISIBLE);
                }
            }
        });
        action_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TOP brings back a MainActivity already in the task and
                // closes the activities above it. Stopping the player first keeps narration from
                // continuing, and the zero arguments to overridePendingTransition remove the
                // switch animation.
                Intent intent = new Intent(BodyPartsActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mp1.stop();
                startActivity(intent);
                overridePendingTransition(0, 0);
                BodyPartsActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with the same return to MainActivity as the
        // on-screen back button.
        Intent i = new Intent(BodyPartsActivity.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mp1.stop();
        startActivity(i);
        overridePendingTransition(0, 0);
        BodyPartsActivity.this.finish();
    }
    @Override
    protected void onPause() {
        // Stops playback whenever the screen is covered or left. The stopped player is not
        // restarted here; the next page change or sound tap builds a new one.
        mp1.stop();
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after the activity is torn down so its native resources are freed.
        mp1.release();
    }
}
