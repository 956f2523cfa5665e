/*
 * Sets up the Hong Kong stock menu and routes each tapped position to a screen. findBottomButton
 * lets the base class find its buttons and then calls initMenuData, which sets the title, three
 * menu string arrays, their icon rows and three item click listeners. Positions are numbered
 * across the whole menu: 0–2 open trading screens, 3–9 open queries and 10 leaves through
 * TradeRouter. Screens that serve several views receive an int extra named mode.
 */
package com.gf.control.trade.hkstock;

import android.os.Bundle;

import com.gf.control.trade.TradeNavigationMore;
import com.gf.control.trade.TradeRouter;
import com.gf.control.trade.hkstock.query.HkStockAssetInfoActivity;
import com.gf.control.trade.hkstock.query.list.HkStockCommonQueryListActivity;
import com.gf.control.trade.hkstock.query.list.HkStockDateFilterQueryListActivity;
import com.gf.control.trade.hkstock.query.list.HkStockEntrustListActivity;
import com.gf.control.trade.hkstock.query.list.HkStockTradingDateListActivity;

import gf.king.app.R;

/**
 * 功能说明: 港股通主菜单
 */
public class HkStockNavigation extends TradeNavigationMore {
	/**
	 * 功能说明: 交易
	 */
	final void openEntrustPage(int position) {

		Bundle bundle = new Bundle();
		// Positions 0 and 1 open the same order form as a buy and as a sale; position 2 opens the
		// order list with no extras.
		switch (position) {
		case 0: // 买入
			// mode 偶数为买入,奇数为卖出
			bundle.putInt("mode", 0);

			super.startActivityWithBundle(HkStockEntrustActivity.class, bundle);
			break;
		case 1: // 港股通-卖出
			bundle.putInt("mode", 1);

			super.startActivityWithBundle(HkStockEntrustActivity.class, bundle);
			break;
		case 2:

			super.startActivityWithBundle(HkStockEntrustListActivity.class, null);
			break;
		}
	}

	/**
	 * 功能说明: 查询
	 */
	final void openQueryPage(int position) {
		Bundle bundle = new Bundle();
		// Positions not listed here start nothing. The common query list is opened with modes 1, 2
		// and 0, and the date-filtered list with modes 0 and 1, so one activity serves several
		// query kinds.
		switch (position) {
		case 3:		// 交易日期

			super.startActivityWithBundle(
					HkStockTradingDateListActivity.class, null);
			break;
		case 4:		// 资金股份

			super.startActivityWithBundle(HkStockAssetInfoActivity.class,
					null);
			break;
		case 5:

			bundle.putInt( "mode", 1 );

			super.startActivityWithBundle(HkStockCommonQueryListActivity.class,
					bundle);
			break;
		case 6:
			bundle.putInt( "mode", 2 );

			super.startActivityWithBundle(HkStockCommonQueryListActivity.class,
					bundle);
			break;
		case 7:

			bundle.putInt( "mode", 0 );

			super.startActivityWithBundle(HkStockCommonQueryListActivity.class,
					bundle);
			break;
		case 8:

			bundle.putInt("mode", 0);

			super.startActivityWithBundle(
					HkStockDateFilterQueryListActivity.class, bundle);
			break;
		case 9:
			bundle.putInt("mode", 1);

			super.startActivityWithBundle(
					HkStockDateFilterQueryListActivity.class, bundle);
			break;
		}
	}

	/**
	 * 功能说明: 其它功能
	 */
	final void openTradeHelperPage(int position) {
		switch (position) {
		case 10:

			TradeRouter.resetTradeState();
			TradeRouter.openTrade( this );
			break;
		}
	}

	private void initMenuData() {
		// 标题
		setTitle2("港股通");

		// 主菜单功能选项序列
		itemArrayIds = new int[] { R.array.HkStockMenuList,
				R.array.HkStockMenuList1, R.array.HkStockMenuList2 };
		// 菜单图标
		checkedStates = new int[][] {
				{ R.drawable.icon_rzrq1, R.drawable.icon_rzrq2, R.drawable.icon_rzrq7 },
				{ R.drawable.icon_rzrq15, R.drawable.icon_rzrq18,
						R.drawable.icon_rzrq16, R.drawable.icon_rzrq17,
						R.drawable.icon_rzrq19, R.drawable.icon_rzrq16,
						R.drawable.icon_rzrq17 },
				{ R.drawable.icon_exit } };

		// The icon rows hold 3, 7 and 1 drawables, the same sizes as the position ranges 0–2, 3–9
		// and 10 handled by the open methods; icon_rzrq16 and icon_rzrq17 each appear twice in the
		// middle row.
		listContentClickListener = new NavigationItemClickListener1( this );
		listContent1ClickListener = new NavigationItemClickListener2( this );
		listContent2ClickListener = new NavigationItemClickListener3( this );
	}
	
	@Override
	public void findBottomButton() {
		super.findBottomButton();
		
		initMenuData();
	}
}
