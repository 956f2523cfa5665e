/*
 * Reacts to a type spinner pick on the Nxb_xcr screen by notifying the owner and then filling
 * jcNameEdit from the AppConfig fund table.
 */
package com.gf.control.trade.nxb;

import android.view.View;
import android.widget.AdapterView;

import com.gf.common.AppConfig;

class XcrTypeSelectListener implements AdapterView.OnItemSelectedListener {

	final Nxb_xcr owner;

	XcrTypeSelectListener(Nxb_xcr owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		// Sends code 2 first, then shows motherFunds[3] at the selected position.
		owner.onResult(2, null);
		// This runs after onResult(2), so any text that call put in jcNameEdit is overwritten
		// here.
		owner.jcNameEdit.setText(AppConfig.motherFunds[3][position]);
	}

	@Override
	public void onNothingSelected(AdapterView parent) {
	}
}
