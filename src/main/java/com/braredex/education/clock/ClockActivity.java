/*
 * Shows a two-page clock lesson in a ViewPager and plays the audio clip for the visible page
 * whenever the saved "clock" sound setting is on. onCreate loads a family-flagged banner ad, logs
 * an analytics event, reads the setting, creates the first clip, and wires up the pager, the
 * buttons and the sound toggle. Every handler shares the single player mp1: page changes and the
 * toggle replace it, onPause stops it, and onDestroy releases it.
 */
package com.braredex.education.clock;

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
import com.braredex.education.clock.adapter.ClockPagerAdapter;

public class ClockActivity extends FragmentActivity {
	int width;
	int height;
	ClockPagerAdapter adapter;
	ViewPager viewPager;
	ImageButton action_back;
	MediaPlayer mp1;
	Button next;
	Button previous;
	AdView mAdView;
	AdRequest adRequest;
	ImageView sound;

	TextView title = null;
	TextView titleShapeClock;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.comparision_viewpager_main_sound);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		width = dm.widthPixels;
		height = dm.heightPixels;

		/********** for ad mob ************/
		mAdView = (AdView)findViewById(R.id.adView);
		Bundle extras = new Bundle();
		// Flags the banner request as aimed at families through the AdMob network extras.
		extras.putBoolean("is_designed_for_families", true);
		adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		mAdView.loadAd(adRequest);

		/************* for firebase ******************/
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle params = new Bundle();
		// Item id 7 and the screen name, used as both item name and content type, identify this
		// screen in the select-content event.
		params.putInt(FirebaseAnalytics.Param.ITEM_ID, 7);
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup ClockActivity");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup ClockActivity");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

		sound = (ImageView) findViewById(R.id.sound);
		// soundEnabled caches the saved sound setting and is reused by the page listener. Both
		// branches write back the same value they read.
		soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this,"clock");
		if (soundEnabled == false) {
			sound.setImageResource(R.drawable.sound_off);
			SharedPrefs.setDefaultBooleanSharedPrefs(this,"clock",false);
		}else if (soundEnabled == true) {
			sound.setImageResource(R.drawable.sound_on);
			SharedPrefs.setDefaultBooleanSharedPrefs(this,"clock",true);
		}
		// Reads the stored setting, not the field, so the tap acts on the last saved value.
		// Turning sound on rebuilds the player, because a stopped MediaPlayer cannot start again
		// until it is prepared, and MediaPlayer.create returns a prepared one. For example, on
		// page 1 with sound off, a tap releases the old player and plays clock_2.
		sound.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(ClockActivity.this,"clock");
				if (soundEnabled == true) {
						mp1.stop();
					sound.setImageResource(R.drawable.sound_off);
					SharedPrefs.setDefaultBooleanSharedPrefs(ClockActivity.this,"clock",false);
				} else {
					try {
						if (viewPager.getCurrentItem()==0) {
							mp1.release();
							mp1 = MediaPlayer.create(ClockActivity.this, R.raw.clock_1);
						}else if (viewPager.getCurrentItem()==1){
							mp1.release();
							mp1 = MediaPlayer.create(ClockActivity.this, R.raw.clock_2);
						}
						mp1.start();
						System.out.println("Inside try");
					} catch (Exception e) {
						System.out.println("Inside catch" + e.toString());
						e.printStackTrace();
					}
					sound.setImageResource(R.drawable.sound_on);
					SharedPrefs.setDefaultBooleanSharedPrefs(ClockActivity.this,"clock",true);
				}
			}
		});
		// Page 0 is shown first, so its clip is created here, before any listener can reach mp1.
		mp1 = MediaPlayer.create(ClockActivity.this, R.raw.clock_1);


		try {
			if (soundEnabled == true) {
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
		titleShapeClock = (TextView) findViewById(R.id.titleShapeClock);

		title.setVisibility(View.GONE);
		titleShapeClock.setVisibility(View.VISIBLE);
		titleShapeClock.setBackgroundResource(R.drawable.clock_heading);
		adapter = new ClockPagerAdapter(getSupportFragmentManager(), this);

		viewPager.setAdapter(adapter);

		// Runs on every page change, whether the user swipes or taps a button. Releasing the old
		// player before creating the new one leaves only one clip playing, and the setting is read
		// again so that a toggle made on the previous page still applies.
		ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				if (position == 0) {
					mp1.stop();
					mp1.release();
					mp1 = MediaPlayer.create(ClockActivity.this,R.raw.clock_1);
					title.setBackgroundResource(R.drawable.clock_heading);
				}  else if (position == 1) {
					mp1.stop();
					mp1.release();
					mp1 = MediaPlayer.create(ClockActivity.this,R.raw.clock_2);
					title.setBackgroundResource(R.drawable.clock_heading);
				}

				soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(ClockActivity.this,"clock");
				try {
					if (soundEnabled == true) {
						mp1.start();
					}
					System.out.println("Inside try");
				} catch (Exception e) {
					System.out.println("Inside catch" + e.toString());
					e.printStackTrace();
				}

				// With two pages, previous is hidden on page 0 and next is hidden on page 1. For
				// example, arriving at page 1 shows previous and hides next.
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

			};

		};
		viewPager.setOnPageChangeListener(pageChangeListener);

		// Sets the previous button for the starting page, since no page change has fired yet.
		if (viewPager.getCurrentItem() == 0) {
			previous.setVisibility(View.GONE);
		} else {
			previous.setVisibility(View.VISIBLE);
		}

		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
// ad mob
				mAdView = (AdView)findViewById(R.id.adView);
				// Each tap requests a new banner ad before the pager moves.
				adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
			// Advances one page, and the pager then calls onPageSelected, which swaps the clip.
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
			public void onClick(View v) {
// ad mob
				mAdView = (AdView)findViewById(R.id.adView);
				adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
				// Moves back one page, which triggers the same clip swap in onPageSelected.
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
			public void onClick(View v) {
				Intent intent= new Intent(ClockActivity.this, MainActivity.class);
				// clear the activities above MainActivity
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Stops the clip so it does not keep playing over MainActivity. The transition is
				// then switched off, and finish removes this screen.
				mp1.stop();
				startActivity(intent);
				overridePendingTransition(0,0);
				ClockActivity.this.finish();
			}
		});

	}

	/**
	 * Starts false and is overwritten from SharedPrefs in onCreate and on each page change.
	 */
	boolean soundEnabled=false;


	//handling back button
	@Override
	public void onBackPressed() {
		// Uses the same exit path as the back arrow.
		Intent intent= new Intent(ClockActivity.this, MainActivity.class);
		// clear the activities above MainActivity
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mp1.stop();
		startActivity(intent);
		overridePendingTransition(0,0);
		ClockActivity.this.finish();
	}
	@Override
	protected void onPause() {
		// Stops playback whenever the screen leaves the foreground. The toggle or a page change
		// creates a new player before anything plays again.
		mp1.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the player's native resources after the activity's own teardown.
		mp1.release();
	}

}
