/*
 * Spinner listener that calls refreshInBankName on its BankDepositoryTransfer whenever an item is
 * selected, so the shown bank name tracks the choice. A cleared selection is ignored.
 */
package com.gf.control.trade.transfer;

import android.view.View;
import android.widget.AdapterView;

class DepositoryItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final BankDepositoryTransfer owner;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.refreshInBankName();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    DepositoryItemSelectedListener(BankDepositoryTransfer transfer) {
        owner = transfer;
    }
}
