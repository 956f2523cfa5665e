/*
 * Supplies one black text row per entry of FundCorporationList.items, showing field 1 of each
 * String[] row. Count and text are read from the screen's items on every call, so the list shows
 * whatever the screen holds when it redraws.
 */
package com.gf.control.trade.fund;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import gf.king.app.R;

public class CorporationListAdapter extends BaseAdapter {
	
	final FundCorporationList corporationList;
	private Context context;
	public CorporationListAdapter(FundCorporationList corporationList,Context c) {
		this.corporationList = corporationList;
		this.context = c;
	}
	@Override
	public int getCount() {
		return corporationList.items.size();
	}
	@Override
	public Object getItem(int pos) {
		// Returns the position, not the row; CorporationItemClickListener reads the row from items
		// itself.
		return pos;
	}
	@Override
	public long getItemId(int pos) {
		return pos;
	}
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {

		    // A recycled view is kept as it is; its text is rewritten below every time, so no
		    // stale name remains.
		    if (convertView == null) {
			    LayoutInflater inflater = LayoutInflater.from(context);
			 convertView = inflater.inflate(R.layout.listview_item, null);
				
		    }
	
		TextView name = (TextView) convertView.findViewById(R.id.text_item);
		name.setTextColor(Color.BLACK);
		name.setText(((String[])corporationList.items.get(pos))[1]);
		name.setSelected(true);
		
		return convertView;
	}

}
