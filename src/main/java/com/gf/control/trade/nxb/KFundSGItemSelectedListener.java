/*
 * Reports every selection change to the owning Nxb_KFundSGHandler as result code 2, ignoring which
 * item was picked; losing the selection reports nothing.
 */
package com.gf.control.trade.nxb;

import android.view.View;
import android.widget.AdapterView;

class KFundSGItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final Nxb_KFundSGHandler owner;

    KFundSGItemSelectedListener(Nxb_KFundSGHandler nxb_KFundSGHandler) {
        owner = nxb_KFundSGHandler;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.onResult(2, null);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
