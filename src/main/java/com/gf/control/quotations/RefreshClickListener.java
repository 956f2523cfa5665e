package com.gf.control.quotations;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

  private final QuotationWindow window;

  RefreshClickListener(QuotationWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    // Reloads the k-line view on click.
    window.klineView.refresh();
  }

}
