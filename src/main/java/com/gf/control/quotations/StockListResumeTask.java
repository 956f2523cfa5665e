/*
 * Runnable that calls resume on the stock list window's pullRefreshView each time it runs.
 */
package com.gf.control.quotations;

class StockListResumeTask implements Runnable {

  private final StockListWindow window;

  StockListResumeTask(StockListWindow window) {
    this.window = window;
  }

  @Override
  public void run() {
    window.pullRefreshView.resume();
  }

}
