/*
 * List adapter for the trade-by-trade rows of a quote. setQuote copies the first tradeCount
 * entries of the TimeSharingData trade arrays into FiveRangeItem rows and remembers the previous
 * close. getView shows each trade's time, side, price and volume. The side is coloured red for "B"
 * and green otherwise, and the price is coloured against that previous close.
 */
package com.gf.control.quotations;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gf.model.codec.TimeSharingData;

import gf.king.app.R;

import java.util.ArrayList;
import java.util.List;

public class TimeShareVolumeAdapter extends BaseAdapter
{ 
  private Context context;
  private List<FiveRangeItem> items = new ArrayList<FiveRangeItem>();
  /**
   * Kept from the last non-null quote; setQuote(null) clears the rows but leaves this value as it
   * was.
   */
  private float previousClose ;

  public TimeShareVolumeAdapter(Context context)
  {
    this.context = context;
  }
  
  public void setQuote(TimeSharingData data)
  {
    // Null data only clears the rows.
    items.clear();
    
    if (data != null) {
      // tradeTimes, tradeSides and both rows of tradeValues must hold at least tradeCount entries;
      // a tradeCount of 0 leaves the list empty.
      for (int i = 0, count = data.tradeCount; i < count; i++) {
        FiveRangeItem item = new FiveRangeItem();
        item.label  = data.tradeTimes[i];
        item.price  = data.tradeValues[0][i].toString();
        // Here the time field holds the trade side, and label holds the trade time.
        item.time   = data.tradeSides[i];
        item.volume = data.tradeValues[1][i].toString();
        items.add(item);
      }
      previousClose = data.prevClose.toFloat();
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

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TimeShareVolumeHolder holder;
    
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.timesharevolume, null);
      holder = new TimeShareVolumeHolder(this);
      holder.priceView   = (TextView)convertView.findViewById(R.id.price);
      holder.timeView    = (TextView)convertView.findViewById(R.id.time);
      holder.volumeView  = (TextView)convertView.findViewById(R.id.tvolume);
      holder.typeView    = (TextView)convertView.findViewById(R.id.type);
      convertView.setTag(holder);
    }
    else {
      holder = (TimeShareVolumeHolder) convertView.getTag();
    }
    
    //color of text
    if(((FiveRangeItem)items.get(position)).time.equals("B")) {
      // Only a side of exactly "B" is red; every other side string, an empty one included, is
      // green.
      holder.typeView.setTextColor(context.getResources().getColor(R.color.quotation_item_text_red));
    }
    else {
      holder.typeView.setTextColor(context.getResources().getColor(R.color.quotation_item_text_green));
    }
    
    holder.typeView.setText(((FiveRangeItem)items.get(position)).time);
    holder.priceView.setText(((FiveRangeItem)items.get(position)).price);
    holder.timeView.setText(((FiveRangeItem)items.get(position)).label);
    holder.volumeView.setText(((FiveRangeItem)items.get(position)).volume);
    
    if (((FiveRangeItem)items.get(position)).price.equals("---")) {
      holder.priceView.setTextColor(Color.WHITE);
    }
    else {
      // Prices other than "---" must parse as floats. With previousClose at 10.00, a price of
      // 10.20 is red, 9.80 green and 10.00 white.
      float price = Float.parseFloat(((FiveRangeItem)items.get(position)).price);
      
      if (price > previousClose) {
        holder.priceView.setTextColor(context.getResources().getColor(R.color.quotation_item_text_red));
      }
      else if (price < previousClose) {
        holder.priceView.setTextColor(context.getResources().getColor(R.color.quotation_item_text_green));
      }
      else {
        holder.priceView.setTextColor(Color.WHITE); 
      }
    }
    
    return convertView;
  }
}
