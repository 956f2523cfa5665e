/*
 * Turns a tap in the first navigation list into an entrust page. The list position indexes the
 * HkStockMenuListIDs resource array, so the list and the array must be in the same order. A
 * position past the end of the array throws.
 */
package com.gf.control.trade.hkstock;

import android.view.View;
import android.widget.AdapterView;

import gf.king.app.R;

/**
 * 
 * Listener for item in first navigation tab
 */
class NavigationItemClickListener1 implements AdapterView.OnItemClickListener {
	
	private final HkStockNavigation navigation;
	
	NavigationItemClickListener1(HkStockNavigation navigation) {
		this.navigation = navigation;	
	}

	@Override
	public void onItemClick(AdapterView<?> list, View view, int pos, long id) {
		pos = navigation.getResources().getIntArray(R.array.HkStockMenuListIDs)[pos];
    	navigation.openEntrustPage(pos);
	}
}
