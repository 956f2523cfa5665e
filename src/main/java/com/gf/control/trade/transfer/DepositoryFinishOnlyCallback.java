/*
 * Finish-only callback: onFinish closes the BankDepositoryTransfer screen it was built with, and
 * the other two state hooks do nothing.
 */
package com.gf.control.trade.transfer;

import com.gf.views.tools.StateListener;

class DepositoryFinishOnlyCallback implements StateListener {

    final BankDepositoryTransfer owner;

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

    DepositoryFinishOnlyCallback(BankDepositoryTransfer transfer) {
        this.owner = transfer;
    }

}
