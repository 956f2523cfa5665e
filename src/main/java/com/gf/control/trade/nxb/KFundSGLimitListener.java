/*
 * Forwards an action's start and success phases to the owning Nxb_KFundSGHandler as result codes
 * 19 and 20; the finish phase is left empty.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class KFundSGLimitListener implements StateListener {

    final Nxb_KFundSGHandler owner;

    KFundSGLimitListener(Nxb_KFundSGHandler nxb_KFundSGHandler) {
        owner = nxb_KFundSGHandler;
    }

    @Override
    public void onStart() {
        owner.onResult(19, null);
    }

    @Override
    public void onSuccess() {
        owner.onResult(20, null);
    }

    @Override
    public void onFinish() {
        
    }

}
