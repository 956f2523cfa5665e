/*
 * Maps an action's start and success phases to result codes 8 and 9 on the owning
 * Nxb_KFundRansomHandler; its finish phase is ignored.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class KFundRansomQuantityListener implements StateListener {

    final Nxb_KFundRansomHandler owner;

    KFundRansomQuantityListener(Nxb_KFundRansomHandler nxb_KFundRansomHandler) {
        super();
        owner = nxb_KFundRansomHandler;
    }

    @Override
    public void onStart() {
        owner.onResult(8, null);
    }

    @Override
    public void onSuccess() {
        owner.onResult(9, null);
    }

    @Override
    public void onFinish() {

    }

}
