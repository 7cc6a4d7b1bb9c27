/*
 * Supplies the four vegetable pages to a ViewPager. getItem builds a new fragment for the
 * requested index and hands it the Context stored at construction, while getCount fixes the total
 * at four.
 */
package com.braredex.education.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braredex.education.VegitablesFirst;
import com.braredex.education.VegitablesFour;
import com.braredex.education.VegitablesThree;
import com.braredex.education.Vegitablestwo;

public class VegitablesPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Must equal the number of cases in getItem. The pager only asks for indices below this count,
	 * so pages 0 to 3 are the only ones ever requested.
	 */
	final int PAGE_COUNT = 4;
	Context context;

	/**
	 * The Context is kept so that each fragment built later in getItem receives it through its
	 * constructor.
	 */
	public VegitablesPagerAdapter(FragmentManager fm, Context ct) {
		super(fm);
		context = ct;
	}

	@Override
	public Fragment getItem(int page) {
		Fragment fragment = null;
		Bundle data = new Bundle();
		switch (page) {
		case 0:
			fragment = new VegitablesFirst(context);
			data.putInt("current_page", page + 1);
			break;
		case 1:
			fragment = new Vegitablestwo(context);
			data.putInt("current_page", page + 1);
			break;
		case 2:
			fragment = new VegitablesThree(context);
			data.putInt("current_page", page + 1);
			break;
		case 3:
			fragment = new VegitablesFour(context);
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
