/*
 * Fills a list with month names, one row per string, caching each row's title and sound image
 * views in a holder stored as the row's tag. New rows are inflated and tagged, and recycled rows
 * take their holder back from the tag. Only the title's text and typeface are set per position.
 * getItem returns null and getItemId returns 0 for every position, so row content comes only from
 * monthNames.
 */
package com.braredex.education.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braredex.education.R;

import java.util.ArrayList;

public class MOYImageAdapter extends BaseAdapter {
	LayoutInflater mInflater = null;
	private Context context;
	private final ArrayList<String> monthNames;
	private Typeface font;
	int width, height;

	public MOYImageAdapter(Context context, ArrayList<String> monthNames) {
		this.context = context;
		this.monthNames = monthNames;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		DisplayMetrics displayMetrics = context.getResources()
				.getDisplayMetrics();
		this.width = displayMetrics.widthPixels;
		this.height = displayMetrics.heightPixels;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppViewHolder holder = null;
		String monthName = monthNames.get(position);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.moy_list_items, null);
			holder = new AppViewHolder();
			// The typeface is loaded only when a new row is inflated; recycled rows keep using the
			// one in the font field.
			font = Typeface.createFromAsset(context.getAssets(), "arial.ttf");

			holder.mTitle = (TextView) convertView
					.findViewById(R.id.moy_list_item_image);
			holder.sound = (ImageView) convertView.findViewById(R.id.sound);
			convertView.setTag(holder);
		} else {
			// Recycled rows must carry the holder set when they were inflated, or this cast fails.
			holder = (AppViewHolder) convertView.getTag();
		}
		// Set on every call so a reused row shows its new position's month, e.g. a row first used
		// for position 0 now showing position 7's name.
		holder.mTitle.setText(monthName);

		holder.mTitle.setTypeface(font);

		return convertView;
	}

	public class AppViewHolder {
		private TextView mTitle = null;
		private ImageView sound = null;
	}

	@Override
	public int getCount() {
		// The row count follows the list's size; an empty list shows no rows.
		return monthNames.size();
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
