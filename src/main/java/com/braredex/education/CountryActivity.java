/*
 * Shows a two-page pager of country content with an optional narration clip per page, a banner ad
 * and a single analytics event. One MediaPlayer field, mp1, is shared by the sound toggle, the
 * page-change listener and the lifecycle callbacks. On each page switch the old player is stopped
 * and released, and a new one is created for the new page; it starts only when the stored
 * "key_user_activated" preference is true. The previous and next buttons move the pager by one
 * page and hide at its ends, page 0 and page 1. Leaving by the back arrow or the back key brings
 * up MainActivity with CLEAR_TOP and finishes this screen.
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
import com.braredex.education.adapter.CountryPagerAdapter;

public class CountryActivity extends FragmentActivity {
	ViewPager viewPager;
	CountryPagerAdapter adapter;
	ImageButton action_back;

	Button next,previous;

	int width,height;
	ImageView sound;
	boolean soundEnabled = false;
	MediaPlayer mp1 ;

	TextView title=null;
	AdView mAdView;
	AdRequest adRequest;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; Android throws if they are
		// requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.comparision_viewpager_main_sound);
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;

		//AdIntegration
		mAdView = (AdView) findViewById(R.id.adView);		
		// The families flag goes only into this first banner request; the next and previous
		// buttons later reload the banner with plain requests that have no extras bundle.
		Bundle extras = new Bundle();
		extras.putBoolean("is_designed_for_families", true);
		adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();		 
		mAdView.loadAd(adRequest);
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		Bundle bundle = new Bundle();
		// Item id 20 tags this screen in the SELECT_CONTENT event; the day-of-week screen uses 5
		// and the exit screen uses 22.
		bundle.putInt(FirebaseAnalytics.Param.ITEM_ID,20);
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup CountryActivity");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup CountryActivity");
	firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

	sound = (ImageView)findViewById(R.id.sound);

		soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this, "key_user_activated");

		// Whichever branch runs, it writes back the value just read, so the stored key always
		// matches the icon that is shown.
		if(!soundEnabled){
			sound.setImageResource(R.drawable.sound_off);
			SharedPrefs.setDefaultBooleanSharedPrefs(CountryActivity.this,"key_user_activated", false);
		}else{
			sound.setImageResource(R.drawable.sound_on);
			SharedPrefs.setDefaultBooleanSharedPrefs(CountryActivity.this,"key_user_activated", true);
		}
		sound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// The toggle reads the stored preference, not the field, and keeps it in a local,
				// so the field keeps its onCreate value until the next page change refreshes it.
				boolean soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(CountryActivity.this, "key_user_activated");

				if(soundEnabled){
					// Turning sound off only stops the player. A stopped MediaPlayer cannot be
					// started again without preparing it, which is why the other branch releases
					// it and creates a new one before start.
					mp1.stop();
					sound.setImageResource(R.drawable.sound_off);
					SharedPrefs.setDefaultBooleanSharedPrefs(CountryActivity.this,"key_user_activated", false);
				}else{
					try{

						// Page 0 maps to countryone and page 1 to countrytwo, the same mapping the
						// page-change listener uses.
						if(viewPager.getCurrentItem()==0){
							mp1.release();
							mp1 = MediaPlayer.create(CountryActivity.this,R.raw.countryone);
						}else if(viewPager.getCurrentItem()==1){
							mp1.release();
							mp1 = MediaPlayer.create(CountryActivity.this,R.raw.countrytwo);
							
						}
						
							mp1.start();
						System.out.println("Inside try");
						}catch(Exception e){
							System.out.println("Inside catch"+e.toString());
							e.printStackTrace();
						}
					sound.setImageResource(R.drawable.sound_on);
					SharedPrefs.setDefaultBooleanSharedPrefs(CountryActivity.this,"key_user_activated", true);
				}

			}
		});

      //Start Code Of MP

				mp1 = MediaPlayer.create(CountryActivity.this,R.raw.countryone);
				// The first page's clip is created whether or not sound is on, so the toggle,
				// pause and destroy code always has a player; it plays only if the preference read
				// above was true.
				try{

		
					if(soundEnabled)
					{
					mp1.start();
					}
				System.out.println("Inside try");
				}catch(Exception e){
					System.out.println("Inside catch"+e.toString());
					e.printStackTrace();
				}
		next=(Button)findViewById(R.id.nextbtn);
		previous=(Button)findViewById(R.id.previousbtn);	
		action_back = (ImageButton) findViewById(R.id.action_back);
		// viewPager is assigned after the sound listener is set up; that listener reads it only on
		// a click, once onCreate has finished.
		viewPager = (ViewPager) findViewById(R.id.pager);
		title=(TextView)findViewById(R.id.title);
		title.setBackgroundResource(R.drawable.heading_country);
		adapter = new CountryPagerAdapter(getSupportFragmentManager(),this);

		viewPager.setAdapter(adapter);

		ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				if (position == 0) {
					mp1.stop();
					mp1.release();
					mp1 = MediaPlayer.create(CountryActivity.this,R.raw.countryone);
					title.setBackgroundResource(R.drawable.heading_country);
				}
				else if (position == 1) {
					mp1.stop();
					mp1.release();
					mp1 = MediaPlayer.create(CountryActivity.this,R.raw.countrytwo);
					title.setBackgroundResource(R.drawable.heading_country);
				} 
				
				// Here the field is refreshed from the preference, so a toggle made on an earlier
				// page decides whether the new page's clip starts.
				soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(CountryActivity.this, "key_user_activated");
				try{
		
					if(soundEnabled)
					{
					mp1.start();
					}
				System.out.println("Inside try");
				}catch(Exception e){
					System.out.println("Inside catch"+e.toString());
					e.printStackTrace();
				}
				// Previous is hidden on page 0 and next on page 1. For example, swiping from 0 to
				// 1 shows previous and hides next.
				if(viewPager.getCurrentItem() ==0)
				{
					previous.setVisibility(View.GONE);
				}
				else{
					previous.setVisibility(View.VISIBLE);
				}
				if(viewPager.getCurrentItem() ==1)
				{
					next.setVisibility(View.GONE);
				}
				else{
					next.setVisibility(View.VISIBLE);
				}

			}
		};

		viewPager.setOnPageChangeListener(pageChangeListener);
		// Only the previous button gets its initial state here; next keeps its layout visibility
		// until the first page change.
		if(viewPager.getCurrentItem()==0){
			previous.setVisibility(View.GONE);
		}else{
			previous.setVisibility(View.VISIBLE);
		}

		next.setOnClickListener(new  View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each tap reloads the banner before the page moves.
				mAdView = (AdView) findViewById(R.id.adView);			
				adRequest = new AdRequest.Builder().build();			
               mAdView.loadAd(adRequest);
               
				// The page index is moved by one with smooth scrolling, and the page-change
				// listener then swaps the audio and updates both buttons.
				viewPager.setCurrentItem(viewPager.getCurrentItem()+1,true);
				
				if(viewPager.getCurrentItem() ==1)
				{
					next.setVisibility(View.GONE);
				}
				else{
					next.setVisibility(View.VISIBLE);
				}
				
			}
		});
		previous.setOnClickListener(new  View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mAdView = (AdView) findViewById(R.id.adView);			
				adRequest = new AdRequest.Builder().build();			
               mAdView.loadAd(adRequest);
				viewPager.setCurrentItem(viewPager.getCurrentItem()-1,true);
				
				if(viewPager.getCurrentItem()==0){
					previous.setVisibility(View.GONE);
				}else{
					previous.setVisibility(View.VISIBLE);
				}
				
			}
		});
		action_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(CountryActivity.this,MainActivity.class);
				// CLEAR_TOP brings an existing MainActivity forward and removes activities above
				// it; finish then closes this screen as well.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mp1.stop();
				startActivity(i);
				// Passing zero for both animations removes the transition animation.
				overridePendingTransition(0, 0);
				finish();

			}
		});
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(CountryActivity.this,MainActivity.class);
		 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	mp1.stop();
    	 startActivity(i);
     	overridePendingTransition(0, 0);
     	finish();
     	
      }
	
	@Override
	protected void onPause() {
		// Playback is stopped when the screen is hidden; sound returns only through the toggle or
		// a page change, because both create a fresh player.
		mp1.stop();
		super.onPause();
	} 

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releasing frees the player's native resources once the activity is gone.
		mp1.release();
	}
}
