/*
 * Displays one picture page scaled to the screen: onCreateView inflates a fixed layout, finds
 * three row containers and six images, reads the display height in pixels, and writes proportional
 * heights into each. Rows get just under a third of the height and images a fifth, so every image
 * is shorter than a row.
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

public class VehiclesFirst extends Fragment {

	ListView gridView;
	Context context;
	Button next, previous;
	/**
	 * Screen dimensions in pixels, taken from the display metrics in onCreateView.
	 */
	ImageButton action_back;	int width, height;
	ImageView img1, img2, img3, img4,img5, img6;
	LinearLayout l1,l2,l3;

	/**
	 * Required for the framework to re-create the fragment; context is null when this one is used.
	 */
	public VehiclesFirst() {
	}

	/**
	 * Saves the passed context into the context field.
	 */
	public VehiclesFirst(Context ct) {
		context = ct;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating without a parent leaves the root's layout_ attributes unapplied; the container
		// sizes it on attach.
		View view = inflater.inflate(R.layout.fragment_know_your_vechiles, null);


		// The layout must contain all nine ids; findViewById returns null for a missing one and
		// getLayoutParams then throws.
		l1 = (LinearLayout) view.findViewById(R.id.imagesLayout);
		l2 = (LinearLayout) view.findViewById(R.id.imagesLayout1);
		l3 = (LinearLayout) view.findViewById(R.id.imagesLayout2);


		img1 = (ImageView) view.findViewById(R.id.firstimage);
		img2 = (ImageView) view.findViewById(R.id.firstimage1);
		img3 = (ImageView) view.findViewById(R.id.firstimage2);
		img4 = (ImageView) view.findViewById(R.id.secondImage);
		img5 = (ImageView) view.findViewById(R.id.secondImage1);
		img6 = (ImageView) view.findViewById(R.id.secondImage2);


		// Read here rather than in a constructor because getActivity is only usable once the
		// fragment is attached.
		DisplayMetrics displayMetrics = getActivity().getResources()
				.getDisplayMetrics();
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;

		// Rows take a bit under a third of the screen height, images a fifth
		ViewGroup.LayoutParams layoutParams = l1.getLayoutParams();
		// For 2560 px: 2560/3 = 853 minus 2560/30 = 85 gives 768 px per row after integer
		// truncation.
		layoutParams.height = (height / 3) - height/30;
		// Setting the params back requests a layout pass so the view picks up the new height.
		l1.setLayoutParams(layoutParams);

		ViewGroup.LayoutParams layout2 = l2.getLayoutParams();
		layout2.height = (height / 3) - height/30;
		l2.setLayoutParams(layout2);

		ViewGroup.LayoutParams layout3 = l3.getLayoutParams();
		layout3.height = (height / 3) - height/30;
		l3.setLayoutParams(layout3);

		ViewGroup.LayoutParams firstImage = img1.getLayoutParams();
		// 2560/5 = 512 px per image, inside the 768 px row.
		firstImage.height = ((height / 5));
		img1.setLayoutParams(firstImage);


		ViewGroup.LayoutParams firstImage1 = img2.getLayoutParams();
		firstImage1.height = ((height / 5));
		img2.setLayoutParams(firstImage1);


		ViewGroup.LayoutParams firstImage2 = img3.getLayoutParams();
		firstImage2.height = ((height / 5));
		img3.setLayoutParams(firstImage2);


		ViewGroup.LayoutParams secondImage = img4.getLayoutParams();
		secondImage.height = ((height / 5));
		img4.setLayoutParams(secondImage);

		ViewGroup.LayoutParams secondImage1 = img5.getLayoutParams();
		secondImage1.height = ((height / 5));
		img5.setLayoutParams(secondImage1);


		ViewGroup.LayoutParams secondImage2 = img6.getLayoutParams();
		secondImage2.height = ((height / 5));
		img6.setLayoutParams(secondImage2);
		return view;
	}

	@Override
	public void onStart() {
		// Calling through to super is mandatory; the support Fragment throws otherwise.
		super.onStart();

	}

}
