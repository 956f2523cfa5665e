/*
 * Opens the SearchStockWindow activity from the navigation page's activity; FlipNavigationPage
 * attaches this listener to its in_stock view.
 */
package com.gf.views.coustomviews;

import android.content.Intent;
import android.view.View;

import com.gf.control.quotations.SearchStockWindow;

class StockSearchClickListener implements View.OnClickListener{
final FlipNavigationPage page;
	StockSearchClickListener(FlipNavigationPage page){
		this.page = page;
	}

	@Override
	public void onClick(View v) {
	    Intent intent = new Intent(page.activity,SearchStockWindow.class);
		page.activity.startActivity(intent);
	}
}
