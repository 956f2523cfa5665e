/*
 * Dismisses the quotation tips dialog on click. It first stores 1 under operation_hq_tips in the
 * window's settings store, then closes that store.
 */
package com.gf.control.quotations;

import android.app.Dialog;
import android.view.View;

class DialogTipsClickListener implements View.OnClickListener {

  private final QuotationWindow window;

  private final Dialog dialog;

  DialogTipsClickListener(QuotationWindow window, Dialog dialog) {
    this.window = window;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    window.settingsStore.putInt("operation_hq_tips", 1);
    window.settingsStore.close();
    dialog.dismiss();
  }

}
