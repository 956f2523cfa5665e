/*
 * Opens NotificationWarn to set a price warning for the current stock, and the result comes back
 * under request code 2. When quote data exists, its mode is checked first. priceScaleLow is then
 * set to the current price and priceScaleHigh to the percent change from the previous close. With
 * no quote data, those two fields keep whatever values they already hold and are sent as they are.
 */
package com.gf.control.quotations;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gf.common.ScaledNumber;
import com.gf.model.codec.TimeSharingData;
import com.gf.notification.NotificationWarn;

/**
 * Listener for price-warning button.
 *
 */
class PriceWarnClickListener implements View.OnClickListener {

  private final QuotationWindow window;

  PriceWarnClickListener(QuotationWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    TimeSharingData data = window.timeSharingView.getQuoteData();
    
    if (data != null) {
      if (data.mode == 16) {
        window.showToast("\u6307\u6570\u4e0d\u652f\u6301\u8bbe\u7f6e\u9884\u8b66");
        return;
      }
      
      // Passes when mode has the 1 bit or the 2 bit set, so 1, 2 or 3 go on. Mode 0 stops with one
      // toast, and a mode such as 4 stops with another.
      if (data.mode == 0 || ((data.mode & 1) == 1) || ((data.mode & 2) == 2)) {
        if (data.mode == 0) {
          window.showToast("\u80a1\u7968\u4fe1\u606f\u672a\u8fd4\u56de");
          return;
        }
      } else if (data.mode != 2) {
        window.showToast("\u4e0d\u652f\u6301\u8bbe\u7f6e\u9884\u8b66");
        return;
      }
            
      float changePrice = ScaledNumber.subtract(data.currentPrice, data.prevClose).toFloat();
      // Example: a current price of 10.50 and a previous close of 10.00 give a change of 0.50, and
      // a rate of 0.50 * 100 / 10.00 = 5.0.
      float rate = changePrice * 100.0F / data.prevClose.toFloat();
      ScaledNumber rate2 = new ScaledNumber(rate,
              2, ScaledNumber._unitFor(rate));
      window.priceScaleLow  = data.currentPrice.toFloat();
      window.priceScaleHigh = rate2.toFloat();
    }

    Bundle extras = new Bundle();
    extras.putFloat("nZjcj",       window.priceScaleLow);
    extras.putFloat("price_rate",  window.priceScaleHigh);
    extras.putString("stock_name", window.stockName);
    extras.putString("stock_code", window.stockCode);
    extras.putString("stock_market", "" + window.stockMarket);
    
    Intent it = new Intent();
    it.setClass(window, NotificationWarn.class);
    it.putExtras(extras);
    window.startActivityForResult(it, 2);
  }
  
}
