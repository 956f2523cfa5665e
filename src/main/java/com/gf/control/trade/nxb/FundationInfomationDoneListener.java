/*
 * Closes the owning Nxb_FundationInfomation screen when the watched action finishes, first raising
 * the static Nxb_query.pendingRefresh flag if the owner recorded a successful cancellation.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class FundationInfomationDoneListener implements StateListener {

    final Nxb_FundationInfomation owner;

    FundationInfomationDoneListener(Nxb_FundationInfomation nxb_FundationInfomation) {
        owner = nxb_FundationInfomation;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFinish() {
        // A failed cancellation leaves the static flag as it was rather than clearing it.
        if (owner.cancelSucceeded) {
            Nxb_query.pendingRefresh = true;
        }
        owner.finish();

    }

}
