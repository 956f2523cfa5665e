/*
 * Handler for the stock list window, held through a WeakReference so a queued message does not
 * keep the window alive. Message 1000 ends the list's refreshing state; other codes are ignored.
 */
package com.gf.control.quotations;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 更新自选股刷新状态
 */
class MyStockHandler extends Handler {
	WeakReference windowRef;
	
	MyStockHandler(final MyStockWindow win) {
		windowRef = new WeakReference(win);
	}
	
	@Override
	public void handleMessage(final Message msg) {
		final MyStockWindow contextWindow = (MyStockWindow) windowRef.get();
		switch (msg.what) {
			case 1000: {
				contextWindow.stockView.setRefreshing(false);
				break;
			}
			default:
		}
	}
}
