/*
 * Submit button listener that passes request code 301, with no extras, to
 * QueryBankBalance.onResult, which collects the parameters and sends the query.
 */
package com.gf.control.trade.transfer;

import android.view.View;

/**
 * query bank balance callback
 */
class BalanceQuerySubmitListener implements android.view.View.OnClickListener {

    final QueryBankBalance owner;

    @Override
    public void onClick(View view) {
        owner.onResult(301, null);
    }

    BalanceQuerySubmitListener(QueryBankBalance balance) {
        owner = balance;
    }

}
