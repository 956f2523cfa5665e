/*
 * Opens the quote screen for the tapped stock: directly with code, name and numeric market when
 * the named process is running, otherwise through the launch screen with a quoteStock push message
 * packed as extras plus a PushSeviceNotification flag set to true. The floating window is hidden
 * afterwards either way.
 */
package com.gf.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.gf.control.quotations.QuotationWindow;
import com.gf.messaging.push.PushBundles;
import com.gf.messaging.push.PushMessage;

import gf.king.app.InitWindow;

//浮窗中列表点击事件
class StockItemClickListener implements AdapterView.OnItemClickListener {
	final FloatWindowBigView owner;
	final Context context;

	StockItemClickListener(FloatWindowBigView owner,Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			// Reads from the owner's adapter, so setStocks must have run first; position indexes
			// that adapter's list.
			StockItem message = (StockItem) owner.adapter.getItem(position);
			if(FloatWindowBigView.isAppRunning("gf.king.app",context)){//检查程序是否在执行
				Intent pushIntent = new Intent(context, QuotationWindow.class);
				pushIntent.putExtra("stock_code",message.stockCode);
				pushIntent.putExtra("stock_name",message.stockName);
				// market must hold a decimal integer string here, or parseInt throws
				// NumberFormatException.
				pushIntent.putExtra("stock_market",Integer.parseInt(message.market));
				pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(pushIntent);
			}else{//通过启动页打开
				PushMessage pushmessage = new PushMessage(null);
				pushmessage.setCode(message.stockCode);
				pushmessage.setMarket(message.market);
				pushmessage.setStockName(message.stockName);
				pushmessage.setType("quoteStock");
				Intent appWindow = new Intent(context,InitWindow.class);
				Bundle bundle = PushBundles.toBundle(pushmessage);
				
				appWindow.putExtras(bundle);
				appWindow.putExtra("PushSeviceNotification", true);
				appWindow.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(appWindow);
			}
		FloatWindowManager.hideMessageWindow(owner.getContext());
	}
}
