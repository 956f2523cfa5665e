/*
 * Receives the network reply to a cancel request made for an ImgView, stores the parsed body in
 * imgView.code, then reports the outcome with a toast on the main thread. Success needs both a
 * successful transport and a parse result of "0"; a transport failure shows the supplied message
 * instead.
 */
package com.gf.views.widget;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.gf.control.BaseWindow;
import com.gf.notification.DataCache;
import com.gf.notification.MsgPushHelper;
import com.gf.notification.StockCondParser;
import com.gf.views.tools.ResponseListener;

import java.io.InputStream;

/**
 * 处理取消请求的返回结果
 */
class CancelStockCallback implements ResponseListener {
	final ImgView imgView;
	
	CancelStockCallback(ImgView imgView) {
		this.imgView = imgView;
	}

	@Override
	public void onResponse(String url, final boolean success, final String message,
			long contentLength, InputStream inputStream) {
		// When the request failed the stream is not read, so imgView.code keeps its earlier value.
		if (success) {
			// 解析Stream
			imgView.code = MsgPushHelper.readStream(inputStream);
		}
		// The stream is read on the HTTP thread; the window is told on the main thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				showResult(success, message);
			}
		});
	}

	/**
	 * Runs on the main looper; imgView.context must be a BaseWindow, because its progress
	 * indicator is dismissed before any toast.
	 */
	void showResult(boolean success, String message) {
		((BaseWindow) imgView.context).dismissProgress();

		if (success) {
			// 保存返回数据
			DataCache.log("myStock", imgView.code);
			String key = StockCondParser.parseUpdateResult(imgView.code);
			// 返回值
			if (key.equals("0")) {
				Toast.makeText(imgView.context, "取消成功", Toast.LENGTH_LONG).show();
				
			} else {
				Toast.makeText(imgView.context, "取消失败", Toast.LENGTH_LONG).show();
			}
		} else {
			// 提示网络出错啊
			Toast.makeText(imgView.context, message, Toast.LENGTH_LONG).show();
		}
	}
}
