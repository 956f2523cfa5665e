/*
 * Clears the search input of SearchStockWindow by setting its text to the empty string when the
 * bound view is clicked.
 */
package com.gf.control.quotations;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {

  private final SearchStockWindow window;

  ClearSearchClickListener(SearchStockWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    window.searchInput.setText("");
  }

}
