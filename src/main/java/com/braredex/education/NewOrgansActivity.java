/*
 * Shows a paged screen about organs, with one narration clip per page and a sound toggle saved
 * under the "organs" shared-preference key. onCreate loads a banner ad with the family flag, logs
 * a select-content analytics event, reads the toggle, creates the first page's MediaPlayer and
 * starts it only when sound is on, then wires up the pager and buttons. The single field mp1 is
 * shared by the toggle, the page listener and the lifecycle methods. Page changes stop, release
 * and replace it with the clip for page 0 or 1, and restart it when the stored flag is on.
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
import com.braredex.education.adapter.OrgansPagerAdapter;

public class NewOrgansActivity extends FragmentActivity {
	ViewPager viewPager;
	int width,height;
	Button next,previous;
	ImageButton action_back;
	TextView title=null;
	MediaPlayer mp1;
	OrgansPagerAdapter adapter;
	ImageView sound;
	/**
	 * Copy of the "organs" preference; the toggle handler and the page listener read the
	 * preference again rather than trusting this field.
	 */
	boolean soundEnabled=false;
	AdRequest adRequest;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.comparision_viewpager_main_sound);
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		width = displaymetrics.widthPixels;
		height = displaymetrics.heightPixels;
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// Family flag bundle, attached to the ad request
		Bundle extras = new Bundle();
		extras.putBoolean("is_designed_for_families", true);
		adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		mAdView.loadAd(adRequest);
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle bundle = new Bundle();
		bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 9);
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup NewOrgansActivity");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup NewOrgansActivity");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		sound=(ImageView) findViewById(R.id.sound);
		// Each branch writes back the value it just read, so afterwards the key is stored with the
		// same value the icon shows.
		soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(NewOrgansActivity.this,"organs");
		if(!soundEnabled)
		{
			sound.setImageResource(R.drawable.sound_off);
			SharedPrefs.setDefaultBooleanSharedPrefs(NewOrgansActivity.this,"organs",false);

		}
		else
		{
			sound.setImageResource(R.drawable.sound_on);
			SharedPrefs.setDefaultBooleanSharedPrefs(NewOrgansActivity.this,"organs",true);
		}
		sound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reads the stored flag, not the field, so each tap flips whatever value was last
				// saved.
				boolean soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(NewOrgansActivity.this,"organs");
				if(soundEnabled)
				{

					// Turning sound off only stops the player; it is released and rebuilt the next
					// time sound is turned on.
					mp1.stop();
					sound.setImageResource(R.drawable.sound_off);
					SharedPrefs.setDefaultBooleanSharedPrefs(NewOrgansActivity.this,"organs",false);


				}
				else
				{

					try
					{
						// A stopped MediaPlayer cannot start again without being prepared, so
						// turning sound on builds a fresh player for the current page: the organs
						// clip on page 0, the sense organ clip on page 1.
						if(viewPager.getCurrentItem()==0)
						{
							mp1.release();
							mp1 = MediaPlayer.create(NewOrgansActivity.this, R.raw.organs);
						}
						else if(viewPager.getCurrentItem()==1)
						{
							mp1.release();
							mp1 = MediaPlayer.create(NewOrgansActivity.this, R.raw.sense_organ);



						}
						mp1.start();
						System.out.println("Inside try");
					} catch(Exception e) {
						System.out.println("Inside catch"+e.toString());
						e.printStackTrace();
					}
					sound.setImageResource(R.drawable.sound_on);
					SharedPrefs.setDefaultBooleanSharedPrefs(NewOrgansActivity.this,"organs",true);



				}
			}
		});
		// The first page's clip is created before the pager is set up, which matches the pager's
		// starting item 0.
		mp1=MediaPlayer.create(NewOrgansActivity.this, R.raw.organs);


		try
		{
			if(soundEnabled)
			{
				mp1.start();
			}
			System.out.println("Inside try");
		} catch(Exception e) {
			System.out.println("Inside catch"+e.toString());
			e.printStackTrace();

		}

		next=(Button)findViewById(R.id.nextbtn);
		previous=(Button)findViewById(R.id.previousbtn);

		action_back=(ImageButton)findViewById(R.id.action_back);
		viewPager=(ViewPager)findViewById(R.id.pager);
		title=(TextView)findViewById(R.id.title);
		title.setBackgroundResource(R.drawable.organs_heading);
		adapter=new OrgansPagerAdapter(getSupportFragmentManager(), NewOrgansActivity.this);

		viewPager.setAdapter(adapter);

		// Each page change stops and releases the current player, creates the clip for the new
		// page and plays it only if the stored flag is on. For example, swiping to page 1 with
		// sound on stops the organs clip and starts sense_organ.
		ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				if(position==0)
				{
					mp1.stop();
					mp1.release();
					mp1=MediaPlayer.create(NewOrgansActivity.this, R.raw.organs);
					title.setBackgroundResource(R.drawable.organs_heading);
				}
				else
				if(position==1)
				{
					mp1.stop();
					mp1.release();
					mp1 = MediaPlayer.create(NewOrgansActivity.this, R.raw.sense_organ);
					title.setBackgroundResource(R.drawable.sense_organs_heading);

				}
				soundEnabled=SharedPrefs.getDefaultBooleanSharedPrefs(NewOrgansActivity.this,"organs");

				try
				{
					if(soundEnabled)
					{
						mp1.start();
					}
					System.out.println("Inside try");
				} catch(Exception e) {
					System.out.println("Inside catch"+e.toString());
					e.printStackTrace();

				}

				// Button visibility is worked out again here, so swipes and button taps end in the
				// same state: previous is hidden on item 0 and next on item 1.
				if(viewPager.getCurrentItem()==0)
					previous.setVisibility(View.GONE);
				else
					previous.setVisibility(View.VISIBLE);
				if(viewPager.getCurrentItem()==1)
					next.setVisibility(View.GONE);
				else
					next.setVisibility(View.VISIBLE);

			}
		};
		viewPager.setOnPageChangeListener(pageChangeListener);
		// Only previous is set at start; next keeps its layout visibility until the first page
		// change.
		if(viewPager.getCurrentItem()==0)
			previous.setVisibility(View.GONE);
		else
			previous.setVisibility(View.VISIBLE);


		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Moving the pager fires onPageSelected above, which also swaps the audio; this
				// visibility check repeats the listener's check.
				viewPager.setCurrentItem(viewPager.getCurrentItem()+1,true);
				if(viewPager.getCurrentItem()==1)
					next.setVisibility(View.GONE);
				else
					next.setVisibility(View.VISIBLE);

			}
		});
		previous.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(viewPager.getCurrentItem()-1,true);
				if(viewPager.getCurrentItem()==0)
					previous.setVisibility(View.GONE);
				else
					previous.setVisibility(View.VISIBLE);

			}
		});
		action_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity in the task and
				// closes the activities above it. The player is stopped first, and this activity
				// finishes with no transition animation.
				Intent i=new Intent(NewOrgansActivity.this,MainActivity.class);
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
				// Replaces the default back behaviour with the same steps as the header back
				// button.
				Intent i=new Intent(NewOrgansActivity.this,MainActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mp1.stop();
				startActivity(i);
		overridePendingTransition(0, 0);
		finish();
	}



	@Override
	protected void onPause() {
		// Stops audio when the screen leaves the foreground; on return the player stays stopped
		// until a page change or the toggle rebuilds it.
		mp1.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees whichever player mp1 last referred to, after the superclass teardown.
		mp1.release();
	}

}
