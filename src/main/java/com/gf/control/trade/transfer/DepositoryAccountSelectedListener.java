/*
 * Spinner listener that calls refreshInBanks on its BankDepositoryTransfer for every selected
 * item, so the incoming bank side follows the chosen account. An empty selection is ignored.
 */
package com.gf.control.trade.transfer;

import android.view.View;
import android.widget.AdapterView;

class DepositoryAccountSelectedListener implements AdapterView.OnItemSelectedListener {

    final BankDepositoryTransfer owner;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.refreshInBanks();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    
    DepositoryAccountSelectedListener(BankDepositoryTransfer t)
    {
        owner = t;
    }
}
