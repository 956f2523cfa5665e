/*
 * Wraps a StockListView as a NotifyTarget and declares no other members.
 */
package com.gf.views.coustomviews.stockViews;

import com.gf.notification.NotifyTarget;

class StockListViewLink implements NotifyTarget {
	final StockListView stockList;

	StockListViewLink(StockListView view) {
		this.stockList = view;
	}
}
