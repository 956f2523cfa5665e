/*
 * Relays an action's start and success phases to the owning Nxb_KFundRansomHandler as result codes
 * 17 and 18; its finish phase triggers nothing.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class KFundRansomActionListener implements StateListener {

    final  Nxb_KFundRansomHandler owner;

    KFundRansomActionListener(Nxb_KFundRansomHandler nxb_KFundRansomHandler) {
        owner = nxb_KFundRansomHandler;
    }

    @Override
    public void onStart() {
        owner.onResult(17, null);
    }

    @Override
    public void onSuccess() {
        owner.onResult(18, null);
    }

    @Override
    public void onFinish() {
        
    }

}
