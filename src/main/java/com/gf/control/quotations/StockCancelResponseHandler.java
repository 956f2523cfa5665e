/*
 * Handles the reply to a stock cancel request. The progress dialog is dismissed first. On success
 * the reply text is kept in searchText, logged and parsed, and a toast reports the outcome. On
 * failure the listener's msg is shown instead.
 */
package com.gf.control.quotations;

import android.widget.Toast;

import com.gf.notification.DataCache;
import com.gf.notification.MsgPushHelper;
import com.gf.notification.StockCondParser;
import com.gf.views.tools.ResponseListener;

import java.io.InputStream;

class StockCancelResponseHandler implements ResponseListener {
	final EditStockWindow window;
	
	StockCancelResponseHandler(final EditStockWindow window) {
		this.window = window;
	}
	
	@Override
	public void onResponse(final String url, final boolean success, final String msg, final long length, final InputStream is) {
		// The reply is read on this HTTP thread; the result is shown on the main thread.
		final String text = success ? MsgPushHelper.readStream(is) : null;
		window.runOnUiThread(new Runnable() {
		public void run() {
		window.dismissProgress();
		if (success) {
			window.searchText = text;
			DataCache.log("myStock", window.searchText);
			final String result = StockCondParser.parseUpdateResult(window.searchText);
			// Only a parsed result of "0" counts as cancelled and sets resultCode 2; any other
			// value sets resultCode 0.
			if (result.equals("0")) {
				Toast.makeText(window, "取消成功", Toast.LENGTH_LONG).show();
				window.resultCode = 2;
			} else {
				window.resultCode = 0;
				Toast.makeText(window, "取消失败", Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(window, msg, Toast.LENGTH_LONG).show();
		}
		}
		});
	}
}
