/*
 * Turns a tap on the top-level debt menu into a function ID taken from the DebtMenuListID resource
 * array, and opens it through the navigation screen.
 */
package com.gf.control.trade.rzrq;

import android.view.View;
import android.widget.AdapterView;

import gf.king.app.R;

class NavigationMenuListener implements AdapterView.OnItemClickListener {

	final MarginTradingAndShortSellingNavigation navigation;
	
	NavigationMenuListener(MarginTradingAndShortSellingNavigation navigation){
		this.navigation=navigation;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		int[] menuListIDs = navigation.getResources().getIntArray(R.array.DebtMenuListID);
		// The array must list IDs in the same order as the menu rows. A position past the array's
		// end throws an index exception.
		int functionID = menuListIDs[position];
		navigation.openMenuItem(functionID);
	}

}
