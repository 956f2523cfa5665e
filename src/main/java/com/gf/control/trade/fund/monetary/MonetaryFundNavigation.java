/*
 * Money-market fund menu built on TradeNavigation: findBottomButton fills the list from
 * MFMenuList, and onItemSelected opens the screen for the tapped row. Rows 0 and 1 open
 * subscription and redemption, and row 4 opens CommonWebView with a url and title taken from
 * string resources.
 */
package com.gf.control.trade.fund.monetary;

import android.content.Intent;
import android.os.Bundle;

import com.gf.common.AppConfig;
import com.gf.control.adapter.CheckableListAdapter;
import com.gf.control.trade.OrderQuery;
import com.gf.control.trade.TradeNavigation;
import com.gf.control.webview.CommonWebView;

import gf.king.app.R;

/**货币基金菜单/ */
public class MonetaryFundNavigation extends TradeNavigation {

	@Override
	public void onItemSelected(int position){
		super.onItemSelected(position);
		Bundle bundle=new Bundle();
		switch(position){
			case 0: startActivity2(MonetaryFundSubscription.class);break;
			case 1: startActivity2(MonetaryFundRansom.class);break;
			// Rows 2 and 3 open the same OrderQuery screen; only mode_id 11 or 12 tells them
			// apart.
			case 2: bundle.putInt("mode_id",11);
				startActivityWithBundle(OrderQuery.class, bundle);
				break;
			case 3: bundle.putInt("mode_id",12);
				startActivityWithBundle(OrderQuery.class, bundle);
				break;
			case 4:
				String filePath=getResources().getString(R.string.instructions_monetary_fund_url);
				String pageTitle=getResources().getString(R.string.instructions_monetary_fund_title);
    			Intent intent = new Intent();  
    	        intent.setClass(this,CommonWebView.class);
	            intent.putExtra("url",filePath);
	            intent.putExtra("title", pageTitle);
	            startActivity(intent);
	            break;
	        default: break;
		}
	}
	//初始化控件
	@Override
	public void findBottomButton(){
		super.findBottomButton();
		// The order of MFMenuList must match the case numbers in onItemSelected; positions past 4
		// do nothing.
		listItems=getResources().getStringArray(R.array.MFMenuList);
		listView.setAdapter(new CheckableListAdapter(this, listItems, null));
		AppConfig.setListViewHeight(listView);
		setTitle2(getResources().getString(R.string.title_MFund));
	}
}
