package com.braredex.education.shape.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braredex.education.shape.fragment.ShapeFragmentFirst;
import com.braredex.education.shape.fragment.ShapeFragmentFive;
import com.braredex.education.shape.fragment.ShapeFragmentFour;
import com.braredex.education.shape.fragment.ShapeFragmentThree;
import com.braredex.education.shape.fragment.ShapeFragmentTwo;

public class ShapesPagerAdapter extends FragmentPagerAdapter {

	// Total number of fragments.
	final int PAGE_COUNT = 5;
	Context context;

	/**
	 * Constructor of the class.
	 * 
	 * @param fm
	 *            - Fragment manager.
	 * @param ct
	 *            - Context.
	 */
	public ShapesPagerAdapter(FragmentManager fm, Context ct) {
		super(fm);
		this.context = ct;
	}

	/**
	 * Method for switching between fragments.
	 * 
	 * @param position
	 *            - The current page position.
	 */
	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		// Bundle holding the current page number.
		Bundle bundle = new Bundle();
		// Positions 0 to 4 map to the five shape pages in order. Any other position leaves
		// fragment null.
		switch (position) {

		// First fragment of the activity.
		case 0:
			// The stored page number is one-based, so position 0 stores 1 and position 4 stores 5.
			fragment = new ShapeFragmentFirst();
			// Put the current page number in the bundle.
			bundle.putInt("current_page", position + 1);
			break;

		// Second fragment of the activity.
		case 1:
			fragment = new ShapeFragmentTwo();
			// Put the current page number in the bundle.
			bundle.putInt("current_page", position + 1);
			break;

		// Third fragment of the activity.
		case 2:
			fragment = new ShapeFragmentThree();
			// Put the current page number in the bundle.
			bundle.putInt("current_page", position + 1);
			break;

		// Fourth fragment of the activity.
		case 3:
			fragment = new ShapeFragmentFour();
			// Put the current page number in the bundle.
			bundle.putInt("current_page", position + 1);
			break;

		// Fifth fragment of the activity.
		case 4:
			fragment = new ShapeFragmentFive();
			// Put the current page number in the bundle.
			bundle.putInt("current_page", position + 1);
			break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		// PAGE_COUNT must equal the number of switch cases in getItem; a larger value lets the
		// pager ask for a position that has no case, and getItem then returns null.
		return PAGE_COUNT;
	}

}
