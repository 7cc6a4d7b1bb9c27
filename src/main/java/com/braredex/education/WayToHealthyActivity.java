/*
 * Shows a paged screen on ways to stay healthy, where each page has its own narration clip, along
 * with a sound toggle, next and previous buttons and a back button that returns to MainActivity.
 * onCreate first loads a banner ad flagged for families and logs an analytics event. It then reads
 * the stored sound flag, creates the page-0 clip, and wires up the pager and buttons. The single
 * MediaPlayer in mp1 is shared by the page listener, the sound toggle and the lifecycle methods.
 * Page changes replace it with the clip for the new page, and it plays only while the stored flag
 * is true.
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
import com.braredex.education.adapter.WayToHealthyPagerAdapter;

public class WayToHealthyActivity extends FragmentActivity{

	WayToHealthyPagerAdapter adapter;
	ViewPager viewPager;
	ImageButton action_back;
	Button next,previous;
	TextView title=null;
	ImageView sound;
	int height;
	MediaPlayer mp1;
	/**
	 * Cached copy of the stored "sound_square" flag, refreshed from preferences on every page
	 * change; the sound click handler reads its own local copy instead.
	 */
	boolean soundEnabled=false;
	int width;
	AdRequest adRequest;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView adds content, so this call has
		// to stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.comparision_viewpager_main_sound);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		Bundle extras = new Bundle();
		// Passed to the AdMob adapter through a network extras bundle, so this ad request carries
		// the families flag.
		extras.putBoolean("is_designed_for_families", true);
		 
		adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		mAdView.loadAd(adRequest);
		
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
	
		Bundle params = new Bundle();
		// Item id 10 and these names tag this screen in the select-content event; the who-helps-us
		// screen uses 18.
		params.putInt(FirebaseAnalytics.Param.ITEM_ID, 10);
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup WayToHealthyActivity");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup WayToHealthyActivity");
		
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
		
		sound=(ImageView)findViewById(R.id.sound);
		
		// Both branches write back the value just read, so the stored flag is unchanged and only
		// the icon differs.
		soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(this, "sound_square");
		if(soundEnabled==false)
		{
			sound.setImageResource(R.drawable.sound_off);
			SharedPrefs.setDefaultBooleanSharedPrefs(this, "sound_square", false);
		}
		else
		{
			sound.setImageResource(R.drawable.sound_on);
			SharedPrefs.setDefaultBooleanSharedPrefs(this, "sound_square", true);
		}
	
		sound.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
			
				// This local shadows the field, so toggling updates preferences and the icon but
				// not the soundEnabled field.
				boolean soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(WayToHealthyActivity.this, "sound_square");
				if(soundEnabled==true)
				{
					// Turning sound off only stops the player; it is not released until the next
					// page change, toggle-on or destroy.
					if(mp1!=null)
					mp1.stop();
					sound.setImageResource(R.drawable.sound_off);
					SharedPrefs.setDefaultBooleanSharedPrefs(WayToHealthyActivity.this, "sound_square", false);
				}
				else
				{
					try
					{
						// Turning sound on builds a fresh player for the visible page: index 0
						// plays waystostayhealthy1, 1 plays waystostayhealthy2 and 2 plays
						// waystostayhealthy; any other index leaves mp1 untouched and unstarted.
						if(viewPager.getCurrentItem()==0)
						{
							mp1.release();
							mp1=MediaPlayer.create(WayToHealthyActivity.this,R.raw.waystostayhealthy1);
							mp1.start();
						}
						else if(viewPager.getCurrentItem()==1)
						{
							mp1.release();
							mp1=MediaPlayer.create(WayToHealthyActivity.this,R.raw.waystostayhealthy2);
							mp1.start();
						}
						else if(viewPager.getCurrentItem()==2)
						{
							mp1.release();
							mp1=MediaPlayer.create(WayToHealthyActivity.this,R.raw.waystostayhealthy);
							mp1.start();
						}
						System.out.println("Inside try");
					}
					catch(Exception e)
					{
						System.out.println("Inside catch"+e.toString());
						e.printStackTrace();
					}
					sound.setImageResource(R.drawable.sound_on);
					SharedPrefs.setDefaultBooleanSharedPrefs(WayToHealthyActivity.this, "sound_square", true);
				}
			}
		});
		
		
		// The page-0 clip is created before the pager exists and starts only if the stored flag
		// was true.
		mp1 = MediaPlayer.create(WayToHealthyActivity.this,R.raw.waystostayhealthy1);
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
		title.setBackgroundResource(R.drawable.wh_heading);

		adapter=new WayToHealthyPagerAdapter(getSupportFragmentManager(),WayToHealthyActivity.this);

		viewPager.setAdapter(adapter);


		// On each page selection, the old player is stopped and released, the clip for the new
		// page is created, the flag is re-read and playback starts if it is on; the button
		// visibility is then updated for the new index.
		SimpleOnPageChangeListener listener=new ViewPager.SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position) 
			{
				super.onPageSelected(position);

				if(position==0)

				{
					if(mp1!=null)
					{
						mp1.stop();
						mp1.release();
					}
					mp1=MediaPlayer.create(WayToHealthyActivity.this,R.raw.waystostayhealthy1);
					title.setBackgroundResource(R.drawable.wh_heading);
				}
				else if(position==1)

				{
					if(mp1!=null)
					{
						mp1.stop();
						mp1.release();
					}
					mp1=MediaPlayer.create(WayToHealthyActivity.this,R.raw.waystostayhealthy2);
					title.setBackgroundResource(R.drawable.wh_heading);
				}
				
				else if(position==2)
				{
					if(mp1!=null)
					{
						mp1.stop();
						mp1.release();
					}
					mp1=MediaPlayer.create(WayToHealthyActivity.this,R.raw.waystostayhealthy);
					title.setBackgroundResource(R.drawable.wh_heading);
				}
				
				// Re-reading here means a toggle made on an earlier page decides whether the new
				// page's clip plays.
				soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(WayToHealthyActivity.this, "sound_square");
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

				// Index 2 is taken as the last page, matching the three clips above.
				if(viewPager.getCurrentItem() == 0) 
				{
					previous.setVisibility(View.GONE);
				}
				else
				{
					previous.setVisibility(View.VISIBLE);
				}

				if(viewPager.getCurrentItem() == 2) 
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

		// The pager starts at item 0 and onPageSelected does not fire for it, so previous starts
		// hidden here; next keeps its layout visibility.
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
				// setCurrentItem updates the index at once, so the check below sees the new page:
				// from page 1 the index becomes 2 and next is hidden.
				viewPager.setCurrentItem(viewPager.getCurrentItem()+1,true);
				if(viewPager.getCurrentItem() == 2) 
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
				// From page 1 the index becomes 0 and previous is hidden.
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



		action_back.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// CLEAR_TOP removes activities above an existing MainActivity in the task;
				// overridePendingTransition(0, 0) turns off the switch animation.
				Intent i = new Intent(WayToHealthyActivity.this,MainActivity.class);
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
		// Same exit as the back button: stop narration, go to MainActivity without animation and
		// finish.
		Intent i = new Intent(WayToHealthyActivity.this,MainActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		
			mp1.stop();
			overridePendingTransition(0, 0);
			finish();
		
	}
	
	@Override
	protected void onPause() 
	{
		// The class has no onResume, so after a pause the clip stays stopped until a page change
		// creates a new player.
		mp1.stop();
		super.onPause();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Frees the player's native resources once the activity is gone.
		mp1.release();
	}
	
}
