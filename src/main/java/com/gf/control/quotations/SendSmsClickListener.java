/*
 * Opens an SMS composer addressed by a URI read from a string resource, prefilled with the body
 * from another string resource.
 */
package com.gf.control.quotations;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import gf.king.app.R;

class SendSmsClickListener implements View.OnClickListener {

  private final SmsLoginWindow window;

  SendSmsClickListener(SmsLoginWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    Uri uri = Uri.parse(window.getString(R.string.txt_user_sms));
    // ACTION_SENDTO hands the URI to whichever app handles it; sms_body carries the prefilled
    // message text.
    Intent mIntent = new Intent(Intent.ACTION_SENDTO, uri);
    mIntent.putExtra("sms_body", window.getString(R.string.txt_user_sms_msg));
    mIntent.putExtra(Intent.EXTRA_STREAM, uri);
    window.startActivity(mIntent);
  }

}
