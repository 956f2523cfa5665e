/*
 * Reacts to a pick on the trade-mode spinner: it stores the position as the activity's tradeType,
 * relabels the quantity fields, recolors the screen and queries the stock again.
 */
package com.gf.control.trade;

import android.view.View;
import android.widget.AdapterView;

class ReservedModeSelectListener implements AdapterView.OnItemSelectedListener {
    final ReservedStockOrderActivity activity;

    ReservedModeSelectListener(ReservedStockOrderActivity reservedstockorderactivity) {
        activity = reservedstockorderactivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        activity.tradeType = i;
        // Position parity picks the wording, so odd positions show the sell labels ("可卖数量",
        // "卖出数量") and even positions the buy labels.
        activity.bsamountLabel.setText((activity.tradeType % 2) != 0 ? "可卖数量：" : "可买数量：");
        activity.wtnumLabel.setText((activity.tradeType % 2) != 0 ? "卖出数量：" : "买入数量：");
        activity.applyTradeColor(activity.tradeType);
        activity.queryByCode();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
