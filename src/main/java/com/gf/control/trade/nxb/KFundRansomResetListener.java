/*
 * When the watched action finishes, clears the redemption amount field and then has the owner
 * request the fund details again; start and success do nothing.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class KFundRansomResetListener implements StateListener {

    final Nxb_KFundRansomHandler owner;

    KFundRansomResetListener(Nxb_KFundRansomHandler nxb_KFundRansomHandler) {
        owner = nxb_KFundRansomHandler;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFinish() {
        owner.ransomAmountEdit.setText("");
        owner.requestFundDetail();
    }

}
