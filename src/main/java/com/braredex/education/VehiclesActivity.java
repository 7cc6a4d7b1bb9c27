/*
 * Runs a vehicles pager in which each page has its own narration clip, together with a sound
 * switch kept in SharedPrefs and previous and next buttons. The one player field, mp1, is shared
 * by the switch, the page listener and the lifecycle callbacks. It is replaced on every page
 * change and on every tap that turns sound on, stopped on pause and on back, and released on
 * destroy. Each action is decided by the switch's stored value, not by the icon.
 */
package com.braredex.education;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.braredex.education.adapter.VehiclesPagerAdapter;

/**
 * Four-page vehicles pager with one narration clip per page, an on/off sound switch stored under
 * Constants.SOUND_VEHICLES, and previous/next buttons.
 */
public class VehiclesActivity extends FragmentActivity {

	/**
	 * One clip per page, in page order.
	 */
	final int[] clips = {R.raw.vehicles_one, R.raw.vehicles_two, R.raw.vehicles_three, R.raw.vehicles_four};
	Button next, previous;
	/**
	 * This always holds the player for the current page's clip, and each place that replaces it
	 * releases the old player first.
	 */
	MediaPlayer mp1;
	AdView mAdView;
	VehiclesPagerAdapter adapter;
	ViewPager viewPager;
	ImageView sound;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.comparision_viewpager_main_sound);

		//Ads
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		//Firebase analytics
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle params = new Bundle();
		params.putInt(FirebaseAnalytics.Param.ITEM_ID, 17);
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup VehiclesActivity");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup VehiclesActivity");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

		sound = (ImageView) findViewById(R.id.sound);
		// A key that was never written reads false, so the first visit to this screen starts
		// silent.
		boolean soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this, Constants.SOUND_VEHICLES);
		sound.setImageResource(soundEnabled ? R.drawable.sound_on : R.drawable.sound_off);
		// The handler reads viewPager, which is assigned further down, and it can only run once
		// onCreate has returned.
		sound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The stored switch decides whether this tap mutes or plays the page's clip.
				boolean soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(VehiclesActivity.this, Constants.SOUND_VEHICLES);
				if (soundEnabled) {
					mp1.stop();
				} else {
					// A stopped player cannot start again, so a new one is made.
					mp1.release();
					mp1 = MediaPlayer.create(VehiclesActivity.this, clips[viewPager.getCurrentItem()]);
					mp1.start();
				}
				sound.setImageResource(soundEnabled ? R.drawable.sound_off : R.drawable.sound_on);
				SharedPrefs.setDefaultBooleanSharedPrefs(VehiclesActivity.this, Constants.SOUND_VEHICLES, !soundEnabled);
			}
		});

		// The pager opens on page 0, so the first clip is the one prepared here.
		mp1 = MediaPlayer.create(this, clips[0]);
		if (soundEnabled) {
			mp1.start();
		}

		next = (Button) findViewById(R.id.nextbtn);
		previous = (Button) findViewById(R.id.previousbtn);
		viewPager = (ViewPager) findViewById(R.id.pager);
		TextView title = (TextView) findViewById(R.id.title);
		title.setBackgroundResource(R.drawable.vehicles_heading);
		adapter = new VehiclesPagerAdapter(getSupportFragmentManager(), this);
		viewPager.setAdapter(adapter);
		// This is called after setAdapter because showButtons reads the adapter's count.
		showButtons();

		// Stops the old page's clip and plays the new page's when the switch is on.
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// clips[position] needs clips to hold at least as many entries as the adapter has
				// pages, or it throws.
				mp1.stop();
				mp1.release();
				mp1 = MediaPlayer.create(VehiclesActivity.this, clips[position]);
				if (SharedPrefs.getDefaultBooleanSharedPrefs(VehiclesActivity.this, Constants.SOUND_VEHICLES)) {
					mp1.start();
				}
				showButtons();
			}
		});

		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each page button also requests a fresh ad.
				mAdView.loadAd(new AdRequest.Builder().build());
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
			}
		});
		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mAdView.loadAd(new AdRequest.Builder().build());
				viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
			}
		});
		findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * Previous is hidden on the first page and next on the last.
	 */
	void showButtons() {
		previous.setVisibility(viewPager.getCurrentItem() == 0 ? View.GONE : View.VISIBLE);
		// With a count of 4, next hides at item 3 and previous hides at item 0.
		next.setVisibility(viewPager.getCurrentItem() == adapter.getCount() - 1 ? View.GONE : View.VISIBLE);
	}

	/**
	 * Back, the button or the key, returns to the menu.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(VehiclesActivity.this, MainActivity.class);
		// When the menu is already in the task, CLEAR_TOP closes the screens above it instead of
		// stacking a second menu.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mp1.stop();
		startActivity(intent);
		overridePendingTransition(0, 0);
		finish();
	}

	@Override
	protected void onPause() {
		// There is no onResume override here, so a stopped player stays stopped on return until a
		// page change or a switch tap makes a new one.
		mp1.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This frees the last player, the one still held in mp1.
		mp1.release();
	}
}
