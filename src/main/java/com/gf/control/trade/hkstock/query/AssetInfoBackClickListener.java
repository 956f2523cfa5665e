/*
 * Click handler that closes the given asset screen by calling its finish method when the attached
 * view is tapped.
 */
package com.gf.control.trade.hkstock.query;

import android.view.View;

class AssetInfoBackClickListener implements View.OnClickListener {
	
	final HkStockAssetInfoActivity activity;
	
	AssetInfoBackClickListener(HkStockAssetInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
