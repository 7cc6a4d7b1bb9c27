/*
 * Plays the continents narration clip over a static screen, with a banner ad and one analytics
 * event on open. A sound icon toggles narration and saves the choice. mp1 is shared by that
 * toggle, the back paths and the lifecycle methods, so it is created in onCreate before any of
 * them can run. Turning sound on always builds a new player, while turning it off, pausing and
 * pressing back only stop it.
 */
package com.braredex.education;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Single-screen continents lesson with one narration clip. Its sound setting is stored under
 * Constants.SOUND_CONTINENTS, which is separate from the colour lesson's key.
 */
public class ContinentsActivity extends Activity {

	int width, height;
	ListView listView;
	MediaPlayer mp1;
	boolean soundOn = false;
	ArrayList<String> Values = null;
	ImageButton action_back;
	ImageView sound;
	AdRequest adRequest;
	AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_continents);

		mAdView = (AdView) findViewById(R.id.adView);
		Bundle extras = new Bundle();
		extras.putBoolean("is_designed_for_families", true);
		adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		mAdView.loadAd(adRequest);
		
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle bundle = new Bundle();
		bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 19);
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup ContinentsActivity");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup ContinentsActivity");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
		
		sound = (ImageView) findViewById(R.id.sound);
		// The value read is written back unchanged, so the key is explicitly stored and the icon
		// matches it.
		soundOn = SharedPrefs.getDefaultBooleanSharedPrefs(
				ContinentsActivity.this, Constants.SOUND_CONTINENTS);
		if (!soundOn) {
			sound.setImageResource(R.drawable.sound_off);
			SharedPrefs.setDefaultBooleanSharedPrefs(ContinentsActivity.this,
					Constants.SOUND_CONTINENTS, false);
		} else {
			sound.setImageResource(R.drawable.sound_on);
			SharedPrefs.setDefaultBooleanSharedPrefs(ContinentsActivity.this,
					Constants.SOUND_CONTINENTS, true);
		}
		sound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				boolean soundOn = SharedPrefs
						.getDefaultBooleanSharedPrefs(ContinentsActivity.this,
								Constants.SOUND_CONTINENTS);
				if (soundOn) {
					mp1.stop();
					sound.setImageResource(R.drawable.sound_off);
					SharedPrefs.setDefaultBooleanSharedPrefs(
							ContinentsActivity.this, Constants.SOUND_CONTINENTS,
							false);
				} else {
					try {

						// The old player is released and replaced because it may be stopped, and
						// from that state start would fail without preparing again; the new clip
						// plays from the beginning.
						mp1.release();
						mp1 = MediaPlayer.create(ContinentsActivity.this,
								R.raw.continents);

						mp1.start();
						System.out.println("Inside try");
					} catch (Exception e) {
						System.out.println("Inside catch" + e.toString());
						e.printStackTrace();
					}
					sound.setImageResource(R.drawable.sound_on);
					SharedPrefs.setDefaultBooleanSharedPrefs(
							ContinentsActivity.this, Constants.SOUND_CONTINENTS,
							true);
				}
			}
		});

		// Built even when sound is off so that onPause and back can stop it.
		mp1 = MediaPlayer.create(ContinentsActivity.this, R.raw.continents);
		try {
			if (soundOn) {
				mp1.start();
			}
			System.out.println("Inside try");
		} catch (Exception e) {
			System.out.println("Inside catch" + e.toString());
			e.printStackTrace();
		}
		
		
		action_back = (ImageButton) findViewById(R.id.action_back);

		// This path does not stop the player itself; finish leads to onPause, which stops it.
		action_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ContinentsActivity.this,
						MainActivity.class);

				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				startActivity(intent);
				overridePendingTransition(0, 0);
				finish();
			}
		});

	}

	@Override
	public void onBackPressed() {
		// Same return as the header button; the player is stopped after the new activity is
		// requested but before this one finishes.
		Intent intent = new Intent(ContinentsActivity.this, MainActivity.class);

		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		startActivity(intent);
		mp1.stop();
		overridePendingTransition(0, 0);
		finish();

	}
	
	@Override
	protected void onPause() {
		// Stops narration when the screen leaves the foreground.
		mp1.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player's native resources once the activity is destroyed.
		mp1.release();
	}
}
