/*
 * Adapter that shows exactly one row for a list in BookopenList, filled from the first two strings
 * of rowTexts. The row view is inflated from open_account_list_item only when Android has no view
 * to reuse, and getItem and getItemId just return the position they are given.
 */
package com.gf.control.nontrade;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import gf.king.app.R;

public class AccountListAdapter extends BaseAdapter {

	final BookopenList list;
	private Context context;
	String[] rowTexts;

	public AccountListAdapter(BookopenList list, Context context,
			String[] rowTexts) {
		this.list = list;
		this.rowTexts = rowTexts;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A fixed count of one means getView is only asked for position 0, so rowTexts needs at
		// least two entries and any further entries are never read.
		return 1;
	}

	@Override
	public Object getItem(int arg0) {
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {

		if (arg1 == null) {
			arg1 = LayoutInflater.from(context).inflate(
					R.layout.open_account_list_item, null);
		}

		TextView title2 = (TextView) arg1.findViewById(R.id.textView2);
		TextView title1 = (TextView) arg1.findViewById(R.id.textView1);
		title1.setTextColor(Color.BLACK);
		title1.setText(rowTexts[0]);
		title2.setText(rowTexts[1]);
		// Marking both TextViews selected is what Android's marquee ellipsizing needs to scroll
		// long text, if the layout enables it.
		title1.setSelected(true);
		title2.setSelected(true);
		return arg1;
	}

}
