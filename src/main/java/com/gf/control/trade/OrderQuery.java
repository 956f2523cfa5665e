/*
 * Runs one of several securities trade queries, chosen by the "mode_id" intent extra, and shows
 * the result in a table, with order cancellation in some modes. onInit stores the mode,
 * requestData sends the matching request (or first asks for a date range), and onDataReceived
 * passes each response to a show*Rows method. Each show*Rows method reorders the response fields
 * into header order, picks row colours and fills tradeList. Tab and dialog results arrive in
 * onResult as numeric events, which open confirmations, resend date-bounded queries, send a cancel
 * or report errors. A cancel relies on state kept from earlier steps: orderNumbers or lastCodes
 * from the last listing, and selectedRow or lastRevokeArgs from the confirmation step.
 */
package com.gf.control.trade;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.gf.c.send.TradePacketCodec;
import com.gf.c.send.ShopPacketHandler;
import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.ScaledAmount;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.views.coustomviews.TabItem;
import com.gf.views.coustomviews.TradeList;
import com.gf.views.coustomviews.iTab;
import com.gf.views.coustomviews.stockViews.ChartStyle;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

public class OrderQuery extends TradeWindow
{
	/**
	 * Index into menuTitles and tabHeaderTable; also selects the request sent, the parser used for
	 * the reply and the handling of onResult events.
	 */
	int modeId;
	TradeList tradeList;
	/**
	 * queryClient sends most of the queries and parses their replies; revokeClient sends the 7723
	 * and 7711 requests of mode 11 and parses the asset and mode-11 replies.
	 */
	TradePacketCodec queryClient;
	ShopPacketHandler revokeClient;
	/**
	 * Field 9 of each record in the last 7723 reply, indexed by table row; the mode-11 cancel
	 * reads it when building lastRevokeArgs.
	 */
	private String[] lastCodes = null;

	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 以下定义各表格头部标题--此部分添加或修改对应的headerNames和headerIndexes即可...
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static final String[] orderHeaderNames = new String[]
	{
		"证券名称", "买卖标志", "委托价格", "委托数量", "成交价格", "成交数量", "状态说明", "委托日期", "委托时间", "委托编号", "证券代码", "股东代码", "报价方式", "交易所名称"
	};
	/**
	 * Each index picks the response field shown under the header name at the same position. For
	 * example, column 0 "证券名称" comes from field 11 and column 6 "状态说明" from field 17, which
	 * onResult reads as column 6.
	 */
	public static final int[] orderHeaderIndexes = new int[]
	{
		11, 13, 15, 14, 19, 18, 17, 0, 1, 9, 10, 4, 22, 3
	}; // 通用委托

	public static final String[] cancelHeaderNames = new String[]
	{
		"证券名称", "委托日期", "委托时间", "买卖标志", "状态说明", "委托价格", "委托数量", "委托编号", "成交价格", "成交数量", "证券代码", "股东代码", "报价方式", "交易所名称"
	};
	public static final int[] cancelHeaderIndexes = new int[]
	{
		11, 0, 1, 13, 17, 15, 14, 9, 19, 18, 10, 4, 22, 3
	}; // 撤单查询

	public static final String[] dealHeaderNames = new String[]
	{
		"证券名称", "成交日期", "买卖标志", "成交价格", "成交数量", "成交金额", "成交时间", "委托编号", "证券代码", "股东代码"
	};
	public static final int[] dealHeaderIndexes = new int[]
	{
		13, 0, 3, 18, 17, 19, 16, 11, 12, 6
	}; // 成交查询, 这个跟 dealDetailHeaderNames 区别很大

	public static final String[] dealDetailHeaderNames = new String[]
	{
		"证券名称", "买卖标志", "成交价格", "成交数量", "成交时间", "成交金额", "成交编号", "委托编号", "证券代码", "股东代码"
	};
	public static final int[] dealDetailHeaderIndexes = new int[]
	{
		12, 14, 19, 18, 17, 20, 10, 9, 11, 4
	}; // 成交明细

	public static final String[] assetHeaderNames = new String[]
	{
		"资产账号", "货币代码", "资产", "参考市值", "余额", "可用", "盈亏", "主账标志", "银行名称"
	};
	/**
	 * Columns 1 and 7 are sent as codes; showAssetRows rewrites them to currency and
	 * main/secondary text.
	 */
	public static final int[] assetHeaderIndexes = new int[]
	{
		0, 1, 5, 4, 2, 3, 6, 9, 8
	}; // 资金查询

	public static final String[] holdingHeaderNames = new String[]
	{
		"证券名称", "证券数量", "可卖数量", "成本价格", "最新市值", "浮动盈亏", "盈亏比例(%)", "当前价", "股东代码", "交易所名称", "证券代码"
	};
	/**
	 * showHoldingRows replaces the value placed in column 6 with a percentage computed from
	 * columns 3 and 7.
	 */
	public static final int[] holdingHeaderIndexes = new int[]
	{
		5, 6, 7, 13, 14, 16, 13, 15, 2, 1, 4
	}; // 我的持仓(股票及货币基金)

