/*
 * Dialog button handler that calls DataCallback.onComplete first and dismisses the dialog
 * afterwards, so the callback runs while the dialog is still showing.
 */
package com.gf.views.tools;

import android.content.DialogInterface;

import com.gf.model.data.DataCallback;

final class ModelActionClickListener
  implements DialogInterface.OnClickListener
{
  final DataCallback callback;

  ModelActionClickListener(DataCallback callback)
  {
    this.callback = callback;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.callback.onComplete();
    paramDialogInterface.dismiss();
  }
}
