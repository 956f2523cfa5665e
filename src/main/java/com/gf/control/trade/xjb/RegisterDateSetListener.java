/*
 * Writes the date picked in the dialog back into the owner's year, month and dayOfMonth fields and
 * shows it in dateView as yyyyMMdd text.
 */
package com.gf.control.trade.xjb;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class RegisterDateSetListener implements DatePickerDialog.OnDateSetListener {
	final RegisterDateClickListener clickListener;

	RegisterDateSetListener(RegisterDateClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		clickListener.owner.year = year;
		clickListener.owner.month = monthOfYear;
		clickListener.owner.dayOfMonth = dayOfMonth;
		// The picker's month is zero-based, so monthOfYear 2 with day 5 gives "03" and "05", each
		// padded to two digits.
		clickListener.owner.dateView.setText(new StringBuilder().append(
				String.valueOf(clickListener.owner.year)).append(
				(clickListener.owner.month + 1 < 10) ? "0" : "").append(
				String.valueOf(clickListener.owner.month + 1)).append(
				(clickListener.owner.dayOfMonth < 10) ? "0" : "").append(
				String.valueOf(clickListener.owner.dayOfMonth)).toString());
	}
}
