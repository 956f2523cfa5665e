/*
 * Watches the stock code field and starts a lookup once the trimmed text is exactly six digits.
 * The sixth typed digit triggers it, while five digits or any non-numeric text do nothing.
 */
package com.gf.control.trade;

import android.text.Editable;
import android.text.TextWatcher;

import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;

class ReservedStockCodeWatcher implements TextWatcher {
    final ReservedStockOrderActivity activity;

    ReservedStockCodeWatcher(ReservedStockOrderActivity reservedstockorderactivity) {
        activity = reservedstockorderactivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String code = activity.stockCodeEdit.getText().toString().trim();

        if (!StringUtils.isEmpty(code) && NumberUtils.isNumeric(code) && code.length() == 6) {
            // Both flags are set before queryByCode, so the query runs with the price and
            // shareholder refresh already requested.
            activity.priceDirty = true;
            activity.needShareholderInit = true;
            activity.queryByCode();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int start, int end, int i1) {

    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {

    }
}
