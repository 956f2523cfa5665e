/*
 * Forwards each data bundle it receives to the query screen's onResult under code 1. The
 * completion signal is ignored.
 */
package com.gf.control.trade.rzrq;

import android.os.Bundle;

import com.gf.model.data.DataCallback;

class QueryBundleCallback implements DataCallback {
	
	final MarginTradingAndShortSellingQueryView queryView;
	
	QueryBundleCallback(MarginTradingAndShortSellingQueryView queryView){
		this.queryView=queryView;
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void onResult(Bundle data) {
		queryView.onResult(1, data);
	}

}
