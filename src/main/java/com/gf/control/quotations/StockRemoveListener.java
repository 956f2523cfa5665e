/*
 * Confirm button for removing one stock. In order, it notifies the callback, calls fetchQuote with
 * the index, replaces window.stocks with the list removeStock returns, and reloads the list.
 */
package com.gf.control.quotations;

import android.content.DialogInterface;

class StockRemoveListener implements DialogInterface.OnClickListener {
	final EditStockWindow window;
	final StockRemoveCallback callback;
	final int removeIndex;
	
	StockRemoveListener(final EditStockWindow window, final StockRemoveCallback callback, final int index) {
		this.window = window;
		this.callback = callback;
		this.removeIndex = index;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		callback.onStockRemoved(removeIndex);
		// stocks is still unchanged here, so removeIndex refers to the entry being removed.
		window.fetchQuote(removeIndex);
		window.stocks = window.removeStock(window.stocks, removeIndex);
		window.loadStockList();
	}
	
}
