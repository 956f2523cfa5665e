/*
 * Click handler that closes the given rate and quota screen by calling its finish method when the
 * attached view is tapped.
 */
package com.gf.control.trade.hkstock.query;

import android.view.View;

class DegreeInfoBackClickListener implements View.OnClickListener {
	
	final HkStockDegreeInfoActivity activity;
	
	DegreeInfoBackClickListener(HkStockDegreeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
