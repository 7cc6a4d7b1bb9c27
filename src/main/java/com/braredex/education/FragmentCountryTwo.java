/*
 * Shows the fragment_country_two layout with the sizes from its XML. onCreateView inflates it and
 * returns it without any display-based resizing. onStart only defers to the superclass.
 */
package com.braredex.education;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

public class FragmentCountryTwo extends Fragment {
    Context context;
    ImageButton action_back;
    ListView gridView;
    Button next, previous;
    ImageView img1, img2, img3, img4, img5, img6;
    int width, height;
    LinearLayout l1, l2, l3;

    /**
     * The framework uses this constructor to re-create the fragment, and context then stays null.
     */
    public FragmentCountryTwo() {
    }

    public FragmentCountryTwo(Context ct) {
        context = ct;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's XML layout params are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_country_two, null);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

}
