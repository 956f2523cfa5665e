/*
 * Closes the owning WuDang screen on any click, without setting a result.
 */
package com.gf.control.trade.nxb;

import android.view.View;

class WuDangCloseClickListener implements View.OnClickListener {

    final WuDang owner;

    WuDangCloseClickListener(WuDang wuDang) {
        owner = wuDang;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }

}
