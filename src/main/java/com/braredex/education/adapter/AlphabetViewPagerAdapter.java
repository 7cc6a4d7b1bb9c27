/*
 * Builds one ViewPager page per AlphabetModel, showing a capital and small letter, two words and
 * two pictures. instantiateItem picks one of two layouts from the small letter, fills the views
 * from the model, applies a font loaded from assets and adds the page to the container. The
 * inflated view itself is returned as the page key, so isViewFromObject compares by identity and
 * destroyItem removes that same view. The page count follows the size of the list given to the
 * constructor.
 */
package com.braredex.education.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braredex.education.R;
import com.braredex.education.modals.AlphabetModel;

import java.util.ArrayList;

public class AlphabetViewPagerAdapter extends PagerAdapter {
	Context context;
	int width;
	int height;
	LayoutInflater inflater;
	private Typeface font;
	MediaPlayer mp1;
	MediaPlayer mp2;
	MediaPlayer mp3;
	MediaPlayer mp4;
	MediaPlayer mp5;
	MediaPlayer mp6;
	MediaPlayer mp7;
	MediaPlayer mp8, mp9, mp10;

	/**
	 * Assigned by reference in the constructor, so getCount reads the list's size at each call.
	 */
	ArrayList<AlphabetModel> AllalphabetList = null; 
	
	public AlphabetViewPagerAdapter(Context mcontext,
			ArrayList<AlphabetModel> alphabetList) {
		context = mcontext;
		AllalphabetList = alphabetList;
		// Screen size in pixels is read once at construction and kept in width and height.
		DisplayMetrics displayMetrics = context.getResources()
				.getDisplayMetrics();
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;
	}

	@Override
	public int getCount() {
		return AllalphabetList.size();
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		// The page view is its own key.
		return v == o;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		AlphabetModel alphabet = AllalphabetList.get(position);
		View itemView; 

			// The small name must be non-null here, or the equalsIgnoreCase calls below throw a
			// NullPointerException.
			String secondname = alphabet.getSmallName();
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Letters with descenders use a different layout
			if (secondname.equalsIgnoreCase("g")
					|| secondname.equalsIgnoreCase("j")
					|| secondname.equalsIgnoreCase("p")
					|| secondname.equalsIgnoreCase("q")
					|| secondname.equalsIgnoreCase("y")) {
				// The match ignores case, so "y" or "Y" takes viewpager_item_other while "a" takes
				// viewpager_item. Passing false leaves the view unattached so it is added exactly
				// once below and can be returned as the page key.
				itemView = inflater.inflate(R.layout.viewpager_item_other,
						container, false);
			} else {
				itemView = inflater.inflate(R.layout.viewpager_item, container,
						false);

			}

			// The typeface is created from the asset file each time a page is built and kept in
			// the shared font field.
			font = Typeface.createFromAsset(context.getAssets(),
					"HelveticaNeueLTStd Lt.ttf");
			// Both layouts must contain every id looked up here, since the results are used
			// without null checks.
			TextView CapitalName = (TextView) itemView
					.findViewById(R.id.firstname);
			TextView SmallName = (TextView) itemView
					.findViewById(R.id.secondname);
			TextView FirstName = (TextView) itemView.findViewById(R.id.firsttext);
			TextView SecondName = (TextView) itemView
					.findViewById(R.id.secondtext);

			ImageView FirstImage = (ImageView) itemView.findViewById(R.id.firstimage);
			ImageView SecondImage = (ImageView) itemView
					.findViewById(R.id.secondImage);
			LinearLayout layout = (LinearLayout) itemView
					.findViewById(R.id.lattersLayout);

			CapitalName.setText(alphabet.getCapitalName());
			SmallName.setText(alphabet.getSmallName());
			FirstName.setText(alphabet.getFirstName());
			SecondName.setText(alphabet.getSecondName());
			FirstImage.setImageResource(alphabet.getFirstImage());
			SecondImage.setImageResource(alphabet.getSecondImage());

			CapitalName.setTypeface(font);
			SmallName.setTypeface(font);
			FirstName.setTypeface(font);
			SecondName.setTypeface(font);

		// Adding the view and returning that same object is what lets the identity check in
		// isViewFromObject match the page.
		container.addView(itemView);
		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The cast requires the root of both inflated layouts to be a RelativeLayout; any other
		// root throws ClassCastException.
		container.removeView((RelativeLayout) object);
	}
}
