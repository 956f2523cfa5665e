/*
 * StateListener for TradeLoginWindow that acts only on start, calling findBottomButton; the finish
 * and success callbacks do nothing.
 */
package com.gf.control.quotations;

import com.gf.views.tools.StateListener;

class TradeLoginCallback implements StateListener {

  private final TradeLoginWindow window;

  TradeLoginCallback(TradeLoginWindow window) {
    this.window = window;
  }

  @Override
  public void onFinish() {
    // Do nothing.
  }

  @Override
  public void onStart() {
    window.findBottomButton();
  }

  @Override
  public void onSuccess() {
    // Do nothing.
  }

}
