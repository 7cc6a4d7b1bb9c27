/*
 * Shows four vegetable pages in a ViewPager, with one narration clip per page played through the
 * single MediaPlayer mp1. The "VEGITABLES" preference holds the sound switch, and both the sound
 * icon and the page listener read it before they play anything. Changing page stops and releases
 * mp1, then creates the clip for the new page. Next and previous move the pager, reload the banner
 * ad and hide the button at either end. Leaving through the back icon or the system back key
 * returns to MainActivity. mp1 is stopped in onPause and released in onDestroy, so it must exist
 * from onCreate onward.
 */
package com.braredex.education;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.braredex.education.adapter.VegitablesPagerAdapter;

public class VegitablesActivity extends FragmentActivity{

	int width,height;
	ImageButton action_back;
	Button next,previous;
	/**
	 * The only player for the current page's clip. The toggle and the page listener replace the
	 * object, so other code must always reach it through this field.
	 */
	MediaPlayer mp1;
	TextView title=null;

	AdView mAdView;
	AdRequest adRequest;

	VegitablesPagerAdapter adapter;
	ViewPager viewPager;
	ImageView sound;
	/**
	 * A cached copy of the preference, refreshed in onCreate and on each page change.
	 */
	boolean soundEnabled=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.comparision_viewpager_main_sound);


		//Setting Screen dimensions
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;

		//Ads
		mAdView = (AdView) findViewById(R.id.adView);
		Bundle extras = new Bundle();
        // This extra marks the first banner request as designed for families. The AdMob adapter
        // reads it from the network extras bundle.
        extras.putBoolean("is_designed_for_families", true);
		adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		mAdView.loadAd(adRequest);
        //Firebase analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        // The item id and the two names identify this screen in the SELECT_CONTENT event.
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, 13);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup VegitablesActivity");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup VegitablesActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

		sound=(ImageView)findViewById(R.id.sound);
		// The "VEGITABLES" preference is the shared sound switch. The toggle and the page listener
		// re-read it rather than relying on field soundEnabled.
		soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(VegitablesActivity.this, "VEGITABLES");

		// Writes the value it just read back to the preference, so the stored value and the icon
		// agree from the start.
		if(soundEnabled==false){
			sound.setImageResource(R.drawable.sound_off);
			SharedPrefs.setDefaultBooleanSharedPrefs(VegitablesActivity.this, "VEGITABLES", false);
		}else{
			sound.setImageResource(R.drawable.sound_on);
			SharedPrefs.setDefaultBooleanSharedPrefs(VegitablesActivity.this, "VEGITABLES", true);
		}

		sound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Local soundEnabled shadows the field. The preference decides whether this click
				// mutes or plays.
				boolean soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(VegitablesActivity.this, "VEGITABLES");

				// Turning sound off only stops the player. Turning it on releases that player and
				// creates a new one, so a stopped player is never restarted.
				if(soundEnabled==true){
					mp1.stop();
					sound.setImageResource(R.drawable.sound_off);
					SharedPrefs.setDefaultBooleanSharedPrefs(VegitablesActivity.this, "VEGITABLES", false);
				}else{
					try {

						// Page indexes 0 to 3 map to the four clips. For any other index no branch
						// matches, and the existing player is started as it is.
						if(viewPager.getCurrentItem()==0) {
							mp1.release();
							mp1 = MediaPlayer.create(VegitablesActivity.this, R.raw.vegetables_one);
						}else if(viewPager.getCurrentItem()==1) {
							mp1.release();
							mp1 = MediaPlayer.create(VegitablesActivity.this, R.raw.vegetables_two);
						}else if(viewPager.getCurrentItem()==2) {
							mp1.release();
							mp1 = MediaPlayer.create(VegitablesActivity.this, R.raw.vegetables_three);
						}else if(viewPager.getCurrentItem()==3) {
							mp1.release();
							mp1 = MediaPlayer.create(VegitablesActivity.this, R.raw.vegetables_four);
						}
						mp1.start();

						System.out.println("Inside try");

					} catch (Exception e) {
						System.out.println("Inside catch" + e.toString());
						e.printStackTrace();
					}
					sound.setImageResource(R.drawable.sound_on);
					SharedPrefs.setDefaultBooleanSharedPrefs(VegitablesActivity.this, "VEGITABLES", true);
				}
			}
		});

		//Introduction
		// Page 0's clip is prepared at launch so every later stop() has a player. It plays only if
		// sound was left on.
		mp1 = MediaPlayer.create(VegitablesActivity.this, R.raw.vegetables_one);
		try {
            if(soundEnabled==true) {
                mp1.start();
            }
			System.out.println("Inside try");

		} catch (Exception e) {
			System.out.println("Inside catch" + e.toString());
			e.printStackTrace();
		}


		//Bootom bar buttons
		next=(Button)findViewById(R.id.nextbtn);
		previous=(Button)findViewById(R.id.previousbtn);
		action_back=(ImageButton)findViewById(R.id.action_back);



		//Views and Adapters
		viewPager = (ViewPager) findViewById(R.id.pager);
		title=(TextView)findViewById(R.id.title);
		title.setBackgroundResource(R.drawable.heading_knowthevegetable);
		// The adapter supplies the four page fragments from the support fragment manager.
		adapter = new VegitablesPagerAdapter(getSupportFragmentManager(),this);
		viewPager.setAdapter(adapter);

		//Listners
		SimpleOnPageChangeListener onPageChangeListener = new SimpleOnPageChangeListener(){

			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				if(position==0){
                    title.setBackgroundResource(R.drawable.heading_knowthevegetable);
					mp1.stop();
					mp1.release();
					mp1 = MediaPlayer.create(VegitablesActivity.this, R.raw.vegetables_one);
				}else if(position==1){
                    title.setBackgroundResource(R.drawable.heading_knowthevegetable);
					mp1.stop();
					mp1.release();
					mp1 = MediaPlayer.create(VegitablesActivity.this, R.raw.vegetables_two);
				}else if(position==2){
                    title.setBackgroundResource(R.drawable.heading_knowthevegetable);
					mp1.stop();
					mp1.release();
					mp1 = MediaPlayer.create(VegitablesActivity.this, R.raw.vegetables_three);
				}else if(position==3){
                    title.setBackgroundResource(R.drawable.heading_knowthevegetable);
					mp1.stop();
					mp1.release();
					mp1 = MediaPlayer.create(VegitablesActivity.this, R.raw.vegetables_four);
				}

				// The preference is read again because the sound toggle writes only the preference
				// and its own local variable.
				soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(VegitablesActivity.this, "VEGITABLES");

				try {

                    if(soundEnabled==true) {
                        mp1.start();
                    }

					System.out.println("Inside try");

				} catch (Exception e) {
					System.out.println("Inside catch" + e.toString());
					e.printStackTrace();
				}
				if(viewPager.getCurrentItem()==0){
					previous.setVisibility(View.GONE);
				}else{
					previous.setVisibility(View.VISIBLE);
				}
				if(viewPager.getCurrentItem()==3){
					next.setVisibility(View.GONE);
				}else{
					next.setVisibility(View.VISIBLE);
				}
			}
		};
		viewPager.setOnPageChangeListener(onPageChangeListener);

		//initialise bottom
		if(viewPager.getCurrentItem()==0){
			previous.setVisibility(View.GONE);
		}else{
			previous.setVisibility(View.VISIBLE);
		}


		next.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each press reloads the banner with a new request built without extras.
				mAdView = (AdView) findViewById(R.id.adView);
				adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
				//set the current page
				viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);
				if(viewPager.getCurrentItem()==3){
					next.setVisibility(View.GONE);
				}else{
					next.setVisibility(View.VISIBLE);
				}

			}
		});

		previous.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				mAdView = (AdView) findViewById(R.id.adView);
				adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);

				//set the current page
				viewPager.setCurrentItem(viewPager.getCurrentItem()-1, true);

				if(viewPager.getCurrentItem()==0){
					previous.setVisibility(View.GONE);
				}else{
					previous.setVisibility(View.VISIBLE);
				}
			}
		});

		action_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and closes the
				// activities above it. overridePendingTransition(0, 0) turns off the animation,
				// and finish removes this screen.
				Intent intent = new Intent(VegitablesActivity.this, MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mp1.stop();
				startActivity(intent);
				overridePendingTransition(0, 0);
				finish();
			}
		});
	}


	@Override
	public void onBackPressed() {
			Intent intent = new Intent(VegitablesActivity.this,MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mp1.stop();
			startActivity(intent);
			overridePendingTransition(0, 0);
			finish();
	}
	@Override
	protected void onPause() {
		// Nothing restarts the clip on return; a new player is created only by the toggle or by a
		// page change.
		mp1.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the last player after the superclass teardown.
		mp1.release();
	}

}
