/*
 * Turns a tap on a query list row into a detail screen. The activity's mode decides which record
 * list the position indexes and which record type it is cast to: holdings for modes 0 and 3,
 * entrust orders for mode 1, executions for mode 2. For modes 0 to 2, a TradeDetailBuilder method
 * fills a detail list with a color chosen from the record. A title is then set, and
 * DetailInfoListActivity is started with both. Mode 3 instead returns the tapped stock code to the
 * caller and finishes.
 */
package com.gf.control.trade.hkstock.query.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.gf.control.trade.hkstock.DetailInfoListActivity;
import com.gf.control.trade.hkstock.export.TradeDetailBuilder;

import app.registry.EntrustOrder;
import app.registry.StockHoldingDetail;
import app.registry.EntrustDetail;

import java.util.ArrayList;

class CommonQueryItemClickListener implements AdapterView.OnItemClickListener {
	final HkStockCommonQueryListActivity activity;

	CommonQueryItemClickListener(HkStockCommonQueryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle b = new Bundle();
		ArrayList data = new ArrayList();

		switch (activity.mode) {

		// Modes 0 and 3 both read stockRecords as StockHoldingDetail.
		case 0:

			StockHoldingDetail stockRecord = (StockHoldingDetail) activity.stockRecords.get(position);

			System.out
					.println("stock info: " + stockRecord.getStockName() + ", " + stockRecord.getCurrentAmount() + ", " + stockRecord.getCostPrice() + ", " + stockRecord.getMarketValue());
			// An income balance containing a minus sign is shown green, and anything else,
			// including zero, is red; e.g. "-12.50" gives colorGreen.
			int color = stockRecord.getIncomeBalance().indexOf("-") != -1 ? activity.colorGreen : activity.colorRed;
			// 明细信息
			TradeDetailBuilder.buildHoldingDetails(data, stockRecord, color);
			// 标题
			b.putString("title", "持仓明细");
			break;
		// 委托查询
		case 1:

			EntrustOrder entrustRecord = (EntrustOrder) activity.entrustRecords.get(position);

			System.out.println("orde info: " + entrustRecord.getEntrustNo() + ", " + entrustRecord.getStockName() + ", " + entrustRecord.getEntrustPrice()
					+ ", " + entrustRecord.getEntrustAmount());
			String stockName = entrustRecord.getStockName().trim().replaceAll("\n", "").replaceAll("\r", "");
			System.out.println("stockName.length() = " + stockName.length());
			System.out.println("stockName = " + stockName);

			// Entrust direction "1" gets yellow and every other value gets blue; calling equals on
			// the literal means a null direction also falls to blue.
			color = "1".equals(entrustRecord.getEntrustBs()) ? activity.colorYellow : activity.colorBlue;
			// 明细信息
			TradeDetailBuilder.buildCancelDetails(data, entrustRecord, color);
			// 标题
			b.putString("title", "委托明细");
			break;
		// 成交查询
		case 2:

			EntrustDetail holdRecord = (EntrustDetail) activity.holdRecords.get(position);
			System.out.println("orde info: " + holdRecord.getInitDate() + ", " + holdRecord.getStockCode() + ", " + holdRecord.getBusinessPrice()
					+ ", " + holdRecord.getBusinessAmount());

			color = "1".equals(holdRecord.getEntrustBs()) ? activity.colorYellow : activity.colorBlue;
			TradeDetailBuilder.buildExecutionDetails(data, holdRecord, color);
			// 标题
			b.putString("title", "成交明细");
			break;

		// 选择代码
		case 3:

			// Mode 3 picks a stock: the code goes back to the caller in an Intent extra under
			// "stock_code".
			StockHoldingDetail stockRecord2 = (StockHoldingDetail) activity.stockRecords.get(position);
			System.out.println("stock info: " + stockRecord2.getStockName() + ", " + stockRecord2.getCurrentAmount() + ", "
					+ stockRecord2.getCostPrice() + ", " + stockRecord2.getMarketValue());

			Intent intent = new Intent();
			Bundle bundle = new Bundle();

			bundle.putString("stock_code", stockRecord2.getStockCode());
			System.out.println("stock_code = " + stockRecord2.getStockCode());

			intent.putExtras(bundle);
			// The code is returned with RESULT_CANCELED, so a caller reading it must not require
			// RESULT_OK.
			activity.setResult(Activity.RESULT_CANCELED, intent);
			activity.finish();

			break;

		default:
			break;

		}

		// Mode 3 has already finished the activity, so no detail screen opens. An unknown mode
		// still opens one, with an empty list and no title.
		if (activity.mode != 3) {
			b.putParcelableArrayList("details", data);
			activity.startActivityWithBundle(DetailInfoListActivity.class, b);
		}
	}
}
