/*
 * Handles a click on the step-down control by writing PriceStep.decrement of the trimmed price
 * back into the price field.
 */
package com.gf.control.trade;

import android.view.View;

import com.gf.control.trade.precision.PriceStep;

class ReservedPriceFormatListener implements View.OnClickListener {
    final ReservedStockOrderActivity activity;

    ReservedPriceFormatListener(ReservedStockOrderActivity reservedstockorderactivity) {
        activity = reservedstockorderactivity;
    }

    @Override
    public void onClick(View view) {
        String price = activity.priceEdit.getText().toString().trim();

        // An empty field shows a prompt toast, and the decrement call still runs after it.
        if (price.length() == 0) {
            activity.showToast("请输入价格");
        }

        activity.priceEdit.setText(PriceStep.decrement(price));
    }
}
