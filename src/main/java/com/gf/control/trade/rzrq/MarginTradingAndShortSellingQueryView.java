/*
 * Drives one margin-trading query screen whose behaviour depends entirely on the integer mode (0
 * to 14). onInit reads the mode and an action tag from the launching Intent, then setMode runs
 * findBottomButton and setupTabs. findBottomButton sets the title and column headers and either
 * sends the mode's query or first asks for a date range. Replies come back through onDataReceived,
 * which picks the render method for the mode. Each render method remaps the raw grid with a keys
 * array and fills tradeList. onResult handles tab and dialog events by id. Cancelling an order or
 * repaying a contract goes through a confirm dialog and submitOrder. That path relies on
 * selectedRow, orderNos and contractNos, which earlier calls fill.
 */
package com.gf.control.trade.rzrq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gf.common.ScaledAmount;
import com.gf.c.send.TradePacketHandler;
import com.gf.model.StringGrid;
import com.gf.views.coustomviews.TabItem;
import com.gf.views.coustomviews.TradeList;
import com.gf.views.coustomviews.iTab;
import com.gf.views.coustomviews.stockViews.ChartStyle;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/** 融资融券-相关查询功能 */
public class MarginTradingAndShortSellingQueryView extends DebtWindow {

	/**
	 * Headers for modes 0 and 1. keysDefault is the identity, so display column n is source column
	 * n; onResult and submitOrder read cells by these positions.
	 */
	public static final String[] columnsDefault = { "证券名称", "证券代码", "委托编号", "委托价格", "委托数量", "成交数量", "委托状态", "成交价格", "股东账户",
			"委托日期", "委托时间", "可撤数量", "买卖方向", "交易类别" };
	/**
	 * Each keys array lists, per display column, the source grid column that remapRows copies into
	 * it.
	 */
	public static final int[] keysDefault = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 };

	public static final String[] columnsQuery = { "成交日期", "证券名称", "证券代码", "成交价格", "成交数量", "成交金额", "委托编号",
			"成交编号", "股东账户", "手续费", "印花税", "过户费", "买卖方向", "交易类别" };
	public static final int[] keysQuery = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 };

	public static final String[] columnsOrders = { "成交日期", "证券名称", "证券代码", "业务名称", "成交价格", "成交数量", "发生金额", "资金余额", "股东账户", "成交编号" };
	public static final int[] keysOrders = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };

	public static final String[] columnsHistory = { "证券名称", "证券代码", "成交价格", "成交数量", "成交金额", "成交时间", "委托编号", "成交编号", "股东账户",
			"交易类别" };
	public static final int[] keysHistory = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };

	public static final String[] columnsDetail = { "资金账号", "币种", "资金余额", "可用资金", "可取资金", "总资产", "浮动盈亏", "账户类别",
			"维持担保比例" };
	public static final int[] keysDetail = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };

	public static final String[] columnsSummary = { "证券名称", "当前数量", "可卖数量", "成本价", "市值", "浮动盈亏", "获利比例", "当前价", "股东账户", "交易市场",
			"证券代码" };
	/**
	 * Moves source column 0 (the security code) to the last display position. onResult in mode 4
	 * reads the code from the last column for that reason.
	 */
	public static final int[] keysSummary = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 0 };

	public static final String[] columnsBalance = { "成交日期", "证券名称", "业务名称", "成交价格", "成交数量", "发生金额", "资金余额" };
	/**
	 * Skips source column 2, so the seven headers line up with source columns 0, 1 and 3 to 7.
	 */
	public static final int[] keysBalance = { 0, 1, 3, 4, 5, 6, 7 };

	public static final String[] columnsLedger = {
			"委托日期",
			"证券名称",
			"委托价格", "委托数量", "成交数量", "委托状态",
			"买卖方向", "成交均价", "委托编号" };
	public static final int[] keysLedger = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };

	/**
	 * Indexed by mode, parallel to columnsByMode. Both hold 15 entries, so a mode outside 0 to 14
	 * fails in findBottomButton.
	 */
	public static final String[] titles = { "委托撤单", "当日委托", "当日成交", "资产查询",
			"持仓查询", "历史委托", "历史成交", "资金流水",
			"成交明细", "融资负债",
			"负债明细", "融券负债", "融资合约",
			"融券合约", "对账单" };

	public static final String[] columnsCash = { "融资额度", "可用额度",
			"已用额度", "融资本金", "融券市值", "融资利息" };
	/**
	 * Mode 9's reply is a single record. renderEmpty picks these positions from it to build a
	 * one-row table.
	 */
	public static final int[] defaultColumnIndexes = { 0, 1, 2, 3, 4, 5 };
	public static final String[] columnsPosition = { "负债流水号", "证券代码", "证券名称", "负债类型",
			"负债数量", "负债日期", "负债金额", "已还金额",
			"未还金额", "利息", "到期日期",
			"负债状态" };
	public static final int[] keysPosition = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };

	public static final String[] columnsTrades = { "负债流水号", "证券代码", "证券名称", "融券数量", "已还数量", "未还数量", "融券价格", "融券金额", "融券日期",
			"到期日期", "利息", "费用", "股东账户", "负债状态" };
	public static final int[] keysTrades = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 };

	public static final String[] columnsStatus = { "证券代码", "证券名称",
			"合约编号", "负债金额", "负债数量", "开仓日期", "利息",
			"到期日期", "提前还款编号", "合约状态" };
	/**
	 * Picks source columns 16 (contract number) and 21 (contract status) into display positions 2
	 * and 9. renderContracts and submitOrder depend on those positions.
	 */
	public static final int[] keysStatus = { 0, 1, 16, 3, 4, 5, 6, 7, 8, 21 };

	public static final String[] columnsExtra = { "发生日期", "业务名称",
			"证券代码", "证券名称", "发生数量", "成交价格", "发生金额", "资金余额", "备注" };
	public static final int[] keysExtra = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };

	// 每个查询模式对应的列标题
	public static final String[][] columnsByMode = { columnsDefault, columnsDefault,
			columnsHistory, columnsDetail, columnsSummary, columnsLedger,
			columnsBalance, columnsOrders, columnsQuery, columnsCash,
			columnsPosition, columnsTrades, columnsStatus, columnsStatus,
			columnsExtra };

	/**
	 * Order numbers per row, taken from source column 2 by renderRows; submitOrder indexes it with
	 * selectedRow in modes 0 and 1.
	 */
	private String[] orderNos;
	/**
	 * Contract numbers per row, taken from source column 16 by renderContracts; used by
	 * submitOrder in modes 12 and 13.
	 */
	private String[] contractNos;
	/**
	 * Row captured in onResult just before a confirm dialog opens, so submitOrder acts on the row
	 * that was confirmed even if the list selection changes later.
	 */
	private int selectedRow;

	/** 设置查询类型 */
	void setMode(int mode) {
		// The mode must be set before findBottomButton, because titles, headers, the request sent
		// and the tab set are all chosen from it.
		this.mode = mode;
		findBottomButton();
		setupTabs();
	}

	/**
	 * Dispatches UI events by id. Ids 362 and 5 act on the selected row. Id 1 in the date-range
	 * modes runs the dated query. Other ids reopen the date dialog, submit a confirmed action,
	 * show a message, or return checked rows.
	 */
	@Override
	public void onResult(int id, Bundle bundle) {
		// Id 14 is the back tab added in setupTabs. No later branch handles 14, so the rest of the
		// method does nothing for it.
		if (id == 14)
			finish();
		if (id != 362 && id != 5) {
			// Only modes 5, 6, 7, 8 and 14 treat id 1 as a chosen date range; in other modes id 1
			// drops into the dispatch below and is ignored.
			if ((mode != 5 && mode != 6 && mode != 7 && mode != 8 && mode != 14) || id != 1) {
				if (id == 368)
					DialogUtils.showRecentRangeDialog(this, new QueryBundleCallback(this));
				else if (id == 17)
					submitOrder();
				else if (id != 31 && id != 11 && id != 61) {
					// Builds the result for the caller. For each checked index it joins cell 5 and
					// cell 0 without a separator and adds a comma. For example, cells ("X", "9")
					// and ("Y", "8") give "X9,Y8,", then the trailing comma is removed. The
					// activity finishes even when the list or its model is null.
					if (id == 12) {
						// 返回所选行的标识，以逗号分隔
						if (tradeList != null && tradeList.getModel() != null) {
							StringBuilder ids = new StringBuilder();
							for (int i = 0; i < tradeList.getModel().getColumnCount(); i++) {
								if (tradeList.getModel().getCheckedFlags()[i])
									ids.append(tradeList.getCellValue(5, i)
											+ tradeList.getCellValue(0, i)).append(",");
							}
							// With nothing checked the builder stays empty and no comma is
							// removed, so "detail_ids" is an empty string.
							if (ids.indexOf(",") != -1)
								ids.deleteCharAt(ids.lastIndexOf(","));
							Bundle result = new Bundle();
							result.putString("detail_ids", ids.toString());
							Intent intent = new Intent();
							intent.putExtras(result);
							setResult(0, intent);
						}
						finish();
					}
				} else {
					// Ids 31, 11 and 61 report a message in the bundle. An empty text, a
					// socket-not-connected text or one containing an http link is replaced by the
					// generic no-data notice.
					String msg = bundle.getString("msg");
					if (com.gf.common.StringUtils.isEmpty(msg))
						msg = "没有相关数据！";
					else if (msg.equalsIgnoreCase("Socket is not connected")
							|| msg.indexOf("http://") != -1)
						msg = "没有相关数据！";
					showToast(msg);
				}
			} else {
				String begin = bundle.getString("date_begin");
				String end = bundle.getString("date_end");
				// Accepts a span of 0 to 31 days inclusive. For example, a span of 31 days is
				// sent, while 32 days or an end before the begin date shows the range error.
				if ((com.gf.common.AppConfig.daysBetween(begin, end) <= 31L)
						&& (com.gf.common.AppConfig.daysBetween(begin, end) >= 0L)) {
					String[] params = null;
					// Mode 5 sends 2925 and mode 14 sends 9035. Mode 8 sends 2921 and modes 6 and
					// 7 send 2922. Each uses its own field order built from the session record and
					// the two dates.
					if (mode == 5) {
						params = new String[] { com.gf.model.config.StockRecord.acquire().market,
								com.gf.model.config.StockRecord.acquire().note, begin, end, null,
								com.gf.model.config.StockRecord.acquire().remark,
								com.gf.model.config.StockRecord.acquire().summaryText, com.gf.model.config.StockRecord.acquire().dateText };
						requester.sendOp2925(params, 2925, true, networkListener);
					} else if (mode == 14) {
						params = new String[] { com.gf.common.AppConfig.clientId,
								com.gf.model.config.StockRecord.acquire().remark,
								com.gf.model.config.StockRecord.acquire().summaryText,
								com.gf.model.config.StockRecord.acquire().note, " ", begin, end, null, " ", };
						requester.sendOp9035(params, 9035, true,
								networkListener);
					} else {
						params = new String[] { com.gf.model.config.StockRecord.acquire().market,
								com.gf.model.config.StockRecord.acquire().note,
								com.gf.model.config.StockRecord.acquire().remark, null, null, null, null, begin, end,
								null, com.gf.model.config.StockRecord.acquire().summaryText,
								com.gf.model.config.StockRecord.acquire().dateText };
						if (mode == 8)
							requester.sendOp2921(params, 2921,
									true, networkListener);
						else
							requester.sendOp2922(params, 2922,
									true, networkListener);
					}
				} else {
					showToast("查询日期错误，有效间隔为31天！");
				}
			}
		} else if (tradeList.getModel() != null) {
			// In holdings mode, the selected row's code from the last column opens the order
			// screen with market id 4, and this screen closes.
			if (mode == 4) {
				Bundle bld = new Bundle();
				bld.putInt("mode_id", 1);
				bld.putString("code", tradeList.getCellValue(
								tradeList.titles.length - 1,
								tradeList.selectedRow2));
				bld.putInt("marketID", 4);
				startActivityWithBundle(MarginTradingAndShortSellingOrder.class,
						bld);
				finish();
			}
			// Cancel and repay apply only to modes 0, 1, 12 and 13. Mode 14 passes this test but
			// matches neither inner branch. The row index must also be below the model's row
			// count; -1 means nothing is selected.
			if ((mode <= 1 || mode >= 12)
					&& tradeList.selectedRow2 < tradeList.getModel().getRowCount()) {
				if (tradeList.selectedRow2 < 0) {
					showToast("请先选择一条记录");
				} else if (mode != 0 && mode != 1) {
					// Repayment requires a non-empty due date (column 7). The dialog shows debt
					// amount, interest, contract number and code from columnsStatus positions 3,
					// 6, 2 and 0.
					if ((mode == 12 || mode == 13)
							&& !"".equals(tradeList.getCellValue(7, tradeList.selectedRow2))
							&& !"".equals(tradeList.getCellValue(7, tradeList.selectedRow2))) {
						String amountpayStr = tradeList
								.getCellValue(3, tradeList.selectedRow2);
						String servercharge = tradeList
								.getCellValue(6, tradeList.selectedRow2);
						String agreementNo = tradeList
								.getCellValue(2, tradeList.selectedRow2);
						String capitalAccount = tradeList
								.getCellValue(0, tradeList.selectedRow2);
						selectedRow = tradeList.selectedRow2;
						DialogUtils.showYesNoDialog(this, "还款确认",
								"负债金额：" + amountpayStr
										+ "\n利息：" + servercharge
										+ "\n合约编号：" + agreementNo
										+ "\n证券代码：" + capitalAccount + "\n确定归还该合约吗？",
								new QueryConfirmCallback(this));
					}
				} else if (!"".equals(tradeList.getCellValue(6, tradeList.selectedRow2))
						&& !"".equals(tradeList.getCellValue(6, tradeList.selectedRow2))) {
					// Cancelling requires a non-empty order status (column 6). The dialog shows
					// time, name, order number, price and date from columnsDefault positions 10,
					// 0, 2, 3 and 9.
					String amountpayStr = tradeList
							.getCellValue(10, tradeList.selectedRow2);
					String servercharge = tradeList
							.getCellValue(0, tradeList.selectedRow2);
					String intrestRatio = tradeList
							.getCellValue(2, tradeList.selectedRow2);
					String rzTransaction = tradeList
							.getCellValue(3, tradeList.selectedRow2);
					String conFirmAmount = tradeList
							.getCellValue(9, tradeList.selectedRow2);
					selectedRow = tradeList.selectedRow2;
					DialogUtils.showYesNoDialog(this, "撤单确认",
							"委托时间：" + amountpayStr
									+ "\n证券名称：" + servercharge
									+ "\n委托编号：" + intrestRatio
									+ "\n委托价格：" + rzTransaction
									+ "\n委托日期：" + conFirmAmount + "\n确定撤销该委托吗？",
							new QueryDialogCallback(this));
				}
			}
		}
	}

	/**
	 * Renders the active or today's order list for modes 0 and 1. The grid is parsed with
	 * parseSlotF and its getCols count is used as the number of records. An empty reply only shows
	 * a toast and refreshes the table.
	 */
	public void renderRows(byte[] reply) {
		StringGrid stringGrid = requester.parseSlotF(reply);
		int rowCount = 0;
		if (stringGrid != null)
			rowCount = stringGrid.getCols();
		if (rowCount < 1) {
			showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;
		}
		int[] colorArray = new int[rowCount];
		String[][] dataArray = stringGrid.remapRows(keysDefault);
		orderNos = new String[rowCount];
		for (int i = 0; i < rowCount; i++) {
			// Keeps each row's order number apart from the table so submitOrder can cancel by row
			// index.
			orderNos[i] = stringGrid.getCell(2, i);
			String attr = stringGrid.getCell(12, i);
			colorArray[i] = -1;
			// Colours follow the direction text in column 12: -65536 is opaque red for "买入",
			// -16711936 is opaque green for "卖出", and -1 (white) is used otherwise.
			if ("买入".equals(attr))
				colorArray[i] = -65536;
			else if ("卖出".equals(attr))
				colorArray[i] = -16711936;
		}
		int[] alignArray = { 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0 };
		// Clears the selection so a row index from the previous load is not reused; onResult then
		// asks the user to choose a row.
		tradeList.selectedRow2 = -1;
		tradeList.setData(dataArray, new int[][] { colorArray }, alignArray, 2);
	}

	/**
	 * Serves three modes. When render_empty is false it is mode 2, with keysHistory and colours
	 * from source column 13. When it is true, isDetail picks mode 8 (keysQuery, colour by exact
	 * match on column 12) or mode 7 (keysOrders, colour when column 3 contains 买 or 卖).
	 */
	public void renderRowsWithFlags(byte[] reply, boolean render_empty,
			boolean isDetail) {
		int emptyFlag = 0;
		if (render_empty)
			if (isDetail)
				emptyFlag = 1;
			else
				emptyFlag = 2;
		StringGrid stringGrid = requester.parseSlotL(reply);
		int rowCount = 0;
		if (stringGrid != null)
			rowCount = stringGrid.getCols();
		if (rowCount <= 0) {
			showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;
		}
		String[][] dataArray = null;
		// The arrays remapRows returns are indexed as [column][row], as the colour loops and
		// renderEmpty show.
		if (render_empty) {
			if (isDetail)
				dataArray = stringGrid
						.remapRows(keysQuery);
			else
				dataArray = stringGrid
						.remapRows(keysOrders);
		} else
			dataArray = stringGrid
					.remapRows(keysHistory);
		int[] colorArray = new int[rowCount];
		if (!render_empty) {
			for (int i = 0; i < rowCount; i++) {
				String attr = stringGrid.getCell(13, i);
				colorArray[i] = -1;
				if ("买入".equals(attr))
					colorArray[i] = -65536;
				else if ("卖出".equals(attr))
					colorArray[i] = -16711936;
			}
			int[] alignArray = { 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 };
			tradeList.setData(dataArray,
					new int[][] { colorArray }, alignArray, 2);
		} else {
			for (int i = 0; i < rowCount; i++) {
				if (isDetail) {
					String attr = stringGrid.getCell(12, i);
					colorArray[i] = -1;
					if ("买入".equals(attr))
						colorArray[i] = -65536;
					else if ("卖出".equals(attr))
						colorArray[i] = -16711936;
				} else {
					// Mode 7's column 3 is a business name rather than a plain direction, so a
					// substring test is used; for example, a name containing 买 turns the row red.
					String attr = stringGrid.getCell(3, i);
					colorArray[i] = -1;
					if (attr.indexOf("买") != -1)
						colorArray[i] = -65536;
					else if (attr.indexOf("卖") != -1)
						colorArray[i] = -16711936;
				}
			}
			int[] alignArray = { 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0 };
			int[] alignArray2 = { 0, 0, 0, 0, 1, 1, 1, 1, 0, 0 };
			tradeList.setData(dataArray,
					new int[][] { colorArray }, isDetail ? alignArray
							: alignArray2, 2);
		}
	}

	/**
	 * Renders the asset summary for mode 3. Currency codes "0" and "1" in column 1 become RMB and
	 * USD. Account type "1" or "0" in column 7 becomes main or auxiliary. Rows are coloured from
	 * the floating profit in column 6.
	 */
	public void renderSummary(byte[] reply) {
		StringGrid stringGrid = requester.parseSlotL(reply);
		int rowCount = 0;
		if (stringGrid != null)
			rowCount = stringGrid.getCols();
		if (rowCount <= 0) {
			showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;
		}
		String[][] dataArray = stringGrid.remapRows(keysDetail);
		int[] colorArray = new int[rowCount];
		for (int i = 0; i < rowCount; i++) {
			if (dataArray[1][i].equals("0"))
				dataArray[1][i] = "人民币";
			else if (dataArray[1][i].equals("1"))
				dataArray[1][i] = "美元";
			else if (dataArray[3][i].equals("2"))
				dataArray[1][i] = "港币";
			if (dataArray[7][i].equals("1"))
				dataArray[7][i] = "主账户";
			else if (dataArray[7][i].equals("0"))
				dataArray[7][i] = "辅账户";
			// 空值或零为白色，负数为绿色，其余为红色
			if (dataArray[6][i] != null
					&& (dataArray[6][i].trim().length() < 1 || dataArray[6][i]
							.trim().substring(0, 1).equals("0")))
				colorArray[i] = -1;
			else if (dataArray[6][i] != null
					&& dataArray[6][i].trim().substring(0, 1).equals("-"))
				colorArray[i] = -16711936;
			else
				colorArray[i] = -65536;
		}
		int[] alignArray = { 0, 1, 1, 1, 1, 1, 1, 1, 1 };
		tradeList.setData(dataArray, new int[][] { colorArray }, alignArray, 2);
	}

