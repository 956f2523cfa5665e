/*
 * Digit-only key listener for StockOrderActivity, whose two flags go to DigitsKeyListener as its
 * sign and decimal options.
 */
package com.gf.control.trade;

import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;

class StockOrderDigitsKeyListener extends DigitsKeyListener {
    final StockOrderActivity activity;

    StockOrderDigitsKeyListener(StockOrderActivity warrantiesorderactivity, boolean flag, boolean flag1) {
        super(flag, flag1);
        activity = warrantiesorderactivity;
    }

    @Override
    public boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyevent) {
        // Every key release marks the price as filled before the normal DigitsKeyListener handling
        // runs.
        activity.priceFilled = true;
        return super.onKeyUp(view, editable, i, keyevent);
    }
}
