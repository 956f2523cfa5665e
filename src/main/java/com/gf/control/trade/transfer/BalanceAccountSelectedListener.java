/*
 * Listens to the bank spinner and asks QueryBankBalance to refresh its password rows and account
 * text each time the user picks a bank. Clearing the selection changes nothing.
 */
package com.gf.control.trade.transfer;

import android.view.View;
import android.widget.AdapterView;

/**
 * account selected 
 */
class BalanceAccountSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {

    final QueryBankBalance owner;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.updateAccountView();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    BalanceAccountSelectedListener(QueryBankBalance balance) {
        owner = balance;
    }
}
