/*
 * Copies the typed phone number into the static AppConfig.phoneNumber, then starts InitWindow with
 * a null bundle and finishes the login window.
 */
package com.gf.control.quotations;

import android.view.View;

import com.gf.common.AppConfig;

import gf.king.app.InitWindow;

class LoginClickListener implements View.OnClickListener {

  private final SmsLoginWindow window;

  LoginClickListener(SmsLoginWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    AppConfig.phoneNumber = window.phoneInput.getText().toString();
    window.startActivityWithBundle(InitWindow.class, null);
    window.finish();
  }

}
