/*
 * Relays an action's start and success phases to the owning Nxb_xcr_Both as result codes 17 and
 * 18; finish does nothing.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class XcrBothActionListener implements StateListener {

    final Nxb_xcr_Both owner;

    XcrBothActionListener(Nxb_xcr_Both nxb_xcr_Both) {
        owner = nxb_xcr_Both;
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
