/*
 * Shows one of nine fund-conversion and subscription/redemption query lists. The query is chosen
 * by the "mode_id" intent extra, which indexes parallel per-mode arrays of titles and raw-column
 * maps. onInit builds those arrays, sets up the list and tabs, then requestData sends the mode's
 * query; history modes 2, 5 and 8 first open a date-range dialog, and onResult sends the dated
 * query when the range comes back. onDataReceived routes each response, by function number and
 * mode, to a parser that reorders raw columns into the TradeList. Result code 5 copies the
 * selected row into a detail screen.
 */
package com.gf.control.trade.nxb;

import android.os.Bundle;
import android.view.View;

import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.c.IndexMapper;
import com.gf.views.coustomviews.TabItem;
import com.gf.views.coustomviews.TradeList;
import com.gf.views.coustomviews.iTab;
import com.gf.views.coustomviews.stockViews.ChartStyle;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

public class Nxb_query extends NxbWindow {

	/**
	 * Static, so one setting reaches whichever instance next runs refreshLayout; that call
	 * re-sends the current mode's query and clears the flag.
	 */
	public static boolean pendingRefresh = false;

	/**
	 * Titles for modes 0 and 1; title i labels raw column columnIndexesA[i], e.g. "转换方向" at
	 * position 2 shows raw column 11.
	 */
	String[] headerTitlesA = new String[] { "发生时间", "产品代码", "转换方向", "转换比例", "申报数量",
			"转换数量", "转换类型", "申报状态", "产品名称", "公司名称", "流水号" };
	int[] columnIndexesA = new int[] { 3, 6, 11, 12, 13, 16, 9, 15, 7, 5, 1 };
	/**
	 * Detail-view order for modes 0 and 1: each entry is a list position, so the detail's fourth
	 * row is position 2, "转换方向"; position 9, "公司名称", is left out.
	 */
	int[] displayIndexesA = new int[] { 0, 1, 8, 2, 3, 4, 5, 7, 6, 10 };

	/**
	 * Mode 2 titles; against columnIndexesB they add raw column 2 ("发生日期") ahead of the mode 0 and
	 * 1 layout.
	 */
	String[] headerTitlesB = new String[] { "发生日期", "发生时间", "产品代码", "转换方向",
			"转换比例", "申报数量", "转换数量", "转换类型", "申报状态", "产品名称", "公司名称", "流水号" };
	int[] columnIndexesB = new int[] { 2, 3, 6, 11, 12, 13, 16, 9, 15, 7, 5, 1 };
	/**
	 * Eleven entries over twelve list positions; position 10, "公司名称", is omitted, and onResult
	 * loops exactly 11 times over it.
	 */
	int[] displayIndexesB = new int[] { 0, 1, 2, 9, 3, 4, 5, 6, 8, 7, 11 };

	String[] headerTitlesC = new String[] { "发生时间", "产品代码", "转换方向", "转换比例",
			"转换数量", "申报状态", "产品名称", "公司名称", "申报号", "流水号", "转换类型" };
	int[] columnIndexesC = new int[] { 2, 5, 8, 9, 10, 16, 6, 4, 11, 12, 14 };
	/**
	 * Ten entries, matching onResult's fixed loop of 10; position 8, "申报号", is not shown in the
	 * detail.
	 */
	int[] displayIndexesC = new int[] { 0, 1, 6, 2, 3, 4, 5, 10, 9, 7 };

	// 各查询模式的标题，下标即 mode_id
	private String[] tabTitles = new String[] { "委托撤单", "当日委托", "历史委托", "转换查询",
			"持仓查询", "历史转换", "申赎撤单", "当日申赎", "历史申赎" };

	/**
	 * Index into tabTitles, titlesByMode and columnIndexesByMode; set once in onInit from
	 * "mode_id" with default 0, and must lie in 0 to 8 or tabTitles[mode] throws.
	 */
	private int mode;
	/**
	 * Nine entries each in this and the next array, parallel to mode; they are built in onInit, so
	 * no request or response handling may run before that.
	 */
	private String[][] titlesByMode;
	private int[][] columnIndexesByMode;
	/**
	 * Sent as the last parameter of the mode 4 query; when it is "1", onInit switches mode 4's
	 * titles to nxb_FundShareStrB.
	 */
	private String calculateWay;
	private TradeList tradeList;

