/*
 * Click handler for refresh that, whatever view was clicked, runs the activity's queryByCode again
 * for the current stock code.
 */
package com.gf.control.trade;

import android.view.View;

class ReservedRefreshListener implements View.OnClickListener {
    final ReservedStockOrderActivity activity;

    ReservedRefreshListener(ReservedStockOrderActivity reservedstockorderactivity) {
        activity = reservedstockorderactivity;
    }

    @Override
    public void onClick(View view) {
        activity.queryByCode();
    }
}
