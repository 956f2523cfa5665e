/*
 * Lowers the entrust price by one step per click and marks the price as user edited. When
 * lastPrice holds a tick step, it subtracts that step and prints three decimals. When lastPrice is
 * -1, it subtracts one unit of the last typed digit instead.
 */
package com.gf.control.trade.hkstock;

import android.view.View;

import java.text.DecimalFormat;

/**
 * 
 * Listener for decrease of entrust price
 */
class PriceDecreaseClickListener implements View.OnClickListener {
	
	private final HkStockEntrustActivity activity;
	
	PriceDecreaseClickListener(HkStockEntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.priceUserEdited = true;
		String priceString = activity.priceEdit.getText().toString().trim();
		// An empty field shows a prompt and the price is not changed.
		if ( priceString.length() == 0 ) {
			activity.showToast("请输入价格");
		} else {
			if ( activity.lastPrice == -1.0d ) {
				if ( priceString.indexOf('.') == -1 ) {
					// Whole numbers step by 1 and are printed with String.valueOf, so "12" becomes
					// "11.0".
					double price = Double.valueOf(priceString) - 1;
					activity.priceEdit.setText(String.valueOf(price));
				} else {
					double price = Double.valueOf(priceString);
					int precise =  priceString.length() - priceString.indexOf('.') - 1;
					double amount = 1;
					for ( int i = 0; i < precise; i ++ ) {
						amount = amount / 10.0d;
					}
					// The pattern keeps as many decimals as were typed. For example, "12.34" gives
					// precise 2, amount 0.01, pattern "#.00" and result "12.33".
					String formatString = "#.00000".substring(0,  "#.00000".indexOf('.') + 1 + precise);
					DecimalFormat df = new DecimalFormat(formatString);
					activity.priceEdit.setText(df.format(price - amount));
				}
			} else {
				double price = Double.valueOf(priceString);
				// A negative price shows an error toast and is left unchanged. Otherwise, for
				// example, 15 with step 0.02 gives "14.980".
				if ( price < 0 ) {
					activity.showToast("请输入有效的价格！");
				} else {
					price = price - activity.lastPrice;
					activity.priceEdit.setText(HkStockWindow.precisePriceFormat.format(price));
				}
			}
		}		
	}
}
