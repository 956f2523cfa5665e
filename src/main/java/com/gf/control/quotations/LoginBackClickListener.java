/*
 * Handles back on TradeLoginWindow: a goMode of 1000 returns to the trade home, and any other
 * value simply finishes the window.
 */
package com.gf.control.quotations;

import android.view.View;

class LoginBackClickListener implements View.OnClickListener {

  private final TradeLoginWindow window;

  LoginBackClickListener(TradeLoginWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    if (window.goMode == 1000) {
      window.returnToTradeHome();
    }
    else {
      window.finish();
    }
  }

}
