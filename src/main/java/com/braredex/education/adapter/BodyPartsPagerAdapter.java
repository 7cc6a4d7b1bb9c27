/*
 * Supplies six human-body fragments to a ViewPager, one per position 0 to 5, chosen by the switch
 * in getItem. Each request creates a new fragment instance from the stored context.
 */
package com.braredex.education.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braredex.education.FragmentHumanBody;
import com.braredex.education.FragmentHumanBodyFive;
import com.braredex.education.FragmentHumanBodyFour;
import com.braredex.education.FragmentHumanBodyThree;
import com.braredex.education.FragmentHumanBodyTwo;
import com.braredex.education.FragmentHumanBodyone;

public class BodyPartsPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Equal to the six cases in getItem; any other position returns null.
	 */
	final int PAGE_COUNT = 6;
	Context context;

	public BodyPartsPagerAdapter(FragmentManager fm, Context ct) {
		super(fm);
		context = ct;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		Bundle data = new Bundle();
		switch (position) {
		case 0:
			fragment = new FragmentHumanBody(context);
			// One-based page number: position 0 stores 1 and position 5 stores 6.
			data.putInt("current_page", position + 1);
			break;

		case 1:
			// From here the number in the class name lags the position by one: position 1 is
			// "one", and position 5 is "Five".
			fragment = new FragmentHumanBodyone(context);
			data.putInt("current_page", position + 1);
			break;

		case 2:
			fragment = new FragmentHumanBodyTwo(context);
			data.putInt("current_page", position + 1);
			break;
			
		case 3:
			fragment = new FragmentHumanBodyThree(context);
			data.putInt("current_page", position + 1);
			break;
		
		case 4:
			fragment = new FragmentHumanBodyFour(context);
			data.putInt("current_page", position + 1);
			break;
			
		case 5:
			fragment = new FragmentHumanBodyFive(context);
			data.putInt("current_page", position + 1);
			break;
		
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}

}
