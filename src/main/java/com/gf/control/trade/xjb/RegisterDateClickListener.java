/*
 * Opens a DatePickerDialog preset to the owner's year, month and dayOfMonth; the chosen date comes
 * back through RegisterDateSetListener.
 */
package com.gf.control.trade.xjb;

import android.app.DatePickerDialog;
import android.view.View;

class RegisterDateClickListener implements View.OnClickListener {
	final xjb_regesite owner;

	RegisterDateClickListener(xjb_regesite xjb_regesite) {
		this.owner = xjb_regesite;
	}

	@Override
	public void onClick(View v) {
		new DatePickerDialog(owner, new RegisterDateSetListener(this),
				owner.year, owner.month, owner.dayOfMonth).show();
	}
}
