/*
 * Shows a two-page screen about people who help us, where each page plays its own narration clip,
 * with a sound toggle, next and previous buttons and a back button to MainActivity. onCreate loads
 * a banner ad flagged for families, logs an analytics event, reads the stored "helpus" sound flag,
 * then creates the first clip and wires the listeners. mp1 holds the one MediaPlayer shared by the
 * page listener, the sound toggle and the lifecycle methods. Each page change replaces it with the
 * clip for that page and starts it if the flag is on. Unlike the initial request, each press of
 * next or previous reloads the banner with a plain ad request.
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
import com.braredex.education.adapter.WhoHelpUsAdapter;

public class WhoHelpUsActivity extends FragmentActivity {

	WhoHelpUsAdapter adapter;
	ViewPager viewPager;
	ImageButton action_back;
	Button next,previous;
	TextView title=null;
	MediaPlayer mp1;
	int width;
	ImageView sound;
	/**
	 * Cached copy of the stored "helpus" flag, refreshed on each page change; the click handler
	 * uses its own local instead.
	 */
	boolean soundEnabled=false;
	int height;
	AdView mAdView;
	AdRequest adRequest;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		// Must run before setContentView, which is why it sits directly after super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.comparision_viewpager_main_sound);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		mAdView = (AdView) findViewById(R.id.adView);
		Bundle extras = new Bundle();
		extras.putBoolean("is_designed_for_families", true);
		 
		adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		mAdView.loadAd(adRequest);
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		
		Bundle params = new Bundle();
		// Item id 18 and these names identify this screen in the select-content event.
		params.putInt(FirebaseAnalytics.Param.ITEM_ID, 18);
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup WhoHelpUsActivity");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup WhoHelpUsActivity");
		
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
		
		sound=(ImageView)findViewById(R.id.sound);

		// Both branches store back the value just read, so only the icon depends on it.
		soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(this, "helpus");
		if(soundEnabled==false)
		{
			sound.setImageResource(R.drawable.sound_off);
			SharedPrefs.setDefaultBooleanSharedPrefs(this, "helpus", false);
		}
		else
		{
			sound.setImageResource(R.drawable.sound_on);
			SharedPrefs.setDefaultBooleanSharedPrefs(this, "helpus", true);
		}
		sound.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// This local shadows the field, so a toggle changes preferences and the icon but
				// leaves the field as it was.
				boolean soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(WhoHelpUsActivity.this, "helpus");
				if(soundEnabled==true)
				{
					mp1.stop();
					sound.setImageResource(R.drawable.sound_off);
					SharedPrefs.setDefaultBooleanSharedPrefs(WhoHelpUsActivity.this, "helpus", false);
				}
				else
				{
					try
					{
						// Turning sound on replaces the player with the clip for the visible page,
						// people_who_helps_first for index 0 and people_who_helps_second for index
						// 1; for any other index the existing player is started as is.
						if(viewPager.getCurrentItem()==0)
						{
							mp1.release();
							mp1=MediaPlayer.create(WhoHelpUsActivity.this,R.raw.people_who_helps_first);
						}
						else if(viewPager.getCurrentItem()==1)
						{
							mp1.release();
							mp1=MediaPlayer.create(WhoHelpUsActivity.this,R.raw.people_who_helps_second);
						}
						mp1.start();
						System.out.println("Inside try");
					}
					catch(Exception e)
					{
						System.out.println("Inside catch"+e.toString());
						e.printStackTrace();
					}
					sound.setImageResource(R.drawable.sound_on);
					SharedPrefs.setDefaultBooleanSharedPrefs(WhoHelpUsActivity.this, "helpus", true);
				}
			}
		});





		// The first-page clip is prepared before the pager is set up and plays only if the stored
		// flag was true.
		mp1 = MediaPlayer.create(WhoHelpUsActivity.this,R.raw.people_who_helps_first);
		try
		{
			if(soundEnabled)
			mp1.start();
			System.out.println("Inside try");
		}
		catch(Exception e)
		{
			System.out.println("Inside catch"+e.toString());
			e.printStackTrace();
		}


		next= (Button)findViewById(R.id.nextbtn);
		previous= (Button)findViewById(R.id.previousbtn);
		action_back=(ImageButton)findViewById(R.id.action_back);
		viewPager = (ViewPager) findViewById(R.id.pager);
		title=(TextView)findViewById(R.id.title);
		title.setBackgroundResource(R.drawable.who_help_us_heading);

		adapter=new WhoHelpUsAdapter(getSupportFragmentManager(),WhoHelpUsActivity.this);
		viewPager.setAdapter(adapter);

		// For page 0 or 1, the current player is stopped, released and replaced by that page's
		// clip. The flag is then re-read so playback follows the latest toggle. Finally previous
		// is hidden on index 0 and next on index 1, the last of the two pages.
		SimpleOnPageChangeListener listener=new ViewPager.SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position) 
			{
				super.onPageSelected(position);


				if(position==0)
				{
					mp1.stop();
					mp1.release();
					mp1=MediaPlayer.create(WhoHelpUsActivity.this,R.raw.people_who_helps_first);
					title.setBackgroundResource(R.drawable.who_help_us_heading);
				}
				else if(position==1)
				{
					mp1.stop();
					mp1.release();
					mp1=MediaPlayer.create(WhoHelpUsActivity.this,R.raw.people_who_helps_second);
					title.setBackgroundResource(R.drawable.who_help_us_heading);
				}
				

				soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(WhoHelpUsActivity.this, "helpus");
				
				try
				{
					if(soundEnabled)
					mp1.start();
					System.out.println("Inside try");
				}
				catch(Exception e)
				{
					System.out.println("Inside catch"+e.toString());
					e.printStackTrace();
				}


				if(viewPager.getCurrentItem() == 0) 
				{
					previous.setVisibility(View.GONE);
				}
				else
				{
					previous.setVisibility(View.VISIBLE);
				}

				if(viewPager.getCurrentItem() == 1) 
				{
					next.setVisibility(View.GONE);
				}
				else
				{
					next.setVisibility(View.VISIBLE);
				}

			}

		};

		viewPager.setOnPageChangeListener(listener);

		// onPageSelected is not called for the initial item 0, so previous is hidden here; next
		// keeps its layout visibility.
		if(viewPager.getCurrentItem()==0)
		{
			previous.setVisibility(View.GONE);
		}
		else
		{
			previous.setVisibility(View.VISIBLE);
		}


		next.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Each next press sends a new ad request built without the families extras bundle,
				// then moves forward. For example, from page 0 the index becomes 1 and next is
				// hidden.
				mAdView = (AdView) findViewById(R.id.adView);
				
				adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
				viewPager.setCurrentItem(viewPager.getCurrentItem()+1,true);
				if(viewPager.getCurrentItem() == 1) 
				{
					next.setVisibility(View.GONE);
				}
				else
				{
					next.setVisibility(View.VISIBLE);
				}
			}
		});

		previous.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {

				// Also reloads the ad without the families extras; from page 1 the index becomes 0
				// and previous is hidden.
				mAdView = (AdView) findViewById(R.id.adView);
				
				adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
				viewPager.setCurrentItem(viewPager.getCurrentItem()-1,true);
				if(viewPager.getCurrentItem() == 0) 
				{
					previous.setVisibility(View.GONE);
				}
				else
				{
					previous.setVisibility(View.VISIBLE);
				}

			}
		});


		action_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// CLEAR_TOP brings back an existing MainActivity by removing what sits above it;
				// narration is stopped first, and the transition is shown without animation.
				Intent i = new Intent(WhoHelpUsActivity.this,MainActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
				mp1.stop();
				startActivity(i);
				overridePendingTransition(0, 0);
				finish();
			}
		});
	}

	@Override
	public void onBackPressed() 
	{
		// The system back key follows the same path as the on-screen back button.
		Intent i = new Intent(WhoHelpUsActivity.this,MainActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		mp1.stop();
		startActivity(i);
		overridePendingTransition(0, 0);
		finish();

	}

	@Override
	protected void onPause() 
	{
		// Playback is stopped when the screen loses focus; nothing in this class restarts it on
		// return except a later page change.
		mp1.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Releases the player after the activity's own teardown.
		mp1.release();
	}
}
