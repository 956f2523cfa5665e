/*
 * Click handler that asks the owning entrust list activity to open HkStockDegreeInfoActivity
 * through its startActivity2 helper on every click.
 */
package com.gf.control.trade.hkstock.query.list;

import android.view.View;

import com.gf.control.trade.hkstock.query.HkStockDegreeInfoActivity;

class EntrustDegreeInfoListener implements View.OnClickListener {
	final HkStockEntrustListActivity activity;

	EntrustDegreeInfoListener(HkStockEntrustListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity2(HkStockDegreeInfoActivity.class);
	}
}
