/*
 * Handles a click on the step-up control by marking the price as filled, then writing
 * PriceStep.increment of the trimmed price back into the field.
 */
package com.gf.control.trade;

import android.view.View;

import com.gf.control.trade.precision.PriceStep;

class StockOrderPriceNormalizeListener implements View.OnClickListener {
    final StockOrderActivity activity;

    StockOrderPriceNormalizeListener(StockOrderActivity warrantiesorderactivity) {
        activity = warrantiesorderactivity;
    }

    @Override
    public void onClick(View view) {
        activity.priceFilled = true;
        String price = activity.priceEdit.getText().toString().trim();
        if (price.length() == 0) {
            // An empty field is seeded with "1" rather than being passed to PriceStep.
            activity.priceEdit.setText("1");
        } else {
            activity.priceEdit.setText(PriceStep.increment(price));
        }
    }
}
