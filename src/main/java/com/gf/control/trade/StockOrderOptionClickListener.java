/*
 * On a click, copies the blankValues entry at the index given at construction into the price and
 * marks the price as filled. It then searches again when mode is even.
 */
package com.gf.control.trade;

import android.view.View;

class StockOrderOptionClickListener implements View.OnClickListener {
    final StockOrderActivity activity;
    private int index;

    StockOrderOptionClickListener(StockOrderActivity warrantiesorderactivity, int idx) {
        activity = warrantiesorderactivity;
        index = idx;
    }

    @Override
    public void onClick(View view) {
        activity.priceFilled = true;
        activity.setPriceText(activity.blankValues[index]);
        if (activity.mode % 2 == 0) {
            activity.searchStock();
        }
    }
}