	public static final String[] allotHeaderNames = new String[]
	{
		"证券名称", "配号日期", "起始配号", "配号数量", "证券代码", "交易所名称", "股东代码"
	};
	public static final int[] allotHeaderIndexes = new int[]
	{
		5, 0, 8, 7, 4, 3, 11
	}; // 配号查询

	public static final String[] fundFlowHeaderNames = new String[]
	{
		"证券代码", "成交日期", "成交价格", "成交数量", "发生金额", "币种", "剩余金额", "业务名称", "股东代码"
	};
	public static final int[] fundFlowHeaderIndexes = new int[]
	{
		17, 0, 15, 14, 11, 6, 13, 3, 9
	}; // 资金流水

	/**
	 * Indexed by modeId, in the same order as tabHeaderTable, so both arrays must grow together
	 * when a mode is added.
	 */
	public static final String[] menuTitles = new String[]
	{
		"委托撤单", "当日委托", "当日成交", "资产查询", "股票查询", "资金流水", "配号查询", "历史成交", "历史委托", "登记查询", "当天交易信息查询", "货币基金委托查询", "我的持仓(股票及货币基金)"
	};
	public static final String[] entrustHeaderNames = new String[]
	{
		"委托日期", "证券代码", "状态", "委托类别", "委托方式", "委托属性", "买卖方向", "委托金额", "委托数量", "委托编号", "证券代码", "资金账户", "股东账户"
	};
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	
	public static final String[][] tabHeaderTable = new String[][]
	{
		orderHeaderNames, orderHeaderNames, dealDetailHeaderNames, assetHeaderNames, holdingHeaderNames, fundFlowHeaderNames, allotHeaderNames, dealHeaderNames, cancelHeaderNames, new String[0], new String[0], entrustHeaderNames, holdingHeaderNames
	};

	/**
	 * Arguments for the mode-11 cancel, built when its confirmation dialog opens and sent on event
	 * 17.
	 */
	String[] lastRevokeArgs;
	/**
	 * Field 2 of each record from the last order listing, indexed by table row; findBottomButton
	 * reads it.
	 */
	String[] orderNumbers;
	/**
	 * Row chosen when the modes 0/1 cancel confirmation opened; it keeps that row even if
	 * tradeList.selectedRow2 changes later.
	 */
	int selectedRow;

	/**
	 * Both clients and tradeList must exist before setModeAndLoad, because requestData uses them
	 * immediately. The local modeId shadows the field until setModeAndLoad stores it, and it
	 * defaults to 0 when the extra is missing.
	 */
	@Override
	public void onInit()
	{
		queryClient = new TradePacketCodec();
		revokeClient = new ShopPacketHandler();
		this.setContentView(R.layout.user_trade_listview);
		tradeList = (TradeList) this.findViewById(R.id.klistview);
		Intent intent = getIntent();
		int modeId = intent.getIntExtra("mode_id", 0);
		this.setModeAndLoad(modeId);
	}

	/**
	 * Sends the first request before the tab bar is built, so a date dialog in modes 5–8 can
	 * appear while the tabs are still being set up.
	 */
	void setModeAndLoad(int modeId)
	{
		this.modeId = modeId;
		this.requestData(0);
		setupTabs();
	}

	/**
	 * Builds the tab bar for modes 0 and 5–8 and returns true. Any other mode hides the bar,
	 * returns false and gets no listener.
	 */
	public boolean setupTabs()
	{ // 在此设置功能键:通用接口
		iTab tabs = (iTab) this.findViewById(R.id.Tabs);
		tabs.setTextSizeLevel(ChartStyle.style);
		tabs.setVisibility(View.VISIBLE);
		tabs.clearItems();
		switch (modeId)
		{
			case 0:
				tabs.addItem(new TabItem(this.getResources().getInteger(R.id.EVENT_REVOKE), this.getResources().getString(R.string.txt_event_revoke), 0));
				// The second tab uses id 14, the same value onResult treats as closing the screen.
				tabs.addItem(new TabItem(14, this.getResources().getString(R.string.txt_event_back), 0));
				break;

			case 5:
			case 6:
				// Modes 5 to 8 get the same two tabs; only mode 0 gets the revoke tab.
				tabs.addItem(new TabItem(this.getResources().getInteger(R.id.EVENT_EDIT_DATE), this.getResources().getString(R.string.txt_event_edit_date), 0));
				tabs.addItem(new TabItem(14, this.getResources().getString(R.string.txt_event_back), 0));
				break;

			case 7:
				tabs.addItem(new TabItem(this.getResources().getInteger(R.id.EVENT_EDIT_DATE), this.getResources().getString(R.string.txt_event_edit_date), 0));
				tabs.addItem(new TabItem(14, this.getResources().getString(R.string.txt_event_back), 0));
				break;

			case 8:
				tabs.addItem(new TabItem(this.getResources().getInteger(R.id.EVENT_EDIT_DATE), this.getResources().getString(R.string.txt_event_edit_date), 0));
				tabs.addItem(new TabItem(14, this.getResources().getString(R.string.txt_event_back), 0));
				break;

			default:
				tabs.setVisibility(View.GONE);
				return false;

		}
		// The listener is set only after the tabs exist; hidden bars in the default branch never
		// get one.
		tabs.setListener(new OrderQueryPageListener(this));
		return true;
	}

