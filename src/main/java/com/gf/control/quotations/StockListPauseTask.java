/*
 * Runnable that calls pause on the stock list window's pullRefreshView each time it runs.
 */
package com.gf.control.quotations;

class StockListPauseTask implements Runnable {

  private final StockListWindow window;

  StockListPauseTask(StockListWindow window) {
    this.window = window;
  }

  @Override
  public void run() {
    window.pullRefreshView.pause();
  }

}
