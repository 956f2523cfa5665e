/*
 * Turns a tap in the second navigation list into a query page. The list position indexes the
 * HkStockMenuListIDs1 resource array, so the list and the array must be in the same order. A
 * position past the end of the array throws.
 */
package com.gf.control.trade.hkstock;

import android.view.View;
import android.widget.AdapterView;

import gf.king.app.R;

/**
 * 
 * Listener for item in second navigation tab
 */
class NavigationItemClickListener2 implements AdapterView.OnItemClickListener {
	
	private final HkStockNavigation navigation;

	NavigationItemClickListener2(HkStockNavigation navigation) {
		this.navigation = navigation;		
	}

	@Override
	public void onItemClick(AdapterView<?> list, View view, int pos, long id) {
		pos = navigation.getResources().getIntArray(R.array.HkStockMenuListIDs1)[pos];
		navigation.openQueryPage(pos);
	}
}
