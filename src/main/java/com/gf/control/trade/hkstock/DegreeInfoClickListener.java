/*
 * Opens the degree info screen when the bound view is clicked. The launch is handed to the entrust
 * activity's startActivity2 helper.
 */
package com.gf.control.trade.hkstock;

import android.view.View;

import com.gf.control.trade.hkstock.query.HkStockDegreeInfoActivity;

/**
 * 
 * Listener for opening degree info page
 */
class DegreeInfoClickListener implements View.OnClickListener {
	
	private final HkStockEntrustActivity activity;

	DegreeInfoClickListener(HkStockEntrustActivity activity) {
		this.activity = activity;		
	}

	@Override
	public void onClick(View v) {
		activity.startActivity2(HkStockDegreeInfoActivity.class);
	}
	
}
