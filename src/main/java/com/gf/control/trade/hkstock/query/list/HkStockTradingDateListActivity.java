/*
 * Screen listing the trading days in a chosen date range, with a trading flag and a settlement
 * flag for each day. onInit sets the layout, wires the title bar and a three-column list, then
 * opens the date range dialog. TradingDateQueryCallback stores dateBegin and dateEnd and calls
 * queryTradingDates, which sends a 5017 request. onDataReceived parses the 5017 reply into
 * ColoredRow entries in dateList, which the adapter displays.
 */
package com.gf.control.trade.hkstock.query.list;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gf.common.network.ResponseReader;
import com.gf.control.adapter.item.ThreeColumnAdapter;
import com.gf.control.trade.hkstock.HkStockWindow;
import com.gf.model.ColoredRow;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;
import app.registry.OpStationRequest;
import app.registry.TradingDateResponse;
import app.registry.TradeFlagRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HkStockTradingDateListActivity extends HkStockWindow {

	private List dateList = new ArrayList();
	private ListView listView;

	private ThreeColumnAdapter adapter;

	// 股票代码
	private String stockCode = "";

	/**
	 * Number of records asked for in one request, sent as a string.
	 */
	private String pageSize = "500";

	// 起始日期
	String dateBegin;
	// 结束日期
	String dateEnd;

	private void findBottomButton() {
		findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
		setTitle2("交易日查询");
		// 第一列
		((TextView) findViewById(R.id.lb_one)).setText("日期");
		// 第二列
		((TextView) findViewById(R.id.lb_two)).setText("交易");
		// 第三列
		((TextView) findViewById(R.id.lb_three)).setText("清算");

		findViewById(R.id.iv_back).setOnClickListener(new TradingDateBackListener(this));

		TextView refresh = (TextView) findViewById(R.id.tv_right);
		refresh.setText("选择日期");
		refresh.setVisibility(View.VISIBLE);
		refresh.setOnClickListener(new TradingDateSelectListener(this));

		listView = (ListView) findViewById(R.id.listView);
		adapter = new ThreeColumnAdapter(this, dateList);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new TradingDateItemClickListener(this));
	}

	/**
	 * Opens the date range dialog; its result arrives in TradingDateQueryCallback, which checks
	 * the span before querying.
	 */
	final void requestPriceLevels() {

		DialogUtils.showDateRangeDialog(this, 2, 1,
				new TradingDateQueryCallback(this));
	}

	final void queryTradingDates() {

		// No request is sent when exchangeCodes is unset or its first entry is empty, so the list
		// keeps its old rows.
		if (exchangeCodes == null || "".equals(exchangeCodes[0])) {
			return;
		}

		// 交易日查询
		OpStationRequest data = OpStationRequest
				.newBuilder()
				.setBeginDate(dateBegin)
				.setEndDate(dateEnd)
				.setExchangeType("G")
				.setPositionStr(stockCode)
				.setRequestNum(pageSize)
				.build();
		// The reply is handled in onDataReceived under function number 5017.
		requestHelper.sendRequestType5017(requestParams, networkListener, data);
	}

	@Override
	public void onDataReceived(ResponseReader reader) {
		super.onDataReceived(reader);

		int mSFuncNo = reader.header.mSFuncNo;
		try {
			// 5017 查询交易日交易、清算信息
			if (mSFuncNo == 5017) {
				TradingDateResponse result = TradingDateResponse.parseFrom(response);

				// Rows are cleared before the count is checked, so an empty reply empties the list
				// rather than leaving earlier results on screen.
				dateList.clear();

				// 查看是否有数据
				int count = result == null ? 0 : result.getTradingDateCount();
				if (count < 1) {
					showToast("无满足条件数据...");
					adapter.notifyDataSetChanged();
					return;
				}

				List data = result.getTradingDateList();

				if (data == null || data.isEmpty()) {
					return;
				}
				// 相应数据
				for (TradeFlagRequest dt : (List<TradeFlagRequest>) data) {
					// Flag "1" shows 是 and any other value shows 否; e.g. trade flag "1" with
					// settle flag "0" gives the row date, 是, 否.
					String trading = "1".equals(dt.getTradeFlag()) ? "是" : "否";
					String clearing = "1".equals(dt.getSettleFlag()) ? "是" : "否";

					ColoredRow row = new ColoredRow(dt.getInitDate(), trading, clearing);
					System.out.println(dt.getInitDate() + ", " + trading + ", " + clearing);
					dateList.add(row);
				}
				adapter.notifyDataSetChanged();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onInit() {
		super.onInit();

		setContentView(R.layout.trade_query_three_list);

		findBottomButton();

		requestPriceLevels();
	}

}
