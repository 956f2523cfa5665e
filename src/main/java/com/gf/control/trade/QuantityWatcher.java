package com.gf.control.trade;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the quantity box: a quantity typed by the user (not set by the rate buttons) clears the
 * rate choice by checking the hidden rate button, without refilling the quantity.
 */
class QuantityWatcher implements TextWatcher {
    final StockOrderActivity activity;

    QuantityWatcher(StockOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.ready) {
            activity.listening = false;
            activity.rateTempButton.setChecked(true);
            activity.listening = true;
        }
    }
}