	// 按当前模式发出查询请求
	public void requestData(int page)
	{
		// The page argument is not read here; the mode alone decides the title, the headers and
		// the request.
		setTitle2(menuTitles[modeId]);
		String[] headers = tabHeaderTable[modeId];
		tradeList.setup(headers, this, 0);
		switch (modeId)
		{
			case 0:
			case 1:
			{
				// Modes 0 and 1 send the same 2913 request and differ only in this flag: "1" for
				// mode 0 and "0" for mode 1.
				String flag = modeId == 0 ? "1" : "0";
				String[] args = new String[]
				{
					"1", StockRecord.acquire().prefix, StockRecord.acquire().suffix, null, null, null, "2", flag, StockRecord.acquire().stockName, StockRecord.acquire().prefix, StockRecord.acquire().suffix
				};
				// Every request passes its own function number and networkListener, so replies
				// reach onDataReceived, where mode 0/1 uses the number 2913 to tell the listing
				// from a cancel result.
				queryClient.sendOp2913(args, 2913, true, this.networkListener);
				break;
			}
			case 2:
				queryClient.sendOp2915(new String[]
				{ "1", StockRecord.acquire().prefix, StockRecord.acquire().suffix, null, null, null, "2", StockRecord.acquire().stockName, StockRecord.acquire().prefix }, 2915, true, this.networkListener);
				break;
			case 3:
				queryClient.sendOp2908(new String[]
				{ "1", StockRecord.acquire().prefix, StockRecord.acquire().suffix, StockRecord.acquire().stockName, StockRecord.acquire().prefix }, 2908, true, this.networkListener);
				break;
			case 4:
				queryClient.sendOp2907(new String[]
				{ "1", StockRecord.acquire().prefix, StockRecord.acquire().suffix, null, null, "2", "0", StockRecord.acquire().stockName, StockRecord.acquire().prefix }, 2907, true, this.networkListener);
				break;
			case 5:
			case 6:
			case 7:
			// Modes 5–8 send nothing here; the range chosen in the dialog comes back to onResult
			// as event 1, which sends the dated request.
			case 8:
				// 先选择日期区间再查询
				DialogUtils.showRecentRangeDialog(this, new OrderQueryResultListener(this));
				break;
			case 11:
				revokeClient.sendOp7723(new String[]
				{ AppConfig.marketNum, StockRecord.acquire().stockName, StockRecord.acquire().prefix, StockRecord.acquire().suffix, "", "", "", "", "", "", "", "" }, 7723, true, this.networkListener);
				break;
			// Mode 12 sends the same 2907 holdings request as mode 4 and shares showHoldingRows.
			// Modes 9 and 10 send nothing and only get an empty table.
			case 12:
				queryClient.sendOp2907(new String[]
				{ "1", StockRecord.acquire().prefix, StockRecord.acquire().suffix, null, null, "2", "0", StockRecord.acquire().stockName, StockRecord.acquire().prefix }, 2907, true, this.networkListener);
				break;
			default:
				break;
		}
	}

