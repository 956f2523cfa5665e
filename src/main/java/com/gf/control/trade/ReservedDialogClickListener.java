/*
 * Click handler that, whatever view was clicked, asks the owning ReservedStockOrderActivity to
 * show its dialog with id 1.
 */
package com.gf.control.trade;

import android.view.View;

class ReservedDialogClickListener implements View.OnClickListener {
    final ReservedStockOrderActivity activity;

    ReservedDialogClickListener(ReservedStockOrderActivity reservedstockorderactivity) {
        activity = reservedstockorderactivity;
    }

    @Override
    public void onClick(View view) {
        activity.showDialog(1);
    }
}
