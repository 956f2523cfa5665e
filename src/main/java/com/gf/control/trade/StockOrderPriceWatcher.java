/*
 * Caps the StockOrderActivity price field at three decimal places on every edit. When digits have
 * to be cut, it moves the cursor back to the end of the text.
 */
package com.gf.control.trade;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

class StockOrderPriceWatcher implements TextWatcher {
    final StockOrderActivity activity;

    StockOrderPriceWatcher(StockOrderActivity warrantiesorderactivity) {
        activity = warrantiesorderactivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String price = activity.priceEdit.getText().toString().trim();
        String as[] = null;

        // Text without a dot only gets a 100-character length filter.
        if (price.indexOf(".") == -1) {
            activity.priceEdit.setFilters(new InputFilter[]
                    {
                            new android.text.InputFilter.LengthFilter(100)
                    }
            );
        } else {
            as = price.split("\\.");

            // split drops trailing empty parts, so "8." has one part and takes the filter branch.
            if (as.length > 1) {
                if (as[1].length() > 3) {
                    // For example, "8.12345" becomes "8.123". This setText enters the watcher
                    // again, and that pass sets the filter.
                    activity.priceEdit.setText(as[0] + "." + as[1].substring(0, 3));
                    // Runs after the nested pass and moves the cursor past the last digit, so
                    // typing continues at the end.
                    activity.priceEdit.setSelection(activity.priceEdit.getText().length());
                } else {
                    activity.priceEdit.setFilters(new InputFilter[]
                            {
                                    new android.text.InputFilter.LengthFilter(100)
                            }
                    );
                }
            } else {
                activity.priceEdit.setFilters(new InputFilter[]
                        {
                                new android.text.InputFilter.LengthFilter(100)
                        }
                );
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
