/*
 * Switches the price field between editable and locked as the price-mode spinner changes, then
 * searches again for even modes.
 */
package com.gf.control.trade;

import android.view.View;
import android.widget.AdapterView;

import gf.king.app.R;

class StockOrderPriceModeSelectListener implements AdapterView.OnItemSelectedListener {
    final StockOrderActivity activity;

    StockOrderPriceModeSelectListener(StockOrderActivity stockorderactivity) {
        activity = stockorderactivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {

        // An empty exchangeTypes entry for the current category and position means the price is
        // typed, so the field is enabled with hint_bsprice.
        if ("".equals(activity.exchangeTypes[activity.category][i])) {
            activity.priceEdit.setHint(R.string.hint_bsprice);
            activity.priceEdit.setEnabled(true);

        } else {
            // Any other entry clears the typed price and disables the field, so no old price stays
            // behind.
            activity.priceEdit.setText("");
            activity.priceEdit.setHint(R.string.hint_wtprice);
            activity.priceEdit.setEnabled(false);
        }
        if (activity.mode % 2 == 0) {
            activity.searchStock();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
