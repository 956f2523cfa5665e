/*
 * Calls searchStock on every focus change, whether focus is gained or lost, but only when the
 * activity's mode is even.
 */
package com.gf.control.trade;

import android.view.View;

class StockOrderFocusListener implements View.OnFocusChangeListener {
    final StockOrderActivity activity;

    StockOrderFocusListener(StockOrderActivity warrantiesorderactivity) {
        activity = warrantiesorderactivity;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        if (activity.mode % 2 == 0) {
            activity.searchStock();
        }
    }
}
