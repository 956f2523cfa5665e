/*
 * Shows ColoredRow entries as three-column rows and keeps the text views in a ThreeColumnHolder
 * under a keyed tag. Unlike CommonInfoAdapter, it ignores the row color and leaves text colors to
 * the layout.
 */
package com.gf.control.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gf.model.ColoredRow;

import gf.king.app.R;

import java.util.List;

public class ThreeColumnAdapter extends BaseAdapter
{
	private List items;
	private LayoutInflater inflater;
	
	public ThreeColumnAdapter(Context context, List list)
	{
		items = list;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount()
	{
		// A null list counts as empty.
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
		ThreeColumnHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.trade_query_three_list_item, null);
			holder = new ThreeColumnHolder();
			holder.col1 = (TextView) convertView.findViewById(R.id.tv_one);
			holder.col2 = (TextView) convertView.findViewById(R.id.tv_two);
			holder.col3 = (TextView) convertView.findViewById(R.id.tv_three);
			// Same tag key as CommonInfoAdapter but a different holder class, so rows must not
			// move between the two adapters.
			convertView.setTag(R.id.layout_common_info, holder);
		}
		else
		{
			holder = (ThreeColumnHolder) convertView.getTag(R.id.layout_common_info);
		}
		// A null entry leaves the recycled row's earlier text in place.
		if (obj != null)
		{
			holder.col1.setText(obj.col1);
			holder.col2.setText(obj.col2);
			holder.col3.setText(obj.col3);
		}
		return convertView;
	}
}
