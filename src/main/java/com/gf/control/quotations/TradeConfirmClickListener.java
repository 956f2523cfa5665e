/*
 * Shows the account history popup on TradeLoginWindow, but only once the window is initialized.
 * initAccountInput is called first whenever popupWidth is still 0.
 */
package com.gf.control.quotations;

import android.view.View;

class TradeConfirmClickListener implements View.OnClickListener {

  private final TradeLoginWindow window;

  TradeConfirmClickListener(TradeLoginWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    if (window.initialized) {
      if (window.popupWidth == 0) {
        window.initAccountInput();
      }
      window.showHistoryPopup();
    }
  }

}
