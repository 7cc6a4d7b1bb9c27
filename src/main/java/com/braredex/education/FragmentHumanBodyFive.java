/*
 * Supplies one body-parts pager page as a view inflated from a layout, with no logic of its own.
 */
package com.braredex.education;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Body parts page 6: shows fragment_human_body_five as inflated.
 */
public class FragmentHumanBodyFive extends Fragment {
    Context context;

    /**
     * The framework recreates fragments through this public empty constructor, so a page rebuilt
     * that way has context null.
     */
    public FragmentHumanBodyFive() {
    }

    public FragmentHumanBodyFive(Context ct) {
        context = ct;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_human_body_five, null);
        return view;
    }
}
