/*
 * Inflates a layout of three image rows and resizes it from the screen height each time the view
 * is created. onCreateView looks up the three row containers and six image views, then overwrites
 * each one's layout height; the stored context is never read by this code.
 */
package com.braredex.education;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * Fragment with three rows of two images each, sized from the screen height. The host activity
 * supplies the display metrics.
 */
public class PetAnimals extends Fragment {
	LinearLayout l1,l2,l3;
	ImageView img1,img2,img3,img4,img5,img6;
	int width,height;
	Context context;
	ListView gridView;

	ImageButton action_back;
	Button next,previous;

	public PetAnimals()
	{
	}

	/**
	 * Keeps the context in a field; a fragment the system recreates goes through the no-argument
	 * constructor, which leaves it null.
	 */
	public  PetAnimals(Context ct)
	{
		this.context=ct;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With a null parent, the XML root's layout parameters are not resolved against the
		// container.
		View rootView = inflater.inflate(
				R.layout.fragment_pet_animals, null);

		l1= (LinearLayout)rootView.findViewById(R.id.imagesLayout);
		l2= (LinearLayout)rootView.findViewById(R.id.imagesLayout1);
		l3= (LinearLayout)rootView.findViewById(R.id.imagesLayout2);


		img1=(ImageView)rootView.findViewById(R.id.firstimage);
		img2=(ImageView)rootView.findViewById(R.id.firstimage1);
		img3=(ImageView)rootView.findViewById(R.id.firstimage2);
		img4=(ImageView)rootView.findViewById(R.id.secondImage);
		img5=(ImageView)rootView.findViewById(R.id.secondImage1);
		img6=(ImageView)rootView.findViewById(R.id.secondImage2);
		// The height comes from the host activity's display metrics.
		DisplayMetrics displaymetrics = getActivity().getResources().getDisplayMetrics();
		width = displaymetrics.widthPixels;
		 height = displaymetrics.heightPixels;

		// getLayoutParams returns the params from the inflated XML; they are changed and set back
		// so the view requests a new layout.
		android.view.ViewGroup.LayoutParams layoutParams = l1.getLayoutParams();
		// Each row gets a third of the height minus a thirtieth, using integer math. On a 1920 px
		// screen that is 640 - 64 = 576 px, so the three rows total 1728 px.
		layoutParams.height=height/3-height/30;
		l1.setLayoutParams(layoutParams);
		android.view.ViewGroup.LayoutParams layoutParams1 = l2.getLayoutParams();
		layoutParams1.height=height/3-height/30;
		l2.setLayoutParams(layoutParams1);
		android.view.ViewGroup.LayoutParams layoutParams2 = l3.getLayoutParams();
		layoutParams2.height=height/3-height/30;
		l3.setLayoutParams(layoutParams2);
		android.view.ViewGroup.LayoutParams layoutParams_imageView = img1.getLayoutParams();
		// Each image gets a fifth of the screen height, 384 px on a 1920 px screen, which fits
		// inside its 576 px row.
		layoutParams_imageView.height=height/5;
		img1.setLayoutParams(layoutParams_imageView);

		android.view.ViewGroup.LayoutParams layoutParams_imageView1 = img2.getLayoutParams();
		layoutParams_imageView1.height=height/5;
		img2.setLayoutParams(layoutParams_imageView1);

		android.view.ViewGroup.LayoutParams layoutParams_imageView2 = img3.getLayoutParams();
		layoutParams_imageView2.height=height/5;
		img3.setLayoutParams(layoutParams_imageView2);
		android.view.ViewGroup.LayoutParams layoutParams_imageView3 = img4.getLayoutParams();
		layoutParams_imageView3.height=height/5;
		img4.setLayoutParams(layoutParams_imageView3);
		android.view.ViewGroup.LayoutParams layoutParams_imageView4 = img5.getLayoutParams();
		layoutParams_imageView4.height=height/5;
		img5.setLayoutParams(layoutParams_imageView4);
		android.view.ViewGroup.LayoutParams layoutParams_imageView5 = img6.getLayoutParams();
		layoutParams_imageView5.height=height/5;
		img6.setLayoutParams(layoutParams_imageView5);

		return rootView;
	}
	@Override
	public void onStart() {
		super.onStart();

	}
}
