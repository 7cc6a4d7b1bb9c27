/*
 * A fragment that inflates a layout of three image rows and sizes them from the screen height.
 * Each row gets just under a third of the height, and each of the six images gets a fifth.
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

public class DomesticAnimals extends Fragment {

	int width,height;

	Button next,previous;
	Context context;

	LinearLayout l1,l2,l3;
	ImageView img1,img2,img3,img4,img5,img6;
	ListView gridView;
	ImageButton action_back;

	/**
	 * Android recreates fragments through the public no-argument constructor; in that case context
	 * stays null.
	 */
	public DomesticAnimals() {
	}

	/**
	 * The display metrics used for sizing come from the fragment's host, not from this context.
	 */
	public DomesticAnimals(Context ct) {
		context = ct;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,

			Bundle savedInstanceState) {

		// Inflating with a null parent means the root view's layout_ attributes from the XML are
		// not applied here.
		View view = inflater.inflate(R.layout.fragment_domestic_animal, null);

		l1=(LinearLayout)view.findViewById(R.id.imagesLayout);
		l2=(LinearLayout)view.findViewById(R.id.imagesLayout1);
		l3=(LinearLayout)view.findViewById(R.id.imagesLayout2);

		img1=(ImageView)view.findViewById(R.id.firstimage);
		img2=(ImageView)view.findViewById(R.id.firstimage1);
		img3=(ImageView)view.findViewById(R.id.firstimage2);
		img4=(ImageView)view.findViewById(R.id.secondImage);
		img5=(ImageView)view.findViewById(R.id.secondImage1);
		img6=(ImageView)view.findViewById(R.id.secondImage2);

		
		DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;
		
		ViewGroup.LayoutParams lp = l1.getLayoutParams();
        // Integer math gives each row nine tenths of a third. For a height of 1920 that is 640 −
        // 64 = 576 px, so three rows use 1728 px.
        lp.height= height/3-((height/3)/10);
		l1.setLayoutParams(lp);
		
		ViewGroup.LayoutParams lp1 = l2.getLayoutParams();
		lp1.height= height/3-((height/3)/10);
		l2.setLayoutParams(lp1);
		
		ViewGroup.LayoutParams lp2 = l3.getLayoutParams();
		lp2.height= height/3-((height/3)/10);
		l3.setLayoutParams(lp2);
		
		
		ViewGroup.LayoutParams lp3 = img1.getLayoutParams();
		// A fifth of the height, for example 384 px on a 1920 px screen, fits inside the 576 px
		// row.
		lp3.height= height/5;
		img1.setLayoutParams(lp3);
		
		ViewGroup.LayoutParams lp4 = img2.getLayoutParams();
		lp4.height= height/5;
		img2.setLayoutParams(lp4);
		
		ViewGroup.LayoutParams lp5 = img3.getLayoutParams();
		lp5.height= height/5;
		img3.setLayoutParams(lp5);
		
		ViewGroup.LayoutParams lp6 = img4.getLayoutParams();
		lp6.height= height/5;
		img4.setLayoutParams(lp6);
		
		ViewGroup.LayoutParams lp7 = img5.getLayoutParams();
		lp7.height= height/5;
		img5.setLayoutParams(lp7);
		
		ViewGroup.LayoutParams lp8 = img6.getLayoutParams();
		lp8.height= height/5;
		img6.setLayoutParams(lp8);
		return view;

	}

	/**
	 * Nothing beyond the superclass start happens here.
	 */
	@Override
	public void onStart() 
	{

		super.onStart();

		
	}

	

}
