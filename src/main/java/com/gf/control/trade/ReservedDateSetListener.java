/*
 * Stores a picked date in the reserved order window's year, month and day fields, then calls
 * updateDateText.
 */
package com.gf.control.trade;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ReservedDateSetListener implements
		DatePickerDialog.OnDateSetListener {
	final ReservedStockOrderActivity activity;

	ReservedDateSetListener(ReservedStockOrderActivity orderActivity) {
		activity = orderActivity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		activity.year = year;
		// monthOfYear from DatePickerDialog runs from 0 to 11, so January is stored as 0.
		activity.month = monthOfYear;
		activity.day = dayOfMonth;
		activity.updateDateText();
	}

}
