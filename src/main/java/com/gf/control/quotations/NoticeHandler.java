/*
 * Handler that fills SmsLoginWindow's text_content view and prompt1 view from a message's data
 * bundle. It renders the "notice" and "weixinIntroduce" strings as HTML.
 */
package com.gf.control.quotations;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.TextView;

import gf.king.app.R;

class NoticeHandler extends Handler {

  private final SmsLoginWindow window;

  NoticeHandler(SmsLoginWindow window) {
    super();
    this.window = window;
  }

  @Override
  public void handleMessage(Message m) {
    // The views are looked up again for every message; a missing view or a missing bundle key
    // leaves that view's text unchanged.
    Bundle data = m.getData();

    TextView textContent = (TextView) window.findViewById(R.id.text_content);
    TextView prompt      = (TextView) window.findViewById(R.id.prompt1);

    if (textContent != null) {
      String notice = data.getString("notice");
      if (notice != null) {
        textContent.setText(Html.fromHtml(notice));
      }
    }

    if(prompt != null) {
      String weixinIntroduce = data.getString("weixinIntroduce");
      if (weixinIntroduce != null) {
        prompt.setText(Html.fromHtml(weixinIntroduce));
      }
    }
  }

}
