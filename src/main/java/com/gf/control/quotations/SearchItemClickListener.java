/*
 * Forwards a tap on a search result to SearchStockWindow.openStockAt with the tapped position; the
 * row view and id are not used.
 */
package com.gf.control.quotations;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

  private final SearchStockWindow window;

  SearchItemClickListener(SearchStockWindow window) {
    this.window = window;
  }

  @Override
  public void onItemClick(AdapterView lv, View v, int position, long id) {
    window.openStockAt(position);
  }

}
