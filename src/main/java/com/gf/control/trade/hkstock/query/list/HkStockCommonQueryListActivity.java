/*
 * One list screen serves four queries, chosen by the intent extra "mode": holdings (0 and 3),
 * today's orders (1) and today's trades (2). onInit reads the mode, sets the title and column
 * headers, and binds a CommonInfoAdapter to the shared items list. It then sends the request for
 * that mode. onDataReceived routes replies by function number, clears items and the matching
 * record list, and refills both in one loop. Because of this, row i of items and element i of the
 * record list describe the same entry. Back, rate-quota and row-click handling go to listener
 * classes that receive this activity.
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

import gf.king.app.R;
import app.UserInfo;
import app.registry.EntrustOrder;
import app.registry.StockHoldingDetail;
import app.registry.StockHoldingsRequest;
import app.registry.StockListResponse;
import app.registry.EntrustDetail;
import app.registry.TransactionQueryRequest;
import app.registry.TransactionListResponse;
import app.registry.EntrustListRequest;
import app.registry.EntrustListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HkStockCommonQueryListActivity extends HkStockWindow {

	/**
	 * Indexed by mode, so the order here must match the mode numbers handled in
	 * requestPriceLevels.
	 */
	public static final String[] tabTitles = {"持仓查询", "今日委托", "今日成交", "我的持仓"};
	/**
	 * One row per mode. The four entries label the lb_one to lb_four headers, in the same order as
	 * the ColoredRow fields built for that mode.
	 */
	public static final String[][] columnTitles = {
		{"证券名称", "证券市值", "可用余额", "成本价"},
		{"委托时间", "证券名称", "委托价格", "委托数量"},
		{"成交日期", "证券名称", "成交均价", "成交数量"},
		{"证券名称", "证券市值", "可用余额", "成本价"}
	};

	/**
	 * Must be 0 to 3 before findBottomButton runs, because it indexes both title arrays.
	 */
	Integer mode = -1;
	private ListView listView;
	private CommonInfoAdapter adapter;
	/**
	 * Rows shown by the adapter. Every handled reply clears this list and rebuilds it.
	 */
	private List items = new ArrayList();
	/**
	 * Holding details from 5011 replies, kept in the same order as the rows in items.
	 */
	List stockRecords = new ArrayList();
	/**
	 * Order records from 5009 replies, parallel to items.
	 */
	List entrustRecords = new ArrayList();
	/**
	 * Trade records from 5010 replies, parallel to items.
	 */
	List holdRecords = new ArrayList();
	
	/**
	 * Position string for the holdings query. It is never changed here, so each request starts
	 * from the beginning.
	 */
	private String startKey = ""; 
	/**
	 * Held as a string because the holdings request builder takes the count as text.
	 */
	private String pageSize = "500";
	
	private void findBottomButton() {
		findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
		setTitle2(tabTitles[mode]);
		
		findViewById(R.id.iv_back).setOnClickListener(new CommonQueryBackListener(this));
		
		// 汇率额度点击事件
		TextView tvDegree = (TextView)findViewById(R.id.tv_right);
		tvDegree.setText("汇率额度");
		tvDegree.setVisibility(View.VISIBLE);
		tvDegree.setOnClickListener(new CommonQueryDegreeInfoListener(this));
		
		((TextView)findViewById(R.id.lb_one)).setText(columnTitles[mode][0]);
		((TextView)findViewById(R.id.lb_two)).setText(columnTitles[mode][1]);
		((TextView)findViewById(R.id.lb_three)).setText(columnTitles[mode][2]);
		((TextView)findViewById(R.id.lb_four)).setText(columnTitles[mode][3]);
		
		listView = (ListView)findViewById(R.id.listView);
		// The adapter wraps items itself, so changing the list and calling notifyDataSetChanged is
		// enough to refresh the view.
		adapter = new CommonInfoAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CommonQueryItemClickListener(this));
	}
	
	/**
	 * Sends the query for the current mode. Modes 0 and 3 send the same 5011 holdings request.
	 * Nothing is sent when exchangeCodes is null or its first entry is empty, or for any mode
	 * outside 0 to 3.
	 */
	private void requestPriceLevels() {
		if (exchangeCodes != null && !"".equals(exchangeCodes[0])) {
			switch (mode) {
			case 0: // 持仓查询
			case 3: // 我的持仓
				StockHoldingsRequest request = StockHoldingsRequest.newBuilder()
						.setUserInfo(UserInfo.newBuilder().setClientId(AppConfig.clientId).setStockName(StockRecord.acquire().stockName)
								.setStockCode(StockRecord.acquire().stockCode).setPrefix(StockRecord.acquire().prefix)
								.setSuffix(StockRecord.acquire().suffix).build()).setExchangeType("G").setPositionStr(startKey).setRequestNum(pageSize).build();
				requestHelper.sendRequestType5011(requestParams, networkListener, request);
				break;
			case 1: // 今日委托
				EntrustListRequest request2 = EntrustListRequest.newBuilder()
						.setUserInfo(UserInfo.newBuilder().setClientId(AppConfig.clientId).setStockName(StockRecord.acquire().stockName)
								.setStockCode(StockRecord.acquire().stockCode).setPrefix(StockRecord.acquire().prefix)
								.setSuffix(StockRecord.acquire().suffix).build()).setExchangeType("G").setQueryKind("0").build();
				requestHelper.sendRequestType5009(requestParams, networkListener, request2);
				break;
			case 2: // 今日成交
				TransactionQueryRequest request3 = TransactionQueryRequest.newBuilder()
						.setUserInfo(UserInfo.newBuilder().setClientId(AppConfig.clientId).setStockName(StockRecord.acquire().stockName)
								.setStockCode(StockRecord.acquire().stockCode).setPrefix(StockRecord.acquire().prefix)
								.setSuffix(StockRecord.acquire().suffix).build()).setExchangeType("G").build();
				requestHelper.sendRequestType5010(requestParams, networkListener, request3);
				break;
			}
		}
	}
	
	@Override
	public void onDataReceived(ResponseReader reader) {
		super.onDataReceived(reader);
		if (reader.header.mSFuncNo == 5011) { // 持仓查询
			try {
				// Clearing happens after parsing succeeds, so a failed parse leaves the previous
				// rows visible.
				StockListResponse response = StockListResponse.parseFrom(this.response);
				stockRecords.clear();
				items.clear();
				int count = 0;
				if (response != null)
					count = response.getStockHoldingsCount();
				// With no rows, the toast is shown and the adapter is still notified so the
				// now-empty list is redrawn.
				if (count < 1) {
					showToast("无满足条件数据...");
					adapter.notifyDataSetChanged();
				} else {
					List stocks = response.getStockHoldingsList();
					if (stocks != null && !stocks.isEmpty()) {
						Iterator it = stocks.iterator();
						StockHoldingDetail stock = null;
						while (it.hasNext()) {
							stock = (StockHoldingDetail) it.next();
							stockRecords.add(stock);
							// Green when the income balance contains a minus sign, red otherwise.
							// For example, "-12.50" gives green and "30.00" gives red.
							int color = stock.getIncomeBalance().indexOf("-") != -1 ? this.colorGreen : this.colorRed;
							// The 可用余额 column shows the available amount.
							String valueStr = stock.getEnableAmount();
							
							// Columns are name (trimmed), market value, available amount and cost
							// price, matching columnTitles rows 0 and 3.
							items.add(new ColoredRow(stock.getStockName().trim(), stock.getMarketValue(), valueStr, stock.getCostPrice(), color));
						}
						adapter.notifyDataSetChanged();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (reader.header.mSFuncNo == 5009) { // 今日委托
			try {
				EntrustListResponse response = EntrustListResponse.parseFrom(this.response);
				entrustRecords.clear();
				items.clear();
				int count = 0;
				if (response != null) count = response.getEntrustsCount();
				if (count < 1) {
					showToast("无满足条件数据...");
					adapter.notifyDataSetChanged();
				} else {
					List entrusts = response.getEntrustsList();
					if (entrusts != null && !entrusts.isEmpty()) {
						Iterator it = entrusts.iterator();
						EntrustOrder entrust = null;
						while (it.hasNext()) {
							entrust = (EntrustOrder) it.next();
							entrustRecords.add(entrust);
							// An entrustBs of "1" colours the row yellow; any other value colours
							// it blue.
							int color = "1".equals(entrust.getEntrustBs()) ? this.colorYellow : this.colorBlue;
							// The report time passes through TradeRequestUtil.formatTime before
							// display.
							String timeStr = TradeRequestUtil.formatTime(entrust.getReportTime());
							
							items.add(new ColoredRow(timeStr, entrust.getStockName().trim(), entrust.getEntrustPrice(), entrust.getEntrustAmount(), color));
						}
						adapter.notifyDataSetChanged();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (reader.header.mSFuncNo == 5010) { // 今日成交
			try {
				TransactionListResponse response = TransactionListResponse.parseFrom(this.response);
				// Trade replies fill holdRecords, not stockRecords, so each mode keeps its own
				// parallel list.
				holdRecords.clear();
				items.clear();
				int count = 0;
				if (response != null) count = response.getTransactionsCount();
				if (count < 1) {
					showToast("无满足条件数据...");
					adapter.notifyDataSetChanged();
				} else {
					List stocks = response.getTransactionsList();
					if (stocks != null && !stocks.isEmpty()) {
						Iterator it = stocks.iterator();
						EntrustDetail stock = null;
						while (it.hasNext()) {
							stock = (EntrustDetail) it.next();
							holdRecords.add(stock);
							int color = "1".equals(stock.getEntrustBs()) ? this.colorYellow : this.colorBlue;
							// Trades show the formatted init date, not a time, in the first
							// column.
							String dateStr = TradeRequestUtil.formatDate(stock.getInitDate());
							
							items.add(new ColoredRow(dateStr, stock.getStockName().trim(), stock.getBusinessPrice(), stock.getBusinessAmount(), color));
						}
						adapter.notifyDataSetChanged();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onInit() {
		super.onInit();
		// Defaults to -1 when the extra is missing. That value cannot index the title arrays.
		mode = getIntent().getIntExtra("mode", -1);
		
		// The layout must be set before findBottomButton looks up views.
		setContentView(R.layout.trade_query_common_list);
		findBottomButton();
		requestPriceLevels();
	}
}
