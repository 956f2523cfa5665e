/*
 * Raises the entrust price by one step per click and marks it as user edited. An empty field
 * counts as 0. When lastPrice holds a tick step, that step is added and the result is printed with
 * three decimals. When lastPrice is -1, one unit of the last typed digit is added instead.
 */
package com.gf.control.trade.hkstock;

import android.view.View;

import java.text.DecimalFormat;

/**
 * 
 * Listener for increase of entrust price
 */
class PriceIncreaseClickListener implements View.OnClickListener {
	
	private final HkStockEntrustActivity activity;
	
	PriceIncreaseClickListener(HkStockEntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.priceUserEdited = true;
		String priceStr = activity.priceEdit.getText().toString().trim();
		if ( "".equals(priceStr) ) {
			priceStr = "0";
		}
		if ( activity.lastPrice == -1.0d ) {
			if ( priceStr.length() == 0 ) {
				activity.priceEdit.setText("1");
			} else {
				if ( priceStr.indexOf('.') == -1 ) {
					// "12" becomes "13.0" because String.valueOf prints a double.
					double price = Double.valueOf(priceStr) + 1;
					activity.priceEdit.setText(String.valueOf(price));
				} else {
					int precise =  priceStr.length() - priceStr.indexOf('.') - 1;
					double amount = 1;
					for ( int i = 0; i < precise; i ++ ) {
						amount = amount / 10.0d;
					}
					double price = Double.valueOf(priceStr) + amount;
					// The typed decimals are kept. For example, "12.34" gives precise 2, amount
					// 0.01, pattern "#.00" and result "12.35".
					String formatString = "#.00000".substring(0,  "#.00000".indexOf('.') + 1 + precise);
					DecimalFormat df = new DecimalFormat(formatString);
					activity.priceEdit.setText(df.format(price));
				}
			}
		} else {
			double price = Double.valueOf(priceStr);
			// A negative price shows an error toast and is left unchanged.
			if ( price < 0 ) {
				activity.showToast("请输入有效的价格！");
			} else {
				// For example, 15 with step 0.02 prints "15.020".
				price = price + activity.lastPrice;
				activity.priceEdit.setText(HkStockWindow.precisePriceFormat.format(price));
			}
		}
	}
}
