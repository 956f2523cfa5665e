/*
 * Sends result codes 19 and 20 to the owning Nxb_KFundSGHandler on an action's start and success,
 * the same codes KFundSGLimitListener sends; finish does nothing.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class KFundSGRangeListener implements StateListener {

    final Nxb_KFundSGHandler owner;

    KFundSGRangeListener(Nxb_KFundSGHandler nxb_KFundSGHandler) {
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