	/**
	 * Per-row values from raw columns 4 and 15 of the last non-empty mode 6 to 8 response, indexed
	 * like the list rows; null until such a response arrives.
	 */
	private String[] listIds;
	private String[] fundAccountIds;

	/**
	 * Used for mode 5 and for function numbers 7479 and 160: parses with parseSetM and loads the
	 * rows through the mode's column map. A null or empty result only toasts, so rows already
	 * shown stay in the list.
	 */
	private void showTradeList(byte[] bytes) {
		StringGrid tradeInfoList;
		tradeInfoList = requester.parseSetM(bytes);
		int count = 0;
		if (tradeInfoList == null) {
			count = 0;
		} else {
			// getCols() serves as the record count here; each record gets one selection slot.
			count = tradeInfoList.getCols();
		}

		if (count < 1) {
			showToast("无满足条件数据...");
		} else {
			int[] selections = new int[count];
			for (int i = 0; i < count; i++) {
				// -1 in every slot loads each row as unselected.
				selections[i] = -1;
			}

			tradeList.setData(
					tradeInfoList.remapRows(columnIndexesByMode[mode]),
					new int[][] { selections },
					null, 2);
		}
	}

	/**
	 * Modes 6 to 8 only. Parses with parseSetR rather than parseSetM, and on an empty result also
	 * clears the list to zero rows with one empty column per title.
	 */
	private void showRecordList(byte[] bytes) {
		StringGrid tradeInfoList;
		tradeInfoList = requester.parseSetR(bytes);
		int count = 0;
		if (tradeInfoList == null) {
			count = 0;
		} else {
			count = tradeInfoList.getCols();
		}

		if (count < 1) {
			showToast("无满足条件数据...");
			tradeList.setData(new String[titlesByMode[mode].length][0], new int[][] { new int[0] }, null, 2);
		} else {
			int[] selections = new int[count];
			listIds = new String[count];
			fundAccountIds = new String[count];
			for (int i = 0; i < count; i++) {
				// Raw columns 4 and 15 are saved per row before selectColumns drops them. The
				// detail view for modes 6 to 8 reads them back by selectedRow2.
				listIds[i] = tradeInfoList.getCell(4, i);
				fundAccountIds[i] = tradeInfoList.getCell(15, i);
				selections[i] = -1;
			}

			tradeList.setData(
					tradeInfoList.remapRows(columnIndexesByMode[mode]),
					new int[][] { selections },
					null, 2);
		}
	}

	/**
	 * Sends the current mode's query; for history modes it only opens the date dialog, and the
	 * dated request goes out from onResult once the range returns with code 1. Modes 0 to 4 lead
	 * with the session id, while modes 6 and 7 start with the record fields and send with the
	 * boolean false.
	 */
	private void requestData() {

		String[] parameters = null;
		switch (mode) {
		case 0: // 委托撤单
			// The fifth field picks the list kind: "1" here, "0" for mode 1 and "2" for mode 3,
			// each followed by "200" and "0".
			parameters = new String[] { AppConfig.sessionId,
					StockRecord.acquire().stockName,
					StockRecord.acquire().prefix,
					StockRecord.acquire().suffix, "1", "200", "0" };
			requester.sendOp7480(parameters, 7480, true,
					networkListener);
			break;
		case 1: // 当日委托
			parameters = new String[] { AppConfig.sessionId,
					StockRecord.acquire().stockName,
					StockRecord.acquire().prefix,
					StockRecord.acquire().suffix, "0", "200", "0" };
			requester.sendOp7480(parameters, 7480, true,
					networkListener);
			break;
		case 2: // 历史委托
			DialogUtils.showRecentRangeDialog(this, new QueryResultCallback(this));
			break;
		case 3: // 转换查询
			parameters = new String[] { AppConfig.sessionId,
					StockRecord.acquire().stockName,
					StockRecord.acquire().prefix,
					StockRecord.acquire().suffix, "2", "200", "0" };
			requester.sendOp7482(parameters, 7482, true,
					networkListener);
			break;
		case 4: // 持仓查询
			// Mode 4 differs: "10", an empty string, then calculateWay, which is null if the extra
			// was absent.
			parameters = new String[] { AppConfig.sessionId,
					StockRecord.acquire().stockName,
					StockRecord.acquire().prefix,
					StockRecord.acquire().suffix, "10", "", calculateWay };
			requester.sendOp7485(parameters, 7485, true, networkListener);
			break;
		case 5: // 历史转换
			DialogUtils.showRecentRangeDialog(this, new QueryResultCallback(this));
			break;
		case 6: // 申赎撤单
			// Positions 2 and 3 go out as null; "1" here and "0" in mode 7 pick the list kind.
			parameters = new String[] { StockRecord.acquire().stockName,
					StockRecord.acquire().prefix,
					null,
					null,
					StockRecord.acquire().suffix,
					"1", "d" };

			requester.sendOp190(parameters, 190, false,
					networkListener);
			break;
		case 7: // 当日申赎
			parameters = new String[] { StockRecord.acquire().stockName,
					StockRecord.acquire().prefix,
					null,
					null,
					StockRecord.acquire().suffix,
					"0", "d" };

			requester.sendOp190(parameters, 190, false,
					networkListener);
			break;
		case 8: // 历史申赎
			DialogUtils.showRecentRangeDialog(this, new QueryResultCallback(this));
			break;
		}
	}

