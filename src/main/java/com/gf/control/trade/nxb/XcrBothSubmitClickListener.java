/*
 * Forwards a click on its view to the owning Nxb_xcr_Both as result code 301, passing null.
 */
package com.gf.control.trade.nxb;

import android.view.View;

class XcrBothSubmitClickListener implements View.OnClickListener {

    final Nxb_xcr_Both owner;

    XcrBothSubmitClickListener(Nxb_xcr_Both nxb_xcr_Both) {
        owner = nxb_xcr_Both;
    }

    @Override
    public void onClick(View v) {
        owner.onResult(301, null);
    }

}
