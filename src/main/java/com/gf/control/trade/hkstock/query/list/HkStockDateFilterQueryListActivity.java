/*
 * A history list screen with three modes chosen by the intent extra "mode": past orders (0), past
 * trades (1) and fund flow (2, for which nothing is requested). onInit builds the header and list,
 * then shows a recent-range date dialog rather than querying at once. The dialog callback receives
 * this activity. startDate, endDate and requestData are package-visible, so code in this package
 * can set the range and run the query. Replies are routed by function number into the shared items
 * list and a parallel record list.
 */
package com.gf.control.trade.hkstock.query.list;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.control.adapter.item.CommonInfoAdapter;
import com.gf.control.trade.hkstock.HkStockWindow;
import com.gf.control.trade.hkstock.export.TradeRequestUtil;
import com.gf.model.ColoredRow;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;
import app.UserInfo;
import app.registry.BusinessDetail;
import app.registry.HistoryBusinessRequest;
import app.registry.HistoryBusinessResponse;
import app.registry.EntrustRecord;
import app.registry.HistoryEntrustRequest;
import app.registry.HistoryEntrustResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HkStockDateFilterQueryListActivity extends HkStockWindow {
	
	/**
	 * Indexed by mode. Entry 2 has a title and headers, but no request is ever sent for it.
	 */
	public static final String[] tabTitles = {"历史委托", "历史成交", "资金流水"};
	/**
	 * One header row per mode, in the same order as the ColoredRow fields built for that mode's
	 * reply.
	 */
	public static final String[][] columnTitles = {
		{"委托日期", "证券名称", "委托价格", "委托数量"},
		{"成交日期", "证券名称", "成交价格", "成交数量"},
		{"成交时间", "业务名称", "发生金额", "剩余金额"}
	};
	
	/**
	 * Read from the intent in onInit, defaulting to 0. It must stay within 0 to 2 because the
	 * title arrays use it as an index.
	 */
	Integer mode;
	private ListView listView;
	private CommonInfoAdapter adapter;
	/**
	 * Sent as the begin or start date of the history request. It must be set before requestData
	 * runs.
	 */
	String startDate;
	String endDate;
	
	/**
	 * Rows shown by the adapter. Each handled reply clears and rebuilds this list.
	 */
	private List items = new ArrayList();
	/**
	 * Past order records from 5012 replies, in the same order as items.
	 */
	List stockRecords = new ArrayList();
	/**
	 * Past trade records from 5014 replies, in the same order as items.
	 */
	List fundRecords = new ArrayList();
	
	private void findBottomButton() {
		findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
		setTitle2(tabTitles[mode]);
		
		findViewById(R.id.iv_back).setOnClickListener(new DateFilterBackListener(this));
		
		// 筛选点击事件
		TextView tvDegree = (TextView)findViewById(R.id.tv_right);
		tvDegree.setText("筛选");
		tvDegree.setVisibility(View.VISIBLE);
		// The filter button goes to DateFilterRefreshListener, which receives this activity so it
		// can run the query again.
		tvDegree.setOnClickListener(new DateFilterRefreshListener(this));
		
		((TextView)findViewById(R.id.lb_one)).setText(columnTitles[mode][0]);
		((TextView)findViewById(R.id.lb_two)).setText(columnTitles[mode][1]);
		((TextView)findViewById(R.id.lb_three)).setText(columnTitles[mode][2]);
		((TextView)findViewById(R.id.lb_four)).setText(columnTitles[mode][3]);
		
		listView = (ListView)findViewById(R.id.listView);
		adapter = new CommonInfoAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new DateFilterItemClickListener(this));
	}
	
	/**
	 * Does not send anything itself. It opens the date-range dialog, and the query depends on
	 * DateFilterQueryCallback.
	 */
	final void requestPriceLevels() {
		DialogUtils.showRecentRangeDialog(this, new DateFilterQueryCallback(this));
	}
	
	/**
	 * Sends the history request for the current mode using startDate and endDate. The empty
	 * position string always asks from the first record. Nothing is sent when exchangeCodes is
	 * null or its first entry is empty.
	 */
	final void requestData() {
		if (exchangeCodes != null && !"".equals(exchangeCodes[0])) {
			switch (mode) {
			case 0: // 历史委托
				HistoryEntrustRequest request = HistoryEntrustRequest.newBuilder()
						.setUserInfo(UserInfo.newBuilder().setClientId(AppConfig.clientId).setStockName(StockRecord.acquire().stockName)
								.setStockCode(StockRecord.acquire().stockCode).setPrefix(StockRecord.acquire().prefix)
								.setSuffix(StockRecord.acquire().suffix).build()).setExchangeType("G").setBeginDate(startDate).setEndDate(endDate).setPositionStr("").build();
				requestHelper.sendRequestType5012(requestParams, networkListener, request);
				break;
			case 1: // 历史成交
				HistoryBusinessRequest request2 = HistoryBusinessRequest.newBuilder()
						.setUserInfo(UserInfo.newBuilder().setClientId(AppConfig.clientId).setStockName(StockRecord.acquire().stockName)
								.setStockCode(StockRecord.acquire().stockCode).setPrefix(StockRecord.acquire().prefix)
								.setSuffix(StockRecord.acquire().suffix).build()).setExchangeType("G").setStartDate(startDate).setEndDate(endDate).setPositionStr("").build();
				requestHelper.sendRequestType5014(requestParams, networkListener, request2);
				break;
			// Mode 2 sends nothing, so its list stays empty.
			case 2: // 资金流水暂缺
				break;
			}
		}
	}
	
	@Override
	public void onDataReceived(ResponseReader reader) {
		super.onDataReceived(reader);
		if (reader.header.mSFuncNo == 5012) { // 历史委托
			try {
				// A failed parse skips the clearing, leaving the previous rows on screen.
				HistoryEntrustResponse response = HistoryEntrustResponse.parseFrom(this.response);
				stockRecords.clear();
				items.clear();
				int count = 0;
				if (response != null) count = response.getHistoryEntrustsCount();
				// An empty reply still notifies the adapter so the cleared list is redrawn.
				if (count < 1) {
					showToast("无满足条件数据...");
					adapter.notifyDataSetChanged();
				} else {
					List entrusts = response.getHistoryEntrustsList();
					if (entrusts != null && !entrusts.isEmpty()) {
						Iterator it = entrusts.iterator();
						EntrustRecord entrust = null;
						while (it.hasNext()) {
							entrust = (EntrustRecord) it.next();
							stockRecords.add(entrust);
							// An entrustBs of "1" gives yellow; anything else gives blue.
							int color = "1".equals(entrust.getEntrustBs()) ? this.colorYellow : this.colorBlue;
							String dateStr = TradeRequestUtil.formatDate(entrust.getInitDate());
							
							// Stock names are shown as received, without the trim used on the
							// today lists.
							items.add(new ColoredRow(dateStr, entrust.getStockName(), entrust.getEntrustPrice(), entrust.getEntrustAmount(), color));
						}
						adapter.notifyDataSetChanged();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (reader.header.mSFuncNo == 5014) { // 历史成交
			try {
				HistoryBusinessResponse response = HistoryBusinessResponse.parseFrom(this.response);
				fundRecords.clear();
				items.clear();
				int count = 0;
				if (response != null) count = response.getHistoryTransactionsCount();
				if (count < 1) {
					showToast("无满足条件数据...");
					adapter.notifyDataSetChanged();
				} else {
					List entrusts = response.getHistoryTransactionsList();
					if (entrusts != null && !entrusts.isEmpty()) {
						Iterator it = entrusts.iterator();
						BusinessDetail entrust = null;
						while (it.hasNext()) {
							entrust = (BusinessDetail) it.next();
							fundRecords.add(entrust);
							int color = "1".equals(entrust.getEntrustBs()) ? this.colorYellow : this.colorBlue;
							String dateStr = TradeRequestUtil.formatDate(entrust.getInitDate());
							
							// The fourth column takes the occurred amount, matching the
							// trade-quantity header for mode 1.
							items.add(new ColoredRow(dateStr, entrust.getStockName(), entrust.getBusinessPrice(), entrust.getOccurAmount(), color));
						}
						adapter.notifyDataSetChanged();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (reader.header.mSFuncNo == 5013) { // 资金流水暂缺
			
		}
	}
	
	@Override
	public void onInit() {
		super.onInit();
		// Defaults to 0, so a missing extra opens past orders.
		mode = getIntent().getIntExtra("mode", 0);
		
		setContentView(R.layout.trade_query_common_list);
		findBottomButton();
		// The layout and header must exist before the dialog opens, because its callback leads to
		// replies that update the adapter.
		requestPriceLevels();
	}
}