	@Override
	public void onResult(int resultCode, Bundle data) {

		super.onResult(resultCode, data);
		if (resultCode == 1) {
			String begin = data.getString("date_begin");
			String end = data.getString("date_end");

			// The span must be 0 to 31 days inclusive: a 31-day span sends the query, while 32
			// days or an end before the begin only toasts.
			if (AppConfig.daysBetween(begin, end) <= 31
					&& AppConfig.daysBetween(begin, end) >= 0) {
				switch (mode) {
				case 2:
					// parameters is declared in this case, but Java switch cases share one scope,
					// so cases 5 and 8 assign the same variable.
					String[] parameters = { AppConfig.sessionId,
							StockRecord.acquire().stockName,
							StockRecord.acquire().prefix,
							StockRecord.acquire().suffix, "0", begin, end,
							"200", "0" };
					requester.sendOp7481(parameters, 7481, true,
							networkListener);
					break;
				case 5:
					// Modes 5 and 8 send the same field order, through sendOp290 and sendOp280
					// respectively.
					parameters = new String[] { StockRecord.acquire().stockName,
							StockRecord.acquire().prefix,
							 StockRecord.acquire().suffix,
							begin,
							end,
							null,
							"d",
							};
					requester.sendOp290(parameters, 290, true,
							networkListener);
					break;
				case 8:
					parameters = new String[] { StockRecord.acquire().stockName,
							StockRecord.acquire().prefix,
							StockRecord.acquire().suffix,
							begin,
							end,
							null,
							"d",
							};
					requester.sendOp280(parameters, 280, false,
							networkListener);
					break;
				}
			} else {
				showToast("查询日期错误，有效间隔为31天！");
			}
		} else if (resultCode == 5) {
			// When getModel() returns null, no detail screen is opened.
			if (tradeList.getModel() != null) {
				Bundle bundle = new Bundle();
				bundle.putInt("mode_id", mode);
				if (mode == 6
						|| mode == 7
						|| mode == 8) {
					bundle.putString("Titletxt", "申赎委托详细");
					// Relies on showRecordList having filled listIds and fundAccountIds for the
					// rows now shown, with selectedRow2 as the row index.
					bundle.putString("listID", listIds[tradeList.selectedRow2]);
					bundle.putString("fundAccountID",
							fundAccountIds[tradeList.selectedRow2]);
				} else if (mode == 3) {
					bundle.putString("Titletxt", "转换信息");
				} else {
					bundle.putString("Titletxt", "委托信息");
				}

				String[] strInfo;
				String[] strTitle;

				if (mode == 0
						|| mode == 1) {
					strInfo = new String[displayIndexesA.length];
					strTitle = new String[displayIndexesA.length];
					for (int i = 0; i < strInfo.length; i++) {
						strInfo[i] = tradeList.getCellValue(
								displayIndexesA[i], tradeList.selectedRow2);
						strTitle[i] = titlesByMode[mode][displayIndexesA[i]];
					}
				} else if (mode == 2) {
					strInfo = new String[displayIndexesB.length];
					strTitle = new String[displayIndexesB.length];
					// The fixed bound 11 equals displayIndexesB.length.
					for (int i = 0; i < 11; i++) {
						strInfo[i] = tradeList.getCellValue(
								displayIndexesB[i], tradeList.selectedRow2);
						strTitle[i] = titlesByMode[mode][displayIndexesB[i]];
					}
				} else if (mode == 3) {
					strInfo = new String[displayIndexesC.length];
					strTitle = new String[displayIndexesC.length];
					for (int i = 0; i < 10; i++) {
						strInfo[i] = tradeList.getCellValue(
								displayIndexesC[i], tradeList.selectedRow2);
						strTitle[i] = titlesByMode[mode][displayIndexesC[i]];
					}
				} else {
					// Modes 4 to 8 show every list column, with the mode's full title array.
					strInfo = new String[titlesByMode[mode].length];
					for (int i = 0; i < strInfo.length; i++) {
						strInfo[i] = tradeList.getCellValue(i,
								tradeList.selectedRow2);
					}
					strTitle=titlesByMode[mode];
				}
				// 去掉整数金额末尾的 ".00"
				for (int f = 0; f < strInfo.length; f++) {
					String temp = strInfo[f];
					// Only values ending in ".00" are changed, e.g. "1500.00" becomes "1500".
					if (temp.endsWith(".00"))
						strInfo[f] = temp.replace(".00", "");
				}
				bundle.putStringArray("listinfo", strInfo);
				bundle.putStringArray("ListTitles", strTitle);

				// The detail screen receives mode_id, Titletxt, listinfo and ListTitles, plus
				// listID and fundAccountID for modes 6 to 8.
				startActivityWithBundle(
						Nxb_FundationInfomation.class, bundle);
			}
		}else if (resultCode == 368) {
			DialogUtils.showRecentRangeDialog(this,
					new QueryReplyCallback(this));
		} else if (resultCode == 14) {
			// 14 is the id of the back tab added in setupTabs.
			finish();
		}
	}

