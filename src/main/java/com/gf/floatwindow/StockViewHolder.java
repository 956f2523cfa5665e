/*
 * Caches one row's five text views so StockListAdapter's getView can skip repeated findViewById
 * calls.
 */
package com.gf.floatwindow;

import android.widget.TextView;

class StockViewHolder{
	final StockListAdapter adapter;
	TextView nameView;
	TextView codeView;
	TextView priceView;
	TextView rangeView;
	TextView riseDropView;
	
	StockViewHolder(StockListAdapter adapter){
		this.adapter=adapter;
	}
}
