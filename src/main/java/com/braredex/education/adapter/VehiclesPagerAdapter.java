/*
 * Supplies the four vehicle pages to a ViewPager. getItem creates a fresh fragment for each index
 * from 0 to 3 and passes it the Context captured by the constructor, and getCount reports four
 * pages.
 */
package com.braredex.education.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braredex.education.SpecialVehicle;
import com.braredex.education.VehicleDrawnByAnimals;
import com.braredex.education.VehiclesFirst;
import com.braredex.education.VehiclesSecond;

public class VehiclesPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Matches the four cases in getItem, because the pager requests only indices below this value.
	 */
	final int PAGE_COUNT = 4;
	Context context;

	public VehiclesPagerAdapter(FragmentManager fm, Context ct) {
		super(fm);
		context = ct;
	}

	@Override
	public Fragment getItem(int page) {
		Fragment fragment = null;
		Bundle data = new Bundle();
		// The order of the cases sets the swipe order: the first page, then the second, then
		// special vehicles, then vehicles drawn by animals.
		switch (page) {
		case 0:
			fragment = new VehiclesFirst(context);
			data.putInt("current_page", page + 1);
			break;
		case 1:
			fragment = new VehiclesSecond(context);
			data.putInt("current_page", page + 1);
			break;
		case 2:
			fragment = new SpecialVehicle(context);
			data.putInt("current_page", page + 1);
			break;
		case 3:
			fragment = new VehicleDrawnByAnimals(context);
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
