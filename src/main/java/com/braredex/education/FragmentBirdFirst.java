/*
 * Lays out a page of six images in three rows and sizes each row and image from the screen height
 * in pixels, so the page scales with the device. onCreateView inflates the layout, binds the three
 * row containers and the six image views, then overwrites their heights one by one, leaving widths
 * at their XML values. Unlike the other images on this page, the first one is given a shorter
 * height. Apart from the bound views, only the measured screen size stays in fields after the
 * call.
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

public class FragmentBirdFirst extends Fragment
{
    Context context;

    ListView gridView;

    LinearLayout l1, l2, l3;
    ImageView img1, img2, img3, img4, img5, img6;
    int width, height;
    public FragmentBirdFirst()
    {
    }

    /**
     * onCreateView reads the display metrics from the host activity, not from the context passed here.
     */
    public FragmentBirdFirst(Context ct)
    {
        context=ct;
    }

    ImageButton action_back;
    Button previous,next;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
        // Inflated without a parent view; the fragment manager attaches the returned root to the
        // container.
        View view = inflater.inflate(R.layout.fragment_bird_one, null);


        l1=(LinearLayout) view.findViewById(R.id.imagesLayout);
        l2=(LinearLayout) view.findViewById(R.id.imagesLayout1);
        l3=(LinearLayout) view.findViewById(R.id.imagesLayout2);

        img1=(ImageView) view.findViewById(R.id.firstimage);
        img2=(ImageView) view.findViewById(R.id.firstimage1);
        img3=(ImageView) view.findViewById(R.id.firstimage2);

        img4=(ImageView) view.findViewById(R.id.secondImage);
        img5=(ImageView) view.findViewById(R.id.secondImage1);
        img6=(ImageView) view.findViewById(R.id.secondImage2);

        // getActivity() is attached during onCreateView, and heightPixels is the whole display
        // height in pixels, not the space this fragment receives.
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        ViewGroup.LayoutParams params = l1.getLayoutParams();
        // Each row takes height/3 - height/30 with integer division, for example 640 - 64 = 576 px
        // on a 1920 px screen.
        params.height= height/3  - height/30 + 0 ;
        // Setting the params back is what requests a new layout; editing the height field alone
        // would not trigger one.
        l1.setLayoutParams(params);

        params = l2.getLayoutParams();
        params.height= height/3  - height/30 + 0 ;
        l2.setLayoutParams(params);

        params = l3.getLayoutParams();
        params.height= height/3   - height/30 + 0 ;
        l3.setLayoutParams(params);

        params = img1.getLayoutParams();
        // The first image uses a sixth of the height, 320 px on a 1920 px screen, while the other
        // five use a fifth.
        params.height= height/6  + 0 ;
        img1.setLayoutParams(params);

        params = img2.getLayoutParams();
        // A fifth of the screen height: 384 px on a 1920 px screen, leaving 192 px of each 576 px
        // row.
        params.height= height/5  + 0 ;
        img2.setLayoutParams(params);

        params = img3.getLayoutParams();
        params.height= height/5  + 0 ;
        img3.setLayoutParams(params);

        params = img4.getLayoutParams();
        params.height= height/5  + 0 ;
        img4.setLayoutParams(params);

        params = img5.getLayoutParams();
        params.height= height/5  + 0 ;
        img5.setLayoutParams(params);

        params = img6.getLayoutParams();
        params.height= height/5  + 0 ;
        img6.setLayoutParams(params);

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();

    }

}
