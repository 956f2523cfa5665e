/*
 * Sends result codes 17 and 18 to the owning Nxb_KFundSGHandler when an action starts and
 * succeeds; the finish phase triggers nothing.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class KFundSGStepListener implements StateListener {

    final Nxb_KFundSGHandler owner;

    KFundSGStepListener(Nxb_KFundSGHandler nxb_KFundSGHandler) {
        owner = nxb_KFundSGHandler;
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
