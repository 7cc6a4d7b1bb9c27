/*
 * Inflates the third fruit page, with three sized rows and six images. Rows get height/3 -
 * height/30, img1 height/6 and the other five images height/5, using integer division of the
 * screen's pixel height. Example: a height of 2400 gives rows of 800 - 80 = 720, img1 400 and the
 * rest 480.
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

public class FruitsFragmentsThird extends Fragment {
    /**
     * Set only by the one-argument constructor; it stays null when the no-argument constructor is
     * used.
     */
    Context context;
    LinearLayout l1, l2, l3, l4;
    int width, height;
    ImageView img1, img2, img3, img4, img5, img6, img7, img8;
    Button next, previous;
    ImageButton action_back;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must exist.
     */
    public FruitsFragmentsThird()
    {
    }

    public FruitsFragmentsThird(Context ct)
    {
        this.context = ct;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // With a null parent, the layout_ attributes on the layout's root element are not applied.
        View view = inflater.inflate(R.layout.fruite3, null);
        l1 = (LinearLayout) view.findViewById(R.id.imagesLayout);
        l2 = (LinearLayout) view.findViewById(R.id.imagesLayout1);
        l3 = (LinearLayout) view.findViewById(R.id.imagesLayout2);
        l4 = (LinearLayout) view.findViewById(R.id.imagesLayout3);
        img1 = (ImageView) view.findViewById(R.id.firstimage);
        img2 = (ImageView) view.findViewById(R.id.firstimage1);
        img3 = (ImageView) view.findViewById(R.id.firstimage2);
        img4 = (ImageView) view.findViewById(R.id.secondImage);
        img5 = (ImageView) view.findViewById(R.id.secondImage1);
        img6 = (ImageView) view.findViewById(R.id.secondImage2);
        // Metrics come from the host activity, as on the second page.
        DisplayMetrics dimension = getActivity().getResources().getDisplayMetrics();
        width = dimension.widthPixels;
        height = dimension.heightPixels;

        // Only three rows are resized; the fourth row keeps its layout height.
        ViewGroup.LayoutParams params1 = l1.getLayoutParams();
        params1.height = (height / 3 - height / 30);
        l1.setLayoutParams(params1);
        ViewGroup.LayoutParams params2 = l2.getLayoutParams();
        params2.height = (height / 3 - height / 30);
        l2.setLayoutParams(params2);
        ViewGroup.LayoutParams params3 = l3.getLayoutParams();
        params3.height = (height / 3 - height / 30);
        l3.setLayoutParams(params3);

        ViewGroup.LayoutParams params4_1 = img1.getLayoutParams();
        // As on the second page, img1 gets a sixth of the height and the rest a fifth.
        params4_1.height = (height / 6);
        img1.setLayoutParams(params4_1);
        ViewGroup.LayoutParams params4_2 = img2.getLayoutParams();
        params4_2.height = (height / 5);
        img2.setLayoutParams(params4_2);
        ViewGroup.LayoutParams params4_3 = img3.getLayoutParams();
        params4_3.height = (height / 5);
        img3.setLayoutParams(params4_3);
        ViewGroup.LayoutParams params5_1 = img4.getLayoutParams();
        params5_1.height = (height / 5);
        img4.setLayoutParams(params5_1);
        ViewGroup.LayoutParams params5_2 = img5.getLayoutParams();
        params5_2.height = (height / 5);
        img5.setLayoutParams(params5_2);
        ViewGroup.LayoutParams params5_3 = img6.getLayoutParams();
        params5_3.height = (height / 5);
        img6.setLayoutParams(params5_3);
        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }
}
