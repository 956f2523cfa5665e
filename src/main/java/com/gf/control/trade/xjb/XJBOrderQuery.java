/*
 * Lists cash-product holdings or orders, chosen by the mode_id extra, and turns tab and dialog
 * events into requests or new screens. Modes 1, 2, 3 and 5 fetch holdings with 7470, map them into
 * columnNames and add mode-specific tabs. Mode 10 fetches orders with 7410 and shows them under
 * the reply's own headers. onResult opens confirmation dialogs and fills requestParams for them;
 * on their event 17 it sends logout 7476 or, in mode 10, cancellation 7474.
 */
package com.gf.control.trade.xjb;

import android.os.Bundle;
import android.view.View;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.model.data.GridTable;
import com.gf.views.coustomviews.TabItem;
import com.gf.views.coustomviews.TradeList;
import com.gf.views.coustomviews.iTab;
import com.gf.views.coustomviews.stockViews.ChartStyle;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

public class XJBOrderQuery extends XjbWindow {

	/**
	 * onDataReceived fills the columns in this order and onResult reads columns 0, 8 and 9 by
	 * position, so reordering breaks both.
	 */
	public static final String[] columnNames = { "基金名称", "触发金额", "触发状态",
			"暂停状态截止日期", "登记日期", "客户编号", "基金账号", "交易账号", "基金公司", "基金代码" };
	private TradeList tradeList;
	private String title;
	private int mode;
	/**
	 * Built when a confirmation dialog opens and sent on event 17; it is null until the first
	 * dialog is built.
	 */
	private String[] requestParams;
	/**
	 * Mode-10 order grid; cells is indexed [column][row].
	 */
	private GridTable orderData = new GridTable();

	@Override
	public void onInit() {
		// XjbWindow calls this once the fund table is loaded; an intent without mode_id gives 0,
		// which requests nothing.
		mode = getIntent().getIntExtra("mode_id", 0);
		title = getIntent().getStringExtra("title");
		setContentView(R.layout.user_trade_listview);
		tradeList = (TradeList) findViewById(R.id.klistview);
		setTitle2(title);
		requestData(0);
		initBottomTabs();
	}

	public boolean initBottomTabs() {
		iTab iTab = (iTab) findViewById(R.id.Tabs);
		iTab.setTextSizeLevel(ChartStyle.style);
		iTab.setVisibility(View.GONE);
		return false;
	}

	public void requestData(int currentPageIndex) {
		// Mode 10 takes its columns from the 7410 reply headers instead.
		if (mode != 10) {
			tradeList.setup(columnNames, this, 0);
		}

		switch (mode) {
		case 1:
		case 2:
		case 3:
		case 5:
			// Fund names are resolved through xjbFundTable, so without it no request is sent.
			if (AppConfig.xjbFundTable == null) {
				showToast("无基金产品信息");
				return;
			}
			String[] reqParam = { StockRecord.acquire().stockName, AppConfig.userAccount,
					StockRecord.acquire().prefix, StockRecord.acquire().suffix };
			requester.sendOp7470(reqParam, 7470, true, networkListener);
			break;

		case 10:
			// 委托查询
			String[] reqParams = { AppConfig.userAccount, StockRecord.acquire().suffix,
					StockRecord.acquire().stockName,
					StockRecord.acquire().prefix, "", "", "", "", "", "100",
					"0", "b" };
			// The reply is handled in onDataReceived, and the same arguments are sent again after
			// each successful cancellation.
			requester.sendOp7410(reqParams, 7410, true, networkListener);
			return;
		default:
			return;
		}
	}

