/*
 * Relays the start and success phases of a state-driven action to the owning
 * Nxb_FundationInfomation as result codes 17 and 18, each with a null argument; the finish phase
 * is ignored.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class FundationInfomationActionListener implements StateListener {

    final Nxb_FundationInfomation owner;

    FundationInfomationActionListener(Nxb_FundationInfomation nxb_FundationInfomation) {
        owner = nxb_FundationInfomation;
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
