/*
 * Supplies two pages to a ViewPager. getItem builds a new fragment for index 0 or 1 and passes it
 * the Context from the constructor, and getCount fixes the total at two.
 */
package com.braredex.education.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braredex.education.WhoHelpUsFirst;
import com.braredex.education.WhoHelpUsSecond;

public class WhoHelpUsAdapter extends FragmentPagerAdapter {
	/**
	 * Two pages, so the pager requests only index 0 and index 1, which matches the two cases
	 * below.
	 */
	final int PAGE_COUNT = 2;
	Context context;

	public WhoHelpUsAdapter(FragmentManager fm, Context ct) {
		super(fm);
		context = ct;
	}

	@Override
	public Fragment getItem(int page) {
		Fragment fragment = null;
		Bundle data = new Bundle();
		switch (page) {
		case 0:
			fragment = new WhoHelpUsFirst(context);
			data.putInt("current_page", page + 1);
			break;
		case 1:
			fragment = new WhoHelpUsSecond(context);
			data.putInt("current_page", page + 1);
			break;
		}

		return fragment;
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}

}
