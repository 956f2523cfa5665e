/*
 * Click handler for refresh that, whatever view was clicked, runs the activity's searchStock again
 * for the current code.
 */
package com.gf.control.trade;

import android.view.View;

class StockOrderRefreshListener implements View.OnClickListener {
    final StockOrderActivity activity;

    StockOrderRefreshListener(StockOrderActivity warrantiesorderactivity) {
        activity = warrantiesorderactivity;
    }

    @Override
    public void onClick(View view) {
        activity.searchStock();
    }
}
