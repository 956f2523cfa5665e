/*
 * Spinner listener that calls refreshVisibility on BankSecuritiesTransfer for each selected item,
 * so the screen's fields follow the chosen bank. Nothing happens when the selection clears.
 */
package com.gf.control.trade.transfer;

import android.view.View;
import android.widget.AdapterView;

class SecuritiesAccountSelectedListener implements AdapterView.OnItemSelectedListener {

    final BankSecuritiesTransfer owner;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        owner.refreshVisibility();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    SecuritiesAccountSelectedListener(BankSecuritiesTransfer transfer) {
        owner = transfer;
    }
}
