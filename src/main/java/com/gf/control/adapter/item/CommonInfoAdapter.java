/*
 * Shows ColoredRow entries as four-column rows and keeps the column text views in a
 * CommonInfoHolder stored as a keyed tag on each inflated row. A single color taken from the row
 * applies to all four columns.
 */
package com.gf.control.adapter.item;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gf.model.ColoredRow;

import gf.king.app.R;

import java.util.List;

public class CommonInfoAdapter extends BaseAdapter
{
	private List items;
	private LayoutInflater inflater;

	public CommonInfoAdapter(Context context, List list)
	{
		items = list;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount()
	{
		// A null list counts as empty, so no rows are shown.
		return items!=null?items.size():0;
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ColoredRow obj = (ColoredRow) items.get(position);
		CommonInfoHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.trade_query_common_list_item, null);
			holder = new CommonInfoHolder();
			holder.col1 = (TextView) convertView.findViewById(R.id.tv_one);
			holder.col2 = (TextView) convertView.findViewById(R.id.tv_two);
			holder.col3 = (TextView) convertView.findViewById(R.id.tv_three);
			holder.col4 = (TextView) convertView.findViewById(R.id.tv_four);
			// ThreeColumnAdapter stores its own holder type under this same key, so a recycled row
			// only works with the adapter that inflated it.
			convertView.setTag(R.id.layout_common_info, holder);
		}
		else
		{
			holder = (CommonInfoHolder) convertView.getTag(R.id.layout_common_info);
		}
		// A null entry leaves the recycled row's earlier text and colors in place.
		if (obj != null)
		{
			holder.col1.setText(obj.col1);
			holder.col2.setText(obj.col2);
			holder.col3.setText(obj.col3);
			holder.col4.setText(obj.col4);
			// A color of -1 sets all four columns to white, which resets a recycled row: a red row
			// reused for a row with color -1 comes back white.
			if(obj.color != -1){
				holder.col1.setTextColor(obj.color);
				holder.col2.setTextColor(obj.color);
				holder.col3.setTextColor(obj.color);
				holder.col4.setTextColor(obj.color);
			}else{
				holder.col1.setTextColor(Color.WHITE);
				holder.col2.setTextColor(Color.WHITE);
				holder.col3.setTextColor(Color.WHITE);
				holder.col4.setTextColor(Color.WHITE);
			}
		}
		return convertView;
	}
}
