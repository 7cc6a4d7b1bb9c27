/*
 * Shows a full-screen splash with an ad banner and logs one analytics event. It scales the icon
 * and start button to the screen size and seeds a set of boolean preferences to true. It then
 * opens MainActivity, either when the start button is tapped or when a timer fires after
 * _splashTime milliseconds. Both routes clear activities above MainActivity, skip the transition
 * animation and finish this screen. The timer field is shared by onCreate, the click handler and
 * onDestroy, and each of the other two cancels it so the scheduled redirect cannot run after the
 * screen has moved on or closed.
 */
package com.braredex.education;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity to show Splash Screen
 */
public class PlayGroupSplashActivity extends Activity {
	/**
	 * Splash Screen time before redirecting to next Screen
	 */
	protected int _splashTime = 7000;
	/**
	 * A timer to redirect to the next screen after the splash time
	 */
	Timer timer;

	/**
	 * Firebase Analytics variable
	 */
	private FirebaseAnalytics firebaseAnalytics;
	/**
	 * bottom sample adview request
	 */
	AdRequest adRequest;

	/**
	 * ImageView for the splash icon
	 */
	ImageView slate_icon;
	/**
	 * Widgets associated with this screen
	 */
	ImageButton slate_start;
	/**
	 * Device Screen height
	 */
	int height;
	/**
	 * Device Screen width
	 */
	int width;
	/**
	 * Builds the screen, starts the ad and analytics, writes the preference defaults, and only as
	 * its last step schedules the automatic redirect.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Together with the no-title feature this hides the status bar, so the splash covers the
		// whole display.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Set View
		setContentView(R.layout.activity_splash);

		//AdView initialisation
		AdView mAdView = (AdView) findViewById(R.id.adView);

		// Initialisation of widgets and Adding events
		slate_icon = (ImageView) findViewById(R.id.slate_icon);
		slate_start = (ImageButton) findViewById(R.id.slate_start);
		// The start button lets the user skip the rest of the splash wait.
		slate_start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// stop timer function for slatestart
				try {
					// Cancelling drops the pending TimerTask so redirectToNext does not start
					// MainActivity a second time after this tap has already done so.
					timer.cancel();
				} catch (Exception e) {
					// Any exception from cancel is only printed, so the tap still goes on to open
					// MainActivity.
					e.printStackTrace();
				}

				// redirect to next screen by pressing slate start
				Intent intent = new Intent(PlayGroupSplashActivity.this,
						MainActivity.class);
				// With CLEAR_TOP, if MainActivity is already in the task, the activities above it
				// are removed instead of a new copy being stacked on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				// Zero for both animation resources turns off the enter and exit animations for
				// this switch.
				overridePendingTransition(0, 0);
				// Finishing removes the splash from the back stack, so Back from MainActivity does
				// not return here.
				finish();

			}
		});
		// Request for Ad
		Bundle extras = new Bundle();
		// This extra travels with the request through the AdMob adapter's network extras and marks
		// the ad request as family-directed.
		extras.putBoolean("is_designed_for_families", true);
		adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		// Calling for Ad request
		mAdView.loadAd(adRequest);
		// Find Device Screen height and width to Scale views using this values
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// These are raw pixel sizes of the current display, used below for sizing; for example, a
		// width of 1080 and a height of 1920.
		width = metrics.widthPixels;
		height = metrics.heightPixels;

		//Firebase analytics function called
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		//firebase analytics
		Bundle params = new Bundle();
		params.putInt(FirebaseAnalytics.Param.ITEM_ID, 1);
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup SplashActivity");
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup SplashActivity");
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

		// Scale this Widgets according to Device Screen resolution
		ViewGroup.LayoutParams params1 = slate_icon.getLayoutParams();
		//Height
		params1.height = height / 3
				+ height / 20;
		//Width
		params1.width = width - width / 20;
		// Integer division truncates each term; for height 1920 and width 1080 the icon becomes
		// 640 + 96 = 736 pixels high and 1080 - 54 = 1026 pixels wide.
		slate_icon.setLayoutParams(params1);
		ViewGroup.LayoutParams params4 = slate_start
				.getLayoutParams();
		//Height
		params4.height = height / 8;
		// Only the height is changed, so for a height of 1920 the button is 240 pixels tall and
		// keeps the layout's width.
		slate_start.setLayoutParams(params4);

		/**
		 * Default settings switched on when not yet set
		 */
		if (!SharedPrefs.getBooleanValue(this,
				"key_user_gettoken")) {
			// When getBooleanValue returns false for this key, the key is written as true; each
			// block below repeats the same pattern for a different key.
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"key_user_gettoken", true);
		} else {
			// This branch only reads the value, and the result is not used here.
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"key_user_gettoken");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"key_user_activated")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"key_user_activated", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"key_user_activated");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"color")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"color", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"color");
		}
		/**
		 * Sound switched on by default for each section
		 */

		if (!SharedPrefs.getBooleanValue(this,
				"sound_alphabet")) {
			// The sound keys from here on are section switches; SeaAnimalsActivity, for example,
			// reads "seaanimals" to decide whether its page audio plays.
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"sound_alphabet", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"sound_alphabet");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"sound_moy")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"sound_moy", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"sound_moy");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"sound_dow")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"sound_dow", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"sound_dow");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"counting")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"counting", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"counting");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"sound_table")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"sound_table", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"sound_table");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"sound_square")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"sound_square", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"sound_square");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"bodyparts")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"bodyparts", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"bodyparts");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"organs")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"organs", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"organs");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"colors")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"colors", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"colors");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"FLOWERS")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"FLOWERS", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"FLOWERS");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"birds")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"birds", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"birds");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"vrhicles")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"vrhicles", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"vrhicles");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"helpus")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"helpus", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"helpus");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"VEGITABLES")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"VEGITABLES", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"VEGITABLES");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"seaanimals")) {
			// SeaAnimalsActivity reads this key at launch and on each page change, and its sound
			// icon rewrites it.
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"seaanimals", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"seaanimals");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"animals")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"animals", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"animals");
		}
		/**
		 * On off sound for poems
		 */
		if (!SharedPrefs.getBooleanValue(this,
				"BAABAA_BLACKSHEEP")) {
			// The same seeding is applied to one key per poem, which controls whether that poem's
			// sound is on.
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"BAABAA_BLACKSHEEP", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"BAABAA_BLACKSHEEP");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"CHUBBY_CHEEKS")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"CHUBBY_CHEEKS", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"CHUBBY_CHEEKS");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"BITSOF_PEPAR")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"BITSOF_PEPAR", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"BITSOF_PEPAR");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"BUCKLE_MYSHOES")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"BUCKLE_MYSHOES", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"BUCKLE_MYSHOES");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"DINGDONG")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"DINGDONG", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"DINGDONG");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"ELLIE_THEELEPHANT")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"ELLIE_THEELEPHANT", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"ELLIE_THEELEPHANT");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"HUMPTY_DUMPTY")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"HUMPTY_DUMPTY", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"HUMPTY_DUMPTY");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"IAM_LITTLETEA_POT")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"IAM_LITTLETEA_POT", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"IAM_LITTLETEA_POT");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"JACKAND_JILL")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"JACKAND_JILL", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"JACKAND_JILL");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"JHONYJHONY_YESPAPA")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"JHONYJHONY_YESPAPA", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"JHONYJHONY_YESPAPA");
		}
		if (!SharedPrefs.getBooleanValue(this,
				"RAINGOAWAY")) {
			SharedPrefs.setDefaultBooleanSharedPrefs(this,
					"RAINGOAWAY", true);
		} else {
			SharedPrefs.getDefaultBooleanSharedPrefs(getApplicationContext(),
					"RAINGOAWAY");
		}
		/**
		 * Redirect to the next screen after the splash time
		 */
		try {
			// The timer is created only after all the setup above, so the redirect delay is
			// counted from the end of onCreate.
			timer = new Timer();
			// The task runs once, on the Timer's own background thread rather than the UI thread,
			// after _splashTime, which is 7000 ms or seven seconds.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					redirectToNext();
				}
			}, _splashTime);
		} catch (Exception e) {
			// If creating or scheduling the timer throws, the error is only printed and the screen
			// waits for the start button.
			System.out.println(e + "splash screen carsh");
		}
	}

	/**
	 *Function to open next screen i.e Mainscreen after Splash
	 * Time interval automatically done for open next screen
	 */
	private void redirectToNext() {
		// The automatic path opens the next screen the same way as the start button, except that
		// the timer is not cancelled, since this is its single run.
		Intent intent = new Intent(PlayGroupSplashActivity.this,
				MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		overridePendingTransition(0, 0);
		finish();
	}
	@Override
	protected void onResume() {
		// Adds nothing beyond the framework's default resume handling.
		super.onResume();
	}
	@Override
	protected void onDestroy() {
		// Cancelling here stops a still-pending redirect if the splash is closed before seven
		// seconds pass; if the task has already run, the call has no further effect.
		timer.cancel();
		super.onDestroy();
	}
}
