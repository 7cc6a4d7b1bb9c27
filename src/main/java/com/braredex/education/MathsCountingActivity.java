/*
 * Runs a swipeable counting lesson: a ViewPager fed by MathesCountingPagerAdapter, one MediaPlayer
 * clip per page, next and previous buttons, and banner and interstitial ads. The single field mp1
 * is shared by every handler. A page change to items 0 to 9 stops and releases it, then creates
 * the clip for that item, and the lifecycle methods stop, restart or release the same instance.
 * Whether clips play is kept in the shared preference "counting", which the handlers reread
 * instead of trusting the soundEnabled field. Back navigation restarts MainActivity with CLEAR_TOP
 * and finishes this screen.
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.braredex.education.adapter.MathesCountingPagerAdapter;

public class MathsCountingActivity extends FragmentActivity {
    MathesCountingPagerAdapter adapter;
    ViewPager viewPager;
    Button next,previous;
    /**
     * Loaded in onCreate and reloaded by its listener after each close, so an ad can be ready for
     * the next visit to item 3 or 9.
     */
    private InterstitialAd mInterstitialAd;
    ImageButton action_back;
    TextView title=null;
    /**
     * Player for the current page's clip; assigned in onCreate before the listeners run, replaced
     * on page changes and sound-on taps, released in onDestroy.
     */
    MediaPlayer mp1;
    /**
     * Cached copy of the "counting" preference, refreshed in onCreate and on each page change; the
     * sound tap handler reads into a local of the same name instead.
     */
    boolean soundEnabled=false;
    ImageView sound;
    int height, width;
    AdView mAdView;
    AdRequest adRequest;
    private FirebaseAnalytics firebaseAnalytics;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.maths_viewpager_main_sound);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        Bundle data = new Bundle();
        // Marks the banner request as designed for families; only this first banner request
        // carries the flag, while the reloads from next and previous use plain builders.
        data.putBoolean("is_designed_for_families", true);
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, data).build();
        mAdView.loadAd(adRequest);
        MobileAds.initialize(this,getResources().getString(R.string.app_ID));
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.AD_interstitial_PreSchool));
        // Reuses the adRequest field for a plain interstitial request, replacing the
        // family-flagged request already sent to the banner.
        adRequest =new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);

        // Each time the interstitial is dismissed a new request is loaded, so the next visit to
        // item 3 or 9 has a fresh ad to show.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest1 = new AdRequest.Builder().build();
                // Load ads into Interstitial Ads
                mInterstitialAd.loadAd(adRequest1);
            }
        });
        //Firebase_Data
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logs a select_content event that tags this screen with item id 4 and uses its label as
        // both item name and content type.
        Bundle params = new Bundle();
        params.putInt(FirebaseAnalytics.Param.ITEM_ID,4);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup MathsCountingActivity");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup MathsCountingActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        sound=(ImageView)findViewById(R.id.sound);
        // Reads the stored flag and writes the same value back, so the "counting" key is saved
        // explicitly from the first visit on; the icon shows the matching on or off state.
        soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(MathsCountingActivity.this,"counting");
        if(soundEnabled==false){
            sound.setImageResource(R.drawable.sound_off);
            SharedPrefs.setDefaultBooleanSharedPrefs(MathsCountingActivity.this,"counting", false);
        }else {
            sound.setImageResource(R.drawable.sound_on);
            SharedPrefs.setDefaultBooleanSharedPrefs(MathsCountingActivity.this,"counting", true);
        }

        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored preference rather than the field soundEnabled, so each tap flips
                // whatever state was last saved.
                boolean soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(MathsCountingActivity.this,"counting");
                // Turning off only stops the player; it stays stopped until a page change or a
                // later tap creates a new one.
                if(soundEnabled==true){
                    mp1.stop();
                    sound.setImageResource(R.drawable.sound_off);
                    SharedPrefs.setDefaultBooleanSharedPrefs(MathsCountingActivity.this,"counting", false);
                }else{
                    try {

                        // Turning on picks the clip for the current item: each branch releases the
                        // old player before creating a new one, so at item 4 mp1 is released and
                        // mathfive is loaded. An item outside 0 to 9 matches no branch, and start
                        // is called on the existing player.
                        if(viewPager.getCurrentItem()==0){
                            mp1.release();
                            mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathone);
                        }else  if(viewPager.getCurrentItem()==1){
                            mp1.release();
                            mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathtwo);
                        }else  if(viewPager.getCurrentItem()==2){
                            mp1.release();
                            mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.maththree);
                        }else  if(viewPager.getCurrentItem()==3){
                            mp1.release();
                            mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathfour);
                        }else  if(viewPager.getCurrentItem()==4){
                            mp1.release();
                            mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathfive);
                        }else  if(viewPager.getCurrentItem()==5){
                            mp1.release();
                            mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathsix);
                        }else  if(viewPager.getCurrentItem()==6){
                            mp1.release();
                            mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathseven);
                        }else  if(viewPager.getCurrentItem()==7){
                            mp1.release();
                            mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.matheight);
                        }else  if(viewPager.getCurrentItem()==8){
                            mp1.release();
                            mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathnine);
                        }else  if(viewPager.getCurrentItem()==9){
                            mp1.release();
                            mp1= MediaPlayer.create(MathsCountingActivity.this,R.raw.mathten);
                        }

                        mp1.start();
                        System.out.println("Inside try");
                    } catch (Exception e) {
                        System.out.println("Inside catch" + e.toString());
                        e.printStackTrace();
                    }
                    sound.setImageResource(R.drawable.sound_on);
                    SharedPrefs.setDefaultBooleanSharedPrefs(MathsCountingActivity.this,"counting", true);
                }
            }
        });
        // Starting clip for item 0, assigned before the page and button listeners are set; it
        // plays right away only if the preference is on.
        mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathone);
        try {
            if(soundEnabled==true){
                mp1.start();
            }

            System.out.println("Inside try");
        } catch (Exception e) {
            System.out.println("Inside catch" + e.toString());
            e.printStackTrace();
        }

        next = (Button) findViewById(R.id.nextbtn);
        previous = (Button) findViewById(R.id.previousbtn);
        action_back = (ImageButton) findViewById(R.id.action_back);
        viewPager = (ViewPager) findViewById(R.id.pager);
        title = (TextView) findViewById(R.id.title);
        adapter = new MathesCountingPagerAdapter(getSupportFragmentManager(),MathsCountingActivity.this);
        viewPager.setAdapter(adapter);
        // For each selected page: show the interstitial at items 3 and 9, swap in that page's clip
        // and title background, play it if sound is on, then set the navigation buttons.
        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // At items 3 and 9 the current clip is stopped and the interstitial shown, but
                // only once it has finished loading; otherwise the page changes with no ad. The
                // new page's clip below is still created and started if sound is on.
                if (position == 3||position == 9) {
                    if(mInterstitialAd.isLoaded()){
                        if(mp1 != null && mp1.isPlaying()) {
                            mp1.stop();

                        }
                        mInterstitialAd.show();
                    }

                }




                // Each branch stops and releases the previous player before creating the clip for
                // the new item, so only one player is alive; moving to item 2, for example, loads
                // maththree and the bg_21_to_30 title background.
                if(position==0){
                    mp1.stop();
                    mp1.release();
                    mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathone);
                    title.setBackgroundResource(R.drawable.bg_1_to_10);

                }else  if(position==1){
                    mp1.stop();
                    mp1.release();
                    mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathtwo);
                    title.setBackgroundResource(R.drawable.bg_11_to_20);
                }else  if(position==2){
                    mp1.stop();
                    mp1.release();
                    mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.maththree);
                    title.setBackgroundResource(R.drawable.bg_21_to_30);
                }else  if(position==3){
                    mp1.stop();
                    mp1.release();
                    mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathfour);
                    title.setBackgroundResource(R.drawable.bg_31_to_40);
                }else  if(position==4){
                    mp1.stop();
                    mp1.release();
                    mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathfive);
                    title.setBackgroundResource(R.drawable.bg_41_to_50);
                }else  if(position==5){
                    mp1.stop();
                    mp1.release();
                    mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathsix);
                    title.setBackgroundResource(R.drawable.bg_51_to_60);
                }else  if(position==6){
                    mp1.stop();
                    mp1.release();
                    mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathseven);
                    title.setBackgroundResource(R.drawable.bg_61_to_70);
                }else  if(position==7){
                    mp1.stop();
                    mp1.release();
                    mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.matheight);
                    title.setBackgroundResource(R.drawable.bg_71_to_80);
                }else  if(position==8){
                    mp1.stop();
                    mp1.release();
                    mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathnine);
                    title.setBackgroundResource(R.drawable.bg_81_to_90);
                }else  if(position==9){
                    mp1.stop();
                    mp1.release();
                    mp1= MediaPlayer.create(MathsCountingActivity.this, R.raw.mathten);
                    title.setBackgroundResource(R.drawable.bg_91_to_100);
                }

                // Rereads the preference so a change made with the sound toggle on an earlier page
                // is respected.
                soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(MathsCountingActivity.this,"counting");

                try {

                    if(soundEnabled==true){
                        mp1.start();
                    }

                    System.out.println("Inside try");
                } catch (Exception e) {
                    System.out.println("Inside catch" + e.toString());
                    e.printStackTrace();
                }


                // Hides previous on the first item and next on item 9; swipes pass through here
                // too, so the buttons match the page however it was reached.
                if(viewPager.getCurrentItem() == 0){
                    previous.setVisibility(View.GONE);
                }else{
                    previous.setVisibility(View.VISIBLE);
                }

                if(viewPager.getCurrentItem() == 9) {
                    next.setVisibility(View.GONE);
                } else {
                    next.setVisibility(View.VISIBLE);
                }
            }

        };

        // setOnPageChangeListener keeps a single listener, replacing any set before.
        viewPager.setOnPageChangeListener(pageChangeListener);
        // onPageSelected doesn't fire for the starting item, so previous is set here; next keeps
        // the visibility from the layout.
        if(viewPager.getCurrentItem() == 0) {
            previous.setVisibility(View.GONE);
        } else {
            previous.setVisibility(View.VISIBLE);
        }
        // Reloads the banner with a plain request, then animates one item forward; from item 8
        // this lands on 9 and hides next.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdView = (AdView) findViewById(R.id.adView);
                adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                viewPager.setCurrentItem(viewPager.getCurrentItem()+1,true);

                if(viewPager.getCurrentItem() == 9) {
                    next.setVisibility(View.GONE);
                } else {
                    next.setVisibility(View.VISIBLE);
                }
            }
        });
        // Reloads the banner, then animates one item back; from item 1 this lands on 0 and hides
        // previous.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdView = (AdView) findViewById(R.id.adView);
                adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                viewPager.setCurrentItem(viewPager.getCurrentItem()-1,true);
                if(viewPager.getCurrentItem() == 0) {
                    previous.setVisibility(View.GONE);
                } else {
                    previous.setVisibility(View.VISIBLE);
                }
            }
        });

        // CLEAR_TOP brings an existing MainActivity back to the top and removes activities above
        // it; the clip is stopped first, the transition animation is turned off and this activity
        // finishes.
        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MathsCountingActivity.this,MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mp1.stop();
                startActivity(i);
                overridePendingTransition(0, 0);
                finish();
            }
        });
    }




    /**
     * The system back press follows the same route as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(MathsCountingActivity.this,MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mp1.stop();
        startActivity(i);
        overridePendingTransition(0, 0);
        finish();

    }
    /**
     * Restarts playback when the preference is on; any failure is logged and swallowed, so
     * resuming never throws.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean soundEnabled= SharedPrefs.getDefaultBooleanSharedPrefs(MathsCountingActivity.this,"counting");

        try {

            if(soundEnabled==true){
                // the player was stopped in onPause, so it has to be prepared again
                mp1.prepare();
                mp1.start();
            }

            System.out.println("Inside try");

        } catch (Exception e) {
            System.out.println("Inside catch" + e.toString());
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground; the player is kept for onResume
        // and released only in onDestroy.
        mp1.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the native resources of the last player created.
        mp1.release();
    }
}
