/*
 * Renders one group's rows for FundationList as HTML-formatted TextViews, one per String[] row.
 * The group list is held by reference, so rows that FundationList appends to it show after
 * notifyDataSetChanged.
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

import java.util.ArrayList;

public class FundationListAdapter2 extends BaseAdapter {
	
	final FundationList fundationList;
	private Context context;
	ArrayList items;
	public FundationListAdapter2(FundationList fundationList,Context c,ArrayList items) {
		this.fundationList = fundationList;
		
		this.context = c;
		this.items = items;
	}
	@Override
	public int getCount() {
		return items.size();
	}
	@Override
	public Object getItem(int pos) {
		// Returns the position, not the row.
		return pos;
	}
	@Override
	public long getItemId(int pos) {
		return pos;
	}
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		
		if (convertView == null) {
			 LayoutInflater inflater = LayoutInflater.from(context);
			 convertView = inflater.inflate(R.layout.fundation_list_context, null);
		}
				
		// The bold first line shows fields 2 and 3, the same fields sent as fundationcode and
		// fundationname. The grey second line shows fields 18, 4 and 21.
		String item = "<font font-weight=\"bold\">" + ((String[])items
				.get(pos))[2] + "  " + ((String[])items.get(pos))[3] + "</font>" 
				+ "<br><font color=\"#acacac\">"+ ((String[])items.get(pos))[18] + " 净值:" + ((String[])items
						.get(pos))[4] + "       风险等级：" + ((String[])items.get(pos))[21] + "</font>";
		TextView name = (TextView) convertView.findViewById(R.id.textView1);
		name.setText(Html.fromHtml(item));
		name.setSelected(true);

		return convertView;
	}

}
