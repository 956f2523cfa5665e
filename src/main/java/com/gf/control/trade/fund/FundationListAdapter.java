/*
 * Turns each entry of the owner's infoList into one list row, rendering the entry as HTML in
 * textview1 of the listview_simple layout and reusing a recycled row through convertView when one
 * is given.
 */
package com.gf.control.trade.fund;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import gf.king.app.R;

/**
 * Rows of the product detail: each entry of FundationInfomation.infoList is HTML (title and the
 * value in a coloured font tag).
 */
public class FundationListAdapter extends BaseAdapter {

	final FundationInfomation owner;
	private Context context;

	public FundationListAdapter(FundationInfomation owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public int getCount() {
		return owner.infoList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the infoList entry, so callers get an Integer back.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.listview_simple, null);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.textview1);
		// Each entry is cast to String, so a non-String entry throws ClassCastException here.
		textView.setText(Html.fromHtml((String) owner.infoList.get(position)));
		return convertView;
	}
}
