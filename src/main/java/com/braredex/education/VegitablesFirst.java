/*
 * Inflates one vegetable page for the pager and, when its view is created, sets the heights of
 * three row layouts and six images from the device's pixel height. Each view is looked up by id,
 * its existing layout params are edited in place, and the params are set back so the new height
 * takes effect. onStart does nothing beyond calling the superclass.
 */
package com.braredex.education;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * Sizes three row layouts and six images as fractions of the display height. The host activity
 * supplies the display metrics.
 */
public class VegitablesFirst extends Fragment{
	LinearLayout l1,l2,l3;

	ImageView img1,img2,img3,img4,img5,img6;
	int width,height;
	Context context;

	ImageButton action_back;
	ListView gridView;
	Button next,previous;

	/**
	 * The framework re-creates fragments through this public no-argument constructor, so it has to
	 * remain.
	 */
	public VegitablesFirst() {
	}

	/**
	 * The context is held only in this field and is not saved with the fragment, so a re-created
	 * instance leaves it null.
	 */
	public VegitablesFirst(Context ct){
		this.context=ct;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view= inflater.inflate(R.layout.fragment_know_begitables_one,null);

		l1=(LinearLayout)view.findViewById(R.id.imagesLayout);
		l2=(LinearLayout)view.findViewById(R.id.imagesLayout1);
		l3=(LinearLayout)view.findViewById(R.id.imagesLayout2);

		img1=(ImageView)view.findViewById(R.id.firstimage);
		img2=(ImageView)view.findViewById(R.id.firstimage1);
		img3=(ImageView)view.findViewById(R.id.firstimage2);
		img4=(ImageView)view.findViewById(R.id.secondImage);
		img5=(ImageView)view.findViewById(R.id.secondImage1);
		img6=(ImageView)view.findViewById(R.id.secondImage2);

		// getActivity() is non-null here because onCreateView runs only while the fragment is
		// attached to the host activity.
		DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;


		LayoutParams params =l1.getLayoutParams();
		// Both divisions truncate before the subtraction: a height of 1920 px gives 640 - 64 = 576
		// px per row, and 1000 px gives 333 - 33 = 300.
		params.height= (height/3)-(height/30);
		l1.setLayoutParams(params);

		LayoutParams params1 =l2.getLayoutParams();
		params1.height= (height/3)-(height/30);
		l2.setLayoutParams(params1);

		LayoutParams params2 =l3.getLayoutParams();
		params2.height= (height/3)-(height/30);
		l3.setLayoutParams(params2);

		LayoutParams params3 =img1.getLayoutParams();
		// Integer height / 5: a 1920 px screen gives each image 384 px, and a 1000 px screen gives
		// 200 px.
		params3.height=height/5;
		img1.setLayoutParams(params3);

		LayoutParams params4 =img2.getLayoutParams();
		params4.height=height/5;
		img2.setLayoutParams(params4);

		LayoutParams params5 =img3.getLayoutParams();
		params5.height=height/5;
		img3.setLayoutParams(params5);


		LayoutParams params6 =img4.getLayoutParams();
		params6.height=height/5;
		img4.setLayoutParams(params6);

		LayoutParams params7 =img5.getLayoutParams();
		params7.height=height/5;
		img5.setLayoutParams(params7);

		LayoutParams params8 =img6.getLayoutParams();
		params8.height=height/5;
		img6.setLayoutParams(params8);

		return view;
	}


	@Override
	public void onStart() {
		super.onStart();

	}

}
