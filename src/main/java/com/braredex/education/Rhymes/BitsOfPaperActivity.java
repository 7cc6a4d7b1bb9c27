/*
 * Plays the Bits of Paper rhyme with a persisted sound toggle stored under the "BITSOF_PEPAR" key,
 * plus a banner ad and an analytics event on creation. The stored flag decides whether onCreate
 * and onRestart start the MediaPlayer, and the button flips that flag. onPause stops the audio,
 * and onRestart replaces the stopped player. Leaving through home or back returns to
 * RhymesActivity.
 */
package com.braredex.education.Rhymes;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.braredex.education.R;
import com.braredex.education.SharedPrefs;

public class BitsOfPaperActivity extends Activity implements
		View.OnClickListener {

	ImageButton action_back;
	boolean soundEnabled = false;
	AdView mAdView;
	AdRequest adRequest;
	/**
	 * Owned by this activity: recreated on re-enable and on restart, and released in onDestroy.
	 */
	MediaPlayer mp1;
	ImageButton sound;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bits_of_paper);
        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // Fixed item id and name that identify this screen in the select-content event.
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 25);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup RhymesActivity BitsOfPaperActivity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup RhymesActivity BitsOfPaperActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		action_back = (ImageButton) findViewById(R.id.homeButton);
		action_back.setOnClickListener(this);

		sound = (ImageButton) findViewById(R.id.soundButton);
		sound.setOnClickListener(this);

		// Reading and then rewriting the flag leaves the stored key matching the volume_on or
		// volume_off image set here.
		soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this, "BITSOF_PEPAR");
		if(!soundEnabled){
			sound.setBackgroundResource(R.drawable.volume_off);
			SharedPrefs.setDefaultBooleanSharedPrefs(this,"BITSOF_PEPAR", false);
		}
		else{
			sound.setBackgroundResource(R.drawable.volume_on);
			SharedPrefs.setDefaultBooleanSharedPrefs(this,"BITSOF_PEPAR", true);
		}
		// The player is created whether or not sound is on, so later stop and release calls have
		// an instance to act on.
		mp1 = MediaPlayer.create(BitsOfPaperActivity.this,R.raw.bits_of_pepars);
		try {
			if(soundEnabled)
			mp1.start();
			System.out.println("Inside try");
		} catch (Exception e) {
			System.out.println("Inside catch" + e.toString());
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.homeButton:
			Intent i = new Intent(getApplicationContext(), RhymesActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The audio is stopped before switching to RhymesActivity, which CLEAR_TOP reuses
			// rather than stacking a new copy.
			mp1.stop();
			startActivity(i);
			// Passing zero for both animations makes the switch instant.
			overridePendingTransition(0, 0);
			finish();
			break;
		case R.id.soundButton:
			// This local soundEnabled shadows the field, which keeps the value read in onCreate or
			// onRestart.
			boolean soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this, "BITSOF_PEPAR");
			if(soundEnabled){
				mp1.stop();
				sound.setBackgroundResource(R.drawable.volume_off);
				SharedPrefs.setDefaultBooleanSharedPrefs(this, "BITSOF_PEPAR", false);
			}
			else{
				try {
					// A stopped player cannot simply be started again, so a newly prepared one
					// replaces it.
					mp1.release();
					mp1 = MediaPlayer.create(BitsOfPaperActivity.this, R.raw.bits_of_pepars);
					mp1.start();
					System.out.println("Inside try");
				} catch (Exception e) {
					System.out.println("Inside catch" + e.toString());
					e.printStackTrace();
				}
				sound.setBackgroundResource(R.drawable.volume_on);
				SharedPrefs.setDefaultBooleanSharedPrefs(this, "BITSOF_PEPAR", true);
			}
			break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
        Intent i = new Intent(getApplicationContext(), RhymesActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mp1.stop();
        startActivity(i);
        overridePendingTransition(0, 0);
        finish();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with onRestart, which builds the next player.
		mp1.stop();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(this, "BITSOF_PEPAR");
		if(!soundEnabled){
			sound.setBackgroundResource(R.drawable.volume_off);
			SharedPrefs.setDefaultBooleanSharedPrefs(this, "BITSOF_PEPAR", false);
		}
		else{
			sound.setBackgroundResource(R.drawable.volume_on);
			SharedPrefs.setDefaultBooleanSharedPrefs(this,"BITSOF_PEPAR", true);
		}
		// The stopped player from onPause is released before a new one is created, so only one
		// native player is held at a time.
		mp1.release();
		mp1 = MediaPlayer.create(BitsOfPaperActivity.this, R.raw.bits_of_pepars);
		try {
			if(soundEnabled)
			mp1.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mp1.release();
	}

}
