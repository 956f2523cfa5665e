/*
 * Fund trading main menu built on TradeNavigationMore. findBottomButton sets the title, three menu
 * string arrays, their icon sets and a click listener for each group. Each listener turns the
 * clicked row into a menu id through its group's id array and hands it to openMenuItem, which
 * opens the matching screen. Ids outside 0 to 15 do nothing. The third group's listener also
 * closes the menu from its seventh row.
 */
package com.gf.control.trade.fund;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.gf.control.quotations.FundQuoteWindow;
import com.gf.control.trade.TradeNavigationMore;
import com.gf.control.trade.TradeRouter;
import com.gf.control.trade.fund.monetary.MonetaryFundNavigation;
import com.gf.views.AppConfig;

import gf.king.app.R;

/**
 * 基金交易-主界面
 */
public class FundNavigation extends TradeNavigationMore {
	
	@Override
	public void findBottomButton() {
		super.findBottomButton();
		setTitle2(getResources().getString(R.string.title_fund));
		// The icon rows hold four, eight and one entries for the first, second and third groups.
		itemArrayIds = new int[] { R.array.FundMenuList,
				R.array.FundMenuList1, R.array.FundMenuList2 };
		checkedStates = new int[][] {
				{ R.drawable.icon_fund1, R.drawable.icon_fund2, R.drawable.icon_fund3,
					R.drawable.icon_fund4, },
					{ R.drawable.icon_fund5, R.drawable.icon_fund6,
						R.drawable.icon_fund7, R.drawable.icon_fund8,
						R.drawable.icon_fund9,
						R.drawable.icon_fund10, R.drawable.icon_fund11,
						R.drawable.icon_fund12 },
						{ R.drawable.icon_exit } };
		
		// The first two listeners differ only in which id array maps a row to a menu id. The third
		// adds the closing row.
		listContentClickListener = new NavigationItemClickListener();
		listContent1ClickListener = new NavigationItemClickListener1();
		listContent2ClickListener = new NavigationItemClickListener2();
	}
	
	/**
	 * Each group maps its row through its id array: FundMenuListID, FundMenuListID1 and
	 * FundMenuListID2.
	 */
	private void openMenuItem(int index) {
		// A new bundle is made on each call. Every FundQuery screen gets a mode_id and a null
		// code.
		Bundle bundle = new Bundle();
		switch(index) {
		// Ids 0, 3, 4 and 8 all open FundQuery, with mode_id 5, 9, 0 and 6 in that order.
		case 0:
			bundle.putInt("mode_id", 5);
			bundle.putString("code", null);
			startActivityWithBundle(FundQuery.class,bundle);
			break;
		case 1:
			startActivity2(FundSubscription.class);  //基金认购
			break;
		case 2:
			startActivity2(FundApplyFor.class);  //基金申购
			break;
		case 3:
			bundle.putInt("mode_id", 9);
			bundle.putString("code", null);
			startActivityWithBundle(FundQuery.class,bundle);
			break;
		case 4:
			bundle.putInt("mode_id", 0);
			bundle.putString("code", null);
			startActivityWithBundle(FundQuery.class,bundle);
			break;
		case 5:
			startActivity2(FundTransfer.class);
			break;
		case 6:
			startActivity2(FundRiskAndTesting.class); 
			break;
		case 7:
			startActivity2(FundShareMode.class);  //客户分红方式修改
			break;
		case 8:
			bundle.putInt("mode_id", 6);
			bundle.putString("code", null);
			startActivityWithBundle(FundQuery.class,bundle);
			break;
		case 9:
			startActivity2(FundQueryNavigation.class);  /*基金查询*/
			break;
			
		case 10:
			TradeRouter.openTrade(this);
			break;
		case 11:
			// Resets the trade state before routing. Id 10 routes with the current state.
			TradeRouter.resetTradeState();
			TradeRouter.openTrade(this);
			break;
			
		case 12:
			// index - 11 gives mode_id 1 here. The same formula gives mode_id 3 for id 14.
			bundle.putInt("mode_id", index-11);
			startActivityWithBundle(FundationList.class, bundle);
			break;
		case 13:
			// Clears a stored selection before opening the fund quote screen with an empty bundle.
			AppConfig.clearSelection(2301);  /*基金行情*/
			startActivityWithBundle(FundQuoteWindow.class, bundle);
			break;
		case 14:
			bundle.putInt("mode_id", index-11);//基金公司列表
			startActivityWithBundle(FundCorporationList.class, bundle);
			break;
			
		case 15:
			startActivity2(MonetaryFundNavigation.class);
			break;
		default:
			break;
		}
	}
		
	/**
	 * 主菜单列表项被选中
	 */
	class NavigationItemClickListener implements OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// position indexes FundMenuListID, so that array needs an entry for every row of the
			// first list.
			int index = getResources().getIntArray(R.array.FundMenuListID)[position];
			openMenuItem(index);
		}
	}


	/**
	 * 第二组菜单列表项被选中
	 */
	class NavigationItemClickListener1 implements OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			openMenuItem(getResources().getIntArray(R.array.FundMenuListID1)[position]);
		}
	}

	/**
	 * 第三组菜单列表项被选中
	 */
	class NavigationItemClickListener2 implements OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// index only detects position 6 (17), which closes the menu. Other rows open the item
			// their FundMenuListID2 entry names.
			int index = position + 11;
			if (index == 17) {
				FundNavigation.this.finish();
			} else {
				openMenuItem(getResources().getIntArray(R.array.FundMenuListID2)[position]);
			}
		}
	}
	

}