	@Override
	public void onResult(int event, Bundle result)
	{
		// No return follows, so after finish() the later checks still run; none of them matches
		// 14.
		if (event == 14)
		{
			this.finish();
		}
		// Events 362 and 5 act on the selected row, and their effect depends on the mode: mode 4
		// opens the order screen, mode 11 confirms a money-fund cancel, modes 0/1 confirm an order
		// cancel.
		if (event == 362 || event == 5)
		{
			if (tradeList.getModel() == null || tradeList.getModel().getRows() == null)
			{// 无数据
			}
			else
			{
				if (modeId == 4)
				{
					Bundle bundle = new Bundle();
					bundle.putInt("mode_id", 1);
					// The last column of the holding layout is the security code, which is passed
					// on with mode 1 and marketID 4.
					bundle.putString("code", tradeList.getCellValue(tradeList.titles.length - 1, tradeList.selectedRow2));
					bundle.putInt("marketID", 4);
					this.startActivityWithBundle(StockOrderActivity.class, bundle);
					this.finish();
				}
				else if (modeId == 11)
				{ // 货币基金赎回撤单
					StringBuffer strBuffer = new StringBuffer();
					// With no selection, the first row is used instead of asking the user to
					// choose one.
					if (tradeList.selectedRow2 < 0)
					{
						tradeList.selectedRow2 = 0;
					}
					try
					{
						strBuffer.append("委托日期" + ":" + tradeList.getCellValue(0, tradeList.selectedRow2)).append("\n证券代码：" + tradeList.getCellValue(1, tradeList.selectedRow2)).append("\n状态：" + tradeList.getCellValue(2, tradeList.selectedRow2)).append("\n委托类别：" + tradeList.getCellValue(3, tradeList.selectedRow2)).append("\n委托方式：" + tradeList.getCellValue(4, tradeList.selectedRow2)).append("\n委托属性：" + tradeList.getCellValue(5, tradeList.selectedRow2)).append("\n买卖方向：" + tradeList.getCellValue(6, tradeList.selectedRow2)).append("\n委托金额：" + tradeList.getCellValue(7, tradeList.selectedRow2)).append("\n委托数量：" + tradeList.getCellValue(8, tradeList.selectedRow2)).append("\n委托编号：" + tradeList.getCellValue(9, tradeList.selectedRow2)).append("\n证券代码：" + tradeList.getCellValue(10, tradeList.selectedRow2)).append("\n资金账户：" + tradeList.getCellValue(11, tradeList.selectedRow2)).append("\n股东账户：" + tradeList.getCellValue(12, tradeList.selectedRow2));
						// Combines session values with lastCodes and columns 10 and 9 of the
						// chosen row; an index or format failure falls into the catch below and
						// shows a toast.
						lastRevokeArgs = new String[]
						{
							AppConfig.marketNum, StockRecord.acquire().stockName, StockRecord.acquire().prefix, StockRecord.acquire().suffix, lastCodes[tradeList.selectedRow2], tradeList.getCellValue(10, tradeList.selectedRow2), tradeList.getCellValue(9, tradeList.selectedRow2)
						};
						DialogUtils.showYesNoDialog(this, "货币基金赎回撤单确认", strBuffer.toString(), new OrderQueryRetryCallback(this));
					}
					catch (Exception e)
					{
						e.printStackTrace();
						showToast("格式错误，未能提交");
					}
				}
				else
				{
					// Only modes 0 and 1 reach the cancel path; a selection beyond the loaded rows
					// is ignored as well.
					if (modeId > 1 || tradeList.selectedRow2 >= tradeList.getModel().getRowCount())
					{
						return;
					}
					if (tradeList.selectedRow2 < 0)
					{
						// not selected in table.
						showToast("请选择撤单记录");
					}
					else
					{
						String state = tradeList.getCellValue(6, tradeList.selectedRow2); // 委托状态
						// Orders whose status column reads "已撤" or "已成" open no dialog.
						if ("已撤".equals(state) || "已成".equals(state))
						{
							// ignore already deleted order.
						}
						else
						{
							String stockCode = tradeList.getCellValue(10, tradeList.selectedRow2); // 证券代码
							String stockName = tradeList.getCellValue(0, tradeList.selectedRow2); // 证券名称
							String orderPrice = tradeList.getCellValue(2, tradeList.selectedRow2); // 委托价格
							String orderNumber1 = tradeList.getCellValue(3, tradeList.selectedRow2); // 委托数量
							String orderNumber2 = tradeList.getCellValue(9, tradeList.selectedRow2); // 委托编号
							// Saved so that findBottomButton cancels the row shown in this dialog.
							selectedRow = tradeList.selectedRow2;
							DialogUtils.showYesNoDialog(this, "撤单确认", "证券代码：" + stockCode + "\n证券名称：" + stockName + "\n委托价格：" + orderPrice + "\n委托数量：" + orderNumber1 + "\n委托编号：" + orderNumber2 + "\n确定撤销此单吗？", new OrderQueryRetryCallbackAlt(this));
						}
					}

				}
			}
		}
		else if (event == 368)
		{ // 日期修改
			// Event 368 reopens the date dialog with a separate listener, so modes 5–8 can query a
			// new range without rebuilding the screen.
			DialogUtils.showRecentRangeDialog(this, new OrderQueryResultListenerAlt(this));
		}
		else if (event == 17 && modeId != 11)
		{
			// 撤单
			this.findBottomButton(); // 底部撤单
		}
		else if (event == 17 && modeId == 11)
		{ // 货币基金撤单
			// Sends the arguments prepared in the mode-11 branch above; its reply is handled as
			// 7711 in onDataReceived.
			revokeClient.sendOp7711(lastRevokeArgs, 7711, true, this.networkListener);
		}
		else if (event == 31 || event == 11 || event == 61)
		{
			// 错误
			String msg = result.getString("msg");
			if (StringUtils.isEmpty(msg))
			{
				msg = "没有相关数据！";
			}
			else
			{
				if (msg.equalsIgnoreCase("Socket is not connected") || msg.indexOf("http://") != -1)
				{
					msg = "没有相关数据！";
				}
			}
			this.showToast(msg);
		}
		else if ((modeId == 5 || modeId == 6 || modeId == 7 || modeId == 8) && event == 1)
		{ // 日期修改
			String begin = result.getString("date_begin");
			String end = result.getString("date_end");
			// The range must be 0 to 31 days: for example, a span of 45 days or an end before the
			// begin date is rejected and nothing is sent.
			if (AppConfig.daysBetween(begin, end) > 31 || AppConfig.daysBetween(begin, end) < 0)
			{
				showToast("查询日期错误，有效间隔为31天！");
				return;
			}
			// Each dated mode has its own request with begin and end at different argument
			// positions: mode 5 sends 2925, mode 6 sends 2924, mode 8 sends 2921 and mode 7 sends
			// 2922.
			if (modeId == 5)
			{
				String[] args = new String[]
				{
					"1", StockRecord.acquire().prefix, begin, end, null, StockRecord.acquire().suffix, StockRecord.acquire().stockName, StockRecord.acquire().prefix
				};
				queryClient.sendOp2925(args, 2925, true, this.networkListener);
			}
			else if (modeId == 6)
			{
				String[] args = new String[]
				{
					"1", StockRecord.acquire().prefix, StockRecord.acquire().suffix, "2", null, null, begin, end, null, StockRecord.acquire().stockName, StockRecord.acquire().prefix
				};
				queryClient.sendOp2924(args, 2924, true, this.networkListener);
			}
			else if (modeId == 8)
			{
				String[] args = new String[]
				{
					"1", StockRecord.acquire().prefix, StockRecord.acquire().suffix, null, null, null, null, begin, end, null, StockRecord.acquire().stockName, StockRecord.acquire().prefix
				};
				queryClient.sendOp2921(args, 2921, true, this.networkListener);
			}
			else
			{
				String[] args = new String[]
				{
					"1", StockRecord.acquire().prefix, StockRecord.acquire().suffix, null, null, null, null, begin, end, null, StockRecord.acquire().stockName, StockRecord.acquire().prefix
				};
				queryClient.sendOp2922(args, 2922, true, this.networkListener);
			}
		}
	}// /onResult

