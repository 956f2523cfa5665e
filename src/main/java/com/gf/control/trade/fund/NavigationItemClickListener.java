/*
 * Turns a tap in a FundNavigation menu list into a menu id by indexing R.array.FundMenuListID with
 * the tapped position, then calls openMenuItem with it. The array needs an entry for every row.
 */
package com.gf.control.trade.fund;

import android.view.View;
import android.widget.AdapterView;

import gf.king.app.R;

class NavigationItemClickListener implements AdapterView.OnItemClickListener{

	final FundNavigation navigationScreen;
	NavigationItemClickListener(FundNavigation navigationScreen) {
		this.navigationScreen = navigationScreen;
	}
	
	@Override
	public void onItemClick(AdapterView arg0, View arg1, int index, long arg3) {
		int menuId = navigationScreen.getResources().getIntArray(R.array.FundMenuListID)[index];
		
		navigationScreen.openMenuItem(menuId);
		
	}
}
