/*
 * Supplies two country fragments to a ViewPager, creating a new one from the stored context for
 * position 0 or 1.
 */
package com.braredex.education.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braredex.education.FragmentCountryFirst;
import com.braredex.education.FragmentCountryTwo;

public class CountryPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Must equal the two cases in getItem; any higher position falls through and returns null.
	 */
	final int PAGE_COUNT = 2;
	Context context;

	public CountryPagerAdapter(FragmentManager fm, Context ct) {
		super(fm);
		context = ct;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		Bundle data = new Bundle();
		switch (position) {
		case 0:
			fragment = new FragmentCountryFirst(context);
			// Stores the one-based page number in the local bundle: position 0 gives 1, position 1
			// gives 2.
			data.putInt("current_page", position + 1);
			break;

		case 1:
			fragment = new FragmentCountryTwo(context);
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
