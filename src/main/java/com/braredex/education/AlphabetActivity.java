/*
 * Shows the 26 letters as swipeable pages, each with a narration clip, and shows an interstitial
 * ad once at fixed page positions. onCreate builds the letter list, the pager and every listener.
 * The single MediaPlayer field mp1 is replaced on each page change and by the sound toggle, and it
 * is stopped or released by back navigation, onPause and onDestroy. The on/off setting is stored
 * in shared preferences under "sound_alphabet" and is re-read on each toggle and page change, so
 * the stored value, not the field, decides playback. The scroll callback keeps the next and
 * previous buttons visible or hidden to match the current position.
 */
package com.braredex.education;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.braredex.education.adapter.AlphabetViewPagerAdapter;
import com.braredex.education.modals.AlphabetModel;

import java.util.ArrayList;

public class AlphabetActivity extends Activity{
	ViewPager viewPager;
	PagerAdapter adapter;
	ArrayList<AlphabetModel> allalphabetList = null;
	Button next;
	Button previous;
	TextView title = null;
	ImageButton action_back;
	MediaPlayer mp1;
	ImageView sound;
	/**
	 * Cached copy of the "sound_alphabet" preference, refreshed in onCreate and onPageSelected;
	 * the sound click handler reads its own local copy instead.
	 */
	boolean soundEnabled = false;
	int nextPreviousClickCount = 0;
	AdRequest adRequest;
	AdView mAdView;
	int width,height;
	/**
	 * Becomes true once the interstitial has been shown, after which the onPageScrolled check
	 * never shows it again for this activity instance.
	 */
	private boolean isAdShow = false;
	private InterstitialAd mInterstitialAd;

	

	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.viewpager_main_alphabet);
		
		Bundle extras = new Bundle();
		// Passed to AdMob through the network extras bundle so this request carries the families
		// flag.
		extras.putBoolean("is_designed_for_families",true);
		adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		
		width = dm.widthPixels;
		height = dm.heightPixels;
		
		//AD Implementation
		Constants.mbannerAD = (AdView)findViewById(R.id.adView);		
		Constants.banneAd();
		Constants.mbannerAD.setBackgroundColor(getResources().getColor(R.color.GrayColor));
		
		// Mobile Ads is initialized and the first interstitial load starts here, so an ad has time
		// to be ready before the pager reaches position 3.
		MobileAds.initialize(this, getResources().getString(R.string.app_ID));
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.AD_interstitial_PreSchool));
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		// Reloads after each close, although this screen shows the interstitial only once.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Code to be executed when the interstitial ad is closed.
				mInterstitialAd.loadAd(new AdRequest.Builder().build());

			}
		});
		// Obtain the FirebaseAnalytics instance.
		FirebaseAnalytics  mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle bundle = new Bundle();
		// Each creation of this screen logs one SELECT_CONTENT event with item id 3.
		bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 3);
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup AlphabetActivity");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup AlphabetActivity");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
		
		sound = (ImageView)findViewById(R.id.sound);
		
		// The saved setting picks the speaker icon, on or off, so the icon matches the stored
		// state from the start.
		soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this, "sound_alphabet");
		
		if(!soundEnabled){
			sound.setImageResource(R.drawable.sound_off);
		}else{
			sound.setImageResource(R.drawable.sound_on);
		}
		
		try {
			// playing existing audio
			if(soundEnabled){
			mp1 = MediaPlayer.create(AlphabetActivity.this, R.raw.a);
			}
			mp1.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		next = (Button) findViewById(R.id.nextbtn);
		
		previous = (Button) findViewById(R.id.previousbtn);
		
		action_back = (ImageButton)findViewById(R.id.action_back);
		
		// The list index equals the pager position (0 is A, 25 is Z). onPageSelected and the sound
		// toggle look up the clip by that index, and the ad check treats 25 as the last letter.
		// Each entry holds the capital and small letter, two drawables, two words and a raw clip.
		allalphabetList = new ArrayList<AlphabetModel>();
		allalphabetList.add(new AlphabetModel("A", "a", R.drawable.a1, R.drawable.a2, "Apple","Aeroplane", R.raw.a));
		allalphabetList.add(new AlphabetModel("B", "b", R.drawable.b1, R.drawable.b2, "Ball", "Bat", R.raw.b));
		allalphabetList.add(new AlphabetModel("C", "c", R.drawable.c1, R.drawable.c2, "Cat", "Cap", R.raw.c));
		allalphabetList.add(new AlphabetModel("D", "d", R.drawable.d1, R.drawable.d2, "Dog", "Duck", R.raw.d));
		allalphabetList.add(new AlphabetModel("E", "e", R.drawable.e1, R.drawable.e2, "Elephant", "Egg", R.raw.e));
		allalphabetList.add(new AlphabetModel("F", "f", R.drawable.f1, R.drawable.f2, "Fish", "Frog", R.raw.f));
		allalphabetList.add(new AlphabetModel("G", "g", R.drawable.g1, R.drawable.g2, "Grapes", "Giraffe", R.raw.g));
		allalphabetList.add(new AlphabetModel("H", "h", R.drawable.h1, R.drawable.h2, "Horse", "Hen", R.raw.h));
		allalphabetList.add(new AlphabetModel("I", "i", R.drawable.i1, R.drawable.i2, "Ice-cream", "Ink pot", R.raw.i));
		allalphabetList.add(new AlphabetModel("J", "j", R.drawable.j1, R.drawable.j2, "Jug", "Joker", R.raw.j));
		allalphabetList.add(new AlphabetModel("K", "k", R.drawable.k1, R.drawable.k2, "Kite", "Key", R.raw.k));
		allalphabetList.add(new AlphabetModel("L", "l", R.drawable.l1, R.drawable.l2, "Lion", "Lemon", R.raw.l));
		allalphabetList.add(new AlphabetModel("M", "m", R.drawable.m1, R.drawable.m2, "Mango", "Moon", R.raw.m));
		allalphabetList.add(new AlphabetModel("N", "n", R.drawable.n1, R.drawable.n2, "Net", "Nest", R.raw.n));
		allalphabetList.add(new AlphabetModel("O", "o", R.drawable.o1, R.drawable.o2, "Owl", "Orange", R.raw.o));
		allalphabetList.add(new AlphabetModel("P", "p", R.drawable.p1, R.drawable.p2, "Peacock", "Parrot", R.raw.p));
		allalphabetList.add(new AlphabetModel("Q", "q", R.drawable.q1, R.drawable.q2, "Queen", "Quiver", R.raw.q));
		allalphabetList.add(new AlphabetModel("R", "r", R.drawable.r1, R.drawable.r2, "Rabbit", "Rose", R.raw.r));
		allalphabetList.add(new AlphabetModel("S", "s", R.drawable.s1, R.drawable.s2, "Ship", "Sun", R.raw.s));
		allalphabetList.add(new AlphabetModel("T", "t", R.drawable.t1, R.drawable.t2, "Telephone", "Tiger", R.raw.t));
		allalphabetList.add(new AlphabetModel("U", "u", R.drawable.u1, R.drawable.u2, "Umbrella", "Unicycle", R.raw.u));
		allalphabetList.add(new AlphabetModel("V", "v", R.drawable.v1, R.drawable.v2, "Van", "Violin", R.raw.v));
		allalphabetList.add(new AlphabetModel("W", "w", R.drawable.w1, R.drawable.w2, "Watch", "Watermelon", R.raw.w));
		allalphabetList.add(new AlphabetModel("X", "x", R.drawable.x1, R.drawable.x2, "X'mas Tree", "Xylophone", R.raw.x));
		allalphabetList.add(new AlphabetModel("Y", "y", R.drawable.y1, R.drawable.y2, "Yak", "Yarn", R.raw.y));
		allalphabetList.add(new AlphabetModel("Z", "z", R.drawable.z1, R.drawable.z2, "Zebra", "Zip", R.raw.z));
		viewPager = (ViewPager) findViewById(R.id.pager);
		title = (TextView) findViewById(R.id.title);
		title.setBackgroundResource(R.drawable.count_numbers_heading);
		title.setVisibility(View.GONE);
		sound.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Reads the stored value rather than the field, so this toggle and page changes
				// agree on one source of truth.
				boolean soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(AlphabetActivity.this, "sound_alphabet");
				if(soundEnabled){
					// Turning sound off only stops the player; it is released later, by the next
					// page change, the next toggle on, or onDestroy.
					mp1.stop();
					sound.setImageResource(R.drawable.sound_off);
					SharedPrefs.setDefaultBooleanSharedPrefs(AlphabetActivity.this, "sound_alphabet", false);
				}else{
				
				try {
					
					// A stopped MediaPlayer cannot be started again without preparing it, so the
					// old one is released and a fresh player is created for the current page.
					if(mp1!=null){
						mp1.release();
					}
					// Example: while the pager shows page 2, this creates C's clip, R.raw.c.
					mp1 = MediaPlayer.create(AlphabetActivity.this, allalphabetList.get(viewPager.getCurrentItem()).getSound());
					mp1.start();
					
					System.out.println("Inside try");
				} catch (Exception e) {
					System.out.println("Inside catch"+e.toString());
					e.printStackTrace();
				}
				sound.setImageResource(R.drawable.sound_on);
				SharedPrefs.setDefaultBooleanSharedPrefs(AlphabetActivity.this, "sound_alphabet", true);
				}
			}
		});
		
		adapter = new AlphabetViewPagerAdapter(this, allalphabetList);
		viewPager.setAdapter(adapter);
		// onPageSelected swaps the audio, while onPageScrolled handles the ad and the button
		// visibility.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				
				// The previous clip is stopped and released before the new page's player is
				// created, so only one player is held at a time.
				if(mp1!=null){
					mp1.stop();
					mp1.release();
				}
				// The player is created whether or not sound is on; the stored setting, read just
				// after, only decides whether it starts.
				mp1 = MediaPlayer.create(AlphabetActivity.this, allalphabetList.get(position).getSound());
				soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(AlphabetActivity.this, "sound_alphabet");
				
				try {
					
					if(soundEnabled){
						mp1.start();
					}
					
					System.out.println("Inside try");
				} catch (Exception e) {
					System.out.println("Inside catch"+e.toString());
					e.printStackTrace();
				}
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				Constants.banneAd();

				// && binds tighter than ||, so this reads (position 3 and no ad yet) or (position
				// 25, the last letter, and no ad yet). onPageScrolled fires many times per swipe,
				// so the check repeats while the pager sits on those positions until the ad has
				// finished loading and been shown once.
				if(position==3 && !isAdShow || position == 25 && !isAdShow){
					if (mInterstitialAd.isLoaded()) {
						// Narration is stopped before the interstitial covers the screen so it
						// does not keep playing behind the ad.
						if(mp1!=null && mp1.isPlaying()) {
							mp1.stop();
						}
						mInterstitialAd.show();
						isAdShow = true;
					}
					
				}
				// adapter.getCount() is 26 here, so next hides when position is 25 (Z), and
				// previous hides at position 0 (A).
				if(position+1==adapter.getCount()){
					next.setVisibility(View.GONE);
				}else{
					next.setVisibility(View.VISIBLE);
				}
				if(position==0){
					previous.setVisibility(View.GONE);
				}else{
					previous.setVisibility(View.VISIBLE);
				}
				
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	
		next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each next click reloads the banner using the shared request held in Constants.
				Constants.mbannerAD.loadAd(Constants.adRequest);
				// Visibility here is based on the page before the move; onPageScrolled sets it
				// again as the pager moves. For example, tapping next on Y (24) leaves next
				// visible here, and scrolling to 25 then hides it.
				if (viewPager.getCurrentItem()==allalphabetList.size()-1) {
					next.setVisibility(View.GONE);
				}else{
					next.setVisibility(View.VISIBLE);
				}
				// ViewPager clamps the index to the adapter's range, so a click on the last page
				// stays on Z.
				viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);
				nextPreviousClickCount++;
				 
			}
		});
		
		previous.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Constants.mbannerAD.loadAd(Constants.adRequest);		
				if (viewPager.getCurrentItem()==0) {
					previous.setVisibility(View.GONE);
				}else{
					previous.setVisibility(View.VISIBLE);
				}
				viewPager.setCurrentItem(viewPager.getCurrentItem()-1, true);
				nextPreviousClickCount--;
			}
		});
		
		action_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(AlphabetActivity.this, MainActivity.class);
				// FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity in the task and
				// finishes the activities above it; overridePendingTransition(0, 0) drops the
				// switch animation.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(0, 0);
				// Narration is stopped before finishing so it does not play during the switch; the
				// player is released in onDestroy.
				if(mp1!=null){
					mp1.stop();
				}
				finish();
			}
		});
	}
	
	 @Override
	    public void onBackPressed() {
	    		// Follows the same path as the on-screen back button.
	    		Intent intent = new Intent(AlphabetActivity.this, MainActivity.class);
	    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    		startActivity(intent);
	    		overridePendingTransition(0, 0);
	    		if(mp1!=null){
	    			mp1.stop();
	    		}
	    		finish();
	    }

	@Override
	protected void onPause() {
		// The try absorbs any exception from stop, for example when mp1 was never created or is in
		// a state that does not allow stopping.
		try {
			mp1.stop();
		
			System.out.println("Inside try");
		} catch (Exception e) {
			System.out.println("Inside catch"+e.toString());
			e.printStackTrace();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player's native resources; the null check covers the case where no player was
		// ever created.
		if(mp1!=null){
			mp1.release();
		}
	}
}
