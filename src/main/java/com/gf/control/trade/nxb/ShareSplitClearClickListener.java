/*
 * Empties the owner's split amount input on click, without notifying the owner through onResult.
 */
package com.gf.control.trade.nxb;

import android.view.View;

class ShareSplitClearClickListener implements View.OnClickListener {

    final Nxb_ShareSplit owner;

    ShareSplitClearClickListener(Nxb_ShareSplit nxb_ShareSplit) {
        owner = nxb_ShareSplit;
    }

    @Override
    public void onClick(View v) {
        owner.splitAmountInput.setText("");

    }

}
