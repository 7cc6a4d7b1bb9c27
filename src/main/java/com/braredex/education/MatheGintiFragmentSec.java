/*
 * Supplies one counting pager page as a view inflated from a layout, with no logic of its own.
 */
package com.braredex.education;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Counting page 3: shows fragment_counting_three, the numbers 21 to 30.
 */
public class MatheGintiFragmentSec extends Fragment {
    Context context;

    /**
     * The framework recreates fragments through this public empty constructor, so a page rebuilt
     * that way has context null.
     */
    public MatheGintiFragmentSec() {
    }

    public MatheGintiFragmentSec(Context ct) {
        context = ct;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_counting_three, null);
        return view;
    }
}
