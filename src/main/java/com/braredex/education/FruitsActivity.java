/*
 * Runs a three-page fruit picture pager with one narration clip per page, a banner ad and a sound
 * on/off toggle. onCreate finds the views, loads the ad, logs an analytics event, reads the stored
 * sound flag, builds the pages, creates the first page's clip and starts it when sound is on. A
 * page-change listener replaces the single MediaPlayer mp1 with the new page's clip, starts it if
 * the stored flag is on, and hides previous on page 0 and next on page 2. The stored flag, not the
 * soundEnabled field, is what the tap and page handlers read, and mp1 is released in onDestroy.
 */
package com.braredex.education;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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

import java.util.ArrayList;
import java.util.List;

public class FruitsActivity extends FragmentActivity
{
    /**
     * Step the pager by one page; each is hidden at its end of the three pages.
     */
    Button next, previous;
    ImageView sound;
    Context ctx;
    /**
     * Cached copy of the stored sound flag; it is false until onCreate reads storage.
     */
    boolean soundEnabled = false;
    int width, height;
    ImageButton action_back;
    /**
     * The one player for the current page's clip; a page change and a sound-on tap each release it
     * and create a new one, so other code must use the field and not keep an old reference.
     */
    MediaPlayer mp1;
    ViewPager viewPager;
    TextView title = null;
    AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_fruits);
        mAdView = (AdView) findViewById(R.id.adView);
        Bundle extras = new Bundle();
        // This family-content extra goes only on this first ad request; the requests built on next
        // and previous taps carry no extras.
        extras.putBoolean("is_designed_for_families", true);
        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);
        // Set before setupViewPager, because each page fragment is built with ctx.
        ctx = this;
        next = (Button) findViewById(R.id.nextbtn);
        previous = (Button) findViewById(R.id.previousbtn);
        action_back = (ImageButton) findViewById(R.id.action_back);
        viewPager = (ViewPager) findViewById(R.id.pager);
        title = (TextView) findViewById(R.id.title);
        title.setBackgroundResource(R.drawable.fruitsheading);
        setupViewPager(viewPager);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        // Logs a select-content event with a fixed item id and this screen's name as item name and
        // content type.
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, 11);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup FruitsActivity");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup FruitsActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        sound = (ImageView) findViewById(R.id.sound);
        // "key_user_gettoken" holds whether sound is switched on
        soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this, "key_user_gettoken");
        // The value just read is written back, so the stored flag and the icon shown agree from
        // the start.
        if (!soundEnabled)
        {
            sound.setImageResource(R.drawable.sound_off);
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "key_user_gettoken", false);
        } else
        {
            sound.setImageResource(R.drawable.sound_on);
            SharedPrefs.setDefaultBooleanSharedPrefs(this, "key_user_gettoken", true);
        }
        sound.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The flag is read fresh on each tap instead of using the field soundEnabled, so
                // the tap always toggles the state that is stored now.
                boolean soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(FruitsActivity.this, "key_user_gettoken");
                // Turning sound off stops the clip but keeps the player, which a later sound-on
                // tap replaces.
                if (soundEnabled)
                {
                    mp1.stop();
                    sound.setImageResource(R.drawable.sound_off);
                    SharedPrefs.setDefaultBooleanSharedPrefs(FruitsActivity.this, "key_user_gettoken", false);
                } else
                {
                    try
                    {
                        // A stopped MediaPlayer cannot start again without being prepared, so the
                        // current page's clip is released and recreated fresh before start; the
                        // three branches match the three pages.
                        if (viewPager.getCurrentItem() == 0)
                        {
                            mp1.release();
                            mp1 = MediaPlayer.create(FruitsActivity.this, R.raw.fruits_1);

                        } else if (viewPager.getCurrentItem() == 1)
                        {
                            mp1.release();
                            mp1 = MediaPlayer.create(FruitsActivity.this, R.raw.fruits_2);
                        } else if (viewPager.getCurrentItem() == 2)
                        {
                            mp1.release();
                            mp1 = MediaPlayer.create(FruitsActivity.this, R.raw.fruits_3);
                        }
                        mp1.start();
                        System.out.println("Inside try");
                    } catch (Exception e)
                    {
                        System.out.println("Inside catch" + e.toString());
                        e.printStackTrace();
                    }


                    sound.setImageResource(R.drawable.sound_on);
                    SharedPrefs.setDefaultBooleanSharedPrefs(FruitsActivity.this, "key_user_gettoken", true);
                }
            }
        });
        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                super.onPageSelected(position);
                // Each branch stops and releases the old clip before creating the new page's clip,
                // so only one player is held at a time; the heading is the same drawable on all
                // three pages.
                if (position == 0)
                {
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(FruitsActivity.this, R.raw.fruits_1);
                    title.setBackgroundResource(R.drawable.fruitsheading);
                } else if (position == 1)
                {
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(FruitsActivity.this, R.raw.fruits_2);
                    title.setBackgroundResource(R.drawable.fruitsheading);
                } else if (position == 2)
                {
                    mp1.stop();
                    mp1.release();
                    mp1 = MediaPlayer.create(FruitsActivity.this, R.raw.fruits_3);
                    title.setBackgroundResource(R.drawable.fruitsheading);
                }
                // The flag is re-read here because a sound tap may have changed it after onCreate
                // stored soundEnabled.
                soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(FruitsActivity.this, "key_user_gettoken");
                try
                {
                    // The new clip is created on every page change but starts only when sound is
                    // on, so turning sound on later recreates it anyway.
                    if (soundEnabled)
                    {
                        mp1.start();
                    }
                    System.out.println("Inside try");
                } catch (Exception e)
                {
                    System.out.println("Inside catch" + e.toString());
                    e.printStackTrace();
                }
                // Example: moving from page 1 to page 2 shows previous and hides next; on page 1
                // both are shown.
                if (viewPager.getCurrentItem() == 0)
                {
                    previous.setVisibility(View.GONE);
                } else
                {
                    previous.setVisibility(View.VISIBLE);
                }
                if (viewPager.getCurrentItem() == 2)
                {
                    next.setVisibility(View.GONE);
                } else
                {
                    next.setVisibility(View.VISIBLE);
                }
            }
        };
        // The pager starts on page 0, so the first clip is created here to match it, before the
        // listener is attached.
        mp1 = MediaPlayer.create(this, R.raw.fruits_1);
        try
        {
            // soundEnabled still holds the value read from storage earlier in onCreate.
            if (soundEnabled)
            {
                mp1.start();
            }
            System.out.println("Inside try");
        } catch (Exception e)
        {
            System.out.println("Inside catch" + e.toString());
            e.printStackTrace();
        }
        // Attached after mp1 exists, since the listener stops and releases mp1 on every page
        // change.
        viewPager.setOnPageChangeListener(pageChangeListener);
        // Only previous is set here; next keeps its layout visibility on page 0.
        if (viewPager.getCurrentItem() == 0)
        {
            previous.setVisibility(View.GONE);
        } else
        {
            previous.setVisibility(View.VISIBLE);
        }
        next.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each tap reloads the banner with a plain request and then scrolls one page
                // forward; the listener swaps the clip.
                mAdView = (AdView) findViewById(R.id.adView);
                adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                if (viewPager.getCurrentItem() == 2)
                {
                    next.setVisibility(View.GONE);
                } else
                {
                    next.setVisibility(View.VISIBLE);
                }
            }
        });
        previous.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mAdView = (AdView) findViewById(R.id.adView);
                adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                // Mirrors the next button: reloads the banner, then scrolls one page back.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                if (viewPager.getCurrentItem() == 0)
                {
                    previous.setVisibility(View.GONE);
                } else
                {
                    previous.setVisibility(View.VISIBLE);
                }
            }
        });
        action_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity and clears
                // activities above it; the clip is stopped first and the transition is shown
                // without animation.
                Intent i = new Intent(FruitsActivity.this, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mp1.stop();
                startActivity(i);
                FruitsActivity.this.overridePendingTransition(0, 0);
                finish();
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Pages are added in order, so positions 0, 1 and 2 are first, second and third, matching the
     * clip and button rules keyed on position.
     */
    private void setupViewPager(ViewPager viewPager)
    {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new FruitsFragmentsFirst(ctx));
        adapter.addFragment(new FruitsFragmentsSecond(ctx));
        adapter.addFragment(new FruitsFragmentsThird(ctx));
        viewPager.setAdapter(adapter);
    }

    /**
     * Serves the pages from a list filled through addFragment; getItem returns the fragment at its
     * index and getCount the list size.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager)
        {
            super(manager);
        }

        @Override
        public Fragment getItem(int position)
        {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount()
        {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment)
        {
            mFragmentList.add(fragment);
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return null;
        }

    }

    @Override
    public void onBackPressed()
    {
        // The default handling finishes this activity; MainActivity is then started without flags,
        // after the clip is stopped.
        super.onBackPressed();
        Intent intent = new Intent(FruitsActivity.this, MainActivity.class);
        mp1.stop();
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The player is only stopped on back navigation, so this is where it is released.
        mp1.release();
    }
}
