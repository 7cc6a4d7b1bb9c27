/*
 * Shows the fragment_sea_animal_two screen scaled to the device. onCreateView inflates the layout
 * and looks up three row containers and six image views. It then sets each height from the
 * display's pixel height, read through the host activity. The sizes are recomputed each time the
 * view is created. onStart only defers to the superclass.
 */
package com.braredex.education;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

public class FragmentSeaAnimalsSecond extends Fragment {
    Context context;
    ImageButton action_back;
    ListView gridView;
    Button next, previous;
    ImageView img1, img2, img3, img4, img5, img6;
    int width, height;
    LinearLayout l1, l2, l3;

    /**
     * The framework uses this public no-argument constructor when re-creating the fragment, and
     * context then stays null.
     */
    public FragmentSeaAnimalsSecond() {
    }

    /**
     * onCreateView reads the display metrics from the host activity, not from ct.
     */
    public FragmentSeaAnimalsSecond(Context ct) {
        context = ct;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not applied. The
        // children keep theirs, and those are modified below.
        View view = inflater.inflate(R.layout.fragment_sea_animal_two, null);
        l1 = (LinearLayout) view.findViewById(R.id.imagesLayout);
        l2 = (LinearLayout) view.findViewById(R.id.imagesLayout1);
        l3 = (LinearLayout) view.findViewById(R.id.imagesLayout2);
        img1 = (ImageView) view.findViewById(R.id.firstimage);
        img2 = (ImageView) view.findViewById(R.id.firstimage1);
        img3 = (ImageView) view.findViewById(R.id.firstimage2);
        img4 = (ImageView) view.findViewById(R.id.secondImage);
        img5 = (ImageView) view.findViewById(R.id.secondImage1);
        img6 = (ImageView) view.findViewById(R.id.secondImage2);
        DisplayMetrics displaymetrics = getActivity().getResources().getDisplayMetrics();
        width = displaymetrics.widthPixels;
        // Pixel height of the display; every size below scales from it.
        height = displaymetrics.heightPixels;
        ViewGroup.LayoutParams params = l1.getLayoutParams();
        // Rows get a third of the height minus a thirtieth, each truncated. At 1920 px that is 640
        // - 64 = 576, and at 1280 px it is 426 - 42 = 384.
        params.height = (height / 3) - (height / 30);
        l1.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = l2.getLayoutParams();
        params1.height = (height / 3) - (height / 30);
        l2.setLayoutParams(params1);
        ViewGroup.LayoutParams params2 = l3.getLayoutParams();
        params2.height = (height / 3) - (height / 30);
        l3.setLayoutParams(params2);
        ViewGroup.LayoutParams params4 = img1.getLayoutParams();
        // Images get a fifth of the height, 384 px at 1920 and 256 px at 1280, which is always
        // less than that screen's row height. Setting the params back triggers a new layout pass.
        params4.height = height / 5;
        img1.setLayoutParams(params4);
        ViewGroup.LayoutParams params5 = img2.getLayoutParams();
        params5.height = height / 5;
        img2.setLayoutParams(params5);
        ViewGroup.LayoutParams params6 = img3.getLayoutParams();
        params6.height = height / 5;
        img3.setLayoutParams(params6);
        ViewGroup.LayoutParams params7 = img4.getLayoutParams();
        params7.height = height / 5;
        img4.setLayoutParams(params7);
        ViewGroup.LayoutParams params8 = img5.getLayoutParams();
        params8.height = height / 5;
        img5.setLayoutParams(params8);
        ViewGroup.LayoutParams params9 = img6.getLayoutParams();
        params9.height = height / 5;
        img6.setLayoutParams(params9);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

}
