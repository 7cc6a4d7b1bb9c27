/*
 * Supplies ten counting fragments to a ViewPager, one per position 0 to 9, fixed by the switch in
 * getItem. Each call creates a new fragment instance from the stored context. Position 0 uses
 * MatheGintiActivity and position 1 Fragment_El_Twenty, and positions 2 to 9 follow the numbered
 * series.
 */
package com.braredex.education.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braredex.education.Fragment_El_Twenty;
import com.braredex.education.MatheGintiActivity;
import com.braredex.education.MatheGintiFragmentEight;
import com.braredex.education.MatheGintiFragmentFive;
import com.braredex.education.MatheGintiFragmentFour;
import com.braredex.education.MatheGintiFragmentNine;
import com.braredex.education.MatheGintiFragmentSec;
import com.braredex.education.MatheGintiFragmentSeven;
import com.braredex.education.MatheGintiFragmentThree;
import com.braredex.education.MathsGintiFragmentSix;

public class MathesCountingPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Must equal the ten cases in getItem; raising it without adding a case makes getItem return
	 * null for the new position.
	 */
	final int PAGE_COUNT = 10;
	Context context;

	public MathesCountingPagerAdapter(FragmentManager fm, Context ct) {
		super(fm);
		context = ct;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		Bundle data = new Bundle();
		switch (position) {
		case 0:
			fragment = new MatheGintiActivity(context);
			// One-based page number in the local bundle: position 0 stores 1 and position 9 stores
			// 10.
			data.putInt("current_page", position + 1);
			break;

		case 1:
			fragment = new Fragment_El_Twenty(context);
			data.putInt("current_page", position + 1);
			break;
			
		case 2:
			// From position 3 on, the number in each class name matches its position, e.g. Three
			// at 3 and Nine at 9; position 2 is named Sec.
			fragment = new MatheGintiFragmentSec(context);
			data.putInt("current_page", position + 1);
			break;

		case 3: 
			fragment = new MatheGintiFragmentThree(context);
			data.putInt("current_page", position + 1);
			break;
			
		case 4: 
			fragment = new MatheGintiFragmentFour(context);
			data.putInt("current_page", position + 1);
			break;
			
		case 5: 
			fragment = new MatheGintiFragmentFive(context);
			data.putInt("current_page", position + 1);
			break;
			
		case 6: 
			// Only this case uses the MathsGinti prefix rather than MatheGinti.
			fragment = new MathsGintiFragmentSix(context);
			data.putInt("current_page", position + 1);
			break;
			
		case 7: 
			fragment = new MatheGintiFragmentSeven(context);
			data.putInt("current_page", position + 1);
			break;
			
		case 8: 
			fragment = new MatheGintiFragmentEight(context);
			data.putInt("current_page", position + 1);
			break;
		
		case 9: 
			fragment = new MatheGintiFragmentNine(context);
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
