/*
 * Asks the owning WuDang screen to fetch its quotes again on every click.
 */
package com.gf.control.trade.nxb;

import android.view.View;

class WuDangSettingsClickListener implements View.OnClickListener {

    final WuDang owner;

    WuDangSettingsClickListener(WuDang wuDang) {
        owner = wuDang;
    }

    @Override
    public void onClick(View v) {
        owner.requestQuotes();
    }

}
