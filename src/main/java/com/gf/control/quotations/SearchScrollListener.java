/*
 * Dismisses the search input whenever the result list's scroll state changes, whether a scroll
 * starts, flings or stops; onScroll callbacks are ignored.
 */
package com.gf.control.quotations;

import android.widget.AbsListView;

class SearchScrollListener implements AbsListView.OnScrollListener {

  final SearchStockWindow window;

  SearchScrollListener(SearchStockWindow window) {
    this.window = window;
  }
    
  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
    // Do nothing.
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    window.searchInput.dismiss();
  }

}
