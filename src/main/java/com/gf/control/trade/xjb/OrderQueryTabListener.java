/*
 * Hands each value from the bottom tabs to XJBOrderQuery.onResult as the event id, with no data
 * bundle.
 */
package com.gf.control.trade.xjb;

import com.gf.views.coustomviews.IndexSelectCallback;

class OrderQueryTabListener implements IndexSelectCallback {
	final XJBOrderQuery owner;

	OrderQueryTabListener(XJBOrderQuery query) {
		this.owner = query;
	}

	@Override
	public void onIndexSelected(int index) {
		owner.onResult(index, null);
	}
}
