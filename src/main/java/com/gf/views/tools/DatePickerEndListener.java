/*
 * Dialog button handler that encodes the picker's date as year*10000 + month*100 + day. It passes
 * that number as the string "date_end" to the callback and then dismisses the dialog.
 */
package com.gf.views.tools;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import com.gf.model.data.DataCallback;

final class DatePickerEndListener
  implements DialogInterface.OnClickListener
{
  final DatePicker datePicker;
  final DataCallback callback;

  DatePickerEndListener(DatePicker datePicker, DataCallback callback)
  {
    this.datePicker = datePicker;
    this.callback = callback;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // getMonth is zero-based, hence the +1.
    int i = 10000 * this.datePicker.getYear() + 100 * (1 + this.datePicker.getMonth()) + this.datePicker.getDayOfMonth();
    Bundle localBundle = new Bundle();
    localBundle.putString("date_end", Integer.toString(i));
    this.callback.onResult(localBundle);
    paramDialogInterface.dismiss();
  }
}
