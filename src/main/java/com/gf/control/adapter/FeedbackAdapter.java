/*
 * Keeps its own list of FeedbackEntry rows, which callers fill through getItems. Rows use the
 * platform's two-line list item layout.
 */
package com.gf.control.adapter;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TwoLineListItem;

/**
 * Two-line rows (title over detail) of the feedback history.
 */
public class FeedbackAdapter extends BaseAdapter {
	final Context context;
	final List<FeedbackEntry> items = new ArrayList<FeedbackEntry>();

	public FeedbackAdapter(Context context) {
		this.context = context;
	}

	/**
	 * This is the live list, not a copy, so the view shows changes only after
	 * notifyDataSetChanged.
	 */
	public List<FeedbackEntry> getItems() {
		return items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused view is taken to be a simple_list_item_2 row, which the TwoLineListItem cast
		// below depends on.
		if (convertView == null) {
			convertView = View.inflate(context, android.R.layout.simple_list_item_2, null);
		}
		TwoLineListItem row = (TwoLineListItem) convertView;
		row.getText1().setText(items.get(position).title);
		row.getText2().setText(items.get(position).detail);
		return convertView;
	}
}
