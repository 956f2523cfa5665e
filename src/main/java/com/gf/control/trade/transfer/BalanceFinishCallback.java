/*
 * Dialog state callback that closes the QueryBankBalance screen when the dialog finishes, after
 * the final balance message. onStart and onSuccess do nothing.
 */
package com.gf.control.trade.transfer;

import com.gf.views.tools.StateListener;

class BalanceFinishCallback implements StateListener {

    final QueryBankBalance owner;

    @Override
    public void onFinish() {
        owner.finish();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess() {

    }

    BalanceFinishCallback(QueryBankBalance balance) {
        owner = balance;
    }

}
