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
		// An empty or "---" preset is ignored; any other preset flags the price as user-edited and
		// is passed to applyQuickAmount.
		if(StringUtils.isEmpty(order.emptyTexts[index]) || "---".equals(order.emptyTexts[index])) {
			return;
		}
		order.priceSet = true;
		order.applyQuickAmount(order.emptyTexts[index]);
	}
}
