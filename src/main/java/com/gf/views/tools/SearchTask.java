/*
 * Background search loop started by StockCodeManager.search: each pass queries the stocks table
 * for the newest pending key and stores the rows in the manager's searchResults. The handler gets
 * a message only when no newer key arrived during the query; otherwise the loop runs again.
 */
package com.gf.views.tools;

import android.os.Handler;
import android.os.Message;

class SearchTask implements Runnable {
	final Handler handler;
	final StockCodeManager manager;

	SearchTask(StockCodeManager manager, Handler h) {
		this.manager = manager;
		this.handler = h;
	}

	@Override
	public void run() {
		String key = "";
		StockCodeManager.searching = true;
		while (StockCodeManager.pendingSearchKeys.size() > 0) {
			synchronized (StockCodeManager.pendingSearchKeys) {
				// Only the newest key is kept; older keys are dropped under the lock, so a burst
				// of keys costs one query.
				key = (String) StockCodeManager.pendingSearchKeys.elementAt(StockCodeManager.pendingSearchKeys.size() - 1);
				StockCodeManager.pendingSearchKeys.removeAllElements();
			}
			manager.searchResults = manager.querySearch(key, -1);
			if (StockCodeManager.pendingSearchKeys.size() == 0) {
				Message m = Message.obtain();
				m.what = 0x30011;
				handler.sendMessage(m);
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		StockCodeManager.searching = false;
	}
}
