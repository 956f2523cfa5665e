/*
 * Handles a click on the step-up control by writing PriceStep.increment of the trimmed price back
 * into the price field.
 */
package com.gf.control.trade;

import android.view.View;

import com.gf.control.trade.precision.PriceStep;

class ReservedPriceNormalizeListener implements View.OnClickListener {
    final ReservedStockOrderActivity activity;

    ReservedPriceNormalizeListener(ReservedStockOrderActivity reservedstockorderactivity) {
        activity = reservedstockorderactivity;
    }

    @Override
    public void onClick(View view) {
        String price = activity.priceEdit.getText().toString().trim();
        // An empty field is seeded with "1" instead of being passed to PriceStep, so the first
        // press gives a starting price.
        if (price.length() == 0) {
            activity.priceEdit.setText("1");
        } else {
            activity.priceEdit.setText(PriceStep.increment(price));
        }
    }
}
