/*
 * State callback that only closes the BankDepositoryTransfer screen in onFinish. onStart and
 * onSuccess are left empty.
 */
package com.gf.control.trade.transfer;

import com.gf.views.tools.StateListener;

class DepositoryFinishCallback implements StateListener {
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

    DepositoryFinishCallback(BankDepositoryTransfer t)
    {
        owner = t;
    }
    
 }
