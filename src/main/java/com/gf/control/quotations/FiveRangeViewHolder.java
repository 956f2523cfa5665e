/*
 * Caches a depth row's price, label, volume and divider views, so a recycled row is filled without
 * calling findViewById again.
 */
package com.gf.control.quotations;

import android.view.View;
import android.widget.TextView;

/**
 * holder类
 */
public class FiveRangeViewHolder{
	public TextView priceView;
	public TextView labelView;
	public TextView volumeView;
	public View dividerView;
	public FiveRangeViewHolder(FiveRangeAdapter fiveRangeAdapter) {
		this.adapter=fiveRangeAdapter;
	}
	final FiveRangeAdapter adapter;
}