	/**
	 * Routes each reply by the current mode, not only by its function number. Modes 0/1 and 11
	 * also check the number to tell a listing from a cancel result.
	 */
	@Override
	public void onDataReceived(ResponseReader response)
	{
		iTab tabs = (iTab) this.findViewById(R.id.Tabs);
		switch (modeId)
		{
			case 0:
			case 1:
			{
				if (response.header.mSFuncNo == 2913)
				{
					this.showOrderRows(response.header.mBodyBuffer);
					break;
				}
				// 撤单结果
				int length = NumberUtils.cStringLength(response.header.mBodyBuffer, 0);
				// Any reply other than 2913 in modes 0/1 is taken as a cancel result: the body is
				// read as a text string from offset 0 up to its terminator and shown in a dialog.
				DialogUtils.showConfirmDialog(this, "", NumberUtils.readString(response.header.mBodyBuffer, 0, length), new OrderQueryRefreshCallback(this));
				break;
			}
			case 2:
				// Mode 2 uses the detail layout and mode 7 the deal layout; mode 8 reuses the same
				// parser with the cancel-query layout.
				this.showDealRows(response.header.mBodyBuffer, false, false);
				break;
			case 3:
				this.showAssetRows(response.header.mBodyBuffer);
				break;
			case 4:
			case 12:
				this.showHoldingRows(response.header.mBodyBuffer);
				break;
			case 5:
				this.showFundFlowRows(response.header.mBodyBuffer);
				break;
			case 6:
				this.showAllotRows(response.header.mBodyBuffer);
				break;
			case 7:
			case 8:
				this.showDealRows(response.header.mBodyBuffer, true, modeId == 8);
				break;
			case 11:
				if (response.header.mSFuncNo == 7723)
				{
					StringGrid grid = revokeClient.parseSetG(response.header.mBodyBuffer);
					if (grid != null)
					{
						String[][] rows = grid.getCells();
						// A listing needs at least one record and a body of at least 10 bytes;
						// otherwise the no-entrust toast is shown and the tabs are hidden.
						if (rows != null && rows.length >= 1 && rows[0] != null && response.header.mBodyBuffer.length >= 10)
						{
							// The grid is indexed field first, record second, so rows[0].length is
							// the record count and rows[k][i] is field k of record i.
							lastCodes = new String[rows[0].length];
							String[][] data = new String[entrustHeaderNames.length][rows[0].length];
							int[][] colors = new int[entrustHeaderNames.length][rows[0].length];
							for (int i = 0; i < rows[0].length; i++)
							{
								// Kept per record so that a later mode-11 cancel of row i can send
								// rows[9][i].
								lastCodes[i] = rows[9][i];
								data[0][i] = rows[0][i];
								data[1][i] = rows[12][i];
								data[2][i] = rows[23][i];
								data[3][i] = rows[14][i];
								data[4][i] = rows[3][i];
								data[5][i] = rows[16][i];
								data[6][i] = rows[18][i];
								data[7][i] = rows[19][i];
								data[8][i] = rows[20][i];
								data[9][i] = rows[1][i];
								data[10][i] = rows[11][i];
								data[11][i] = rows[7][i];
								data[12][i] = rows[10][i];
								for (int j = 0; j < entrustHeaderNames.length; j++)
								{
									colors[j][i] = Color.WHITE;
								}
							}
							// Here the colour array is sized per column and per row, all white,
							// unlike the single per-row array used by the other modes.
							tradeList.setData(data, colors, new int[]
							{ 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 }, 1);
							break;
						}
						this.showToast("没有委托数据");
						tabs.setVisibility(View.GONE);
					}
					break;
				}
				// A 7711 reply confirms the mode-11 cancel and shows the order number parsed from
				// the body.
				if (response.header.mSFuncNo == 7711)
				{
					DialogUtils.showConfirmDialog(this, "", "撤单成功，委托编号：" + queryClient.parseText(response.header.mBodyBuffer), new OrderQueryMenuCallback(this));
				}
				break;
			default:
				break;
		}
	}

