/*
 * Switches the single-direction screen between its two modes when the spinner changes. Position 0
 * sets direction 1, relabels the amount field and sends operation 7477 only if the price box holds
 * a usable price. Any other position sets direction 2 and derives owner.ratio from the cached
 * quote table, falling back to zeros.
 */
package com.gf.control.trade.nxb;

import android.view.View;
import android.widget.AdapterView;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.model.config.StockRecord;

class DanxiangModeSelectListener implements AdapterView.OnItemSelectedListener {

	final Nxb_danxiangWT owner;

	DanxiangModeSelectListener(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long id) {

		if (position == 0) {
			owner.direction = 1;
			owner.amountLabel.setText("转入数量:");
			double price = 0d;
			String temp = owner.priceEdit.getText().toString().trim();
			try {
				if (temp != null && temp.trim().length() > 0) {
					price = NumberUtils.parseDoubleSafe(temp);
					// The box is refilled from lastPrice, but the local price stays 0, so the 7477
					// request below is skipped on this pass.
					if (price == 0d) {
						owner.priceEdit.setText(owner.lastPrice);
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			// Prices below 0.001, including an empty box or an unparsable one, send nothing.
			if (price >= 0.001) {
				String[] arg = { AppConfig.branchId,
						StockRecord.acquire().stockName,
						StockRecord.acquire().prefix,
						StockRecord.acquire().suffix,
						AppConfig.otherFunds[0][owner.codeSpinner.getSelectedItemPosition()],
						owner.convertCode,
						owner.priceEdit.getText().toString().trim() };

				owner.requester.sendOp7477(arg, 7477, false, owner.networkListener);
			}
		} else {
			owner.direction = 2;
			owner.amountLabel.setText("转出数量:");
			if (owner.quoteTable != null) {
				int index = owner.findQuoteIndex(owner.convertCode);
				if (index > -1) {
					// Example: a table value of 5000 gives a ratio of 5.0, which recalcAmount then
					// uses.
					owner.ratio = NumberUtils.parseDoubleSafe(owner.quoteTable[1][index]) / 1000;
					owner.recalcAmount();
				} else {
					owner.ratio = 0;
					owner.maxEdit.setText(owner.priceFormat.format(0L));
					owner.amountEdit.setText("0");
				}
			} else {
				owner.ratio = 0;
				owner.maxEdit.setText(owner.priceFormat.format(0L));
				owner.amountEdit.setText("0");
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView parent) {
	}
}
