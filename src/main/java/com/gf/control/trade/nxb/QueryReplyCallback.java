/*
 * DataCallback that forwards each result bundle to Nxb_query.onResult under code 1 and does
 * nothing on completion.
 */
package com.gf.control.trade.nxb;

import android.os.Bundle;

import com.gf.model.data.DataCallback;

class QueryReplyCallback implements DataCallback {

	final Nxb_query owner;

	QueryReplyCallback(Nxb_query owner) {
		this.owner = owner;
	}
	
	@Override
	public void onComplete() {

	}

	@Override
	public void onResult(Bundle result) {

		owner.onResult(1, result);
	}
}
