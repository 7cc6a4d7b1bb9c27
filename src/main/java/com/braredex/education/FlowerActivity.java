/*
 * Shows a two-page swipeable flower lesson with one audio clip per page, a banner ad and a sound
 * toggle stored under the preference key "FLOWERS". onCreate loads an ad, logs one analytics event
 * and restores the toggle. If sound is on, it starts the clip for the first page, then wires up
 * the pager and the buttons. The single MediaPlayer in mp1 is shared by every handler: page
 * changes and the toggle release it and create a new one for the current page, leaving the screen
 * stops it, and onDestroy releases it. The previous button is hidden on the first page and the
 * next button on the last.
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
import com.braredex.education.adapter.FlowerPagerAdapter;

public class FlowerActivity extends FragmentActivity {

    /**
     * Only one player exists at a time; code that replaces it releases the old instance first so
     * its native resources are freed.
     */
    MediaPlayer mp1;
    AdView mAdView;
    AdRequest adRequest;
    ImageView sound;
    /**
     * Cached copy of the stored flag, reloaded on every page change; the toggle's click handler
     * reads the preference into its own local instead.
     */
    boolean soundOn = false;
    ImageButton action_back;

    ViewPager viewPager;
    Button next, previous;
    TextView title = null;
    FlowerPagerAdapter adapter;

    int width, height;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because window features cannot be requested once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comparision_viewpager_main_sound);

        //Width and Height
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        // ad
        mAdView = (AdView) findViewById(R.id.adView);
        Bundle extras = new Bundle();
        // Passed as network extras through the AdMob adapter; the button handlers build their
        // later requests without this bundle.
        extras.putBoolean("is_designed_for_families", true);
        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);

        // analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        // ITEM_ID is stored as an int here, while the other two parameters are strings.
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, 12);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup FlowerActivity");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup FlowerActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        // sound
        sound = (ImageView) findViewById( R.id.sound);

        // The sound choice persists across launches; each branch below shows the matching icon and
        // writes the value it just read back under the same key.
        soundOn = SharedPrefs.getDefaultBooleanSharedPrefs( this, "FLOWERS");
        if(!soundOn)
        {
            sound.setImageResource(R.drawable.sound_off);
            SharedPrefs.setDefaultBooleanSharedPrefs( this, "FLOWERS", false);
        }
        else
        {
            sound.setImageResource(R.drawable.sound_on);
            SharedPrefs.setDefaultBooleanSharedPrefs( this, "FLOWERS", true);
        }

        sound.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Reads the stored preference rather than the field, so the toggle acts on the
                // last persisted state.
                boolean soundOn = SharedPrefs.getDefaultBooleanSharedPrefs( FlowerActivity.this, "FLOWERS");

                if(soundOn)
                {
                    // Only stopped here; when sound is turned back on, the player is released and
                    // rebuilt, because a stopped MediaPlayer cannot start again until it is
                    // prepared again.
                    mp1.stop();
                    sound.setImageResource(R.drawable.sound_off);
                    SharedPrefs.setDefaultBooleanSharedPrefs( FlowerActivity.this, "FLOWERS", false);
                }
                else
                {
                    try
                    {
                        // Page 0 plays flower_two and page 1 plays flower_first, the same mapping
                        // used at launch and in onPageSelected; MediaPlayer.create hands back a
                        // player that is already prepared.
                        if(viewPager.getCurrentItem() == 0)
                        {
                            mp1.release();
                            mp1 = MediaPlayer.create(FlowerActivity.this, R.raw.flower_two);
                        }
                        else if(viewPager.getCurrentItem() == 1)
                        {
                            mp1.release();
                            mp1 = MediaPlayer.create( FlowerActivity.this, R.raw.flower_first);
                        }

                        mp1.start();
                        System.out.println("Inside try");
                    }
                    catch(Exception e)
                    {
                        System.out.println("Inside catch" + e.toString());
                        e.printStackTrace();
                    }

                    // Reached even when the try block failed, so the icon and the stored flag
                    // switch to on whether or not playback started.
                    sound.setImageResource( R.drawable.sound_on);
                    SharedPrefs.setDefaultBooleanSharedPrefs( FlowerActivity.this, "FLOWERS", true);
                }
            }
        });

        // Created after the toggle listener is attached, which works because clicks are only
        // handled once onCreate has returned; the clip matches page 0, where a new pager starts.
        mp1 = MediaPlayer.create(this, R.raw.flower_two);
        try
        {

            // Plays at launch only when the stored flag is on; otherwise the player stays prepared
            // but idle.
            if(soundOn)
            {
                mp1.start();
            }
            System.out.println("Inside try");
        }
        catch(Exception e)
        {
            System.out.println("Inside catch" + e.toString());
            e.printStackTrace();
        }

        next = (Button) findViewById(R.id.nextbtn);
        previous = (Button) findViewById(R.id.previousbtn);
        action_back = (ImageButton) findViewById(R.id.action_back);
        viewPager = (ViewPager) findViewById(R.id.pager);
        title = (TextView) findViewById(R.id.title);
        // Both pages use the same heading drawable, and onPageSelected sets it again on every
        // change.
        title.setBackgroundResource(R.drawable.flower_heading);


        adapter = new FlowerPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if (position == 0) {
                    // Stops and frees the current clip before creating the clip for the new page,
                    // so two clips never play at once.
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(FlowerActivity.this, R.raw.flower_two);
                    title.setBackgroundResource(R.drawable.flower_heading);
                } else if (position == 1) {
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(FlowerActivity.this, R.raw.flower_first);
                    title.setBackgroundResource(R.drawable.flower_heading);
                }

                // Refreshes the field from preferences so a toggle made on the previous page takes
                // effect here.
                soundOn = SharedPrefs.getDefaultBooleanSharedPrefs(FlowerActivity.this, "FLOWERS");
                try
                {
                    if(soundOn)
                    {
                        mp1.start();
                    }
                    System.out.println("Inside try");
                } catch (Exception e)
                {
                    System.out.println("Inside catch" + e.toString());
                    e.printStackTrace();
                }

                // Visibility follows the current item: previous is hidden on page 0 and next on
                // page 1, the last page the buttons can reach.
                if (viewPager.getCurrentItem() == 0) {
                    previous.setVisibility(View.GONE);
                } else {
                    previous.setVisibility(View.VISIBLE);
                }

                if (viewPager.getCurrentItem() == 1) {
                    next.setVisibility(View.GONE);
                } else {
                    next.setVisibility(View.VISIBLE);
                }

            }
        };
        viewPager.setOnPageChangeListener(pageChangeListener);

        // A fresh pager starts at item 0, so previous starts hidden; next keeps its layout
        // visibility until the first page change or tap.
        if (viewPager.getCurrentItem() == 0) {
            previous.setVisibility(View.GONE);
        } else {
            previous.setVisibility(View.VISIBLE);
        }

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap loads a new banner from a request with no extras bundle attached.
                mAdView = (AdView) findViewById(R.id.adView);
                adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

                // setCurrentItem updates the current item right away, so the check below already
                // sees the target page while the smooth scroll is still animating; onPageSelected
                // then applies the same rule again.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);

                if (viewPager.getCurrentItem() == 1) {
                    next.setVisibility(View.GONE);
                } else {
                    next.setVisibility(View.VISIBLE);
                }
            }
        });

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                mAdView = (AdView) findViewById(R.id.adView);
                adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

                // Mirrors the next handler: step back one page, then hide previous once page 0 is
                // reached.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);

                if (viewPager.getCurrentItem() == 0) {
                    previous.setVisibility(View.GONE);
                } else {
                    previous.setVisibility(View.VISIBLE);
                }
            }
        });

        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity in the task and
                // closes the activities above it; the clip is stopped before leaving,
                // overridePendingTransition(0, 0) removes the switch animation, and finish() ends
                // this screen.
                Intent intent = new Intent(FlowerActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mp1.stop();
                startActivity(intent);
                overridePendingTransition(0, 0);
                FlowerActivity.this.finish();

            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // The back key takes the same route as the on-screen back button instead of the default
        // return to the previous screen.
        Intent intent = new Intent(FlowerActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mp1.stop();
        startActivity(intent);
        overridePendingTransition(0, 0);
        FlowerActivity.this.finish();
    }

    @Override
    protected void onPause()
    {
        // Because the player is stopped here, sound does not resume on return; it plays again only
        // after a page change or a toggle while the flag is on.
        mp1.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Released after super.onDestroy(); this player is not used again once the activity is
        // gone.
        mp1.release();
    }
}
