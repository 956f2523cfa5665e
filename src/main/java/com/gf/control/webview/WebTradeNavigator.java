/*
 * Opens native trade screens on behalf of a window, passing launch codes in a bundle. The two
 * transfer methods first post code 34 or 31 to the handler, the codes TradeWebViewHandler records
 * as the pending transfer type.
 */
package com.gf.control.webview;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.gf.control.BaseWindow;
import com.gf.control.trade.OrderQuery;
import com.gf.control.trade.repurchase.RepurchaseNavigation;
import com.gf.control.trade.fund.monetary.MonetaryFundNavigation;
import com.gf.control.trade.nxb.NxbNavigation;
import com.gf.control.trade.transfer.BankDepositoryTransfer;
import com.gf.control.trade.transfer.BankSecuritiesTransferNavigation;
import com.gf.control.trade.xjb.XJBNavigationList;

public class WebTradeNavigator {

	BaseWindow window;
	Handler handler;
	/**
	 * Reused across calls, so keys set by one method stay in it: after openCashInterest, a later
	 * openNxb still passes title and mode_id 126.
	 */
	Bundle extras = new Bundle();

	public WebTradeNavigator(BaseWindow window, Handler handler) {
		this.window = window;
		this.handler = handler;
	}

	public void openCashInterest() {
		extras.putInt("go", 126);
		extras.putString("title", "现金增利");
		extras.putInt("mode_id", 126);// 交易模式
		window.startActivityWithBundle(XJBNavigationList.class, extras);
	}

	public void openMonetaryFund() {
		extras.putInt("go", 28);
		window.startActivityWithBundle(MonetaryFundNavigation.class, extras);
	}
	
	public void openRepurchase(){
		extras.putInt("go", 120);
		window.startActivityWithBundle(RepurchaseNavigation.class, extras);
	}
	
	public void openNxb() {
		extras.putInt("go", 29);
		window.startActivityWithBundle(NxbNavigation.class, extras);
	}

	
	public void openBankDepositoryTransfer() {
		final Message m = handler.obtainMessage();
		//记录当前点击的类型内部转账
		m.what = 34;
		handler.sendMessage(m);
		Intent nextIntent = new Intent();
		nextIntent.setClass(window, BankDepositoryTransfer.class);
		nextIntent.putExtra("formWebTradeCenter", true);
		window.startActivity(nextIntent);
	}
	
	public void openOrderQuery() {
		// A fresh bundle, so none of the shared extras reach the order query.
		Bundle bundle = new Bundle();
		bundle.putInt("mode_id", 3);// 交易模式
		window.startActivityWithBundle(OrderQuery.class, bundle);
	}
	
	public void openBankSecuritiesTransfer() {
			final Message m = handler.obtainMessage();
			//记录当前点击的类型银证转账
			m.what = 31;
			handler.sendMessage(m);
			Intent nextActivity = new Intent();
				 nextActivity.setClass(window, BankSecuritiesTransferNavigation.class);
			Bundle data = new Bundle();
			// The same flag as openBankDepositoryTransfer, passed through a bundle instead of
			// putExtra.
			data.putBoolean("formWebTradeCenter", true);
			nextActivity.putExtras(data);
			window.startActivity(nextActivity);
	}
}
