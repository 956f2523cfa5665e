/*
 * Dialog button handler that turns the begin and end DatePickers into yyyymmdd integers. It
 * delivers them as strings under "date_begin" and "date_end" through DataCallback.onResult, then
 * closes the dialog.
 */
package com.gf.views.tools;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import com.gf.model.data.DataCallback;

final class DateRangeConfirmListener
  implements DialogInterface.OnClickListener
{
  final DatePicker beginPicker;
  final DatePicker endPicker;
  final DataCallback callback;

  DateRangeConfirmListener(DatePicker beginPicker, DatePicker endPicker, DataCallback callback)
  {
    this.beginPicker = beginPicker;
    this.endPicker = endPicker;
    this.callback = callback;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    // 10000*year + 100*(month index + 1) + day keeps the fields in fixed digit positions, so
    // larger numbers mean later dates.
    int beginDate = 10000 * this.beginPicker.getYear() + 100 * (1 + this.beginPicker.getMonth()) + this.beginPicker.getDayOfMonth();
    int endDate = 10000 * this.endPicker.getYear() + 100 * (1 + this.endPicker.getMonth()) + this.endPicker.getDayOfMonth();
    Bundle bundle = new Bundle();
    bundle.putString("date_begin", Integer.toString(beginDate));
    bundle.putString("date_end", Integer.toString(endDate));
    this.callback.onResult(bundle);
    dialog.dismiss();
  }
}
