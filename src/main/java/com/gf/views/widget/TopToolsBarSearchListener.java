/*
 * Opens SearchStockWindow from the bar's context, which is cast to Activity to start the new
 * screen.
 */
package com.gf.views.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gf.control.quotations.SearchStockWindow;

class TopToolsBarSearchListener implements View.OnClickListener {
	final TopToolsBar bar;
	
	TopToolsBarSearchListener(TopToolsBar bar) {
		this.bar = bar;
	}
	
	@Override
	public void onClick(View view) {
		((Activity)bar.context).startActivity(new Intent(bar.context, SearchStockWindow.class));
	}

}
