/*
 * Passes the selected index to the query screen's onResult as the result code itself, with no data
 * bundle.
 */
package com.gf.control.trade.rzrq;

import com.gf.views.coustomviews.IndexSelectCallback;

class QueryIndexCallback implements IndexSelectCallback {
	
	final MarginTradingAndShortSellingQueryView queryView;
	
	QueryIndexCallback(MarginTradingAndShortSellingQueryView queryView){
		this.queryView=queryView;
	}

	@Override
	public void onIndexSelected(int index) {
		queryView.onResult(index, null);
	}

}
