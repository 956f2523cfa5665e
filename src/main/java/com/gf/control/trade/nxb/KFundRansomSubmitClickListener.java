/*
 * Forwards any click on its view to the owning Nxb_KFundRansomHandler as result code 301 with a
 * null argument.
 */
package com.gf.control.trade.nxb;

import android.view.View;

class KFundRansomSubmitClickListener implements View.OnClickListener {

    final Nxb_KFundRansomHandler owner;

    KFundRansomSubmitClickListener(Nxb_KFundRansomHandler nxb_KFundRansomHandler) {
        owner = nxb_KFundRansomHandler;
    }

    @Override
    public void onClick(View v) {
        owner.onResult(301, null);
    }

}
