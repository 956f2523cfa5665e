/*
 * Relays an action's start and success phases to the owning Nxb_ShareSplit as result codes 17 and
 * 18; its finish phase does nothing.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class ShareSplitActionListener implements StateListener {

    final Nxb_ShareSplit owner;

    ShareSplitActionListener(Nxb_ShareSplit nxb_Share_split) {
        owner = nxb_Share_split;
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
