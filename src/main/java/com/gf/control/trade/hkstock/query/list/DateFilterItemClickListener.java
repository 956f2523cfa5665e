/*
 * Opens a detail screen for a tapped row of the date-filtered query list. Mode 0 reads an
 * EntrustRecord from stockRecords and mode 1 a BusinessDetail from fundRecords. Each record goes
 * to a TradeDetailBuilder method that fills the detail list, colored yellow for direction "1" and
 * blue otherwise.
 */
package com.gf.control.trade.hkstock.query.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.gf.control.trade.hkstock.DetailInfoListActivity;
import com.gf.control.trade.hkstock.export.TradeDetailBuilder;

import app.registry.EntrustRecord;
import app.registry.BusinessDetail;

import java.util.ArrayList;

class DateFilterItemClickListener implements AdapterView.OnItemClickListener {
	final HkStockDateFilterQueryListActivity activity;

	DateFilterItemClickListener(HkStockDateFilterQueryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle b = new Bundle();
		ArrayList data = new ArrayList();

		switch (activity.mode) {

		case 0:

			// In this mode the position must index stockRecords, whose entries are cast to
			// EntrustRecord; a wrong type or an out-of-range position throws here.
			EntrustRecord entrustRecord = (EntrustRecord) activity.stockRecords.get(position);
			System.out.println("order info: " + entrustRecord.getInitDate() + ", " + entrustRecord.getStockCode() + ", "
					+ entrustRecord.getEntrustPrice() + ", " + entrustRecord.getEntrustAmount());

			int color = "1".equals(entrustRecord.getEntrustBs()) ? activity.colorYellow : activity.colorBlue;
			// 明细信息
			TradeDetailBuilder.buildEntrustDetails(data, entrustRecord, color);
			// 标题
			b.putString("title", "委托明细");
			break;
		// 成交查询
		case 1:

			BusinessDetail holdRecord = (BusinessDetail) activity.fundRecords.get(position);
			System.out.println("order info: " + holdRecord.getInitDate() + ", " + holdRecord.getStockCode() + ", "
					+ holdRecord.getBusinessPrice() + ", " + holdRecord.getOccurAmount());

			color = "1".equals(holdRecord.getEntrustBs()) ? activity.colorYellow : activity.colorBlue;
			TradeDetailBuilder.buildTradeDetails(data, holdRecord, color);
			// 标题
			b.putString("title", "成交明细");
			break;

		default:
			break;

		}

		// This runs for every mode, so an unknown mode still opens DetailInfoListActivity, with an
		// empty detail list and no title.
		b.putParcelableArrayList("details", data);
		activity.startActivityWithBundle(DetailInfoListActivity.class, b);
	}
}
