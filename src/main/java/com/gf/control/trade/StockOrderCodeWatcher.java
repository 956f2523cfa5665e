/*
 * Watches the StockOrderActivity code field and calls searchStock only when the trimmed text is
 * non-empty, numeric and exactly six characters. Shorter or non-numeric input does nothing.
 */
package com.gf.control.trade;

import android.text.Editable;
import android.text.TextWatcher;

import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;

class StockOrderCodeWatcher implements TextWatcher {
    final StockOrderActivity activity;

    StockOrderCodeWatcher(StockOrderActivity warrantiesorderactivity) {
        activity = warrantiesorderactivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String code = activity.stockCodeEdit.getText().toString().trim();

        if (!StringUtils.isEmpty(code) && NumberUtils.isNumeric(code) && code.length() == 6) {
            // pendingPriceSet and initPending are raised before searchStock, so the search sees
            // them already set.
            activity.pendingPriceSet = true;
            activity.initPending = true;
            activity.searchStock();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {

    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {

    }
}
