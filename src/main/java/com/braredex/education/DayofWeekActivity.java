/*
 * Lists the seven day names through DOWAdapter and plays one narration clip, R.raw.first, switched
 * on or off by the "sound_dow" preference, which is separate from the country screen's key. The
 * MediaPlayer mp is created in onCreate and started only when the preference is true. The sound
 * icon toggles it, it is stopped on pause and when leaving, and it is released in onDestroy. The
 * back arrow and the back key both bring up MainActivity with CLEAR_TOP and finish.
 */
package com.braredex.education;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.braredex.education.adapter.DOWAdapter;

import java.util.ArrayList;

public class DayofWeekActivity extends Activity{
	ListView listView;
	ImageButton action_back;
	ImageView sound;
	int width,height;
	AdRequest adRequest;
	MediaPlayer mp;
	boolean soundEnabled = false;
	ArrayList<String> Day_name = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_dow);
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;

		//AdIntegration
		AdView mAdView = (AdView) findViewById(R.id.adView);		
		Bundle extras = new Bundle();
		extras.putBoolean("is_designed_for_families", true);
		adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();		 
		mAdView.loadAd(adRequest);
		// The player is created before the sound listener and the initial start below, so both
		// find an existing instance.
		mp = MediaPlayer.create(DayofWeekActivity.this,R.raw.first);
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		Bundle bundle = new Bundle();
		// Item id 5 identifies this screen in the analytics event.
		bundle.putInt(FirebaseAnalytics.Param.ITEM_ID,5);
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup DayofWeekActivity");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup DayofWeekActivity");
	firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		sound = (ImageView)findViewById(R.id.sound);

		soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this, "sound_dow");

		// The value read is written straight back, so the stored key matches the icon shown.
		if(!soundEnabled){
			sound.setImageResource(R.drawable.sound_off);
			SharedPrefs.setDefaultBooleanSharedPrefs(DayofWeekActivity.this,"sound_dow", false);
		}else{
			sound.setImageResource(R.drawable.sound_on);
			SharedPrefs.setDefaultBooleanSharedPrefs(DayofWeekActivity.this,"sound_dow", true);
		}
		sound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Unlike the country screen, this updates the field soundEnabled itself.
				soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(DayofWeekActivity.this, "sound_dow");

				if(soundEnabled){
					mp.stop();
					sound.setImageResource(R.drawable.sound_off);
					SharedPrefs.setDefaultBooleanSharedPrefs(DayofWeekActivity.this,"sound_dow", false);
				}else{
					try{
						// A stopped player cannot restart without preparing, so it is released and
						// replaced before start; this also replaces the player from onCreate on
						// the first switch-on.
						mp.release();
						mp = MediaPlayer.create(DayofWeekActivity.this,R.raw.first);
						mp.start();
						System.out.println("Inside try");
					}catch(Exception e){
						System.out.println("Inside catch"+e.toString());
						e.printStackTrace();
					}
					sound.setImageResource(R.drawable.sound_on);
					SharedPrefs.setDefaultBooleanSharedPrefs(DayofWeekActivity.this,"sound_dow", true);
				}

			}
		});
		// Playback starts at launch only when the stored preference is true.
		try{

			if(soundEnabled)
			{
			mp.start();
			}
		System.out.println("Inside try");
		}catch(Exception e){
			System.out.println("Inside catch"+e.toString());
			e.printStackTrace();
		}
		listView=(ListView)findViewById(R.id.list); 
		action_back = (ImageButton) findViewById(R.id.action_back);
		// The order of adds is the display order, from Sunday at index 0 to Saturday at index 6.
		Day_name = new ArrayList<String>();



		Day_name.add("Sunday");
		Day_name.add("Monday");
		Day_name.add("Tuesday");
		Day_name.add("Wednesday");
		Day_name.add("Thursday");
		Day_name.add("Friday");
		Day_name.add("Saturday");


		listView.setAdapter(new DOWAdapter(DayofWeekActivity.this, Day_name));

		

		// Row taps reach this listener, but nothing happens for them in this activity.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				
			}
		});



		action_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(DayofWeekActivity.this,MainActivity.class);
				 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    	 startActivity(i);
		    	 overridePendingTransition(0, 0);
		
		    		// Stopping is wrapped so that a failure still reaches finish below.
		    		try{
						
						mp.stop();
						System.out.println("Inside try");
						}catch(Exception e){
							System.out.println("Inside catch"+e.toString());
							e.printStackTrace();
						}
		    	finish();

			}
		});

	}
	
	@Override
	public void onBackPressed() {
		Intent i = new Intent(DayofWeekActivity.this,MainActivity.class);
		 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
     	   startActivity(i);
     	  overridePendingTransition(0, 0);
		// As with the back arrow, a failed stop is logged and finish still runs.
		try{
			
			mp.stop();
			System.out.println("Inside try");
			}catch(Exception e){
				System.out.println("Inside catch"+e.toString());
				e.printStackTrace();
			}
     	   finish();
      }
	
	@Override
	protected void onPause() {
		// The try keeps a failing stop from skipping super.onPause, and Android throws if
		// super.onPause is not called.
		try{
			
			mp.stop();
			System.out.println("Inside try");
			}catch(Exception e){
				System.out.println("Inside catch"+e.toString());
				e.printStackTrace();
			}
		super.onPause();
	}  

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Release is guarded the same way, after the superclass has handled destruction.
		try{
			mp.release();
			}catch(Exception e){
				System.out.println("Inside catch"+e.toString());
				e.printStackTrace();
			}
	}

}
