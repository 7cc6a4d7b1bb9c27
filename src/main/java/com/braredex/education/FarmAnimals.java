/*
 * Builds a page of eight images in four rows and sizes every row and image from the screen height
 * in pixels, so the page scales with the device rather than with fixed values from the layout.
 * onCreateView inflates the layout, binds the four row containers and the eight image views, then
 * overwrites each one's height in turn. Widths keep whatever the XML gives them. Only the bound
 * views and the measured size are kept in fields after that call.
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

public class FarmAnimals extends Fragment
{
    Context context;

    ListView gridView;

    LinearLayout l1, l2, l3, l4;
    ImageView img1, img2, img3, img4, img5, img6, img7, img8;
    int width, height;
    public FarmAnimals()
    {

    }
    /**
     * onCreateView reads the display metrics from the host activity, not from this context.
     */
    public FarmAnimals(Context ct)
    {
        context=ct;
    }
    ImageButton action_back;
    Button previous,next;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {

        // Inflated with no parent view, so the returned root is not attached here; the fragment
        // manager places it into the container afterwards.
        View view = inflater.inflate(R.layout.fragment_firm_animals, null);


        l1=(LinearLayout) view.findViewById(R.id.imagesLayout);
        l2=(LinearLayout) view.findViewById(R.id.imagesLayout1);
        l3=(LinearLayout) view.findViewById(R.id.imagesLayout2);
        l4=(LinearLayout) view.findViewById(R.id.imagesLayout3);

        img1=(ImageView) view.findViewById(R.id.firstimage);
        img2=(ImageView) view.findViewById(R.id.firstimage1);
        img3=(ImageView) view.findViewById(R.id.firstimage2);
        // img7 and img8 take the fourth entry of each id series, so the field numbers do not
        // follow the order of the rows.
        img7=(ImageView) view.findViewById(R.id.firstimage3);

        img4=(ImageView) view.findViewById(R.id.secondImage);
        img5=(ImageView) view.findViewById(R.id.secondImage1);
        img6=(ImageView) view.findViewById(R.id.secondImage2);
        img8=(ImageView) view.findViewById(R.id.secondImage3);

        // The metrics come through getActivity(), which is attached while onCreateView runs;
        // heightPixels is the height of the whole display, not the height given to this fragment.
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        ViewGroup.LayoutParams params = l1.getLayoutParams();
        // Each row gets a third of the screen less a thirtieth, truncated by integer division at
        // each step: for a height of 1920 this is 640 - 64 = 576 px, and for 2000 it is 666 - 66 =
        // 600 px.
        params.height= height/3  - height/30 + 0 ;
        // Handing the params back through setLayoutParams is what requests a new layout pass;
        // changing the height field alone would not.
        l1.setLayoutParams(params);

        params = l2.getLayoutParams();
        params.height= height/3  - height/30 + 0 ;
        l2.setLayoutParams(params);

        params = l3.getLayoutParams();
        params.height= height/3   - height/30 + 0 ;
        l3.setLayoutParams(params);

        params = l4.getLayoutParams();
        params.height= height/3   - height/30 + 0 ;
        l4.setLayoutParams(params);

        params = img1.getLayoutParams();
        // Each image is a fifth of the screen height, so on a 1920 px screen it gets 384 px and
        // leaves 192 px of its 576 px row.
        params.height= height/5  + 0 ;
        img1.setLayoutParams(params);

        params = img2.getLayoutParams();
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

        params = img7.getLayoutParams();
        params.height= height/5  + 0 ;
        img7.setLayoutParams(params);

        params = img8.getLayoutParams();
        params.height= height/5  + 0 ;
        img8.setLayoutParams(params);

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();

    }

}
