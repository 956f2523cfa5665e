/*
 * Closes the owning Nxb_FundationInfomation screen once the watched action reports its finish
 * phase; the start and success phases do nothing.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class FundationInfomationCloseListener implements StateListener {

    final Nxb_FundationInfomation owner;

    FundationInfomationCloseListener(Nxb_FundationInfomation nxb_FundationInfomation) {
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
        owner.finish();
    }

}
