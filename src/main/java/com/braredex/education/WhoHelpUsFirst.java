/*
 * Builds the first who-helps-us page, sizing its three image rows and six images from the screen
 * height so the layout scales with the display. Each row gets a third of the height minus a
 * thirtieth, and each image gets a fifth. With a height of 1920 px, that is 640 − 64 = 576 px per
 * row and 384 px per image, using integer division.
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

public class WhoHelpUsFirst extends Fragment
{
	ListView gridView;
	Button next,previous;
	ImageButton action_back;
	Context context;
	ImageView img1,img2,img3,img4,img5,img6;
	LinearLayout l1,l2,l3;
	int width,height;
	
	/**
	 * The framework recreates fragments through a public no-argument constructor, so this one must
	 * stay.
	 */
	public WhoHelpUsFirst()
	{
	}

	/**
	 * Stores the given context for later use; a fragment recreated by the system comes through the
	 * empty constructor and keeps context null.
	 */
	public WhoHelpUsFirst(Context ct)
	{
		context=ct;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{

		// Inflating with a null root means the root view gets no layout params from a container.
		// The children resized below do have params, from their parents inside the inflated
		// layout.
		View view=inflater.inflate(R.layout.fragment_who_help_one,null);
		
		l1=(LinearLayout)view.findViewById(R.id.imagesLayout);
		l2=(LinearLayout)view.findViewById(R.id.imagesLayout1);
		l3=(LinearLayout)view.findViewById(R.id.imagesLayout2);
		
		img1=(ImageView)view.findViewById(R.id.firstimage);
		img2=(ImageView)view.findViewById(R.id.firstimage1);
		img3=(ImageView)view.findViewById(R.id.firstimage2);
		img4=(ImageView)view.findViewById(R.id.secondImage);
		img5=(ImageView)view.findViewById(R.id.secondImage1);
		img6=(ImageView)view.findViewById(R.id.secondImage2);
		
		// Height is read from the activity's resources, so onCreateView requires the fragment to
		// be attached.
		DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		
		LayoutParams params = l1.getLayoutParams();
		params.height = ((height/3)- (height/30));
		l1.setLayoutParams(params);
		
		LayoutParams params1 = l2.getLayoutParams();
		params1.height = ((height/3)- (height/30));
		l2.setLayoutParams(params1);
		
		LayoutParams params2 = l3.getLayoutParams();
		params2.height = ((height/3)- (height/30));
		l3.setLayoutParams(params2);
		
		
		// Image heights are set separately from the row heights; with 1920 px each image is 384 px
		// inside a 576 px row.
		LayoutParams params4 = img1.getLayoutParams();
		params4.height = (height/5);
		img1.setLayoutParams(params4);
		
		LayoutParams params5 = img2.getLayoutParams();
		params5.height = (height/5);
		img2.setLayoutParams(params5);
		
		LayoutParams params6 = img3.getLayoutParams();
		params6.height = (height/5);
		img3.setLayoutParams(params6);
		
		LayoutParams params7 = img4.getLayoutParams();
		params7.height = (height/5);
		img4.setLayoutParams(params7);
		
		LayoutParams params8 = img5.getLayoutParams();
		params8.height = (height/5);
		img5.setLayoutParams(params8);
		
		LayoutParams params9 = img6.getLayoutParams();
		params9.height = (height/5);
		img6.setLayoutParams(params9);
		
		

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

}
