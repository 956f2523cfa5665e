/*
 * Click listener that dismisses the dialog it was built with; ShareDialog attaches it to the popup
 * background.
 */
package com.gf.mobile.share;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener
  implements View.OnClickListener
{
  final Dialog dialog;

  DismissClickListener(Dialog dlg)
  {
    this.dialog = dlg;
  }

  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