// 	获利比例的计算
	public void renderPrices(byte[] reply) {
		// Renders holdings for mode 4. Rows are coloured by the sign of floating profit in column
		// 5. The profit ratio in column 6 is recomputed from cost price (column 3) and current
		// price (column 7) instead of shown as received.
		StringGrid stringGrid = requester.parseSlotL(reply);
		int rowCount = 0;
		if (stringGrid != null)
			rowCount = stringGrid.getCols();
		if (rowCount <= 0) {
			showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;
		}
		int[] colorArray = new int[rowCount];
		String[][] dataArray = stringGrid.remapRows(keysSummary);
		String[] stockCodeArray = new String[rowCount];
		new ScaledAmount();
		new ScaledAmount();
		ScaledAmount bizPrice = new ScaledAmount();
		ScaledAmount companyPrice = new ScaledAmount();
		for (int i = 0; i < rowCount; i++) {
			stockCodeArray[i] = stringGrid.getCell(0, i);
			// Appending ".0" to values without a point lets the split below always find an integer
			// part and a fraction; "25" becomes "25.0".
			if (dataArray[5][i].indexOf(".") == -1)
				dataArray[5][i] += ".0";
			int index = dataArray[5][i].indexOf(".");
			String left = dataArray[5][i].substring(0, index);
			String right = dataArray[5][i].substring(index + 1);
			long intLeft = Long.parseLong(left);
			int intRight = com.gf.common.StringUtils.parseIntOrZero(right);
			if (dataArray[5][i].charAt(0) == '-')
				colorArray[i] = -16711936;
			else if (intLeft > 0 || intRight > 0)
				colorArray[i] = -65536;
			else
				colorArray[i] = -1;
			// Each price is split at the point. Its integer part and its fraction digits, with the
			// count of those digits, are loaded into two scaled amounts and added. bizPrice and
			// companyPrice are reset with setFields before each use.
			String buyPrice = dataArray[3][i];
			String sellPrice = dataArray[7][i];

			if (buyPrice.indexOf(".") == -1)
				buyPrice += ".0";

			index = buyPrice.indexOf(".");
			left = buyPrice.substring(0, index);
			right = buyPrice.substring(index + 1);

			bizPrice.setFields(com.gf.common.StringUtils.parseIntOrZero(left), 0, 0);
			companyPrice.setFields(com.gf.common.StringUtils.parseIntOrZero(right), right.length(), 0);
			ScaledAmount bizPriceTotal = ScaledAmount.add(companyPrice,
					bizPrice);

			if (sellPrice.indexOf(".") == -1)
				sellPrice += ".0";

			index = sellPrice.indexOf(".");

			left = sellPrice.substring(0, index);
			right = sellPrice.substring(index + 1);

			bizPrice.setFields(com.gf.common.StringUtils.parseIntOrZero(left), 0, 0);
			companyPrice.setFields(com.gf.common.StringUtils.parseIntOrZero(right), right.length(), 0);
			ScaledAmount sellPriceTotal = ScaledAmount.add(companyPrice,
					bizPrice);

			// The ratio is (current − cost) × 100 / cost. For example, cost 10.00 and current
			// 11.50 give 1.50 × 100 / 10.00 = 15, shown with a "%" suffix.
			sellPriceTotal.subtractInPlace(bizPriceTotal);
			sellPriceTotal.multiplyInPlace(100);
			ScaledAmount profilRatio = ScaledAmount.divide(sellPriceTotal,
					bizPriceTotal);
			dataArray[6][i] = profilRatio.toStringWithSuffix("%"); // 获利比例是差除以买价
		}
		int[] alignArray = { 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1 };
		tradeList.setData(dataArray, new int[][] { colorArray }, alignArray, 2);
	}


	/**
	 * Mode 9's reply carries one record of values rather than a grid. Six of them are copied into
	 * a one-row, six-column table, all right-aligned and white.
	 */
	public void renderEmpty(byte[] reply) {
		String[] values = requester.parseTitles(reply);
		if (values == null) {
			showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;
		}
		// The table is built column-first: six columns, each with a single row.
		String[][] dataArray = new String[defaultColumnIndexes.length][1];
		for (int i = 0; i < defaultColumnIndexes.length; i++)
			dataArray[i][0] = values[defaultColumnIndexes[i]];
		tradeList.setData(dataArray, new int[][] { { -1 } }, new int[] { 1, 1, 1, 1, 1, 1 }, 2);
	}

	/**
	 * Renders fund flow for mode 6 with keysBalance; every row stays white.
	 */
	public void renderFlow(byte[] reply) {
		StringGrid stringGrid = requester.parseSlotL(reply);
		int rowCount = stringGrid == null ? 0 : stringGrid.getCols();
		if (rowCount <= 0) {
			showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;
		}
		int[] colorArray = new int[rowCount];
		for (int i = 0; i < rowCount; i++)
			colorArray[i] = -1;
		int[] alignArray = { 0, 0, 0, 1, 1, 1, 1 };
		tradeList.setData(stringGrid.remapRows(keysBalance), new int[][] { colorArray }, alignArray, 2);
	}

	/**
	 * Renders debt details for mode 10, parsed with parseSlotF and coloured white.
	 */
	public void renderBalance(byte[] reply) {
		StringGrid stringGrid = requester.parseSlotF(reply);
		int rowCount = 0;
		if (stringGrid != null)
			rowCount = stringGrid.getCols();
		if (rowCount <= 0) {
			showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;
		}
		int[] colorArray = new int[rowCount];
		String[][] dataArray = stringGrid.remapRows(keysPosition);
		for (int i = 0; i < rowCount; i++)
			colorArray[i] = -1;
		int[] alignArray = { 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
		tradeList.setData(dataArray, new int[][] { colorArray }, alignArray, 2);
	}


	/**
	 * Renders short-sale debt for mode 11, parsed with parseSlotF and coloured white.
	 */
	public void renderLedger(byte[] reply) {
		StringGrid stringGrid = requester.parseSlotF(reply);
		int rowCount = 0;
		if (stringGrid != null)
			rowCount = stringGrid.getCols();
		if (rowCount <= 0) {
			showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;
		}
		int[] colorArray = new int[rowCount];
		String[][] dataArray = stringGrid.remapRows(keysTrades);
		for (int i = 0; i < rowCount; i++)
			colorArray[i] = -1;
		int[] alignArray = { 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
		tradeList.setData(dataArray, new int[][] { colorArray }, alignArray, 2);
	}

	/**
	 * Renders contracts for modes 12 and 13. It records each contract number for repayment and
	 * turns status codes into text: "0" unrepaid, "2" repaid, "9" expired. Other codes stay as
	 * received.
	 */
	public void renderContracts(byte[] reply) {
		StringGrid stringGrid = requester.parseSlotF(reply);
		int rowCount = 0;
		if (stringGrid != null)
			rowCount = stringGrid.getCols();
		if (rowCount <= 0) {
			showToast("无满足条件数据...");
			tradeList.refreshTable();
			return;
		}
		int[] colorArray = new int[rowCount];
		contractNos = new String[rowCount];
		String[][] dataArray = stringGrid.remapRows(keysStatus);
		for (int i = 0; i < rowCount; i++) {
			contractNos[i] = stringGrid.getCell(16, i);
			// Looks up the display column that carries source column 21, so the status text
			// follows keysStatus if its order changes.
			int offset = TradePacketHandler.indexOf(21, keysStatus);
			if (dataArray[offset][i].equals("0"))
				dataArray[offset][i] = "未归还";
			else if (dataArray[offset][i].equals("2"))
				dataArray[offset][i] = "已归还";
			else if (dataArray[offset][i].equals("9"))
				dataArray[offset][i] = "已到期";
			colorArray[i] = -1;
		}
		int[] alignArray = { 0, 1, 1, 1, 1, 1, 1, 1, };
		tradeList.setData(dataArray, new int[][] { colorArray }, alignArray, 2);
	}

	/**
	 * Routes each reply to the renderer for the current mode, so the mode must not change while a
	 * request is pending.
	 */
	@Override
	public void onDataReceived(com.gf.common.network.ResponseReader response) {
		switch (mode) {
		case 0:
		case 1:
			// In modes 0 and 1 only function 2913 is the order list. Any other reply is taken as
			// the cancel result, whose text is shown with a dialog that reloads the list.
			if (response.header.mSFuncNo == 2913) {
				renderRows(response.header.mBodyBuffer);
				break;
			}
			DialogUtils.showConfirmDialog(this, "撤单结果",
					requester.readValue(response.header.mBodyBuffer, 0, 4),
					new QueryReloadCallback(this));
			break;
		case 2:
			renderRowsWithFlags(response.header.mBodyBuffer, false, false);
			break;
		case 3:
			renderSummary(response.header.mBodyBuffer);
			break;
		case 4:
			renderPrices(response.header.mBodyBuffer);
			break;
		case 5:
			renderRatios(response.header.mBodyBuffer);
			break;
		case 6:
			renderFlow(response.header.mBodyBuffer);
			break;
		case 7:
		case 8:
			renderRowsWithFlags(response.header.mBodyBuffer, true, mode == 8);
			break;
		case 9:
			renderEmpty(response.header.mBodyBuffer);
			break;
		case 10:
			renderBalance(response.header.mBodyBuffer);
			break;
		case 11:
			renderLedger(response.header.mBodyBuffer);
			break;
		case 12:
		case 13:
			// In modes 12 and 13 only 9011 is the contract list. Any other reply is the repayment
			// result, whose contract number is shown in a dialog.
			if (response.header.mSFuncNo == 9011) {
				renderContracts(response.header.mBodyBuffer);
				break;
			}
			DialogUtils.showConfirmDialog(this, "还款结果",
					"您的申请已提交,合同号是"
							+ requester.readValue(response.header.mBodyBuffer, 0, 3),
					new QueryRetryCallback(this));
			break;
		case 14:
			renderCredit(response.header.mBodyBuffer);
			break;
		default:
			break;
		}
	}

	/**
	 * The layout and tradeList must exist, and actionTag must be read, before setMode;
	 * findBottomButton uses all three. The mode defaults to 0 when the Intent has no "mode_id".
	 */
	@Override
	public void onInit() {
		setContentView(R.layout.user_trade_listview);
		Intent intent = getIntent();
		actionTag = intent.getStringExtra("pre_view");
		tradeList = (TradeList) findViewById(R.id.klistview);
		setMode(intent.getIntExtra("mode_id", 0));
	}

	/**
	 * Renders mode 5's history orders with keysLedger, colouring rows by source column 11. Unlike
	 * most renderers, an empty reply leaves the table as it was.
	 */
	public void renderRatios(byte[] reply) {
		StringGrid stringGrid = requester.parseSlotL(reply);
		int rowCount = 0;
		if (stringGrid != null)
			rowCount = stringGrid.getCols();
		if (rowCount <= 0) {
			showToast("没有满足条件数据...");
			return;
		}
		String[][] dataArray = stringGrid.remapRows(keysLedger);
		int[] colorArray = new int[rowCount];
		for (int i = 0; i < rowCount; i++) {
			colorArray[i] = -1;
			String sourceString = stringGrid.getCell(11, i);
			// A missing or empty value leaves the row white.
			if ((sourceString == null) || (0 == sourceString.length()))
				continue;
			int index = sourceString.indexOf(".");
			// A leading point is padded, so ".5" becomes "0.5" with the point at index 1; the
			// integer part then parses as 0 and the fraction as 5, giving red.
			if (index == 0) {
				sourceString = "0" + sourceString;
				index++;
			}
			if (index < 0) {
				if (sourceString.charAt(0) == '-')
					colorArray[i] = -16711936;
				else if (Character.isDigit(sourceString.charAt(0))
						&& com.gf.common.StringUtils.parseIntOrZero(sourceString) != 0)
					colorArray[i] = -65536;
			} else {
				if (sourceString.charAt(0) == '-')
					colorArray[i] = -16711936;
				else {

					int intLeft = com.gf.common.StringUtils.parseIntOrZero(sourceString
							.substring(0, index));
					int intRight = com.gf.common.StringUtils.parseIntOrZero(sourceString
							.substring(index + 1));
					if (intLeft > 0 || intRight > 0)
						colorArray[i] = -65536;
				}
			}
		}
		int[] alignArray = { 0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1 };
		tradeList.setData(dataArray, new int[][] { colorArray }, alignArray, 2);
	}

	/**
	 * Renders mode 14's dated records with keysExtra; every row stays white and an empty reply
	 * leaves the table as it was.
	 */
	public void renderCredit(byte[] reply) {
		StringGrid stringGrid = requester.parseSlotL(reply);
		int rowCount = 0;
		if (stringGrid != null)
			rowCount = stringGrid.getCols();
		if (rowCount <= 0) {
			showToast("没有满足条件数据...");
			return;
		}
		String[][] dataArray = stringGrid.remapRows(keysExtra);
		int[] colorArray = new int[rowCount];
		for (int i = 0; i < rowCount; i++)
			colorArray[i] = -1;
		int[] alignArray = { 0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1 };
		tradeList.setData(dataArray, new int[][] { colorArray }, alignArray, 2);
	}

	/**
	 * Sets the title and headers for the mode, then sends that mode's first query. For modes 5 to
	 * 8 and 14 it opens a date-range dialog first, and onResult sends the query on id 1.
	 */
	public void findBottomButton() {
		setTitle2(titles[mode]);
		String cols[] = columnsByMode[mode];
		// The sell-to-repay action tag makes the list start in setup style 3 instead of 0;
		// setupTabs also checks this tag for mode 10.
		if ("卖券还款".equals(actionTag))
			tradeList.setup(cols, this, 3);
		else
			tradeList.setup(cols, this, 0);
		tradeList.invalidate();
		String date[] = null;
		switch (mode) {
		case 2:
			date = new String[] { com.gf.model.config.StockRecord.acquire().market,
					com.gf.model.config.StockRecord.acquire().note, com.gf.model.config.StockRecord.acquire().remark,
					null, null, null, "2",
					com.gf.model.config.StockRecord.acquire().summaryText, com.gf.model.config.StockRecord.acquire().dateText };
			requester.sendOp2915(date, 2915, true, networkListener);
			break;
		case 3:
			date = new String[] { com.gf.model.config.StockRecord.acquire().market,
					com.gf.model.config.StockRecord.acquire().note, com.gf.model.config.StockRecord.acquire().remark,
					com.gf.model.config.StockRecord.acquire().summaryText, com.gf.model.config.StockRecord.acquire().dateText };
			requester.sendOp2908(date, 2908, true, networkListener);
			break;
		case 4:
			date = new String[] { com.gf.model.config.StockRecord.acquire().market,
					com.gf.model.config.StockRecord.acquire().note, com.gf.model.config.StockRecord.acquire().remark,
					null, null, "2", "0",
					com.gf.model.config.StockRecord.acquire().summaryText,
					com.gf.model.config.StockRecord.acquire().dateText };
			requester.sendOp2907(date, 2907, true, networkListener);
			
			break;
		case 0:
		case 1:
			// The only difference between the mode 0 and mode 1 requests is this flag: "1" for
			// mode 0 and "0" for mode 1.
			String flag = mode == 0 ? "1" : "0";
			date = new String[] { com.gf.model.config.StockRecord.acquire().market,
					com.gf.model.config.StockRecord.acquire().note, com.gf.model.config.StockRecord.acquire().remark,
					null, null, null, "2", flag,
					com.gf.model.config.StockRecord.acquire().summaryText,
					com.gf.model.config.StockRecord.acquire().dateText, com.gf.model.config.StockRecord.acquire().remark };
			requester.sendOp2913(date, 2913, true, networkListener);
			break;
		case 5:
		case 6:
		case 7:
		case 8:
		case 14:
			DialogUtils.showRecentRangeDialog(this,
					new QueryResultCallback(this));
			break;
		case 9:
			date = new String[] { com.gf.common.AppConfig.clientId,
					com.gf.model.config.StockRecord.acquire().remark, com.gf.model.config.StockRecord.acquire().summaryText,
					com.gf.model.config.StockRecord.acquire().note, "0" };
			requester.sendOp9005(date, 9005, true, networkListener);
			break;
		case 10:
			date = new String[] { com.gf.common.AppConfig.clientId,
					com.gf.model.config.StockRecord.acquire().remark, com.gf.model.config.StockRecord.acquire().summaryText,
					com.gf.model.config.StockRecord.acquire().note, " ", " ", " ", "1000", "0", };
			requester.sendOp9006(date, 9006, true, networkListener);
			break;
		case 11:
			date = new String[] { com.gf.common.AppConfig.clientId,
					com.gf.model.config.StockRecord.acquire().remark, com.gf.model.config.StockRecord.acquire().summaryText,
					com.gf.model.config.StockRecord.acquire().note, " ", " ", " ", "1000", "0", };
			requester.sendOp9007(date, 9007, true, networkListener);
			break;
		case 12:
		case 13:

			// Mode 12 asks with flag "0" and mode 13 with "1"; both share one renderer and the
			// repayment flow.
			String fllag = mode == 12 ? "0" : "1";
			date = new String[] { com.gf.common.AppConfig.clientId,
					com.gf.model.config.StockRecord.acquire().remark, com.gf.model.config.StockRecord.acquire().summaryText,
					com.gf.model.config.StockRecord.acquire().note, "100", "", "", "", "", fllag, };
			requester.sendOp9011(date, 9011, true, networkListener);
			break;
		default:
			break;
		}
	}

	/**
	 * Runs after the user confirms a dialog opened in onResult. It needs selectedRow from that
	 * step, and orderNos or contractNos from the latest render for that row.
	 */
	public void submitOrder() {
		String cntractNo = null;
		// Mode 0 and 1 cancellation sends 3901 with the order number, the cancellable quantity
		// (column 11) and the order date (column 9).
		if (mode == 0 || mode == 1) {
			cntractNo = orderNos[selectedRow];
			String amount = tradeList.getCellValue(11, selectedRow);
			String remark = com.gf.model.config.StockRecord.acquire().remark;
			String deadline = tradeList.getCellValue(9, selectedRow);
			String clientId = com.gf.common.AppConfig.clientId;
			if ("".equalsIgnoreCase(com.gf.model.config.StockRecord.acquire().market)) {
			}
			String[] date = new String[] { "2", cntractNo, amount, remark,
					deadline, null, clientId, com.gf.model.config.StockRecord.acquire().summaryText,
					com.gf.model.config.StockRecord.acquire().dateText,
					com.gf.model.config.StockRecord.acquire().market };
			requester.sendOp3901(date, 3901, true, networkListener);
		} else if ((mode == 12) || (mode == 13)) {
			// Repayment sends 9012 with the code (column 0), the contract number kept by
			// renderContracts and the early-repayment number (column 8).
			String stockCode = tradeList.getCellValue(0, selectedRow);
			cntractNo = contractNos[selectedRow];
			String tiQianNo = tradeList.getCellValue(8, selectedRow);
			String date[] = new String[] { com.gf.common.AppConfig.clientId,
					com.gf.model.config.StockRecord.acquire().remark, com.gf.model.config.StockRecord.acquire().summaryText,
					com.gf.model.config.StockRecord.acquire().note, stockCode, cntractNo, tiQianNo, };
			requester.sendOp9012(date, 9012, true, networkListener);
		}
	}

	/**
	 * Builds the bottom tabs for the mode and returns whether any are shown. Modes without a case
	 * hide the bar and return false.
	 */
	public boolean setupTabs() {
		iTab tabs = (iTab) findViewById(R.id.Tabs);
		tabs.setTextSizeLevel(ChartStyle.style);
		tabs.setVisibility(View.VISIBLE);
		tabs.clearItems();
		switch (mode) {
		case 5:
		case 6:
		case 7:
		case 8:
			// Date modes get an edit-date tab and back (id 14); onResult finishes the screen on
			// 14.
			tabs.addItem(new TabItem(getResources().getInteger(R.id.EVENT_EDIT_DATE), getResources().getString(R.string.txt_event_edit_date), 0));
			tabs.addItem(new TabItem(14, getResources().getString(R.string.txt_event_back), 0));
			break;
		case 0:
			tabs.addItem(new TabItem(getResources().getInteger(R.id.EVENT_REVOKE), getResources().getString(R.string.txt_event_revoke), 0));
			tabs.addItem(new TabItem(14, getResources().getString(R.string.txt_event_back), 0));
			break;
		case 10:
			// Mode 10 shows confirm and back only when opened for sell-to-repay; otherwise it has
			// no tabs.
			if ("卖券还款".equals(actionTag)) {
				tabs.addItem(new TabItem(getResources().getInteger(R.id.EVENT_OK), getResources().getString(R.string.txt_event_yes), 0));
				tabs.addItem(new TabItem(14, getResources().getString(R.string.txt_event_back), 0));
			} else {
				tabs.setVisibility(View.GONE);
				return false;
			}
			break;
		default:
			tabs.setVisibility(View.GONE);
			return false;
		}
		tabs.setListener(new QueryIndexCallback(this));
		return true;
	}

	/**
	 * Index 0 to 14 into titles and columnsByMode; also chooses the request, the renderer and the
	 * tab set.
	 */
	int mode; // 当前选中的模式

	private TradeList tradeList; // 交易列表

	/**
	 * Read from the "pre_view" Intent extra in onInit; the value "卖券还款" changes the list style and
	 * mode 10's tabs.
	 */
	private String actionTag; // 动作标记
}
