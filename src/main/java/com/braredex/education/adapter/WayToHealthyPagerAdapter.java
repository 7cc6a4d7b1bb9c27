/*
 * Supplies three health pages to a ViewPager. getItem creates a fresh fragment for each index and
 * passes it the Context saved by the constructor, and getCount limits the pager to three pages.
 */
package com.braredex.education.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braredex.education.FragmentCareBodies;
import com.braredex.education.FragmentWayToHealthyFirst;
import com.braredex.education.FragmentWayToHealthySec;

public class WayToHealthyPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Kept equal to the three cases in getItem, so the pager never requests an index the switch
	 * does not handle.
	 */
	final int PAGE_COUNT = 3;
	Context context;

	public WayToHealthyPagerAdapter(FragmentManager fm, Context ct) {
		super(fm);
		context = ct;
	}

	@Override
	public Fragment getItem(int page) {
		Fragment fragment = null;
		Bundle data = new Bundle();
		switch (page) {
		case 0:
			fragment = new FragmentWayToHealthyFirst(context);
			data.putInt("current_page", page + 1);
			break;
		case 1:
			fragment = new FragmentWayToHealthySec(context);
			data.putInt("current_page", page + 1);
			break;
		case 2:
			// The last page, index 2, shows the body-care fragment.
			fragment = new FragmentCareBodies(context);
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
