/*
 * Click handler on the quotation window that acts on the K-line chart view, then invalidates
 * klineView so the change is redrawn.
 */
package com.gf.control.quotations;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

  private final QuotationWindow window;

  RefreshClickListener(QuotationWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    // Zooms the K-line chart in on click.
    window.klineView.getChartView().zoomIn();
    window.klineView.invalidate();
  }

}
