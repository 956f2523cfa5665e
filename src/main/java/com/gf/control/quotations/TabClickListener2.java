/*
 * Selects tab 2 of the quotation window on click; TabClickListener and TabClickListener1 select
 * tabs 0 and 1.
 */
package com.gf.control.quotations;

import android.view.View;

class TabClickListener2 implements View.OnClickListener {

  private final QuotationWindow window;

  TabClickListener2(QuotationWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    window.selectTab(2);
  }

}