	/**
	 * Mode 4 only. parseSetR yields columns, and the row count is taken from the first column. A
	 * null parse result shows nothing, not even a toast.
	 */
	protected void showSummaryTable(byte[] array) {
		StringGrid result;
		result = requester.parseSetR(array);
		if (result != null) {
			String[][] parsedColumns = result.getCells();
			if (parsedColumns != null && parsedColumns[0] != null) {
				if (parsedColumns[0].length < 1) {
					showToast("无满足条件数据...");
				} else {
					int size = parsedColumns[0].length;
					String[][] newResult = new String[titlesByMode[mode].length][size];
					// 按当前模式的列映射重排返回的列
					for (int i = 0; i < size; i++) {
						// Each raw column k from 0 to 16 goes to the list position
						// IndexMapper.indexOf returns for it in the mode's map, and -1 drops it;
						// raw columns above 16 are never copied.
						for (int k = 0; k < 17; k++) {
							int newIndex = IndexMapper.indexOf(k,
									columnIndexesByMode[mode]);
							if (newIndex != -1)
								newResult[newIndex][i] = parsedColumns[k][i];
						}
					}

					int[] selections = new int[size];
					for (int i = 0; i < selections.length; i++) {
						selections[i] = -1;
					}

					tradeList.setData(newResult, new int[][] { selections },
							null, 2);
				}
			} else {
				showToast("无满足条件数据...");
			}
		}
	}

	@Override
	public void onDataReceived(ResponseReader packet) {
		super.onDataReceived(packet);
		// Responses 7413 and 7489 stop after the super call.
		if (packet.header.mSFuncNo == 7413 || packet.header.mSFuncNo == 7489)
			return;

		// 7479 and 160 are shown through showTradeList, and then the current mode's query is sent
		// again.
		if (packet.header.mSFuncNo == 7479) {
			showTradeList(responseBody);
			requestData();
			return;
		}
		if (packet.header.mSFuncNo == 160) {
			showTradeList(responseBody);
			requestData();
			return;
		}

		switch (mode) {
		case 0:
		case 1:
		case 2:
		case 3:
			StringGrid tradeInfoList;
			tradeInfoList = requester.parseSetM(responseBody);
			int count = 0;
			if (tradeInfoList == null) {
				count = 0;
			} else {
				count = tradeInfoList.getCols();
			}

			// With no data, the list is reset to zero rows with one column per title and redrawn.
			if (count < 1) {
				showToast("无满足条件数据...");
				int[] selections = new int[count];
				String[][] newResult = new String[titlesByMode[mode].length][count];
				tradeList.setData(newResult,	new int[][] { selections }, null, 2);
				tradeList.invalidate();
			} else {
				int[] selections = new int[count];
				for (int i = 0; i < count; i++) {
					selections[i] = -1;
					// Rewrites "买卖" to "份额转换" in the raw column behind the "转换类型" title, before
					// remapping: list position 10 (raw 14) in mode 3, 7 (raw 9) in mode 2, and 6
					// (raw 9) in modes 0 and 1.
					if(mode==3){
						String temp=tradeInfoList.getCell(columnIndexesByMode[mode][10],i);
						tradeInfoList.setCell(columnIndexesByMode[mode][10],i,temp.replace("买卖", "份额转换"));
					}else if(mode==2){
						String temp=tradeInfoList.getCell(columnIndexesByMode[mode][7],i);
						tradeInfoList.setCell(columnIndexesByMode[mode][7],i,temp.replace("买卖", "份额转换"));
					}else{
						String temp=tradeInfoList.getCell(columnIndexesByMode[mode][6],i);
						tradeInfoList.setCell(columnIndexesByMode[mode][6],i,temp.replace("买卖", "份额转换"));
					}
				}

				tradeList.setData(
						tradeInfoList.remapRows(columnIndexesByMode[mode]),
						new int[][] { selections }, null, 2);
			}
			break;
		case 6:
		case 7:
		case 8:
			showRecordList(responseBody);
			break;
		case 4:
			showSummaryTable(responseBody);
			break;
		case 5:
			showTradeList(responseBody);
			break;
		}
	}

