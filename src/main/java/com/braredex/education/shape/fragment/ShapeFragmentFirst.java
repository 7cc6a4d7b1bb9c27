/*
 * Supplies one shapes pager page as a view inflated from a layout, with no state of its own.
 */
package com.braredex.education.shape.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.braredex.education.R;

/**
 * Shapes page 1: shows fragment_shape_one as inflated.
 */
public class ShapeFragmentFirst extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_shape_one, null);
        return view;
    }
}
