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
import com.braredex.education.adapter.SeaAnimalsAdapter;

/**
 * Activity to show the Sea Animals screen in two pages
 * Swipe to see previous and next
 * Using Viewpager operations are done
 *
 */
public class SeaAnimalsActivity extends FragmentActivity {

	/**
	 * Adapter for the Viewpager
	 */
	SeaAnimalsAdapter adapter;
	/**
	 * MediaPlayer handles the audio sound files
	 */
	MediaPlayer mp1;
	/**
	 * to hide,show radio button sound images
	 */
	ImageView sound;
	/**
	 * Widgets associated with this screen
	 */
	Button next; // pager next
	Button previous; // pager previous
	ViewPager viewPager; // viewpager
	TextView title = null; // textview

	ImageButton action_back;

	/**
	 * whether sound is on for this screen
	 */

	boolean soundEnabled = false;

	/**
	 * bottom sample adview
	 */

	AdView mAdView;


	/**
	 * adrequest for the Adview Request
	 */

	AdRequest adRequest;
	/**
	 * Device Screen height
	 */
	int height;
	/**
	 * Device Screen width
	 */
	int width;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Removing Title bar to the Screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The title bar is removed before setContentView, as Android requires.
		setContentView(R.layout.comparision_viewpager_main_sound);
		// Find Device Screen size height and width
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		
		// AdView initialisation
		mAdView = (AdView) findViewById(R.id.adView);
		// Request for Ad
		Bundle extras = new Bundle();
		extras.putBoolean("is_designed_for_families", true);
		adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		// calling for Ad request
		mAdView.loadAd(adRequest);
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle params = new Bundle();
		params.putInt(FirebaseAnalytics.Param.ITEM_ID, 16);
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup SeaAnimalsActivity");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup SeaAnimalsActivity");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
				params);

		
		// Initialisation of this screen view objects and Adding events to them
		sound = (ImageView) findViewById(R.id.sound);
		/**
		 * On Off sound and assigning sound images for this screen
		 */
		soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(
				SeaAnimalsActivity.this,
				"seaanimals");
		// The sound icon is set from the stored flag, and the same value is written back under
		// "seaanimals".
		if (!soundEnabled) {
			sound.setImageResource(R.drawable.sound_off);
			SharedPrefs.setDefaultBooleanSharedPrefs(
					SeaAnimalsActivity.this,
					"seaanimals",
					false);
		} else {
			sound.setImageResource(R.drawable.sound_on);
			SharedPrefs.setDefaultBooleanSharedPrefs(
					SeaAnimalsActivity.this,
					"seaanimals",
					true);
		}
		sound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The flag is re-read from storage on each tap, so the toggle always flips the
				// persisted value.
				boolean soundEnabled = SharedPrefs
						.getDefaultBooleanSharedPrefs(
								SeaAnimalsActivity.this,
								"seaanimals");
				if (soundEnabled) {
					mp1.stop();
					sound.setImageResource(R.drawable.sound_off);
					SharedPrefs.setDefaultBooleanSharedPrefs(
							SeaAnimalsActivity.this,
							"seaanimals",
							false);
				} else {
					try {
						// There are two pages, each with its own clip; the clip started is the one
						// for the page on screen.
						if (viewPager.getCurrentItem() == 0) {
							mp1.release();
							mp1 = MediaPlayer.create(
									SeaAnimalsActivity.this,
									R.raw.sea_animals_one);
						} else if (viewPager.getCurrentItem() == 1) {
							mp1.release();
							mp1 = MediaPlayer.create(
									SeaAnimalsActivity.this,
									R.raw.sea_animals_two);
						}
						// MediaPlayer.create returns an already prepared player, so start can
						// follow at once; if create fails it returns null and the catch handles
						// it.
						mp1.start();
						System.out.println("Inside try");
					} catch (Exception exception) {
						System.out.println("Inside catch"
								+ exception.toString());
						exception.printStackTrace();
					}
					sound.setImageResource(R.drawable.sound_on);
					SharedPrefs.setDefaultBooleanSharedPrefs(
							SeaAnimalsActivity.this,
							"seaanimals",
							true);
				}
			}
		});
		// The player is created even when sound is off, because the page-change, back and pause
		// handlers call stop on mp1.
		mp1 = MediaPlayer.create(this, R.raw.sea_animals_one);
		/**
		 * Play default sound at launching of this screen
		 */
		try {
			// The first page's clip plays at launch only when the stored flag is true.
			if (soundEnabled == true) {
				mp1.start();
			}
			System.out.println("Inside try");
		} catch (Exception exception) {
			System.out.println("Inside catch" + exception.toString());
			exception.printStackTrace();
		}
		next = (Button) findViewById(R.id.nextbtn);
		previous = (Button) findViewById(R.id.previousbtn);
		action_back = (ImageButton)findViewById(R.id.action_back);
		viewPager = (ViewPager) findViewById(R.id.pager);
		title = (TextView) findViewById(R.id.title);
		title.setBackgroundResource(R.drawable.sea_animals_heading);
		adapter = new SeaAnimalsAdapter(getSupportFragmentManager(),
				SeaAnimalsActivity.this);
		viewPager.setAdapter(adapter);
		// Attaching Events
		ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				/**
				 * On page change load the page's sound
				 * and set the heading
				 */
				if (position == 0) {
					// The previous page's clip is stopped before its player is replaced with the
					// clip for the new page.
					mp1.stop();
					mp1.release();
					mp1 = MediaPlayer.create(SeaAnimalsActivity.this,
							R.raw.sea_animals_one);
					title.setBackgroundResource(R.drawable.sea_animals_heading);
				} else if (position == 1) {
					mp1.stop();
					mp1.release();
					mp1 = MediaPlayer.create(SeaAnimalsActivity.this,
							R.raw.sea_animals_two);
					title.setBackgroundResource(R.drawable.sea_animals_heading);

				}
				// The flag is re-read here so that a toggle made on an earlier page applies to the
				// new page's clip.
				soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(
						SeaAnimalsActivity.this,
						"seaanimals");
				try {
					if (soundEnabled == true) {
						mp1.start();
					}
					System.out.println("Inside try");
				} catch (Exception exception) {
					System.out.println("Inside catch" + exception.toString());
					exception.printStackTrace();
				}
				// With two pages, page 0 hides previous and page 1 (the last) hides next.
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
		// At start only previous is adjusted; next keeps its layout visibility.
		if (viewPager.getCurrentItem() == 0) {
			previous.setVisibility(View.GONE);
		} else {
			previous.setVisibility(View.VISIBLE);
		}
		next.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// Ad Calling at the Time of next and previous browse opertions
				mAdView = (AdView) findViewById(R.id.adView);
				adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
				// Changing the page fires onPageSelected, which swaps the sound and sets button
				// visibility.
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
				if (viewPager.getCurrentItem() == 1) {
					next.setVisibility(View.GONE);
				} else {
					next.setVisibility(View.VISIBLE);
				}
			}
		});
		previous.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				mAdView = (AdView) findViewById(R.id.adView);
				adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
				viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
				if (viewPager.getCurrentItem() == 0) {
					previous.setVisibility(View.GONE);
				} else {
					previous.setVisibility(View.VISIBLE);
				}
			}
		});
		
		// Open main Activity by pressing on action back button
		action_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(
						SeaAnimalsActivity.this,
						MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The current clip is stopped before leaving, so it does not keep playing over
				// MainActivity.
				mp1.stop();
				startActivity(intent);
				overridePendingTransition(0, 0);
				finish();
			}
		});
	}

	/**
	 * On back key pressed open main screen and Stops sounds .
	 */
	@Override
	public void onBackPressed() {
		// Back always opens MainActivity with a cleared stack above it, rather than only popping
		// this screen.
		Intent intent = new Intent(
                SeaAnimalsActivity.this,
				MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mp1.stop();
		startActivity(intent);
		overridePendingTransition(0, 0);
		finish();
	}

	/**
	 * To handle and stop audio Sound on activity pause
	 */
	@Override
	protected void onPause() {
		// Stopping here silences the clip whenever the screen leaves the foreground, including
		// after finish().
		mp1.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mp1.release();
	}

}
