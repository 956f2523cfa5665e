/*
 * Fills the quantity field from the held amount when the all, half, third or quarter button is
 * checked.
 */
package com.gf.control.trade;

import android.widget.RadioGroup;

class StockOrderQuantityRadioListener implements RadioGroup.OnCheckedChangeListener {
    final StockOrderActivity activity;

    StockOrderQuantityRadioListener(StockOrderActivity warrantiesorderactivity) {
        activity = warrantiesorderactivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radiogroup, int i) {
        int i1 = activity.amount;
        // While listening is false the listener returns at once and writes nothing.
        if (!activity.listening) {
            return;
        }
        // Fractions use integer division of amount, and j then rounds down to 100 shares. With
        // amount 1050, half gives 525 and then 500, and third gives 350 and then 300. In odd
        // modes, all keeps 1050 unrounded, while even modes give 1000.
        if (i == activity.rateQuarterButton.getId()) {
            i1 = activity.amount / 4;
        } else if (i == activity.rateThirdButton.getId()) {
            i1 = activity.amount / 3;
        } else if (i == activity.rateHalfButton.getId()) {
            i1 = activity.amount / 2;
        }

        // 取整到100股，全部卖出时不取整
        int j = activity.mode % 2 == 0 ? i1 / 100 * 100
                : activity.rateAllButton.isChecked() ? activity.amount : i1 / 100 * 100;
        // ready is false only while this listener writes the quantity.
        activity.ready = false;
        // Nothing is written unless one of the four fraction buttons is checked.
        if (activity.rateAllButton.isChecked() || activity.rateHalfButton.isChecked() || activity.rateThirdButton.isChecked() || activity.rateQuarterButton.isChecked()) {
            activity.quantityEdit.setText(j + "");
        }

        activity.ready = true;
    }
}
