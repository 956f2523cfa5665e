/*
 * Applies messages on the handler's thread to a News screen: code 0 calls a page JavaScript
 * callback with user info, code 1 sets the title, and anything else is ignored.
 */
package com.gf.control.webview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

class NewsHandler extends Handler {
	final News news;
	NewsHandler(News news) {
		super();
		this.news = news;
	}

	@Override
	public void handleMessage(Message msg) {
		Bundle b = msg.getData();
		// Both keys must be present; JSONObject.quote turns userInfo into an escaped string
		// literal, so callback cb with info abc runs cb("abc").
		if (msg.what == 0 && b.getString("callback") != null && b.getString("userInfo") != null) {
			//用户信息回调给网页
			news.findBottomButton().loadUrl("javascript:" + b.getString("callback") + "(" + JSONObject.quote(b.getString("userInfo")) + ");");
		} else if (msg.what == 1 && b.getString("title") != null) {
			//设置标题
			news.setTitle2(b.getString("title"));
		}
	}
}
