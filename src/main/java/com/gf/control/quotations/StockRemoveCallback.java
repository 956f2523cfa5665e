/*
 * Notified with the list index of a stock that was removed.
 */
package com.gf.control.quotations;

public interface StockRemoveCallback {
	void onStockRemoved(int index);
}