	/**
	 * getCols() gives the record count, since the grid keeps one column per record. With no
	 * records the table is only refreshed, and orderNumbers keeps the values from the previous
	 * listing.
	 */
	public void showOrderRows(byte[] bodyBytes)
	{
		StringGrid grid = queryClient.parseSlotJ(bodyBytes);
		int rowCount = grid == null ? 0 : grid.getCols();
		if (rowCount < 1)
		{
			this.showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;
		}
		int[] colors = new int[rowCount];
		// Rebuilt on every listing so that index i matches table row i for findBottomButton.
		orderNumbers = new String[rowCount];
		for (int i = 0; i < rowCount; i++)
		{
			orderNumbers[i] = grid.getCell(2, i);
			String bs = grid.getCell(12, i);
			colors[i] = Color.WHITE;
			// Field 12 holds the side: "B" rows are red, "S" rows green and any other value white.
			if ("B".equals(bs))
			{
				colors[i] = Color.RED;
			}
			else if ("S".equals(bs))
			{
				colors[i] = Color.GREEN;
			}
		}
		// Clearing the selection forces a new choice after each reload; onResult then shows
		// "请选择撤单记录" until a row is picked.
		tradeList.selectedRow2 = -1;
		tradeList.setData(grid.remapRows(orderHeaderIndexes), new int[][] { colors }, new int[]
		{ 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0 }, 2);
	}

	/**
	 * 成交情况查询
	 * @param bodyBytes
	 * @param isOrTrade
	 * @param isAppendOne
	 */
	public void showDealRows(byte[] bodyBytes, boolean isOrTrade, boolean isAppendOne)
	{

		// Maps the two flags to the parser variant. Mode 2 (false, false) gives 0, mode 7 (true,
		// false) gives 2 and mode 8 (true, true) gives 1.
		int findType = isOrTrade ? (isAppendOne ? 1 : 2) : 0;

		StringGrid grid = queryClient.parseSlotByIndex(bodyBytes, findType);
		int rowCount = grid == null ? 0 : grid.getCols();
		if (rowCount <= 0)
		{
			this.showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;
		}
		String[][] data = null;
		if (isOrTrade)
		{
			if (isAppendOne)
			{
				data = grid.remapRows(cancelHeaderIndexes);
			}
			else
			{
				data = grid.remapRows(dealHeaderIndexes);
			}
		}
		else
		{
			data = grid.remapRows(dealDetailHeaderIndexes);
		}
		// Each mode reads the side from a different field: 13 for the detail layout, 12 for the
		// cancel layout, and field 3 for the deal layout, which holds text rather than a letter.
		int[] colors = new int[rowCount];
		if (!isOrTrade)
		{
			for (int i = 0; i < rowCount; i++)
			{
				String bs = grid.getCell(13, i); // 买卖标志
				colors[i] = Color.WHITE;
				if ("B".equals(bs))
				{
					colors[i] = Color.RED;
				}
				else if ("S".equals(bs))
				{
					colors[i] = Color.GREEN;
				}
			}
			tradeList.setData(data, new int[][] { colors }, new int[]
			{ 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }, 2);
		}
		else
		{
			for (int i = 0; i < rowCount; i++)
			{
				if (isAppendOne)
				{
					String bs = grid.getCell(12, i); // 买卖标志
					colors[i] = Color.WHITE;
					if ("B".equals(bs))
					{
						colors[i] = Color.RED;
					}
					else if ("S".equals(bs))
					{
						colors[i] = Color.GREEN;
					}
				}
				else
				{
					String bs = grid.getCell(3, i); // 买卖标志
					colors[i] = Color.WHITE;
					// Deal rows carry the side as words, so a substring match is used: text
					// containing "买入" is red and text containing "卖出" is green.
					if (bs.indexOf("买入") != -1)
					{
						colors[i] = Color.RED;
					}
					else if (bs.indexOf("卖出") != -1)
					{
						colors[i] = Color.GREEN;
					}
				}
			}
			tradeList.setData(data, new int[][] { colors }, isAppendOne ? new int[]
			{ 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0 } :

			new int[]
			{ 0, 0, 1, 1, 1, 0, 1, 1, 1, 0 }, 2);
		}
	}

