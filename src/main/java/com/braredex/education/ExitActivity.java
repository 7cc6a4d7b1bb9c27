/*
 * A closing screen with a banner ad, a clickable website link in a custom font, and an exit
 * button. It logs one SELECT_CONTENT event with item id 22. The exit button only finishes this
 * activity, while the back key also starts MainActivity after the default back handling.
 * shareTextUrl builds a plain-text share chooser from a given string.
 */
package com.braredex.education;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ExitActivity extends Activity{
	Button exit;
	int width,height;
	AdRequest adRequest;
	LinearLayout l1,l2,l3;
	TextView share_Website_Text;
	private FirebaseAnalytics firebaseAnalytics;
	Typeface font ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_exit);
		// The request carries the families flag through the AdMob adapter extras, the same as on
		// the other screens.
		AdView mAdView = (AdView) findViewById(R.id.adViewtop);		
		Bundle extras = new Bundle();
		extras.putBoolean("is_designed_for_families", true);
		adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		mAdView.loadAd(adRequest);
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;
		share_Website_Text = (TextView)findViewById(R.id.link);
		exit=(Button)findViewById(R.id.exit);

	// The file is loaded from the assets folder, and the name must match the asset exactly,
	// including the space.
	font = Typeface.createFromAsset(getAssets(), "HelveticaNeueLTStd Lt.ttf");
		share_Website_Text.setTypeface(font);
		// set url to text view
		String sourceString = "<a href=\"http://www.playschool-site.example/\">www.playschool-site.example</a>";
		// Html.fromHtml turns the anchor into a link span, and the movement method set next makes
		// taps on it open the link.
		share_Website_Text.setText(Html.fromHtml(sourceString));
		// make it clickable
		share_Website_Text.setMovementMethod(LinkMovementMethod.getInstance());

		exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Only this activity closes; control returns to whatever is below it in the back
				// stack.
				finish();
			}
		});
		//FirebaseAnalytics
		 FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		Bundle bundle = new Bundle();
		bundle.putInt(FirebaseAnalytics.Param.ITEM_ID,22);
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup ExitActivity");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup ExitActivity");
	firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

	}
	@Override
	protected void onResume() 
	{
		super.onResume();

	}
	private  void shareTextUrl(String share_str) 
	{
		// The ACTION_SEND intent is sent through a chooser, so the user picks the receiving app.
		// The flag asks that the opened app's screen be cleared when this task is reset.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		// Add data to the intent, the receiving app will decide
		// what to do with it.
		share.putExtra(Intent.EXTRA_SUBJECT, "Share App");
		share.putExtra(Intent.EXTRA_TEXT, share_str);

		startActivity(Intent.createChooser(share, "Share link!"));

	}

	@Override
	public void onBackPressed() {
		// The default handling finishes this activity first, and MainActivity is then started.
		// Unlike the other screens, no CLEAR_TOP flag is added.
		super.onBackPressed();
		Intent i = new Intent(ExitActivity.this,MainActivity.class);

		startActivity(i);

	}

}
