/*
 * Shows a pager of body-part pages with a narration clip for each page, a sound toggle, next and
 * previous buttons, a banner ad and a back button to MainActivity. One MediaPlayer field, mp1, is
 * shared by every handler. Page changes and the sound toggle release it and create a new one for
 * the current page, onPause stops it and onDestroy releases it. Whether sound plays is kept in
 * shared preferences under the key "birds", so the choice survives leaving and reopening the
 * screen.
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
import com.braredex.education.adapter.BirdPagerAdapter;

public class BirdActivity extends FragmentActivity {
    BirdPagerAdapter adapter;
    ViewPager viewPager;
    TextView title = null;
    ImageButton action_back;
    AdView mAdView;
    AdRequest adRequest;
    Button next, previous;
    /**
     * Player for the current page's clip. It is replaced rather than restarted, because a stopped
     * MediaPlayer cannot start again until it is prepared, and MediaPlayer.create returns one that
     * is already prepared.
     */
    MediaPlayer mp1;
    ImageView sound;
    /**
     * Copy of the "birds" preference, taken in onCreate and again on each page change; the sound
     * button's handler reads the preference itself instead.
     */
    boolean soundEnabled = false;
    int width,height;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comparision_viewpager_main_sound);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        //for registering ads
        mAdView = (AdView) findViewById(R.id.adView);
        // Only this first ad request carries the family-designed extra; the requests built by next
        // and previous do not add it.
        Bundle extras = new Bundle();
        extras.putBoolean("is_designed_for_families", true);
        adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Logs one select_content analytics event each time the screen is created.
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 14);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup BirdActivity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup BirdActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        sound = (ImageView) findViewById(R.id.sound);

        // The preference is read and the same value is written back, so whatever default the
        // helper returns becomes a stored value; the icon shows the state either way.
        soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(this,"birds");
        if (!soundEnabled) {
            sound.setImageResource(R.drawable.sound_off);
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "birds", false);

        } else {
            sound.setImageResource(R.drawable.sound_on);
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "birds", true);
        }

        sound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the stored state, not the soundEnabled field, so each tap flips whatever
                // was last saved.
                boolean soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(BirdActivity.this,"birds");
                if (soundEnabled) {
                    // Turning sound off only stops the player, so turning it back on below has to
                    // build a fresh one for the visible page.
                    mp1.stop();
                    sound.setImageResource(R.drawable.sound_off);
                    SharedPrefs.setDefaultBooleanSharedPrefs(BirdActivity.this,"birds",false);
                }
                else {
                    try {
                        // Page 0 plays birds_second and page 1 plays birds_first, the same mapping
                        // onPageSelected uses.
                        if(viewPager.getCurrentItem() == 0){
                            mp1.release();
                            mp1 = MediaPlayer.create(BirdActivity.this,R.raw.birds_second);
                        }else  if(viewPager.getCurrentItem() == 1){
                            mp1.release();
                            mp1 = MediaPlayer.create(BirdActivity.this, R.raw.birds_first);
                        }

                        mp1.start();
                        System.out.println("Inside try");
                    }
                    catch(Exception e){
                        System.out.println("Inside catch" + e.toString());
                        e.printStackTrace();
                    }
                    sound.setImageResource(R.drawable.sound_on);
                    SharedPrefs.setDefaultBooleanSharedPrefs(BirdActivity.this,"birds",true);
                }

            }
        });

        // Player for page 0, where the pager starts. It plays only if the stored state is on.
        mp1 = MediaPlayer.create(BirdActivity.this, R.raw.birds_second);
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
        title.setBackgroundResource(R.drawable.bird_heading);

        adapter = new BirdPagerAdapter(getSupportFragmentManager(),BirdActivity.this);
        viewPager.setAdapter(adapter);
        // For each selected page the old player is stopped and released and that page's clip is
        // loaded. The clip plays only if the preference is on now, and then the buttons are shown
        // or hidden for the new position.
        ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                super.onPageSelected(position);
                if(position == 0){
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(BirdActivity.this,R.raw.birds_second);
                    title.setBackgroundResource(R.drawable.bird_heading);
                }
                else  if(position == 1){
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(BirdActivity.this, R.raw.birds_first);
                    title.setBackgroundResource(R.drawable.bird_heading);
                }

                soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(BirdActivity.this,"birds");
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

                // Previous is hidden on the first page and next on the last page, index 1. For
                // example, arriving on page 1 shows previous and hides next.
                if (viewPager.getCurrentItem() == 0) {
                    previous.setVisibility(View.GONE);
                } else {
                    previous.setVisibility(View.VISIBLE);
                }

                if(viewPager.getCurrentItem()==1){
                    next.setVisibility(View.GONE);
                }
                else
                {
                    next.setVisibility(View.VISIBLE);
                }
            }
        };
        viewPager.setOnPageChangeListener(listener);
        // The listener does not fire for the starting page, so the first state of previous is set
        // by hand here. Next keeps the visibility given in the layout.
        if (viewPager.getCurrentItem() == 0) {
            previous.setVisibility(View.GONE);
        } else {
            previous.setVisibility(View.VISIBLE);
        }
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap loads a new banner, then scrolls one page forward. ViewPager clamps the
                // index to the last page, so a tap on page 1 leaves it there.
                mAdView = (AdView) findViewById(R.id.adView);
                adRequest = new AdRequest.Builder()
                        .build();
                mAdView.loadAd(adRequest);
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1,
                        true);
                if(viewPager.getCurrentItem()==1){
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
                // setCurrentItem updates the index at once, even while the scroll animates, so the
                // check below sees the new page.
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
                // FLAG_ACTIVITY_CLEAR_TOP reuses a MainActivity already in the task and closes
                // what lies above it. The zero transition arguments switch off the animation. The
                // player is stopped first so narration does not carry over.
                Intent intent = new Intent(BirdActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mp1.stop();
                startActivity(intent);
                overridePendingTransition(0, 0);
                BirdActivity.this.finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back press takes the same path as the on-screen back button instead of the default
        // finish.
        Intent i = new Intent(BirdActivity.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mp1.stop();
        startActivity(i);
        overridePendingTransition(0, 0);
        BirdActivity.this.finish();
    }
    @Override
    protected void onPause() {
        // Ends playback whenever the screen leaves the foreground; a later page change or sound
        // tap creates a new player.
        mp1.stop();
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources once the activity is gone.
        mp1.release();
    }
}