	/**
	 * Uses revokeClient's parser, unlike the other show methods, and rewrites the code columns in
	 * place before display.
	 */
	public void showAssetRows(byte[] bodyBytes)
	{
		StringGrid grid = revokeClient.parseSetF(bodyBytes);
		int rowCount = grid == null ? 0 : grid.getCols();
		if (rowCount < 1)
		{
			this.showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;

		}
		String[][] data = grid.remapRows(assetHeaderIndexes);
		int[] colors = new int[rowCount];
		for (int i = 0; i < rowCount; i++)
		{
			// Currency codes "0", "1" and "2" become RMB, HKD and USD text; other codes are shown
			// unchanged.
			if (data[1][i].equals("0"))
			{
				data[1][i] = "人民币";
			}
			else if (data[1][i].equals("1"))
			{
				data[1][i] = "港币";
			}
			else if (data[1][i].equals("2"))
			{
				data[1][i] = "美元";
			}

			// Main-account flag "1" becomes "主" and "0" becomes "副".
			if (data[7][i].equals("1"))
			{
				data[7][i] = "主";
			}
			else if (data[7][i].equals("0"))
			{
				data[7][i] = "副";
			}
			// Colours by the first character of the trimmed profit: "-" is green, a leading "0" is
			// white and anything else is red, so "-12.3" is green and "45" is red.
			if (data[6][i] != null && data[6][i].trim().substring(0, 1).equals("-"))
			{
				colors[i] = Color.GREEN;
			}
			else if (data[6][i] != null && data[6][i].trim().substring(0, 1).equals("0"))
			{// 为0时
				colors[i] = Color.WHITE;
			}
			else
			{
				colors[i] = Color.RED;
			}
		}

		tradeList.setData(data, new int[][] { colors }, new int[]
		{ 0, 1, 1, 1, 1, 1, 1, 1, 1 }, 2);
	}

	// 持仓查询
	public void showHoldingRows(byte[] bodyBytes)
	{
		// Colours each row by its floating profit, then replaces column 6 with a percentage
		// computed from the cost and current prices.
		StringGrid grid = (queryClient.parseSlotL(bodyBytes));
		int rowCount = grid == null ? 0 : grid.getCols();
		if (rowCount <= 0)
		{
			this.showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;
		}
		int[] colors = new int[rowCount];
		String[][] data = grid.remapRows(holdingHeaderIndexes);
		String[] quoteRow = new String[rowCount];
		String itemData;
		String temp;
		ScaledAmount num1 = new ScaledAmount(), num2 = new ScaledAmount(), num3 = new ScaledAmount(), num4 = new ScaledAmount(), sale, buy;
		
		for (int index = 0; index < rowCount; index++)
		{
			quoteRow[index] = grid.getCell(0, index);
			// 盈亏
			if (data[5][index].indexOf(".") == -1)
			{
				data[5][index] += ".0";
			}
			// A whole number gets ".0", so the substrings below find a dot. "-0.50"
			// parses to dInt 0, but the leading '-' still marks it green.
			int pppo = data[5][index].indexOf(".");
			itemData = data[5][index].substring(0, pppo);
			temp = data[5][index].substring(pppo + 1);
			//
			long dInt = Long.parseLong(itemData);
			int pppd = StringUtils.parseIntOrZero(temp);
			//
			if (data[5][index].charAt(0) == '-')
			{
				colors[index] = Color.GREEN;
			}
			else
			{
				// A positive integer or fraction part gives red; "0.0" stays white.
				if (dInt > 0 || pppd > 0)
				{
					colors[index] = Color.RED;
				}
				else if (dInt <= 0 && pppd <= 0)
				{
					colors[index] = Color.WHITE;
				}
			}
			// 盈亏比例 = (当前价 - 成本价格) * 100 / 成本价格
			itemData = data[3][index];
			temp = data[7][index];
			
			if (itemData.indexOf(".") == -1)
			{
				itemData += ".0";
			}

			if (temp.indexOf(".") == -1)
			{
				temp += ".0";
			}

			// Each price is split at its dot; the fraction digits and their count form one part
			// and the integer another, so "10.5" gives 10 and 5 over 1 digit.
			int corner1 = itemData.indexOf(".");
			String prefix1 = itemData.substring(0, corner1);
			String suffix1 = itemData.substring(corner1 + 1);
			num1.setFields(StringUtils.parseIntOrZero(prefix1), 0, 0);
			num2.setFields(StringUtils.parseIntOrZero(suffix1), suffix1.length(), 0);
			sale = ScaledAmount.add(num2, num1);

			int corner2 = temp.indexOf(".");
			String prefix2 = temp.substring(0, corner2);
			String suffix2 = temp.substring(corner2 + 1);
			num1.setFields(StringUtils.parseIntOrZero(prefix2), 0, 0);
			num2.setFields(StringUtils.parseIntOrZero(suffix2), suffix2.length(), 0);
			buy = ScaledAmount.add(num2, num1);

			// The result is (current − cost) × 100 / cost; with a cost of 10.5 and a price of 12
			// this is 150 / 10.5, about 14.3.
			buy.subtractInPlace(sale);
			buy.multiplyInPlace(100);

			ScaledAmount percentage = ScaledAmount.divide(buy, sale);
			//
			data[6][index] = percentage.toStringWithSuffix("%");
		}

		tradeList.setData(data, new int[][] { colors }, new int[]
		{ 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1 }, 2);
	}

