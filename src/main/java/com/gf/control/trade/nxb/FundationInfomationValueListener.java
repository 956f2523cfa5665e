/*
 * Passes whichever index the selection widget reports straight to the owner's onResult as the
 * command code, with a null second argument.
 */
package com.gf.control.trade.nxb;

import com.gf.views.coustomviews.IndexSelectCallback;

class FundationInfomationValueListener implements IndexSelectCallback {

    final Nxb_FundationInfomation owner;

    FundationInfomationValueListener(Nxb_FundationInfomation nxb_FundationInfomation) {
        owner = nxb_FundationInfomation;
    }

    @Override
    public void onIndexSelected(int cmd) {
        owner.onResult(cmd, null);
    }

}
