/*
 * Forwards a dialog button press to StateListener.onFinish when a listener was given; this handler
 * does not dismiss the dialog.
 */
package com.gf.views.tools;

import android.content.DialogInterface;

final class FinishClickListener
  implements DialogInterface.OnClickListener
{
  final StateListener listener;

  FinishClickListener(StateListener listener)
  {
    this.listener = listener;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (this.listener != null)
      this.listener.onFinish();
  }
}
