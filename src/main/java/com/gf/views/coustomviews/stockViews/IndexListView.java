package com.gf.views.coustomviews.stockViews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ranked list (1,4) of the Shanghai and Shenzhen indices, in code order until a header is
 * tapped.
 */
public class IndexListView extends StockListView {

	public IndexListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.marketType = 16;
		this.queryType = 3;
		reset();
	}

	public void reset() {
		this.sortColumn = 7;
		this.sortOrder = 0;
		this.fromIndex = 0;
		this.scrollX = 0;
		this.scrollY = 0;
	}
}
