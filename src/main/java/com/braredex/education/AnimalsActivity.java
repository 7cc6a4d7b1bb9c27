/*
 * Shows four animal-group pages in a fragment-backed pager, changing the heading image and the
 * narration clip as the page changes. onCreate loads a banner ad, logs an analytics event and
 * reads the "animals" sound preference. It then wires the sound toggle, the page-change listener
 * and the next, previous and back buttons. All of these share one MediaPlayer, mp1, which is
 * created before the pager is set up. Each page change, and each toggle that turns sound on,
 * releases it and creates the clip for the current page. The stored preference, re-read on each
 * toggle and page change, decides whether a clip starts.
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
import com.braredex.education.adapter.AnimalsPagerAdapter;

/**
 * AnimalsActivity: pages through the animal groups (wild, domestic,
 * farm and poultry, pet) with a narration sound for each.
 */
public class AnimalsActivity extends FragmentActivity {

	ViewPager viewPager;
	AnimalsPagerAdapter adapter;
	Button next;
	Button previous;
	TextView title = null;
	ImageButton action_back;
	MediaPlayer mp1;
	ImageView sound;
	/**
	 * Cached copy of the "animals" preference; the page listener refreshes it, and the toggle
	 * reads a local copy instead.
	 */
	boolean soundEnabled = false;
	AdView mAdView;
	AdRequest adRequest;
	int width,height;
	
    public void onCreate(Bundle savedInstanceState) {
        
    super.onCreate(savedInstanceState);
    
 // Removing TitleBar
    requestWindowFeature(Window.FEATURE_NO_TITLE);
 // Specifying layout file
    setContentView(R.layout.comparision_viewpager_main_sound);

    DisplayMetrics dm = getResources().getDisplayMetrics();
	
	width = dm.widthPixels;
	height = dm.heightPixels;
	
	mAdView = (AdView)findViewById(R.id.adView);
	
	Bundle extras = new Bundle();
	extras.putBoolean("is_designed_for_families",true);
	// The first banner request carries the families flag through the AdMob network extras.
	adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
	mAdView.loadAd(adRequest);
	
	// Obtain the FirebaseAnalytics instance.
	FirebaseAnalytics  mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
	Bundle bundle = new Bundle();
	// Each creation of this screen logs one SELECT_CONTENT event with item id 15.
	bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 15);
	bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup AnimalsActivity");
	bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup AnimalsActivity");
	mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

	sound = (ImageView)findViewById(R.id.sound);
	
	soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(this, "animals");
	
	// Writes back the value just read, so the key is stored explicitly either way and the icon
	// matches it.
	if(!soundEnabled){
		sound.setImageResource(R.drawable.sound_off);
		SharedPrefs.setDefaultBooleanSharedPrefs(this, "animals", false);
	}else{
		sound.setImageResource(R.drawable.sound_on);
		SharedPrefs.setDefaultBooleanSharedPrefs(this, "animals", true);
	}
	
