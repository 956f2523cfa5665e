/*
 * On each spinner selection, stores the position in owner.spareInt and sends request 7472. The
 * request carries the account fields plus that fund's entries from rows 5 and 6 of
 * owner.fundTable, and its reply goes to owner.networkListener.
 */
package com.gf.control.trade.xjb;

import android.view.View;
import android.widget.AdapterView;

import com.gf.common.AppConfig;
import com.gf.model.config.StockRecord;

class RedemptionSpinnerListener implements AdapterView.OnItemSelectedListener {
	final xjb_redemption owner;

	RedemptionSpinnerListener(xjb_redemption redemption) {
		this.owner = redemption;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		owner.spareInt = position;
		String[] reqDate2 = {
				StockRecord.acquire().stockName, AppConfig.userAccount,
				StockRecord.acquire().prefix,
				StockRecord.acquire().suffix,
				owner.fundTable[5][owner.spareInt],
				owner.fundTable[6][owner.spareInt] };
		owner.requester.sendOp7472(reqDate2, 7472, true, owner.networkListener);

		// A one-item spinner is disabled once its only entry has been selected.
		if (owner.fundSpinner.getCount()==1) {
			owner.fundSpinner.setEnabled(false);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		;
	}
}
