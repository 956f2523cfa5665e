/*
 * Selects tab 0 of the quotation window on click; TabClickListener1 and TabClickListener2 select
 * tabs 1 and 2.
 */
package com.gf.control.quotations;

import android.view.View;

class TabClickListener implements View.OnClickListener {

  private final QuotationWindow window;

  TabClickListener(QuotationWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    window.selectTab(0);
  }

}
