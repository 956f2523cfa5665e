/*
 * Forwards a click on its view to the owning Nxb_ShareSplit as result code 301 with a null
 * argument.
 */
package com.gf.control.trade.nxb;

import android.view.View;

class ShareSplitSubmitClickListener implements View.OnClickListener {

    final Nxb_ShareSplit owner;

    ShareSplitSubmitClickListener(Nxb_ShareSplit nxb_ShareSplit) {
        owner = nxb_ShareSplit;
    }

    @Override
    public void onClick(View v) {
        owner.onResult(301, null);
    }

}
