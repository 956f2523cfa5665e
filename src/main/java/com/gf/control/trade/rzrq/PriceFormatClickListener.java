/*
 * Each click marks the price as user-set and replaces the trimmed price text with
 * PriceStep.decrement of it; an empty field only shows a toast.
 */
package com.gf.control.trade.rzrq;

import android.view.View;

import com.gf.control.trade.precision.PriceStep;

class PriceFormatClickListener implements View.OnClickListener {
	final MarginTradingAndShortSellingOrder order;
	
	PriceFormatClickListener(MarginTradingAndShortSellingOrder order) {
		this.order = order;
	}

	public void onClick(View v) {
		// priceSet is raised before the empty check, so a click on an empty field still counts as
		// setting the price.
		order.priceSet = true;
		String price = order.priceEdit.getText().toString().trim();
		if (price.length() == 0) {
			order.showToast("请输入价格");
		} else {
			price = PriceStep.decrement(price);
			order.priceEdit.setText(price);
		}
	}
}
