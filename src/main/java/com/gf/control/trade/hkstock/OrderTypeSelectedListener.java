/*
 * Maps the order type spinner to orderType, which EntrustConfirmCallback sends as the price levels
 * field. Position 0 gives "0" and position 1 gives "1".
 */
package com.gf.control.trade.hkstock;

import android.view.View;
import android.widget.AdapterView;

class OrderTypeSelectedListener implements AdapterView.OnItemSelectedListener {
	
	private final HkStockEntrustActivity activity;
	
	OrderTypeSelectedListener(HkStockEntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		switch (position) {
		case 0:
			activity.orderType = "0";
			break;
		case 1:
			activity.orderType = "1";
			break;
		// Any other position leaves the previous orderType in place.
		default:
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
