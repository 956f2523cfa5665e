/*
 * On a stock removal, deletes that index from listView.model through removeColumn, then resyncs
 * rowCount with the model's column count.
 */
package com.gf.views.coustomviews.stockViews;

import com.gf.control.quotations.StockRemoveCallback;

class XListQuotationListener implements StockRemoveCallback {
    XListQuotationListener(XListView listView) {
        this.listView = listView;
    }
    
    @Override
	public void onStockRemoved(int row) {
    	listView.model.removeColumn(row);
		
		listView.rowCount = listView.model.getColumnCount();
	}

	final XListView listView;
}
