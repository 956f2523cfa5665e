/*
 * Handler that, on message 196625, loads the latest search results from the StockCodeManager
 * singleton. It puts them into the window's results field and adapter, then notifies the adapter;
 * other message codes are ignored.
 */
package com.gf.control.quotations;

import android.os.Handler;
import android.os.Message;

import com.gf.views.tools.StockCodeManager;

import java.lang.ref.WeakReference;

class SearchHandler extends Handler {

  /**
   * Weak reference to the search window.
   */
  WeakReference reference;

  SearchHandler(SearchStockWindow window) {
    reference = new WeakReference(window);
  }

  @Override
  public void handleMessage(Message m) {
    // The window is only weakly held, so it can be garbage-collected; once it is gone, messages
    // are dropped.
    final SearchStockWindow window = (SearchStockWindow) reference.get();
    if (window == null) {
      return;
    }

    switch(m.what) {
    case 196625:
      window.results = StockCodeManager.getInstance().getSearchResults();
      window.resultAdapter.setData(window.results);
      window.resultAdapter.notifyDataSetChanged();
      break;
    }
  }

}
