/*
 * Shows CommonDetailInfo label/value pairs, one inflated row per entry, and keeps the row's two
 * text views in a CommonDetailHolder stored as a keyed tag so recycled rows skip the lookups.
 */
package com.gf.control.adapter.item;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gf.model.CommonDetailInfo;

import gf.king.app.R;

import java.util.List;

public class CommonDetailAdapter extends BaseAdapter
{
	private List items;
	private LayoutInflater inflater;

	public CommonDetailAdapter(Context context, List list)
	{
		items = list;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount()
	{
		// A null list counts as empty, so the list shows no rows instead of failing.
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
		CommonDetailInfo info = (CommonDetailInfo) items.get(position);
		CommonDetailHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.trade_common_detail_list_item, null);
			holder = new CommonDetailHolder();
			holder.labelView = (TextView) convertView.findViewById(R.id.tv_detail_label);
			holder.valueView = (TextView) convertView.findViewById(R.id.tv_detail_value);
			// The holder is stored under an id key rather than the plain tag, and the else branch
			// must read it back with that same key.
			convertView.setTag(R.id.layout_common_detail_info, holder);
		}
		else
		{
			holder = (CommonDetailHolder) convertView.getTag(R.id.layout_common_detail_info);
		}
		// A null entry leaves whatever label and value the recycled row showed before.
		if (info != null)
		{
			holder.labelView.setText(info.getLabel());
			holder.valueView.setText(info.getValue());
			// A color of -1 means none: the value falls back to black, which also clears a color
			// left on a recycled row.
			if(info.getColor() != -1){
				holder.valueView.setTextColor(info.getColor());
			}else{
				holder.valueView.setTextColor(Color.BLACK);
			}
		}
		return convertView;
	}
}
