/*
 * Refresh step for the quotation window. For stockMarket 8 it calls onResumeHook only when
 * refreshing is not suspended and trading time is open.
 */
package com.gf.control.quotations;

import com.gf.common.CommonConfig;

class PeriodicRefreshTask implements Runnable {

  private final QuotationWindow window;

  PeriodicRefreshTask(QuotationWindow window) {
    this.window = window;
  }

  @Override
  public void run() {
    if (window.stockMarket == 8) {
      if (!CommonConfig.isRefreshSuspended()) {
        if (CommonConfig.isFuturesTradingTime()) { // 9:05-12:01, 12:59-16:01: the HK session
          window.onResumeHook();
        }
      }
    }

    // The next run is posted every time, whatever the market or time checks decided;
    // refreshInterval is in seconds, so 5 gives a 5000 ms delay.
    window.uiHandler2.postDelayed(window.refreshRunnable2, window.refreshInterval * 1000);
  }

}
