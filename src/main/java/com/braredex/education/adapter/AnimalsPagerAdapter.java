/*
 * Supplies four animal-category fragments to a ViewPager in a fixed order: wild, domestic, farm,
 * then pet. getItem builds a new fragment from the stored context each time the pager asks for a
 * position.
 */
package com.braredex.education.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braredex.education.DomesticAnimals;
import com.braredex.education.FarmAnimals;
import com.braredex.education.PetAnimals;
import com.braredex.education.WildAnimals;

public class AnimalsPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Must match the four cases in getItem; any position outside 0 to 3 falls through the switch
	 * and returns null.
	 */
	final int PAGE_COUNT = 4;
	Context context;

	public AnimalsPagerAdapter(FragmentManager fm, Context ct) {
		super(fm);
		context = ct;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		Bundle data = new Bundle();
		switch (position) {
		case 0:
			fragment = new WildAnimals(context);
			// Stores the one-based page number in the local bundle, e.g. position 0 stores 1 and
			// position 3 stores 4.
			data.putInt("current_page", position + 1);
			break;

		case 1:
			fragment = new DomesticAnimals(context);
			data.putInt("current_page", position + 1);
			break;

		case 2:
			fragment = new FarmAnimals(context);
			data.putInt("current_page", position + 1);
			break;

		case 3:
			fragment = new PetAnimals(context);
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
