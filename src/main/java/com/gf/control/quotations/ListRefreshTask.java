/*
 * Runnable that asks the quotation window's timeSharingView to request data, passing false each
 * time it runs.
 */
package com.gf.control.quotations;

class ListRefreshTask implements Runnable {

  private final QuotationWindow window;

  ListRefreshTask(QuotationWindow window) {
    this.window = window;
  }

  @Override
  public void run() {
    window.timeSharingView.requestData(false);
  }

}
