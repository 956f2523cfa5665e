/*
 * Opens MyStockWindow from the quotation window on click, using its startActivityWithBundle helper
 * with a null bundle.
 */
package com.gf.control.quotations;

import android.view.View;

class OpenMyStockClickListener implements View.OnClickListener {

  private final QuotationWindow window;

  OpenMyStockClickListener(QuotationWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    window.startActivityWithBundle(MyStockWindow.class, null);
  }

}
