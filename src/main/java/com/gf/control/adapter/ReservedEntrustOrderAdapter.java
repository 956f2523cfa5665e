/*
 * Each order is one TextView of two lines, built from the order's getters. The orders list is kept
 * as given and read by position, so callers change it and then refresh the view.
 */
package com.gf.control.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gf.model.data.ReservedEntrustOrder;

import java.util.List;

/**
 * Rows of the reserved order list: name and code, direction, price and quantity, reserve date and
 * status of each ReservedEntrustOrder.
 */
public class ReservedEntrustOrderAdapter extends BaseAdapter {
	private final Context context;
	private final List orders;

	public ReservedEntrustOrderAdapter(Context context, List orders) {
		this.context = context;
		this.orders = orders;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A convertView of any other type is ignored and a new TextView is made in its place.
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		ReservedEntrustOrder o = (ReservedEntrustOrder) orders.get(position);
		row.setPadding(16, 16, 16, 16);
		// The first line holds name, code in brackets and direction. The second holds price ×
		// quantity, reserve date and status name. Values are joined as they are, so a null getter
		// result shows as "null".
		row.setText(o.getSecurityName() + "(" + o.getSecurityCode() + ")  " + o.getDirectionName() + "\n"
				+ o.getEntrustPrice() + " × " + o.getEntrustQty() + "  " + o.getReserveDate() + "  "
				+ o.getEntrustStatusName());
		return row;
	}
}