	sound.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// Reads the stored value rather than the field, so the toggle flips whatever was last
			// saved.
			boolean soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(AnimalsActivity.this, "animals");
			if(soundEnabled){
				// Turning sound off only stops the player; release waits for the next toggle on,
				// page change, or onDestroy.
				mp1.stop();
				sound.setImageResource(R.drawable.sound_off);
				SharedPrefs.setDefaultBooleanSharedPrefs(AnimalsActivity.this, "animals", false);
			}else{
			
			try {
				
				 // Uses the same position-to-clip mapping as onPageSelected (0 wild, 1 domestic, 2
				 // farm and poultry, 3 pet); the old player is released first because a stopped
				 // MediaPlayer cannot simply be started again.
				 if(viewPager.getCurrentItem() == 0){
						mp1.release();
						mp1 = MediaPlayer.create(AnimalsActivity.this, R.raw.wild_animals);
					}else if(viewPager.getCurrentItem() == 1){
						mp1.release();
						mp1 = MediaPlayer.create(AnimalsActivity.this, R.raw.domestic_animal);
					}else if(viewPager.getCurrentItem() == 2){
						mp1.release();
						mp1 = MediaPlayer.create(AnimalsActivity.this, R.raw.farm_and_poultry_animals);
					}else if(viewPager.getCurrentItem() == 3){
						mp1.release();
						mp1 = MediaPlayer.create(AnimalsActivity.this,R.raw.pet_animals);
					}
				mp1.start();
				System.out.println("Inside try");
			} catch (Exception e) {
				System.out.println("Inside catch"+e.toString());
				e.printStackTrace();
			}
			sound.setImageResource(R.drawable.sound_on);
			SharedPrefs.setDefaultBooleanSharedPrefs(AnimalsActivity.this, "animals", true);
			}
		}
	});
	
	
	//WildAnimals
	// The first page's narration is prepared here because ViewPager does not call onPageSelected
	// for the page it starts on.
	mp1 = MediaPlayer.create(AnimalsActivity.this, R.raw.wild_animals);

	try {
		// mp1 is created whatever the setting, so the handlers below, which call mp1 without null
		// checks, have a player to work with; it only starts when sound is on.
		if(soundEnabled){
			mp1.start();
		}
		System.out.println("Inside try");
	} catch (Exception e) {
		System.out.println("Inside catch"+e.toString());
		e.printStackTrace();
	}
	
    // Getting a reference to Next & Previous & backhome Button
    next = (Button) findViewById(R.id.nextbtn);
    previous = (Button) findViewById(R.id.previousbtn);
    action_back = (ImageButton)findViewById(R.id.action_back);

    // Getting a reference ViewPager from the layout 
    viewPager = (ViewPager) findViewById(R.id.pager);
    title = (TextView) findViewById(R.id.title);
    // The heading starts on the wild-animals image to match page 0, because onPageSelected is not
    // called for the starting page.
    title.setBackgroundResource(R.drawable.wa_heading);
    // Creating the adapter with the fragment manager
    adapter = new AnimalsPagerAdapter(getSupportFragmentManager(),AnimalsActivity.this);
    
    // Setting the pagerAdapter to the viewPager object
    viewPager.setAdapter(adapter); 

    // Adding onpagechangeListener event
    ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener(){
    	
	    	@Override
	    	public void onPageSelected(int position) {
	    		
	    		super.onPageSelected(position);
	    		
	    		// Each branch stops and releases the current clip, creates the new page's clip,
	    		// and swaps the heading image to that page's group.
	    		if(position == 0){//WildAnimals
	    			mp1.stop();
	    			mp1.release();
	    			mp1 = MediaPlayer.create(AnimalsActivity.this, R.raw.wild_animals);
					title.setBackgroundResource(R.drawable.wa_heading);
	    		}else if(position == 1){//DomesticAnimals
	    			mp1.stop();
	    			mp1.release();
					mp1 = MediaPlayer.create(AnimalsActivity.this, R.raw.domestic_animal);
					title.setBackgroundResource(R.drawable.da_heading);
	    		}else if(position == 2){//FarmAndPoultry
	    			mp1.stop();
	    			mp1.release();
					mp1 = MediaPlayer.create(AnimalsActivity.this, R.raw.farm_and_poultry_animals);
					title.setBackgroundResource(R.drawable.farm_animals_heading);
	    		}else if(position == 3){//PetAnimals
	    			mp1.stop();
					mp1.release();
					mp1 = MediaPlayer.create(AnimalsActivity.this, R.raw.pet_animals);
					title.setBackgroundResource(R.drawable.pet_animals_heading);
	    		}
	    		
	    		// Re-reads the preference so a toggle made on another page is respected; the clip
	    		// is created either way but starts only when sound is on.
	    		soundEnabled = SharedPrefs.getDefaultBooleanSharedPrefs(AnimalsActivity.this, "animals");
	    		try {
	    			if(soundEnabled){
	    				mp1.start();
	    			}
	    			System.out.println("Inside try");
	    		} catch (Exception e) {
	    			System.out.println("Inside catch"+e.toString());
	    			e.printStackTrace();
	    		}
	    		// Hides previous on the first page and next on the last page (index 3).
	    		if(viewPager.getCurrentItem()==0){
					previous.setVisibility(View.GONE);
				}else{
					previous.setVisibility(View.VISIBLE);
				}
	    		if(viewPager.getCurrentItem()==3){
					next.setVisibility(View.GONE);
				}else{
					next.setVisibility(View.VISIBLE);
				}
	    	}
    	
    };
    
    // Setting the pageChangeListener to the viewPager
    viewPager.setOnPageChangeListener(pageChangeListener);
    
    // The pager opens on page 0, so only previous needs hiding at start.
    if(viewPager.getCurrentItem()==0){
		previous.setVisibility(View.GONE);
	}else{
		previous.setVisibility(View.VISIBLE);
	}
    
    // Adding click listener for Next button
    next.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			mAdView = (AdView)findViewById(R.id.adView);
			// Each click builds a new request without the families extras and reloads the banner
			// with it.
			adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
			// Checked after the move, so it reflects the new page; for example, next on page 2
			// moves to 3 and hides next.
			if(viewPager.getCurrentItem()==3){
				next.setVisibility(View.GONE);
			}else{
				next.setVisibility(View.VISIBLE);
			}
		}
	});
    
    // Adding click listener for Previous button
    previous.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			mAdView = (AdView)findViewById(R.id.adView);
			adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
			if(viewPager.getCurrentItem()==0){
				previous.setVisibility(View.GONE);
			}else{
				previous.setVisibility(View.VISIBLE);
			}
		}
	});

    // Adding click listener for back home button
    action_back.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(AnimalsActivity.this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Stops narration before leaving; the player is released in onDestroy.
			mp1.stop();
			startActivity(intent);
			overridePendingTransition(0, 0);
			finish();			
		}
	});

    }

    @Override
    public void onBackPressed() {
    		Intent intent = new Intent(AnimalsActivity.this, MainActivity.class);
    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		// Follows the same path as the on-screen back button.
    		mp1.stop();
    		startActivity(intent);
    		overridePendingTransition(0, 0);
    		finish();    	
    }
    @Override
	protected void onPause() {
    	// Stops narration whenever the activity leaves the foreground; sound plays again only when
    	// a page change or the toggle creates a new player.
    	mp1.stop();
		super.onPause();
	}

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Frees the player's native resources once the activity is gone.
    	mp1.release();
    }
}
