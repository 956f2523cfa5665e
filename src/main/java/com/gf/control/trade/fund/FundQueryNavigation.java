/*
 * Fund query menu. findBottomButton fills the list from FundQueryList and sets the title. A
 * selected row is mapped through FundQueryListID to a mode that opens FundQuery.
 */
package com.gf.control.trade.fund;

import android.os.Bundle;

import com.gf.common.AppConfig;
import com.gf.control.adapter.CheckableListAdapter;
import com.gf.control.trade.TradeNavigation;

import gf.king.app.R;

/**
 * 基金交易-基金查询
 */
public class FundQueryNavigation extends TradeNavigation {
	
	@Override
	public void findBottomButton() {
		super.findBottomButton();
		listItems = getResources().getStringArray(R.array.FundQueryList);
		listView.setAdapter(new CheckableListAdapter(this, listItems, null));
		AppConfig.setListViewHeight(listView);
		super.setTitle2(getResources().getString(R.string.title_fund_query));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the base class sees the value while it creates the screen.
		trackingEnabled = true;
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onItemSelected(int index) {
		openQueryByIndex(index);
	}

	/* 按选中项索引打开对应的查询界面 */
	private void openQueryByIndex(int index) {
		int[] mode = getResources().getIntArray(R.array.FundQueryListID);
		int modeID = mode[index];
		
		// Modes 1 to 4, 7, 8, 10 and 11 open FundQuery with that mode and a null code. Any other
		// id is ignored.
		switch(modeID) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 8:
		case 7:
			Bundle bundle = new Bundle();
			bundle.putInt("mode_id", modeID);
			bundle.putString("code", null);
			startActivityWithBundle(FundQuery.class, bundle);
			break;
		case 10:
		case 11:
			Bundle bundle1 = new Bundle();
			bundle1.putInt("mode_id", modeID);
			bundle1.putString("code", null);
			startActivityWithBundle(FundQuery.class, bundle1);
			break;
		}
	}
}
