/*
 * Stores the selected entry's market and type in the owner's inCode and inName fields, taken from
 * the first group of the shared NxbWindow.fundItems list; no result code is sent.
 */
package com.gf.control.trade.nxb;

import com.gf.model.data.SecurityInfo;

import android.view.View;
import android.widget.AdapterView;

class XcrBothSelectModelListener implements AdapterView.OnItemSelectedListener {

    final Nxb_xcr_Both owner;

    XcrBothSelectModelListener(Nxb_xcr_Both nxb_xcr_Both) {
        owner = nxb_xcr_Both;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes that group directly, so its order must match the spinner's items.
        owner.inCode = ((SecurityInfo) NxbWindow.fundItems.get(0).getItems().get(position)).getMarket();
        owner.inName = ((SecurityInfo) NxbWindow.fundItems.get(0).getItems().get(position)).getType();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
