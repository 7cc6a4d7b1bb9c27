/*
 * Fills a list with day names, one row per string, caching each row's title view in a holder
 * stored as the row's tag so recycled rows skip the lookup. Even and odd positions get different
 * backgrounds and opposite horizontal text offsets. getItem returns null and getItemId returns 0
 * for every position, so row content comes only from dayNames.
 */
package com.braredex.education.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braredex.education.R;

import java.util.ArrayList;

public class DOWAdapter extends BaseAdapter {
	LayoutInflater mInflater = null;
	private Context context;
	/**
	 * Read directly by getCount and getView; its size decides how many rows the list shows.
	 */
	private final ArrayList<String> dayNames;
	int width, height;
	private Typeface font;

	public DOWAdapter(Context context, ArrayList<String> dayNames) {
		this.context = context;
		this.dayNames = dayNames;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		this.width = displayMetrics.widthPixels;
		this.height = displayMetrics.heightPixels;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppViewHolder holder = null;
		String dayName = dayNames.get(position);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.dow_list_items, null);
			holder = new AppViewHolder();
			// The typeface is loaded only when a new row is inflated; recycled rows reuse the one
			// already in the font field.
			font = Typeface.createFromAsset(context.getAssets(), "arial.ttf");

			holder.mTitle = (TextView) convertView.findViewById(R.id.dow_list_item_image);
			convertView.setTag(holder);
		} else {
			// Relies on every row having been tagged with an AppViewHolder when inflated, or the
			// cast fails.
			holder = (AppViewHolder) convertView.getTag();
		}
		// Alternate row backgrounds and text offset
		if (position % 2 == 0) {
			// Even positions such as 4 get boy_bg with left padding -45; odd ones such as 3 get
			// girl_bg with +45. The top padding is always 30.
			holder.mTitle.setBackgroundResource(R.drawable.boy_bg);
			holder.mTitle.setPadding(-45, 30, 0, 0);
		} else {
			holder.mTitle.setBackgroundResource(R.drawable.girl_bg);
			holder.mTitle.setPadding(45, 30, 0, 0);
		}
		// Text, background and padding are set on every call, so a recycled row never keeps the
		// previous position's styling.
		holder.mTitle.setText(dayName);
		holder.mTitle.setTypeface(font);
		return convertView;
	}

	public class AppViewHolder
	{
		private TextView mTitle = null;
	}

	@Override
	public int getCount() {
		return dayNames.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
}
