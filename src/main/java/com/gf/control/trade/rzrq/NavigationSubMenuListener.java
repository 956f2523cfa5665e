/*
 * Turns a tap on the second-level debt menu into a function ID taken from the DebtMenuListID1
 * resource array, and opens it through the navigation screen.
 */
package com.gf.control.trade.rzrq;

import android.view.View;
import android.widget.AdapterView;

import gf.king.app.R;

class NavigationSubMenuListener implements AdapterView.OnItemClickListener {

	final MarginTradingAndShortSellingNavigation navigation;
	
	NavigationSubMenuListener(MarginTradingAndShortSellingNavigation navigation){
		this.navigation=navigation;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		int[] menuListIDs = navigation.getResources().getIntArray(R.array.DebtMenuListID1);
		// Rows and array entries must line up one to one. A position past the array's end throws
		// an index exception.
		int functionID = menuListIDs[position];
		navigation.openMenuItem(functionID);
	}

}
