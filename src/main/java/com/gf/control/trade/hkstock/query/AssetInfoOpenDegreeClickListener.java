/*
 * Click handler that opens the exchange-rate and quota screen from the asset screen, using the
 * activity's startActivity2 helper.
 */
package com.gf.control.trade.hkstock.query;

import android.view.View;

class AssetInfoOpenDegreeClickListener implements View.OnClickListener {
	
	final HkStockAssetInfoActivity activity;
	
	AssetInfoOpenDegreeClickListener(HkStockAssetInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity2(HkStockDegreeInfoActivity.class);
	}
	
}
