/*
 * On finish, clears the bank password, funds password and amount fields unless fromWebTradeCenter
 * is set, then closes BankSecuritiesTransfer in both cases. Start and success do nothing.
 */
package com.gf.control.trade.transfer;

import com.gf.views.tools.StateListener;

class SecuritiesExitCallback implements StateListener {

    final BankSecuritiesTransfer owner;

    @Override
    public void onFinish() {
        if(!owner.fromWebTradeCenter)
        {
            owner.bankPasswordEdit.setText("");
            owner.fundsPasswordEdit.setText("");
            owner.transferSumEdit.setText("");
            
        }
        owner.finish();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
    }

    SecuritiesExitCallback(BankSecuritiesTransfer transfer) {
        this.owner = transfer;
    }

}
