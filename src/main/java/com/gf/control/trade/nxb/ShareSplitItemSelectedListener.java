/*
 * Copies the selected entry's name and market into the owner's hedgeTarget and tradeRemark fields,
 * reading them from the first group of the shared NxbWindow.fundItems list.
 */
package com.gf.control.trade.nxb;

import com.gf.model.data.SecurityInfo;

import android.view.View;
import android.widget.AdapterView;

class ShareSplitItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final Nxb_ShareSplit owner;

    ShareSplitItemSelectedListener(Nxb_ShareSplit nxb_ShareSplit) {
        owner = nxb_ShareSplit;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes that group directly, so the group must hold its items in
        // the same order as the spinner.
        owner.hedgeTarget = ((SecurityInfo) NxbWindow.fundItems.get(0).getItems().get(position)).getName();
        owner.tradeRemark = ((SecurityInfo) NxbWindow.fundItems.get(0).getItems().get(position)).getMarket();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
