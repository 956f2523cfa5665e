/*
 * Click handler that asks the owning common query list activity to open HkStockDegreeInfoActivity
 * through its startActivity2 helper on every click.
 */
package com.gf.control.trade.hkstock.query.list;

import android.view.View;

import com.gf.control.trade.hkstock.query.HkStockDegreeInfoActivity;

class CommonQueryDegreeInfoListener implements View.OnClickListener {
	final HkStockCommonQueryListActivity activity;

	CommonQueryDegreeInfoListener(HkStockCommonQueryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity2(HkStockDegreeInfoActivity.class);
	}
}
