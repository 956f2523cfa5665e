/*
 * Leaves the quotation screen on click: TradeRouter.openTrade is called with the window first, and
 * only then is the window finished.
 */
package com.gf.control.quotations;

import android.view.View;

import com.gf.control.trade.TradeRouter;

class CloseClickListener implements View.OnClickListener {

  private final QuotationWindow window;

  CloseClickListener(QuotationWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    TradeRouter.openTrade(window);
    window.finish();
  }

}
