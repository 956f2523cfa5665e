/*
 * Selects tab 1 of the quotation window on click; TabClickListener and TabClickListener2 select
 * tabs 0 and 2.
 */
package com.gf.control.quotations;

import android.view.View;

class TabClickListener1 implements View.OnClickListener {

  private final QuotationWindow window;

  TabClickListener1(QuotationWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    window.selectTab(1);
  }

}
