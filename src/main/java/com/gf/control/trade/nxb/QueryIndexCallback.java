/*
 * Passes each selected index straight to Nxb_query.onResult as the result code, with no data
 * bundle.
 */
package com.gf.control.trade.nxb;

import com.gf.views.coustomviews.IndexSelectCallback;

class QueryIndexCallback implements IndexSelectCallback {

	final Nxb_query owner;

	QueryIndexCallback(Nxb_query owner) {
		this.owner = owner;
	}

	@Override
	public void onIndexSelected(int index) {

		owner.onResult(index, null);
	}
}
