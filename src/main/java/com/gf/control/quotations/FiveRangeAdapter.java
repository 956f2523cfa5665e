/*
 * Feeds a depth list that has either ten rows or none. setQuoteData rebuilds the shared item list
 * from a TimeSharingData snapshot and stores the previous close. getView then draws each row,
 * coloring its price against that close. Rows run from the fifth ask down to the first ask, then
 * from the first bid to the fifth, with a divider shown under row 4. setTotalHeight must be called
 * before rows are inflated, because each newly inflated row takes an equal share of that height.
 */
package com.gf.control.quotations;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gf.model.codec.TimeSharingData;

import gf.king.app.R;

import java.util.List;

/**
 * 五档行情适配器类
 */
public class FiveRangeAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Holds FiveRangeItem objects and is the caller's own list, so the clear and adds in
	 * setQuoteData change it for the caller too.
	 */
	private List items;
	private float previousClose;
	/**
	 * A row's height is totalHeight divided by the row count; if this is left at 0, newly inflated
	 * rows get height 0.
	 */
	private int totalHeight = 0;

	/** 卖5至卖1, 买1至买5 */
	private static final String[] levelLabels = { "卖\u2464", "卖\u2463", "卖\u2462",
			"卖\u2461", "卖\u2460", "买\u2460", "买\u2461", "买\u2462", "买\u2463", "买\u2464" };

	public FiveRangeAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		
	}
	public void setTotalHeight(int tHeight) {
		totalHeight = tHeight;
	}

	/**
	 * 设置数据
	 * @param info 时间分时数据
	 */
	public void setQuoteData(TimeSharingData info) {
		// The list is cleared first, so a null info (or an index, which has no depth) leaves it
		// empty, and the list is told either way.
		this.items.clear();
		// With fewer than five levels the list stays empty, so a partial depth is never shown.
		if (info != null && info.levelCount >= 5) {
			int i = 0;
			for (String label : levelLabels) {
				if (info != null) {
					FiveRangeItem fiveRangeItem = new FiveRangeItem();
					String price;
					String volume;

					// Asks are read in reverse: i = 0 takes askPrices[4] and i = 4 takes
					// askPrices[0]. Bids then run forward from bidPrices[0] at i = 5.
					if (i < 5) {
						price = info.askPrices[4 - i].toString();
						volume = info.askVolumes[4 - i].toString();
					} else {
						price = info.bidPrices[i - 5].toString();
						volume = info.bidVolumes[i - 5].toString();
					}

					fiveRangeItem.label = label;
					fiveRangeItem.price = price;
					fiveRangeItem.volume = volume;
					items.add(fiveRangeItem);
				}
				previousClose = info.prevClose.toFloat();
				i++;
			}
		}
		notifyDataSetChanged();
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
		return 0;
	}

	/**
	 * 根据本地数据填充五档内容
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FiveRangeViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fiverangeitem, null);
			LinearLayout ll = (LinearLayout)convertView.findViewById(R.id.con);
			viewHolder = new FiveRangeViewHolder(this);
			ViewGroup.LayoutParams lpara = ll.getLayoutParams(); 
			// Each row gets an equal slice, e.g. 500 over 10 rows gives 50. The height is set only
			// when a row is inflated, so a recycled row keeps its earlier height.
			int i=Math.abs(totalHeight/this.items.size());
			lpara.height = i;
			viewHolder.priceView = (TextView) convertView.findViewById(R.id.price);
			viewHolder.labelView = (TextView) convertView.findViewById(R.id.time);
			viewHolder.volumeView = (TextView) convertView.findViewById(R.id.tvolume);
			viewHolder.dividerView = convertView.findViewById(R.id.line);
			ll.setLayoutParams(lpara);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (FiveRangeViewHolder) convertView.getTag();
		}
		
		
		
		// Row 4 is the last ask row, so this divider separates the asks from the bids.
		if(position==4){
			viewHolder.dividerView.setVisibility(View.VISIBLE);
		}else{
			viewHolder.dividerView.setVisibility(View.GONE);
		}
		// The placeholder "---" is drawn white. Any other price is parsed and drawn red above the
		// previous close, green below it and white when equal, e.g. 10.05 against 10.00 is red.
		if (((FiveRangeItem) items.get(position)).price.equals("---")) {
			viewHolder.priceView.setTextColor(Color.WHITE);
		} else {
			float current_Price = Float
					.parseFloat(((FiveRangeItem) items.get(position)).price);
			if (current_Price > previousClose) {
				viewHolder.priceView
						.setTextColor(context.getResources().getColor(
								R.color.quotation_item_text_red));

			} else if (current_Price < previousClose) {
				viewHolder.priceView
						.setTextColor(context.getResources().getColor(
								R.color.quotation_item_text_green));

			} else {
				viewHolder.priceView.setTextColor(Color.WHITE);
			}
		}
		viewHolder.priceView.setText(((FiveRangeItem) items.get(position)).price);
		viewHolder.labelView.setText(((FiveRangeItem) items.get(position)).label);
		viewHolder.volumeView.setText(((FiveRangeItem) items.get(position)).volume);
		return convertView;
	}
}
