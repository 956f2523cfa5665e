/*
 * Routes taps on the five bottom-bar buttons to other windows, choosing the target from the button
 * id and the class of the window that owns the bar. When that window is one of the trade screens
 * (TradeNavigation, TradeNavigationMore, TradeLoginWindow or MarginTradingAndShortSellingLogin),
 * buttons two to five open trade sub-navigations instead of their usual targets. Every launch goes
 * through the owning window held in button.baseWindow, and a fresh Bundle is built on each tap for
 * the launches that take one.
 */
package com.gf.views.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gf.control.SlideMenuWindow;
import com.gf.control.quotations.EditStockWindow;
import com.gf.control.quotations.MyStockWindow;
import com.gf.control.quotations.StockListWindow;
import com.gf.control.quotations.TradeLoginWindow;
import com.gf.control.trade.StockTradingNavigation;
import com.gf.control.trade.TradeNavigation;
import com.gf.control.trade.TradeNavigationMore;
import com.gf.control.trade.fund.FundNavigation;
import com.gf.control.trade.hkstock.HkStockNavigation;
import com.gf.control.trade.rzrq.MarginTradingAndShortSellingLogin;
import com.gf.control.trade.rzrq.MarginTradingAndShortSellingNavigation;
import com.gf.control.webview.News;
import com.gf.views.AppConfig;
import com.gf.views.tools.WindowHelper;

import gf.king.app.R;

class BottomBarClickListener implements View.OnClickListener {
	final BottomButton button;
	/**
	 * Passed as the "type" extra to SlideMenuWindow when opening News fails; the constructor sets
	 * it to 0 and nothing in this class changes it.
	 */
	int type = 0;
	
	BottomBarClickListener(BottomButton button) {
		this.button = button;
		this.type = 0;
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		
		Bundle bundle = new Bundle();
		
		switch (id) {
		case R.id.btnele_btn1:
			button.baseWindow.startActivityWithBundle(SlideMenuWindow.class, bundle);
			break;
		case R.id.btnele_btn2:
			// Already on the stock list, so a second tap on this button does nothing.
			if (button.baseWindow instanceof StockListWindow) {
				break;
			}
			
			// On a trade screen this button opens stock trading navigation instead of the quote
			// list.
			if (button.baseWindow instanceof TradeNavigation
					|| button.baseWindow instanceof TradeNavigationMore
					|| button.baseWindow instanceof TradeLoginWindow
					|| button.baseWindow instanceof MarginTradingAndShortSellingLogin) {
				button.baseWindow.startActivity2(StockTradingNavigation.class);
				break;
			}
			
			// StockListWindow is opened for a result with request code 2, and biztype 3 travels on
			// the Intent itself.
			AppConfig.clearSelection(2300);
			bundle.putInt("biztype", 3);	
			// 启动行情界面
			Intent intent = new Intent(button.baseWindow, StockListWindow.class);
			intent.putExtra("biztype", 3);
			button.baseWindow.startActivityForResult(intent, 2);
			break;
		case R.id.btnele_btn3:
			//我的自选界面点击编辑按钮
			if (button.baseWindow instanceof MyStockWindow && button.tabIndex == 2) {
				Intent intent2 = new Intent(button.baseWindow, EditStockWindow.class);
				intent2.putExtra("type", 0);
				button.baseWindow.startActivityForResult(intent2, 2);
				break;
			}
			
			// From trade screens the button leads to margin trading navigation; elsewhere it opens
			// MyStockWindow.
			if (button.baseWindow instanceof TradeNavigation
					|| button.baseWindow instanceof TradeNavigationMore
					|| button.baseWindow instanceof TradeLoginWindow
					|| button.baseWindow instanceof MarginTradingAndShortSellingLogin) {
				button.baseWindow.startActivity2(MarginTradingAndShortSellingNavigation.class);
				break;
			}
			
			AppConfig.clearSelection(2200);
			button.baseWindow.startActivityWithBundle(MyStockWindow.class, bundle);
			break;
		case R.id.btnele_btn4:
			// Trade screens map this button to fund navigation; every other window gets stock
			// trading navigation.
			if (button.baseWindow instanceof TradeNavigation
					|| button.baseWindow instanceof TradeNavigationMore
					|| button.baseWindow instanceof TradeLoginWindow
					|| button.baseWindow instanceof MarginTradingAndShortSellingLogin) {
				button.baseWindow.startActivity2(FundNavigation.class);
				break;
			}
			button.baseWindow.startActivity2(StockTradingNavigation.class);
			break;
		case R.id.btnele_btn5:
			// Trade screens open HkStockNavigation here with the tap's bundle; other windows try
			// News below.
			if (button.baseWindow instanceof TradeNavigation
					|| button.baseWindow instanceof TradeNavigationMore
					|| button.baseWindow instanceof TradeLoginWindow
					|| button.baseWindow instanceof MarginTradingAndShortSellingLogin) {
				button.baseWindow.startActivityWithBundle(HkStockNavigation
						.class, bundle);
				break;
			}
			// If starting News throws, the handler closes every window and reopens SlideMenuWindow
			// with the type field in the bundle.
			try {
				button.baseWindow.startActivity2(News.class);
			} catch (Exception e) {
				// 关闭所有窗口后回到侧滑菜单
				WindowHelper.finishAllWindows();
				bundle.putInt("type", type);
				button.baseWindow.startActivityWithBundle(SlideMenuWindow.class, bundle);
			}
			break;
		}
	}
}
