/*
 * Fragment that inflates the wild animal page as three image rows and fits them to the screen
 * height. Each row gets one third of the height minus a thirtieth. The first image gets a sixth of
 * the height and the other five a fifth, so the layout scales with the device's pixel height.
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

public class WildAnimals extends Fragment{

    ListView gridView;
    ImageButton action_back;
    Button previous;
    Button next;
    int width,height;
    Context context;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    ImageView img6;
    LinearLayout l1,l2,l3;

    /**
     * Needed so the framework can recreate the fragment, in which case context stays null.
     */
    public WildAnimals() {
    }

    /**
     * onCreateView reads the display metrics from the host activity, not from this context.
     */
    public WildAnimals(Context ct){
        context=ct;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_wild_animal,null);

        l1=(LinearLayout)view.findViewById(R.id.imagesLayout);
        l2=(LinearLayout)view.findViewById(R.id.imagesLayout1);
        l3=(LinearLayout)view.findViewById(R.id.imagesLayout2);
        img1=(ImageView)view.findViewById(R.id.firstimage);
        img2=(ImageView)view.findViewById(R.id.firstimage1);
        img3=(ImageView)view.findViewById(R.id.firstimage2);
        img4= (ImageView)view.findViewById(R.id.secondImage);
        img5= (ImageView)view.findViewById(R.id.secondImage1);
        img6= (ImageView)view.findViewById(R.id.secondImage2);

        // onCreateView runs after the fragment is attached, so getActivity returns the host here.
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;

        ViewGroup.LayoutParams llp=l1.getLayoutParams();
        // Integer division truncates each term, for example a height of 1280 gives 426 - 42 = 384
        // pixels for each row.
        llp.height=height/3-height/30;
        l1.setLayoutParams(llp);

        llp=l2.getLayoutParams();
        llp.height=height/3-height/30;

        l2.setLayoutParams(llp);

        llp=l3.getLayoutParams();
        llp.height=height/3-height/30;
        l3.setLayoutParams(llp);

        llp=img1.getLayoutParams();
        // The first image is shorter than the rest, 213 pixels against 256 at a height of 1280.
        llp.height=height/6;
        img1.setLayoutParams(llp);

        llp=img2.getLayoutParams();
        llp.height=height/5;
        img2.setLayoutParams(llp);

        llp=img3.getLayoutParams();
        llp.height=height/5;
        img3.setLayoutParams(llp);

        llp=img4.getLayoutParams();
        llp.height=height/5;
        img4.setLayoutParams(llp);

        llp=img5.getLayoutParams();
        llp.height=height/5;
        img5.setLayoutParams(llp);

        llp=img6.getLayoutParams();
        llp.height=height/5;
        img6.setLayoutParams(llp);
        // Returned with all three rows and six images resized.
        return view;
    }

    @Override
    public void onStart() {
        // No behavior beyond the base fragment's onStart.
        super.onStart();
    }
}
