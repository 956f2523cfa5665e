/*
 * Turns messages into actions on a TradeWebView: code 0 runs a page callback with quoted user
 * info, 1 sets the title, and 31 and 34 record which transfer screen was opened, for onRestart to
 * report.
 */
package com.gf.control.webview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

class TradeWebViewHandler extends Handler {
	final TradeWebView webView;
	TradeWebViewHandler(TradeWebView webView) {
		super();
		this.webView = webView;
	}

	@Override
	public void handleMessage(Message msg) {
		Bundle b = msg.getData();
		switch (msg.what) {
		case 0:
			//用户信息回调给网页
			if (b != null) {
				String callback = b.getString("callback");
				String userInfo = b.getString("userInfo");
				if (callback != null && userInfo != null) {
					String url = "javascript:"+callback+"("+JSONObject.quote(userInfo)+");";
					System.out.println("url:"+url);
					webView.findBottomButton().loadUrl(url);
					break;
				}
			}
			// Without both values the message is dropped and the default handler is skipped.
			return;
		case 1:
			//设置标题
			if (b != null) {
				String title = b.getString("title");
				webView.setTitle2(title);
			}else{
				return;
			}
			
			break;
		case 34:
			//内部转账
			webView.pendingTransferType = "内部转账";
			break;
		case 31:
			//银证转账
			webView.pendingTransferType = "银证转账";
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