	@Override
	public void onDataReceived(ResponseReader response) {
		// The superclass stores the body in responseBody, which the code below reads, and it
		// handles the 7413 fund table.
		super.onDataReceived(response);
		iTab iTab = (iTab) findViewById(R.id.Tabs);
		switch (mode) {
			case 1:
			case 2:
			case 3:
			case 5:
			// Reply to the logout request sent on event 17.
			if (response.header.mSFuncNo == 7476) {
				showToast("流水序号:" + requester.parseTextAlt(responseBody));
				return;
			} else if (response.header.mSFuncNo == 7470) {
				StringGrid stringGrid = requester.parseSlotS(responseBody);
				// Bodies shorter than 10 bytes count as no data.
				if (stringGrid != null && responseBody.length >= 10) {
					// Cells are indexed [field][record]; reData gets one row per column name and
					// one column per record.
					String[][] reData = new String[columnNames.length][stringGrid
					                                                   				.getCells()[0].length];
					int[][] recolor = new int[columnNames.length][stringGrid
					                                              				.getCells()[0].length];
					String[][] cells = stringGrid.getCells();
					for (int col = 0; col < stringGrid.getCells()[0].length; col++) {
						// 获取基金名称
						int fundIndex = findIndexByCode(cells[6][col]);
						// An unknown code gives -1, so the raw code is shown as the name and the
						// company stays blank.
						reData[0][col] = fundIndex < 0 ? cells[6][col] : AppConfig.xjbFundTable[3][fundIndex];
						reData[1][col] = cells[9][col];
						// "0" shows as normal (正常); any other value shows as stopped (停止).
						if (cells[7][col].equals("0")) {
							reData[2][col] = "正常";
						} else {
							reData[2][col] = "停止";
						}
						reData[3][col] = cells[8][col];
						reData[4][col] = cells[1][col];
						reData[5][col] = cells[2][col];
						reData[6][col] = cells[3][col];
						reData[7][col] = cells[4][col];
						reData[8][col] = fundIndex < 0 ? "" : AppConfig.xjbFundTable[1][fundIndex];
						// Keeps the raw code so that logout can find the product again with
						// findIndexByCode.
						reData[9][col] = cells[6][col];
						for (int r = 0; r < columnNames.length; r++) {
							recolor[r][col] = -1;
						}
					}
		
					int[] columnFlags = { 0, 1, 1, 1, 1, 1, 1, 1, 1 };
					tradeList.setData(reData, recolor, columnFlags, 1);
					// Mode 1 gets modify, redeem and logout tabs; modes 2, 3 and 5 each get one of
					// them.
					iTab.setVisibility(View.VISIBLE);
					iTab.clearItems();
					if (mode == 1) {
						iTab.addItem(new TabItem(
								getResources()
										.getInteger(R.id.EVENT_MODIFy),
								getResources()
										.getString(
												R.string.txt_event_update_function),
								0));
						iTab.addItem(new TabItem(
								getResources().getInteger(
										R.id.EVENT_redemption), "取现", 0));
						iTab.addItem(new TabItem(
								getResources().getInteger(
										R.id.EVENT_logout),
								getResources().getString(R.string.logout), 0));
					} else if (mode == 2) {
						iTab.addItem(new TabItem(
								getResources()
										.getInteger(R.id.EVENT_MODIFy),
								getResources()
										.getString(
												R.string.txt_event_update_function),
								0));
					} else if (mode == 3) {
						iTab.addItem(new TabItem(
								getResources().getInteger(
										R.id.EVENT_redemption), "取现", 0));
					} else if (mode == 5) {
						iTab.addItem(new TabItem(
								getResources().getInteger(
										R.id.EVENT_logout),
								getResources().getString(R.string.logout), 0));
					}
					iTab.setListener(new OrderQueryTabListener(XJBOrderQuery.this));
				} else {
					showToast("没有数据");
					return;
				}
			}
			break;
		case 10:
			if (response.header.mSFuncNo == 7410) {
				// 委托查询
				orderData.parse(responseBody, 0);
				if (orderData.rowCount == 0 || orderData.columnCount == 0) {
					return;
				}
				tradeList.setup(orderData.headers, this, 0);
				// A single row counts as no data, which matches the two-row minimum onResult needs
				// before a cancellation.
				if (orderData.rowCount > 1) {
					tradeList.setData(orderData.cells,
							orderData.cellFlags, orderData.columnFlags, 1);
				} else {
					showToast("没有数据");
					iTab.setVisibility(View.GONE);
				}
				tradeList.invalidate();
			} else if (response.header.mSFuncNo == 7474) {
				// On a non-empty cancellation reply, the serial number is shown and 7410 is sent
				// again to refresh the list.
				if (responseBody != null && responseBody.length > 0) {
					String str = requester.parseText(responseBody);
					showToast("撤单成功,流水序号:" + str);
					String[] reqParams = { AppConfig.userAccount,
							StockRecord.acquire().suffix,
							StockRecord.acquire().stockName,
							StockRecord.acquire().prefix, "", "", "", "", "",
							"100", "0", "b" };
					requester.sendOp7410(reqParams, 7410, true,
							networkListener);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onResult(int eventId, Bundle data) {
		// finish does not return, so event 14 still runs through the checks below.
		if (eventId == 14) {
			this.finish();
		}
		// Ids 362 and 5 start a cancellation in mode 10; all other ids go to this branch.
		if (eventId != 362 && eventId != 5) {
			if (eventId == 17 && mode == 10) {
				// 撤单
				requester.sendOp7474(requestParams, 7474, true, networkListener);
			} else if (eventId == 31 || eventId == 11 || eventId == 61) {
				String msg = data.getString("msg");
				if (StringUtils.isEmpty(msg)) {
					msg = "没有相关数据！";
				} else if (msg.equalsIgnoreCase("Socket is not connected")
						|| msg.indexOf("http://") != -1) {
					msg = "没有相关数据！";
				}
				showToast(msg);
			}
		} else {
			// 赎回撤单
			if (tradeList.getModel() == null
					|| tradeList.getModel().getRows() == null) {
				return;
			}
			if (mode == 10) {
				if (orderData == null || orderData.rowCount < 2) {
					return;
				}
				// A row past the end is ignored, and a negative row falls back to row 0.
				if (tradeList.selectedRow2 > orderData.rowCount - 1) {
					return;
				}
				StringBuffer buffer = new StringBuffer();
				if (tradeList.selectedRow2 < 0) {
					tradeList.selectedRow2 = 0;
				}
				try {
					// Columns are found by trimmed header text; any exception while reading them
					// or opening the dialog ends in a format-error toast, and nothing is sent.
					buffer.append(
							"委托编号:"
									+ orderData.cells[NumberUtils
											.indexOfTrimmed(
													orderData.headers,
													"合同号")][tradeList.selectedRow2])
							.append("\n基金代码："
									+ orderData.cells[NumberUtils
											.indexOfTrimmed(
													orderData.headers,
													"基金代码")][tradeList.selectedRow2]);
					// Sent as 7474 when OrderQueryDialogListener raises event 17 from onStart.
					requestParams = new String[] { AppConfig.userAccount,
							StockRecord.acquire().prefix,
							StockRecord.acquire().suffix,
							StockRecord.acquire().stockName, "98",
							orderData.cells[NumberUtils.indexOfTrimmed(orderData.headers,
									"基金代码")][tradeList.selectedRow2],
							orderData.cells[NumberUtils.indexOfTrimmed(orderData.headers,
									"申购日期")][tradeList.selectedRow2],
							orderData.cells[NumberUtils.indexOfTrimmed(orderData.headers,
									"申请编号")][tradeList.selectedRow2],
							orderData.cells[NumberUtils.indexOfTrimmed(orderData.headers,
									"合同号")][tradeList.selectedRow2] };
					DialogUtils.showYesNoDialog(XJBOrderQuery.this, "现金增利赎回撤单确认",
							buffer.toString(), new OrderQueryDialogListener(
									XJBOrderQuery.this));
				} catch (Exception e) {
					e.printStackTrace();
					showToast("格式错误，未能提交");
				}
			}
		}
		// Holdings modes: tab ids come from resource integers, and event 17 comes from
		// OrderQueryConfirmListener.
		if (mode != 10) {
			if (eventId == getResources().getInteger(R.id.EVENT_logout)) {
				// 现金增利注销
				if (tradeList.selectedRow2 < 0) {
					tradeList.selectedRow2 = 0;
				}
				StringBuffer buffer = new StringBuffer();
				buffer.append(
						"基金名称：" + tradeList.getCellValue(0, tradeList.selectedRow2))
						.append("基金公司："+ tradeList
		                        .getCellValue(8, tradeList.selectedRow2));
				// 查找基金在产品表中的位置
				int fundIndex = findIndexByCode(tradeList.getCellValue(9, tradeList.selectedRow2));
				// A code that is no longer in the fund table stops the logout with a format-error
				// toast.
				if (fundIndex < 0) {
					showToast("格式错误，未能提交");
					return;
				}
				// Rows 0 and 2 of the fund table for this product become the 7476 arguments.
				requestParams = new String[] {
						StockRecord.acquire().stockName, AppConfig.userAccount,
						StockRecord.acquire().prefix,
						StockRecord.acquire().suffix, AppConfig.xjbFundTable[0][fundIndex],
						AppConfig.xjbFundTable[2][fundIndex] };
				DialogUtils.showYesNoDialog(XJBOrderQuery.this, "现金增利注销确认",
						buffer.toString(), new OrderQueryConfirmListener(
								XJBOrderQuery.this));

			} else if (eventId == getResources().getInteger(R.id.EVENT_MODIFy)) {
				// 信息修改
				Bundle bundle = new Bundle();
				String[] strInfo = new String[columnNames.length];
				// Row -1 falls back to row 0 before the ten cells are copied into fundInfo for
				// xjb_regesite.
				tradeList.selectedRow2 = (tradeList.selectedRow2 == -1) ? 0
						: tradeList.selectedRow2;
				for (int i = 0; i < strInfo.length; i++) {

					strInfo[i] = tradeList.getCellValue(i, tradeList.selectedRow2);
				}
				bundle.putStringArray("fundInfo", strInfo);
				bundle.putInt("mode_id", 1);
				startActivityWithBundle(xjb_regesite.class, bundle);
			} else if (eventId == getResources().getInteger(R.id.EVENT_redemption)) {
				// 赎回

				Bundle bundle = new Bundle();
				bundle.putInt("mode_id", 1);
				// Passed as is, without the fallback to row 0 that logout and modify use.
				bundle.putInt("fundcodeIndex", tradeList.selectedRow2);
				startActivityWithBundle(xjb_redemption.class, bundle);

			} else if (eventId == 17) {
				// Relies on requestParams having been set by the logout branch before its dialog
				// opened.
				requester.sendOp7476(requestParams, 7476, true, networkListener);
			}
		}
	}
	
	
	/**
	 * Finds the first product whose row-2 code equals fundcode once both are trimmed, so "ABC "
	 * matches "ABC". Returns -1 when nothing matches or when the table or its row 0 is missing.
	 */
	int findIndexByCode(String fundcode) {
		int fundIndex = -1;
		if (AppConfig.xjbFundTable == null || AppConfig.xjbFundTable[0] == null) {
        } else {
            for (int i = 0; i < AppConfig.xjbFundTable[0].length; i++) {
                if (AppConfig.xjbFundTable[2][i].trim().equals(fundcode.trim())) {
                    fundIndex = i;
                    break;
                }
            }
        }
		
		return fundIndex;
	}

}
