/*
 * Turns a tap in the third navigation list into a trade helper page. The list position indexes the
 * HkStockMenuListIDs2 resource array, so the list and the array must be in the same order. A
 * position past the end of the array throws.
 */
package com.gf.control.trade.hkstock;

import android.view.View;
import android.widget.AdapterView;

import gf.king.app.R;

/**
 * 
 * Listener for item in third navigation tab
 */
class NavigationItemClickListener3 implements AdapterView.OnItemClickListener {
	
	private final HkStockNavigation navigation;
	
	NavigationItemClickListener3(HkStockNavigation navigation) {
		this.navigation = navigation;		
	}

	@Override
	public void onItemClick(AdapterView<?> list, View view, int pos, long id) {
		pos = navigation.getResources().getIntArray(R.array.HkStockMenuListIDs2)[pos];
		navigation.openTradeHelperPage(pos);
	}
}
