/*
 * Handles the sell button of QuotationWindow. A stockType of 16 only shows a toast and starts
 * nothing. Otherwise it targets HkStockEntrustActivity when stockMarket is 8, or
 * StockOrderActivity for every other market. It sends mode 1 (BuyClickListener sends 0) and
 * AppConfig.lastQuery as the code.
 */
package com.gf.control.quotations;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gf.control.trade.StockOrderActivity;
import com.gf.control.trade.hkstock.HkStockEntrustActivity;
import com.gf.views.AppConfig;

/**
 * Listener for sell button.
 *
 */
class SellClickListener implements View.OnClickListener {

  private final QuotationWindow window;
    
  SellClickListener(QuotationWindow window) {
    this.window = window;
  }
  
  @Override
  public void onClick(View v) {
    if (window.stockType == 16) {
      window.showToast("\u6307\u6570\u4e0d\u652f\u6301\u5356\u51fa");
      return;
    }

    Intent intent = new Intent();
    // If the target is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the activities above it
    // rather than stacking a new copy on top.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    Bundle extras = new Bundle();
    // Each target gets its own key for the mode value: "mode" for the Hk screen and "mode_id" for
    // the order screen.
    if (window.stockMarket == 8) {
      intent.setClass(window, HkStockEntrustActivity.class);
      extras.putInt("mode", 1);
    }
    else {
      intent.setClass(window, StockOrderActivity.class);
      extras.putInt("mode_id", 1);
    }

    // The code comes from AppConfig.lastQuery, not from this window.
    extras.putString("code", AppConfig.lastQuery);
    intent.putExtras(extras);

    window.startActivity(intent);
  }

}
