/*
 * Dismisses the stock-list tips dialog on click. It first stores 1 under operation_list_tips in
 * the window's settings store, then closes that store.
 */
package com.gf.control.quotations;

import android.app.Dialog;
import android.view.View;

class ListTipsClickListener implements View.OnClickListener {

  private final StockListWindow window;

  private final Dialog dialog;

  ListTipsClickListener(StockListWindow window, Dialog dialog) {
    this.window = window;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    window.settingsStore.putInt("operation_list_tips", 1);
    window.settingsStore.close();
    dialog.dismiss();
  }

}
