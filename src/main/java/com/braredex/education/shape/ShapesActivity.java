/*
 * Shows a ViewPager of shape pages with next and previous buttons, a banner ad and a sound toggle.
 * Positions 0 to 4 each have their own clip, from shape_1 to shape_5. One MediaPlayer, mp1, is
 * shared by onCreate, the page listener, the toggle, the back handlers and the lifecycle methods.
 * On each page change the old player is stopped and released, and a new one is created for that
 * page. It starts only when the "shapes" preference is true, and the toggle flips that preference.
 */
package com.braredex.education.shape;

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
import com.braredex.education.MainActivity;
import com.braredex.education.R;
import com.braredex.education.SharedPrefs;
import com.braredex.education.shape.adapter.ShapesPagerAdapter;

public class ShapesActivity extends FragmentActivity {

    ImageButton action_back;
    ViewPager viewPager;
    AdRequest adRequest;
    MediaPlayer mp1;
    /**
     * Holds the "shapes" preference. The page listener and the toggle read the stored preference
     * again instead of relying on this field.
     */
    boolean soundEnabled = false;

    int width, height;

    Button next, previous;
    AdView mAdView;
    ImageView sound;
    TextView titleShapeClock;


    ShapesPagerAdapter adapter;
    TextView title = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comparision_viewpager_main_sound);

        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        width = displaymetrics.widthPixels;
        height = displaymetrics.heightPixels;

        mAdView = findViewById(R.id.adView);
        Bundle extras = new Bundle();
        // Only this first banner request carries the families flag in the AdMobAdapter extras
        // bundle.
        extras.putBoolean("is_designed_for_families", true);

        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        mAdView.loadAd(adRequest);

        // firebase analytics code
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // Logs one SELECT_CONTENT event for this screen each time the activity is created.
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 7);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup ShapesActivity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup ShapesActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        //sound on/off
        sound = findViewById(R.id.sound);
        // Each branch sets the icon to match the value read and writes that same value back to the
        // preference.
        soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(ShapesActivity.this, "shapes");

        if (!soundEnabled) {
            sound.setImageResource(R.drawable.sound_off);
            SharedPrefs.setDefaultBooleanSharedPrefs(ShapesActivity.this, "shapes", false);
        } else {
            sound.setImageResource(R.drawable.sound_on);
            SharedPrefs.setDefaultBooleanSharedPrefs(ShapesActivity.this, "shapes", true);
        }
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toggle reads the stored preference rather than the field, so it always flips
                // whatever state was saved last. Turning sound off stops mp1 but keeps it, and the
                // next page change releases it.
                boolean soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(ShapesActivity.this, "shapes");
                if (soundEnabled) {
                    mp1.stop();
                    sound.setImageResource(R.drawable.sound_off);
                    SharedPrefs.setDefaultBooleanSharedPrefs(ShapesActivity.this, "shapes", false);
                } else {
                    // Turning sound on releases the current player and builds one for the visible
                    // page; for example, position 2 gets shape_3. If the position is not 0 to 4,
                    // mp1 still points at the released player, and the exception from start is
                    // caught below.
                    try {
                        mp1.release();
                        if (viewPager.getCurrentItem() == 0)
                            mp1 = MediaPlayer.create(ShapesActivity.this, R.raw.shape_1);
                        else if (viewPager.getCurrentItem() == 1)
                            mp1 = MediaPlayer.create(ShapesActivity.this, R.raw.shape_2);
                        else if (viewPager.getCurrentItem() == 2)
                            mp1 = MediaPlayer.create(ShapesActivity.this, R.raw.shape_3);
                        else if (viewPager.getCurrentItem() == 3)
                            mp1 = MediaPlayer.create(ShapesActivity.this, R.raw.shape_4);
                        else if (viewPager.getCurrentItem() == 4)
                            mp1 = MediaPlayer.create(ShapesActivity.this, R.raw.shape_5);

                        mp1.start();
                        System.out.println("Inside try");
                    } catch (Exception e) {
                        System.out.println("Inside catch" + e.toString());
                        e.printStackTrace();
                    }
                    // These run after the try block, so the icon and the preference switch to on
                    // even if playback failed.
                    sound.setImageResource(R.drawable.sound_on);
                    SharedPrefs.setDefaultBooleanSharedPrefs(ShapesActivity.this, "shapes", true);
                }
            }
        });

        // The page listener is registered only after the adapter is set, so the first page's clip
        // is prepared and started here instead.
        mp1 = MediaPlayer.create(ShapesActivity.this, R.raw.shape_1);
        try {
            if (soundEnabled)
                mp1.start();
            System.out.println("Inside try");
        } catch (Exception e) {
            System.out.println("Inside catch" + e.toString());
            e.printStackTrace();
        }

        next = findViewById(R.id.nextbtn);
        previous = findViewById(R.id.previousbtn);
        action_back = findViewById(R.id.action_back);
        viewPager = findViewById(R.id.pager);
        title = findViewById(R.id.title);
        titleShapeClock = findViewById(R.id.titleShapeClock);
        title.setVisibility(View.GONE);
        titleShapeClock.setVisibility(View.VISIBLE);
        titleShapeClock.setBackgroundResource(R.drawable.shapes_heading);

        adapter = new ShapesPagerAdapter(getSupportFragmentManager(), ShapesActivity.this);
        viewPager.setAdapter(adapter);

        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Each branch stops and releases the old player before it creates the next one, so
                // only one player holds audio resources at a time.
                if (position == 0) {
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(ShapesActivity.this, R.raw.shape_1);
                } else if (position == 1) {
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(ShapesActivity.this, R.raw.shape_2);
                } else if (position == 2) {
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(ShapesActivity.this, R.raw.shape_3);
                } else if (position == 3) {
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(ShapesActivity.this, R.raw.shape_4);
                } else if (position == 4) {
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(ShapesActivity.this, R.raw.shape_5);
                }
                // The preference is read again so that a toggle made on an earlier page applies
                // here. If sound was turned off on page 1, swiping to the next page creates
                // shape_3 but never starts it.
                soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(ShapesActivity.this, "shapes");
                try {
                    if (soundEnabled)
                        mp1.start();
                    System.out.println("Inside try");
                } catch (Exception e) {
                    System.out.println("Inside catch" + e.toString());
                    e.printStackTrace();
                }


                // The buttons are hidden at the ends: previous at position 0 and next at position
                // 4. Both the swipe path and the button path keep them in step this way.
                if (viewPager.getCurrentItem() == 0)
                    previous.setVisibility(View.GONE);
                else previous.setVisibility(View.VISIBLE);
                if (viewPager.getCurrentItem() == 4)
                    next.setVisibility(View.GONE);
                else next.setVisibility(View.VISIBLE);
            }
        };
        viewPager.setOnPageChangeListener(onPageChangeListener);

        // The pager starts at position 0, so previous begins hidden.
        if (viewPager.getCurrentItem() == 0) previous.setVisibility(View.GONE);
        else previous.setVisibility(View.VISIBLE);

        //next button code
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each press loads a new banner request, without the extras bundle, before the
                // page moves.
                mAdView = findViewById(R.id.adView);
                adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                if (viewPager.getCurrentItem() == 4)
                    next.setVisibility(View.GONE);
                else next.setVisibility(View.VISIBLE);
            }
        });

        //previous button code
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mAdView = findViewById(R.id.adView);
                adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                if (viewPager.getCurrentItem() == 0)
                    previous.setVisibility(View.GONE);
                else previous.setVisibility(View.VISIBLE);
            }
        });

        //to finish activity
        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity.
                // Sound is stopped before leaving, and overridePendingTransition(0, 0) drops the
                // transition animation.
                Intent myIntent = new Intent(ShapesActivity.this, MainActivity.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mp1.stop();
                startActivity(myIntent);
                overridePendingTransition(0, 0);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does the same as the back button in the toolbar, so the system back key also stops the
        // sound and returns to MainActivity.
        Intent myIntent = new Intent(ShapesActivity.this, MainActivity.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mp1.stop();
        startActivity(myIntent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onPause() {
        // After this stop, nothing restarts the clip when the activity resumes. A new clip plays
        // only after a page change or after the toggle is turned on.
        mp1.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mp1 is released only here, after super.onDestroy.
        mp1.release();
    }
}
