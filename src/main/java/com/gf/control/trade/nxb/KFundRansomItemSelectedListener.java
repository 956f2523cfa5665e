/*
 * Sends result code 2 to the owning Nxb_KFundRansomHandler whenever the selection changes,
 * whichever position or id was chosen; losing the selection sends nothing.
 */
package com.gf.control.trade.nxb;

import android.view.View;
import android.widget.AdapterView;

class KFundRansomItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final Nxb_KFundRansomHandler owner;

    KFundRansomItemSelectedListener(Nxb_KFundRansomHandler nxb_KFundRansomHandler) {
        owner = nxb_KFundRansomHandler;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.onResult(2, null);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
