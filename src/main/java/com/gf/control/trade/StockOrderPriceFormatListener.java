/*
 * Handles a click on the step-down control by marking the price as filled, then writing
 * PriceStep.decrement of the trimmed price back into the field.
 */
package com.gf.control.trade;

import android.view.View;

import com.gf.control.trade.precision.PriceStep;

class StockOrderPriceFormatListener implements View.OnClickListener {
    final StockOrderActivity activity;

    StockOrderPriceFormatListener(StockOrderActivity warrantiesorderactivity) {
        activity = warrantiesorderactivity;
    }

    @Override
    public void onClick(View view) {
        activity.priceFilled = true;
        String price = activity.priceEdit.getText().toString().trim();
        // priceFilled is already set here even when the field is empty and only a toast is shown.
        if (price.length() == 0) {
            activity.showToast("请输入价格");
        } else {

            activity.priceEdit.setText(PriceStep.decrement(price));
        }
    }
}