	@Override
	public void refreshLayout() {
		super.refreshLayout();
		if (pendingRefresh) {
			requestData();
			pendingRefresh = false;
		}
	}

	@Override
	public void onInit() {
		// Order matters here: the per-mode arrays are built before requestData, because responses
		// index them by mode.
		setContentView(R.layout.user_trade_listview);

		mode = getIntent().getIntExtra("mode_id",
				0);

		calculateWay = getIntent().getStringExtra("calculate_way");

		tradeList = (TradeList) findViewById(R.id.klistview);

		setTitle2(tabTitles[mode]);
		
		String headerTitlesS[] = this.getResources().getStringArray(R.array.nxb_FundShareStrA);
		// Only mode 4's titles change with calculateWay; its column map, nxb_FundShareInt, stays
		// the same.
		if(this.calculateWay!=null && "1".equals(this.calculateWay)){
			headerTitlesS = this.getResources().getStringArray(R.array.nxb_FundShareStrB);
		}
		titlesByMode = new String[][] { headerTitlesA, headerTitlesA,
				headerTitlesB, headerTitlesC,headerTitlesS,
				this.getResources().getStringArray(R.array.nxb_FundCJStr),
				this.getResources().getStringArray(R.array.nxb_FundWTStr),
				this.getResources().getStringArray(R.array.nxb_FundWTStr),
				this.getResources().getStringArray(R.array.nxb_FundWTStr) };

		columnIndexesByMode = new int[][] { columnIndexesA, columnIndexesA,
				columnIndexesB, columnIndexesC,this.getResources().getIntArray(R.array.nxb_FundShareInt),
				this.getResources().getIntArray(R.array.nxb_FundCJInt),
				this.getResources().getIntArray(R.array.nxb_FundWTInt),
				this.getResources().getIntArray(R.array.nxb_FundWTInt),
				this.getResources().getIntArray(R.array.nxb_FundWTInt) };

		String[] titles = titlesByMode[mode];

		if (mode == 0
				|| mode == 6) {
			tradeList.setup(titles,this, 0);
		} else {
			tradeList.setup(titles,this, 0);
		}

		tradeList.invalidate();

		setupTabs();

		requestData();
	}

	/**
	 * Only history modes 2, 5 and 8 show tabs: a date tab and a back tab with id 14, both handed
	 * to QueryIndexCallback. Other modes hide the strip.
	 */
	public void setupTabs() {
		iTab tabs = (iTab) findViewById(R.id.Tabs);
		tabs.setTextSizeLevel(ChartStyle.style);

		tabs.setVisibility(View.VISIBLE);

		switch (mode) {
		case 2:
		case 8:
		case 5:
			TabItem date = new TabItem(getResources().getInteger(R.id.EVENT_EDIT_DATE), getResources()
					.getString(R.string.txt_event_edit_date), 0);
			tabs.addItem(date);
			TabItem back = new TabItem(14, getResources()
					.getString(R.string.txt_event_back), 0);
			tabs.addItem(back);
			tabs.setListener(new QueryIndexCallback(this));
			break;

		default:
			tabs.setVisibility(View.GONE);
			break;
		}
	}

}
