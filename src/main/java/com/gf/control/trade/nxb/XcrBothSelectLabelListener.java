package com.gf.control.trade.nxb;

import android.view.View;
import android.widget.AdapterView;

import com.gf.common.AppConfig;

class XcrBothSelectLabelListener implements AdapterView.OnItemSelectedListener {

    final Nxb_xcr_Both owner;

    XcrBothSelectLabelListener(Nxb_xcr_Both nxb_xcr_Both) {
        owner = nxb_xcr_Both;
    }

    @Override
    public void onItemSelected(AdapterView<?> spinner_label, View view, int pos, long id) {
        // Every label change dispatches command 2 first, then sets the name from the matching
        // option entry.
        owner.onResult(2, null);
        // pos indexes row 3 of AppConfig.motherFunds, so that row needs an entry for every spinner
        // item.
        owner.jcNameEdit.setText(AppConfig.motherFunds[3][pos]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
