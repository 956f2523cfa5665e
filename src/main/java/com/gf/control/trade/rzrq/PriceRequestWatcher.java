/*
 * After each edit of the price field, trims the fraction to three digits and, when the price is
 * non-zero, asks the server for the amount available at that price. The request fields come from
 * the session key, StockRecord and the selected shareholder. The mode picks both the order-type
 * code and the buy/sell flag, and mode 3 uses op 9003 where every other mode uses 9002.
 */
package com.gf.control.trade.rzrq;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.model.config.StockRecord;

class PriceRequestWatcher implements TextWatcher {
	final MarginTradingAndShortSellingOrder order;
	
	PriceRequestWatcher(MarginTradingAndShortSellingOrder order) {
		this.order = order;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	public void afterTextChanged(Editable s) {
		String price = order.priceEdit.getText().toString().trim();
		// keep at most three decimal places
		if (price.indexOf(".") != -1) {
			String[]dotSplit = price.split("\\.");
			// A trailing dot such as "8." splits into a single element because split drops
			// trailing empty strings, so it only resets the length filter.
			if (dotSplit.length > 1) {
				if (dotSplit[1].length() > 3) {
					// For example, "12.34567" is cut to "12.345", and setSelection moves the
					// cursor to the end of the replaced text.
					order.priceEdit.setText(dotSplit[0] + "." + dotSplit[1].substring(0, 3));
					order.priceEdit.setSelection(order.priceEdit.getText().length());
				} else order.priceEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(100)});
			}else {
				order.priceEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(100)});
			}
		}else order.priceEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(100)});
		// The price is read again because the truncation above may have replaced the text.
		price = order.priceEdit.getText().toString().trim();
		// Empty prices and zero prices such as "0.000" send no request.
		if (price.length() > 0 && NumberUtils.parseDoubleSafe(price) != 0) {
			int spinnerItemPosition = order.shareholderSpinner.getSelectedItemPosition();
			String stockholder = StockRecord.acquire().askPrices[spinnerItemPosition];
			String marketId = StockRecord.acquire().askVolumes[spinnerItemPosition];
			String wtTypeStr = "0";
			// Modes 0 and 1 give "0", modes 2 and 5 give "6", and any other mode gives "7".
			if (order.mode == 0 || order.mode == 1) {
				wtTypeStr = "0";
			} else if (order.mode == 2 || order.mode == 5) {
				wtTypeStr = "6";
			} else {
				wtTypeStr = "7";
			}
			
			String bs = "";//S卖B买
			// Even modes are buys ("B") and odd modes are sells ("S"), so mode 3, the one sent
			// through 9003, is a sell.
			if (order.mode % 2 == 0) {//买
				bs = "B";
			} else {//卖
				bs = "S";
			}
			// The amount display is zeroed before each request, clearing the figure shown for the
			// previous price.
			order.setAmountText("0");
			if (order.mode == 3) {
				String[] cmd = {AppConfig.sessionKey,StockRecord.acquire().remark,StockRecord.acquire().summaryText,StockRecord.acquire().note,marketId,
						stockholder,order.stockCodeEdit.getText().toString(),order.priceEdit.getText().toString(),"-1","0",wtTypeStr,bs};
				order.requester.sendOp9003(cmd, 9003, false, order.networkListener);
			} else {
				String[] cmd1 = {AppConfig.sessionKey,StockRecord.acquire().remark,StockRecord.acquire().summaryText,StockRecord.acquire().note,marketId,
						stockholder,order.stockCodeEdit.getText().toString(),order.priceEdit.getText().toString(),"-1","0",wtTypeStr,bs};
				order.requester.sendOp9002(cmd1, 9002, false, order.networkListener);
			}
		}
	}
}
