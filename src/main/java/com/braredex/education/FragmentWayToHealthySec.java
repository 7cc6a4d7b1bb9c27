/*
 * Supplies one pager page on staying healthy as a view inflated from a layout, with no logic of
 * its own.
 */
package com.braredex.education;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ways to stay healthy page 2: shows fragment_way_to_healthy_two as inflated.
 */
public class FragmentWayToHealthySec extends Fragment {
    Context context;

    /**
     * The framework recreates fragments through this public empty constructor, so a page rebuilt
     * that way has context null.
     */
    public FragmentWayToHealthySec() {
    }

    public FragmentWayToHealthySec(Context ct) {
        context = ct;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_way_to_healthy_two, null);
        return view;
    }
}
