/*
 * Fills the price from one quote cell, chosen by the index given at construction, and queries
 * again for buy modes.
 */
package com.gf.control.trade;

import android.view.View;

import com.gf.common.StringUtils;

class ReservedSelectPriceListener implements View.OnClickListener {
    final ReservedStockOrderActivity activity;
    private int index;

    ReservedSelectPriceListener(ReservedStockOrderActivity reservedstockorderactivity, int idx) {
        activity = reservedstockorderactivity;
        index = idx;
    }

    @Override
    public void onClick(View view) {
        // An empty or "---" cell sets priceFromOrder first, and fillPrice then gets that same
        // text.
        if (StringUtils.isEmpty(activity.quoteTexts[index]) || "---".equals(activity.quoteTexts[index])) {
            activity.priceFromOrder = true;
        }
        activity.fillPrice(activity.quoteTexts[index]);
        // Even tradeType values are the buy side, matching the labels set in
        // ReservedModeSelectListener.
        if (activity.tradeType % 2 == 0) {
            activity.queryByCode();
        }
    }
}
