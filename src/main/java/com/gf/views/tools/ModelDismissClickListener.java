/*
 * Dialog button handler that reports completion through DataCallback.onComplete, then dismisses
 * the dialog once the callback has returned.
 */
package com.gf.views.tools;

import android.content.DialogInterface;

import com.gf.model.data.DataCallback;

final class ModelDismissClickListener
  implements DialogInterface.OnClickListener
{
  final DataCallback callback;

  ModelDismissClickListener(DataCallback callback)
  {
    this.callback = callback;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.callback.onComplete();
    paramDialogInterface.dismiss();
  }
}
