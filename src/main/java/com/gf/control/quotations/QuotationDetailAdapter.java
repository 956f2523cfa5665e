/*
 * List adapter for the quotation detail panel. setQuote rebuilds the caller's list as label/value
 * FiveRangeItem rows, each value taken from one TimeSharingData field. getView shows each row's
 * label and value. It colours the value against row 0's value, or by its own sign for rows
 * labelled like rows 2 and 3. The list is cleared and refilled in place, so getView depends on the
 * row order setQuote writes.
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

import java.util.List;

public class QuotationDetailAdapter extends BaseAdapter
{ 
  private Context context;
  /**
   * Raw list of FiveRangeItem rows, supplied by the creator and mutated here; getView casts each
   * element to FiveRangeItem.
   */
  private List items;

  public QuotationDetailAdapter(Context context, List list)
  {
    this.context = context;
    this.items   = list;
  }
  
  /**
   * Rebuilds all seventeen rows in a fixed order. With null data the list is only cleared.
   */
  public void setQuote(TimeSharingData data) {
    items.clear();
    if (data != null) {
      FiveRangeItem item = new FiveRangeItem();
      item.time  = "\u6628\u6536";
      // Row 0's value is the baseline that getView compares most other values against.
      item.price = data.prevClose.toString();
      items.add(item);
            
      item = new FiveRangeItem();
      item.time  = "\u73b0\u4ef7";
      item.price = data.currentPrice.toString();
      items.add(item);
            
      item       = new FiveRangeItem();
      item.time  = "\u6da8\u8dcc";
      // Rows 2 and 3 are coloured by their own sign rather than against row 0.
      item.price = data.changeAmount.toString();
      items.add(item);
            
      item       = new FiveRangeItem();
      item.time  = "\u6da8\u5e45";
      // If row 3's value is "---", getView shows every row's value in white.
      item.price = data.changePercent.toString() ;
      items.add(item);
      
      item = new FiveRangeItem();
      item.time  = "\u5f00\u76d8";
      // Any row carrying row 4's label always has its value shown in white.
      item.price = data.openPrice.toString();
      items.add(item);
            
      item = new FiveRangeItem();
      item.time  = "\u6700\u9ad8";
      item.price = data.limitUp.toString();
      items.add(item);
            
      item = new FiveRangeItem();
      item.time  = "\u6700\u4f4e";
      item.price = data.limitDown.toString();
      items.add(item);
      
      item = new FiveRangeItem();
      item.time  = "\u5747\u4ef7";
      item.price = data.lastPrice.toString();
      items.add(item);
      
      item       = new FiveRangeItem();
      item.time  = "\u91d1\u989d";
      item.price = data.lowPrice.toString();
      items.add(item);
      
      item = new FiveRangeItem();
      item.time  = "\u6362\u624b";
      item.price = data.openInterest.toString();
      items.add(item);
            
      item = new FiveRangeItem();
      item.time  = "\u5916\u76d8";
      item.price = data.turnover.toString();
      items.add(item);

      
      item = new FiveRangeItem();
      item.time  = "\u5185\u76d8";
      item.price = data.totalVolume.toString();
      items.add(item);
      
      item = new FiveRangeItem();
      item.time  = "\u80a1\u672c";
      item.price = data.dayHigh.toString();
      items.add(item);
            
      item = new FiveRangeItem();
      item.time  = "\u6d41\u901a";
      item.price = data.dayLow.toString();
      items.add(item);

      item = new FiveRangeItem();
      item.time  = "\u51c0\u8d44";
      item.price = data.dayVolume.toString();
      items.add(item);
      
      item       = new FiveRangeItem();
      item.time  = "PE(\u52a8)";
      item.price = data.sellAmount.toString();
      items.add(item);
            
      item       = new FiveRangeItem();
      item.time  = "\u6536\u76ca";
      item.price = data.extraValue.toString();
      items.add(item);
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
    // Every row reports id 0.
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    QuotationDetailHolder holder;
    
    // A recycled row keeps its holder in the view tag, so findViewById runs only when a row is
    // first inflated.
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.fiverangeitem, null);
      holder = new QuotationDetailHolder(this);
      holder.priceView = (TextView)convertView.findViewById(R.id.price);
      holder.timeView  = (TextView)convertView.findViewById(R.id.time);
      holder.volumeView = (TextView)convertView.findViewById(R.id.tvolume);
      holder.lineView = convertView.findViewById(R.id.line);
      convertView.setTag(holder);
    }
    else {
      holder = (QuotationDetailHolder) convertView.getTag();
    }
        
    // Hidden on every bind, recycled rows included, so only the label and value stay visible.
    holder.lineView.setVisibility(View.GONE);
    holder.timeView.setVisibility(View.GONE);
    
    String indexStr;
    indexStr = ((FiveRangeItem)items.get(position)).time;
    // The label goes into priceView and the value into volumeView.
    holder.priceView.setText(((FiveRangeItem)items.get(position)).time);
    
    //change the color of the value
    if (((FiveRangeItem)items.get(3)).price.equals("---")||
    		((FiveRangeItem)items.get(position)).price.equals("---") ||
    		((FiveRangeItem)items.get(position)).time.equals("\u5f00\u76d8") ||
    		 ((FiveRangeItem)items.get(position)).price.indexOf("\u4e07")!=-1 ||
    		 ((FiveRangeItem)items.get(position)).price.indexOf("\u4ebf")!=-1	) {
		// White is used when row 3's value is "---", when this value is "---", when the row has
		// row 4's label, or when the value contains either of two specific characters. Values past
		// this check must parse as floats, or Float.parseFloat throws NumberFormatException.
		holder.volumeView.setTextColor(Color.WHITE);
	}else{
	        // Rows labelled like rows 2 and 3 go red above zero and green below. At exactly zero
	        // they fall through to the comparison with row 0.
	        if(((((FiveRangeItem)items.get(position)).time.equals("\u6da8\u8dcc")) ||
	         (((FiveRangeItem)items.get(position)).time.equals("\u6da8\u5e45")))
	   	      && (Float.parseFloat((((FiveRangeItem)items.get(position)).price))>0))
	        {
	      	    holder.volumeView.setTextColor(context.getResources().getColor(R.color.quotation_item_text_red));
	        }
	        else if(((((FiveRangeItem)items.get(position)).time.equals("\u6da8\u8dcc")) ||
	        ((((FiveRangeItem)items.get(position)).time.equals("\u6da8\u5e45"))))
	   	       && (Float.parseFloat((((FiveRangeItem)items.get(position)).price))<0))
	        {
	      	    holder.volumeView.setTextColor(context.getResources().getColor(R.color.quotation_item_text_green));
	        }
	        else if (Float.parseFloat((((FiveRangeItem)items.get(position)).price))>Float.parseFloat((((FiveRangeItem)items.get(0)).price))){
	         	holder.volumeView.setTextColor(context.getResources().getColor(R.color.quotation_item_text_red));
	         } else if(Float.parseFloat((((FiveRangeItem)items.get(position)).price))<Float.parseFloat((((FiveRangeItem)items.get(0)).price))){
	        	 holder.volumeView.setTextColor(context.getResources().getColor(R.color.quotation_item_text_green));
	        } else {
	         	holder.volumeView.setTextColor(Color.WHITE); 
	        }
	}
     
    //add % to the change percent
    if (indexStr.equals("\u6da8\u5e45") &&(!((FiveRangeItem)items.get(position)).price.equals("---"))){
    	// Row 3's value gets a percent sign unless it is "---", so 2.35 shows as 2.35%.
    	String price =((FiveRangeItem)items.get(position)).price+"%";
        holder.volumeView.setText(price);
    }else{
        holder.volumeView.setText((((FiveRangeItem)items.get(position)).price));
    }
    return convertView;
  }
  
}
