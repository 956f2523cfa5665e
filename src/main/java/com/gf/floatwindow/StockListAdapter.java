/*
 * ListView adapter over StockItem rows whose list is shared by reference with FloatWindowBigView,
 * so in-place changes appear after notifyDataSetChanged. getView reuses row views through a
 * StockViewHolder kept in the view tag and colours each row by the sign of changePercent.
 */
package com.gf.floatwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gf.notification.DataCache;

import gf.king.app.R;

import java.util.List;

public class StockListAdapter extends BaseAdapter  { 
	private List stocks;
	private Context context;

	public StockListAdapter(Context context, List stocks) {
		this.context = context;
		this.stocks = stocks;
	}

	@Override
	public int getCount() {
		return stocks.size();
	}

	@Override
	public Object getItem(int position) {
		return stocks.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so click handlers must go by position, as StockItemClickListener
		// does.
		return 0;
	}
	
	@Override  
    public View getView(int position, View convertView, ViewGroup parent) { 
		StockViewHolder holder;             
		// A recycled view already carries its holder in the tag, so the findViewById lookups run
		// only when a row is first inflated.
		if (convertView == null) { 	
			// Inflated with a null parent, so the item root's layout params are not resolved
			// against the list.
			convertView = LayoutInflater.from(context).inflate(R.layout.floatwindowitem, null); 
			holder=new StockViewHolder(this);				
			holder.nameView = (TextView) convertView.findViewById(R.id.stockName); 
			holder.codeView = (TextView) convertView.findViewById(R.id.stockCode); 
			holder.priceView = (TextView) convertView.findViewById(R.id.price); 
			holder.rangeView = (TextView) convertView.findViewById(R.id.risedroprang); 
			holder.riseDropView = (TextView) convertView.findViewById(R.id.risedrop); 
			convertView.setTag(holder); 				
		} else { 
			holder = (StockViewHolder) convertView.getTag(); 
		} 
		// The price view ends up showing changePercent, while range and amount fill the other two
		// value views.
		holder.nameView.setText(((StockItem)stocks.get(position)).stockName); 
		holder.codeView.setText(((StockItem)stocks.get(position)).stockCode); 
		holder.rangeView.setText(((StockItem)stocks.get(position)).riseDropRange); 
		holder.riseDropView.setText(((StockItem)stocks.get(position)).riseDropAmount);
		DataCache.log("FloatMyStockItem", ((StockItem)stocks.get(position)).changePercent);
		// A value containing -- skips parsing and is shown grey as it is; any other value must
		// parse as a float or parseFloat throws.
		if(((StockItem)stocks.get(position)).changePercent.indexOf("--") < 0){//不含--
			// Negative is green with a % suffix, e.g. -1.5 shows -1.5%; zero is grey without the
			// suffix, e.g. 0.00 stays 0.00; positive is red with %.
			if(Float.parseFloat(((StockItem)stocks.get(position)).changePercent)<0)//绿色 跌
			{
				holder.rangeView.setTextColor(context.getResources().getColor(R.color.shallow_green));
				holder.riseDropView.setTextColor(context.getResources().getColor(R.color.shallow_green));
				holder.priceView.setTextColor(context.getResources().getColor(R.color.shallow_green));
    			holder.priceView.setText(((StockItem)stocks.get(position)).changePercent+"%");
			}else if(Float.parseFloat(((StockItem)stocks.get(position)).changePercent)==0)//灰色 不涨不跌
			{
				holder.rangeView.setTextColor(context.getResources().getColor(R.color.shallow_grey));
				holder.riseDropView.setTextColor(context.getResources().getColor(R.color.shallow_grey));
				holder.priceView.setTextColor(context.getResources().getColor(R.color.shallow_grey));
    			holder.priceView.setText(((StockItem)stocks.get(position)).changePercent);
			}else//红色 涨
			{
				holder.rangeView.setTextColor(context.getResources().getColor(R.color.shallow_red));
				holder.riseDropView.setTextColor(context.getResources().getColor(R.color.shallow_red));
				holder.priceView.setTextColor(context.getResources().getColor(R.color.shallow_red));
    			holder.priceView.setText(((StockItem)stocks.get(position)).changePercent+"%");
			}
		}else//灰色
		{
			holder.rangeView.setTextColor(context.getResources().getColor(R.color.shallow_grey));
			holder.riseDropView.setTextColor(context.getResources().getColor(R.color.shallow_grey));
			holder.priceView.setTextColor(context.getResources().getColor(R.color.shallow_grey));
			holder.priceView.setText(((StockItem)stocks.get(position)).changePercent);
		}
		return convertView;  
	} 
}
