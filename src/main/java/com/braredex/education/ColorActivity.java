/*
 * Shows a two-page colour lesson in a ViewPager, with one narration clip per page, a sound toggle
 * saved under Constants.SOUND_COLORS, a banner ad and one analytics event on open. The single
 * MediaPlayer mp1 is shared by the toggle, the page listener, the back paths and the lifecycle
 * methods, so onCreate builds it before wiring any of them. Page changes and turning sound on
 * replace mp1 with a newly created player, while turning sound off, pausing and going back only
 * stop it.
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
import com.braredex.education.adapter.ColorPagerAdapter;

public class ColorActivity extends FragmentActivity {

	ViewPager viewPager;
	ColorPagerAdapter adapter;
	TextView title = null;
	Button next, previous;
	int width, height;
	/**
	 * Narration player for the visible page; it is replaced rather than restarted, because a
	 * stopped MediaPlayer cannot start again without being prepared.
	 */
	MediaPlayer mp1;
	boolean soundOn = false;
	ImageView sound;
	AdView mAdView;
	AdRequest adRequest;
	ImageButton action_back;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.comparision_viewpager_main_sound);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		
		mAdView = (AdView) findViewById(R.id.adView);
		Bundle extras = new Bundle();
		// These network extras, passed to the AdMob adapter, mark this first banner request as
		// designed for families.
		extras.putBoolean("is_designed_for_families", true);
		adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		mAdView.loadAd(adRequest);
		
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle bundle = new Bundle();
		bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 7);
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup ColorActivity");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup ColorActivity");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
		
		sound = (ImageView) findViewById(R.id.sound);
		// The stored value is written straight back in both branches, so the key ends up
		// explicitly saved with the value just read, and the icon matches it.
		soundOn = SharedPrefs.getDefaultBooleanSharedPrefs(ColorActivity.this,
				Constants.SOUND_COLORS);
		if (!soundOn) {
			sound.setImageResource(R.drawable.sound_off);
			SharedPrefs.setDefaultBooleanSharedPrefs(ColorActivity.this,
					Constants.SOUND_COLORS, false);
		} else {
			sound.setImageResource(R.drawable.sound_on);
			SharedPrefs.setDefaultBooleanSharedPrefs(ColorActivity.this,
					Constants.SOUND_COLORS, true);
		}
		sound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reads the saved setting rather than the field, because the field is only
				// refreshed in onCreate and onPageSelected.
				boolean soundOn = SharedPrefs
						.getDefaultBooleanSharedPrefs(ColorActivity.this,
								Constants.SOUND_COLORS);
				if (soundOn) {
					mp1.stop();
					sound.setImageResource(R.drawable.sound_off);
					SharedPrefs.setDefaultBooleanSharedPrefs(ColorActivity.this,
							Constants.SOUND_COLORS, false);
				} else {
					try {
						// A new player is made for page 0 or 1 because mp1 may have been stopped
						// by an earlier toggle or by onPause. For example, turning sound off and
						// then on while on page 1 releases the stopped player and starts a fresh
						// color_two clip. Any other page index would call start on the existing
						// player.
						if (viewPager.getCurrentItem() == 0) {
							mp1.release();
							mp1 = MediaPlayer.create(ColorActivity.this,
									R.raw.color_one);
						} else if (viewPager.getCurrentItem() == 1) {
							mp1.release();
							mp1 = MediaPlayer.create(ColorActivity.this,
									R.raw.color_two);
						}
						mp1.start();
						System.out.println("Inside try");
					} catch (Exception e) {
						System.out.println("Inside catch" + e.toString());
						e.printStackTrace();
					}
					sound.setImageResource(R.drawable.sound_on);
					SharedPrefs.setDefaultBooleanSharedPrefs(ColorActivity.this,
							Constants.SOUND_COLORS, true);
				}
				
			}
		});

		// The player is built even when sound is off, because onPause, back and the back button
		// all call stop() on it without checking.
		// MediaPlayer.create returns a player that is already prepared, so start() can follow
		// directly.
		mp1 = MediaPlayer.create(ColorActivity.this, R.raw.color_one);
		// Exceptions from start are only logged, so the screen still opens without narration.
		try {
			if (soundOn) {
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

		title.setBackgroundResource(R.drawable.color_heading);

		adapter = new ColorPagerAdapter(getSupportFragmentManager(),
				ColorActivity.this);
		viewPager.setAdapter(adapter);

		ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				if (position == 0) {

					mp1.stop();

					mp1.release();
					mp1 = MediaPlayer.create(ColorActivity.this,
							R.raw.color_one);

					title.setBackgroundResource(R.drawable.color_heading);
				} else if (position == 1) {

					mp1.stop();

					mp1.release();
					mp1 = MediaPlayer.create(ColorActivity.this,
							R.raw.color_two);

					title.setBackgroundResource(R.drawable.color_heading);
				}
				soundOn = SharedPrefs.getDefaultBooleanSharedPrefs(
						ColorActivity.this, Constants.SOUND_COLORS);

				try {

					if (soundOn) {
						mp1.start();
					}

					System.out.println("Inside try");

				} catch (Exception e) {

					System.out.println("Inside catch" + e.toString());
					e.printStackTrace();
				}

				// Visibility is recomputed here as well, so swipes and not only button taps hide
				// previous on page 0 and next on page 1.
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

		// Sets the previous button for the starting page before any page change has happened.
		if (viewPager.getCurrentItem() == 0) {
			previous.setVisibility(View.GONE);
		} else {
			previous.setVisibility(View.VISIBLE);
		}

		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mAdView = (AdView) findViewById(R.id.adView);
				// Each tap reloads the banner with a plain request that carries no network extras.
				adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);

				// Moving by one page with smooth scrolling triggers onPageSelected, which swaps
				// the narration clip.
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

		action_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward by clearing the
				// activities above it. The zero transition animations and finish make the return
				// instant and drop this screen.
				Intent intent = new Intent(ColorActivity.this, MainActivity.class);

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

		Intent intent = new Intent(ColorActivity.this, MainActivity.class);

		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		mp1.stop();
		startActivity(intent);
		overridePendingTransition(0, 0);
		finish();

	}

	@Override
	protected void onPause() {
		// Stops narration whenever the screen leaves the foreground. After this, only a page
		// change or turning sound on again builds a player that can play.
		mp1.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the player's native resources once the activity is torn down.
		mp1.release();
	}
}
