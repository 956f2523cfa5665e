/*
 * Opens HostSelectWindow from SmsLoginWindow on click, passing a null bundle through the window's
 * startActivityWithBundle helper.
 */
package com.gf.control.quotations;

import android.view.View;

class HostSelectClickListener implements View.OnClickListener {

  private final SmsLoginWindow window;

  HostSelectClickListener(SmsLoginWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    window.startActivityWithBundle(HostSelectWindow.class, null);
  }

}
