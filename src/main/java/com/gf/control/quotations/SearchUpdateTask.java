/*
 * Runnable that calls findBottomButton on the search window each time it runs.
 */
package com.gf.control.quotations;

class SearchUpdateTask implements Runnable {

  private final SearchStockWindow window;

  SearchUpdateTask(SearchStockWindow window) {
    this.window = window;
  }

  @Override
  public void run() {
    window.findBottomButton();
  }

}
