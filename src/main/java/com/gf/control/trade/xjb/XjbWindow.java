/*
 * Base activity for the cash-product screens; it shares requester and the latest reply body with
 * subclasses. onCreate calls onInit at once when AppConfig.xjbFundTable exists and either was
 * stored today or trading is closed; otherwise it requests the table with 7413. On that reply,
 * onDataReceived stores the grid and today's yyyyMMdd number in AppConfig and preferences, then
 * calls onInit.
 */
package com.gf.control.trade.xjb;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.gf.c.send.ShopPacketHandler;
import com.gf.common.AppConfig;
import com.gf.common.CommonConfig;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.TradeWindow;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class XjbWindow extends TradeWindow {
	

	protected ShopPacketHandler requester;
	protected byte[] responseBody;

	@Override
	public void onDataReceived(ResponseReader response) {
		responseBody = response.header.mBodyBuffer;
		if (response.header.mSFuncNo == 7413) {
			StringGrid mainTable = requester.parseSlotV(responseBody);
			// A table that cannot be parsed leaves onInit uncalled.
			if (mainTable == null) {
				return;
			}
			//初始化数据
			AppConfig.xjbFundTable = mainTable.getCells();
			AppConfig.xjbInitDate = StringUtils.parseIntOrZero(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
			SharedPreferences.Editor editor = getSharedPreferences("mf_user_data", 0)
					.edit();
			editor.putInt("XJB_initializeDate",
					AppConfig.xjbInitDate);// 将天存下来
			editor.commit();
			
			onInit();
		}
	}

	@Override
	protected void onCreate(Bundle icicle) {
		trackingEnabled = true;
		hasPendingTask = true;
		requester = new ShopPacketHandler();
		super.onCreate(icicle);
		// When the superclass sets redirected, nothing is loaded or initialised.
		if (redirected) {
			return;
		}
		// 在这获取基金产品数据 当天是不用更新的
		int today = StringUtils.parseIntOrZero(new SimpleDateFormat("yyyyMMdd",
				Locale.getDefault()).format(new Date()));
		// yyyyMMdd integers compare in calendar order, so an init date equal to today reuses the
		// table, while 0 forces a fetch during trading time.
		if (AppConfig.xjbFundTable != null
				&& (today <= AppConfig.xjbInitDate || !CommonConfig
						.isStockTradingTime())) {
			onInit();
			
		} else {
			String[] data = { AppConfig.userAccount,
					StockRecord.acquire().suffix,
					StockRecord.acquire().stockName, "98", "", "200", "", "b" };
			requester.sendOp7413(data, 7413, true, networkListener);
		}
	}
	
}
