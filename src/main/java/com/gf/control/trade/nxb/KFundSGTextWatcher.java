/*
 * Keeps the owner's buy amount input to at most three digits after the decimal point, acting only
 * after each edit and reading the field itself rather than the Editable passed in.
 */
package com.gf.control.trade.nxb;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

class KFundSGTextWatcher implements TextWatcher {

    final Nxb_KFundSGHandler owner;

    KFundSGTextWatcher(Nxb_KFundSGHandler nxb_KFundSGHandler) {
        owner = nxb_KFundSGHandler;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    // Cuts the amount down to at most three decimal places
    @Override
    public void afterTextChanged(Editable s) {
        String temp = owner.buyAmountInput.getText().toString().trim();
        if (temp.indexOf(".") != -1) {
            String s0[] = temp.split("\\.");
            // A trailing point such as "12." splits to a single part and takes the else branch.
            if (s0.length > 1) {
                if (s0[1].length() > 3) {
                    // Example: "12.3456" splits into "12" and "3456" and is reset to "12.345";
                    // setText fires this watcher again, and that pass takes the filter branch.
                    owner.buyAmountInput.setText(s0[0] + "." + s0[1].substring(0, 3));
                } else {
                    // Every other case replaces the field's filters with a single 100-character
                    // length limit.
                    owner.buyAmountInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
                }
            } else {
                owner.buyAmountInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
            }
        } else {
            owner.buyAmountInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
        }
    }

}
