package com.gf.control.trade.rzrq;

import android.view.View;

import com.gf.common.StringUtils;

class QuickAmountClickListener implements View.OnClickListener {
	final MarginTradingAndShortSellingOrder order;
	private int index;
	
	QuickAmountClickListener(MarginTradingAndShortSellingOrder order, int index) {
		this.order = order;
		this.index = index;
	}

	public void onClick(View v) {
		// An empty or "---" preset still flags the price as user-edited, and it is then passed to
		// applyQuickAmount.
		if(StringUtils.isEmpty(order.quickAmounts[index]) || "---".equals(order.quickAmounts[index])) {
			order.priceEdited = true;
		}
		order.applyQuickAmount(order.quickAmounts[index]);
	}
}
