/*
 * Menu screen for online trading: findBottomButton sets the title, three menu string arrays, their
 * icons and one click listener per list, and openItem maps a chosen index to the activity to
 * start, passing a mode through the "mode_id" extra.
 */
package com.gf.control.trade;

import android.os.Bundle;

import com.gf.control.trade.transfer.BankSecuritiesTransferNavigation;

import gf.king.app.R;

public class StockTradingNavigation extends TradeNavigationMore 
{
	/**
	 * Items 0 and 1 open the order screen as buy or sell; items 2 to 7 open OrderQuery with modes
	 * 0 to 5 (the index minus 2), and items 9, 10 and 11 with modes 6, 8 and 7. Unlisted indices
	 * do nothing.
	 */
	void openItem(int which) {
		Bundle bundle = new Bundle();
		switch (which) {
		case 0:
			bundle.putInt("mode_id", 0);
			startActivityWithBundle(StockOrderActivity.class, bundle);
			break;
		case 1:
			bundle.putInt("mode_id", 1);
			startActivityWithBundle(StockOrderActivity.class, bundle);
			break;
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
			Bundle bundle1 = new Bundle();
			bundle1.putInt("mode_id", (which - 2));
			startActivityWithBundle(OrderQuery.class, bundle1);
			break;
		case 8:
			startActivity2(BankSecuritiesTransferNavigation.class);
			break;
		case 9:
			bundle1 = new Bundle();
			bundle1.putInt("mode_id", 6);
			startActivityWithBundle(OrderQuery.class, bundle1);
			break;
		case 10:
			bundle1 = new Bundle();
			bundle1.putInt("mode_id", 8);
			startActivityWithBundle(OrderQuery.class, bundle1);
			break;
		case 11:
			bundle1 = new Bundle();
			bundle1.putInt("mode_id", 7);
			startActivityWithBundle(OrderQuery.class, bundle1);
			break;
		case 12:
			bundle.putInt("mode_id", 0);
			startActivityWithBundle(ChangePassword.class, bundle);
			break;
		case 13:
			TradeRouter.openTrade(this);
			break;
		case 14:
			// Resets the trade state before reopening, unlike item 13.
			TradeRouter.resetTradeState();
			TradeRouter.openTrade(this);
			break;
		case 18:
			startActivityWithBundle(ReservedStockOrderActivity.class, bundle);
			break;
		case 19:
			startActivityWithBundle(ReservedEntrustOrderListActivity.class,
					bundle);
			break;
		}
	}

	@Override
	public void findBottomButton() 
	{
		super.findBottomButton();

		setTitle2("在线交易");
		itemArrayIds = new int[] { 
				R.array.TradeMenuList, 
				R.array.TradeMenuList1,
				R.array.TradeMenuList2 
				};
		// One icon row per menu array, in the same order as itemArrayIds.
		checkedStates = new int[][] {
				{ R.drawable.icon_rzrq1, R.drawable.icon_rzrq2,
						R.drawable.icon_rzrq7, R.drawable.icon_rzrq12,
						R.drawable.icon_fund7, R.drawable.icon_rzrq7 },
				{ R.drawable.icon_rzrq18, R.drawable.icon_rzrq16,
						R.drawable.icon_rzrq17, R.drawable.icon_rzrq19,
						R.drawable.icon_rzrq20, R.drawable.icon_rzrq15,
						R.drawable.icon_rzrq16, R.drawable.icon_rzrq17 },
				{ R.drawable.icon_fund11, R.drawable.icon_exit } };
		listContentClickListener = new TradeMenuIdsListener(this);
		listContent1ClickListener = new TradeMenuIds1Listener(this);
		listContent2ClickListener = new TradeMenuIds2Listener(this);
	}
}
