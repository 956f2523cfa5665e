/*
 * Turns a click on its view into result code 301 on the owning Nxb_KFundSGHandler, passing null.
 */
package com.gf.control.trade.nxb;

import android.view.View;

class KFundSGSubmitClickListener implements View.OnClickListener {

    final  Nxb_KFundSGHandler owner;

    KFundSGSubmitClickListener(Nxb_KFundSGHandler nxb_KFundSGHandler) {
        owner = nxb_KFundSGHandler;
    }

    @Override
    public void onClick(View v) {
        owner.onResult(301, null);
    }

}
