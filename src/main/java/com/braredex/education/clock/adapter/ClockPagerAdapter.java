/*
 * Supplies the fragments for a two-page pager: the pager asks getCount for the number of pages and
 * calls getItem for each position below it. getItem returns a new ClockFragmentFirst for position
 * 0 and a new ClockFragmentSecond for position 1.
 */
package com.braredex.education.clock.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braredex.education.clock.fragment.ClockFragmentFirst;
import com.braredex.education.clock.fragment.ClockFragmentSecond;

public class ClockPagerAdapter extends FragmentPagerAdapter {
    Context context;
    /**
     * getItem has cases only for positions 0 and 1, so this count has to match them; any other
     * position would get a null fragment.
     */
    final int PAGE_COUNT = 2;

    public ClockPagerAdapter(FragmentManager fm, Context ct) {
        super(fm);
        context = ct;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        Bundle bundle =  new Bundle();

        switch (position){
            case 0:
                fragment =  new ClockFragmentFirst();
                // "current_page" holds the one-based page number, so position 0 gives 1 and
                // position 1 gives 2.
                bundle.putInt("current_page", position+1);
                break;

            case 1:
                fragment = new ClockFragmentSecond();
                bundle.putInt("current_page", position+1);
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