	// 配号查询
	public void showAllotRows(byte[] bodyBytes)
	{

		// Allotment rows carry no sign, so every row is white; an empty reply clears the table
		// data first.
		StringGrid grid = queryClient.parseSlotM(bodyBytes);
		int rowCount = grid == null ? 0 : grid.getCols();
		if (rowCount <= 0)
		{
			this.tradeList.setData((String[][]) null, (int[][]) null, null, 0);
			this.showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;
		}
		String[][] data = grid.remapRows(allotHeaderIndexes);
		int[] colors = new int[rowCount]; // 全部为默认的（白）
		for (int i = 0; i < rowCount; i++)
		{
			colors[i] = Color.WHITE;
		}
		tradeList.setData(data, new int[][] { colors }, new int[]
		{ 0, 1, 1, 1, 1, 1, 0 }, 2);
	}

	// 资金流水
	public void showFundFlowRows(byte[] bodyBytes)
	{

		// Unlike the other show methods, an empty reply here leaves the previous table untouched
		// and only shows a toast.
		StringGrid grid = queryClient.parseSlotN(bodyBytes);
		int rowCount = grid == null ? 0 : grid.getCols();
		if (rowCount <= 0)
		{
			this.showToast("没有满足条件数据...");
			return;
		}
		String[][] data = grid.remapRows(fundFlowHeaderIndexes);
		int[] colors = new int[rowCount];
		for (int i = 0; i < rowCount; i++)
		{
			colors[i] = Color.WHITE;
			String dataStr = grid.getCell(11, i);
			if (dataStr == null || dataStr.length() == 0)
			{
				continue; // leave unaltered;
			}
			// Colours by the amount in field 11. A leading dot is padded, so ".75" becomes "0.75"
			// with the dot at index 1.
			int pos = dataStr.indexOf(".");
			if (pos == 0)
			{
				dataStr = "0" + dataStr;
				pos++;
			}
			// An amount without a dot is red unless it is zero: "120" is red, "0" stays white and
			// "-3" is green.
			if (pos < 0)
			{
				// it should be an integer string, or else not applicable.
				if (dataStr.charAt(0) == '-')
				{
					colors[i] = Color.GREEN;
				}
				else if (Character.isDigit(dataStr.charAt(0)))
				{
					int temp = StringUtils.parseIntOrZero(dataStr);
					if (temp != 0)
					{
						colors[i] = Color.RED;
					}
				}
			}
			else
			{
				if (dataStr.charAt(0) == '-')
				{
					colors[i] = Color.GREEN;
				}
				else
				{
					// With a dot, a nonzero integer or fraction part gives red: "0.75" is red and
					// "0.00" stays white.
					int temp = StringUtils.parseIntOrZero(dataStr.substring(0, pos));
					int temp2 = StringUtils.parseIntOrZero(dataStr.substring(pos + 1));
					if (temp > 0 || temp2 > 0)
					{
						colors[i] = Color.RED;
					}
				}
			}
		}
		tradeList.setData(data, new int[][] { colors }, new int[]
		{ 0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1 }, 2);
	}

	// 底部撤单:
	public void findBottomButton()
	{
		// Uses selectedRow from the confirmation step and orderNumbers from the last showOrderRows
		// call, so it must follow both. The reply comes back to the mode 0/1 branch of
		// onDataReceived as a cancel result.
		String wtsj = orderNumbers[selectedRow];
		String wtbh = tradeList.getCellValue(11, selectedRow);
		String jys = StockRecord.acquire().suffix;
		String mklb = tradeList.getCellValue(9, selectedRow);
		String marketNum = AppConfig.marketNum;
		queryClient.sendOp3901(new String[]
		{ "2", wtsj, wtbh, jys, mklb, null, marketNum, StockRecord.acquire().stockName, StockRecord.acquire().prefix, "" }, 3901, true, this.networkListener);

	}

	/**
	 * trackingEnabled is set before super.onCreate so that it is already in place while the base
	 * class creation runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		this.trackingEnabled = true;
		super.onCreate(savedInstanceState);
	}

}
