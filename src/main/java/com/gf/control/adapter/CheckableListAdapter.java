package com.gf.control.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Menu rows of the trade navigation screens: one text per row, with the icon of the same position
 * on its left when an icon array is given (null: text only).
 */
public class CheckableListAdapter extends BaseAdapter {
	private Context context;
	private String[] items;
	private int[] icons;

	public CheckableListAdapter(Context context, String[] items, int[] icons) {
		this.context = context;
		this.items = items;
		this.icons = icons;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		row.setText(items[position]);
		row.setTextSize(18);
		row.setPadding(20, 24, 20, 24);
		row.setCompoundDrawablePadding(16);
		int icon = icons != null && position < icons.length ? icons[position] : 0;
		row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
		return row;
	}
}
