/*
 * Shared base screen for the nxb trade pages; it loads two static lookup tables before any page
 * content appears. onCreate sends request 7413 when AppConfig.motherFunds is empty, otherwise
 * request 7489 when fundItems is empty, otherwise it calls onInit directly. The 7413 reply splits
 * fund records into mother and other tables and then continues to 7489 or onInit, and the 7489
 * reply fills fundItems and calls onInit. A reply that leaves its table empty shows a toast and
 * finishes the screen.
 */
package com.gf.control.trade.nxb;

import android.os.Bundle;

import com.gf.c.send.ExtraRequests;
import com.gf.c.send.GameRequests;
import com.gf.c.send.ShopPacketHandler;
import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringMatrix;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.TradeWindow;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.model.data.QueryResult;
import com.gf.model.data.SecurityInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 基金公用类
 */
public class NxbWindow extends TradeWindow {
	/**
	 * Static, so it outlives this activity and is shared by every subclass; it is cleared and
	 * refilled on each 7489 reply.
	 */
	public static List<QueryResult> fundItems;
	protected GameRequests dataHelper;
	/**
	 * Body of the latest reply, kept so subclasses can parse it after calling
	 * super.onDataReceived.
	 */
	protected byte[] responseBody;
	protected ShopPacketHandler parser;
	protected ExtraRequests requester;


	/**
	 * 收到网络数据的回调
	 */
	@Override
	public void onDataReceived(ResponseReader reader) {
		super.onDataReceived(reader);
		responseBody = reader.header.mBodyBuffer;

		if (reader.header.mSFuncNo == 7489) {
			// The reply starts with a two-byte item count, so parsing begins at offset 2. A zero
			// count returns without calling onInit or finish.
			short listCount = NumberUtils.readShort(responseBody, 0);
			if (listCount == 0)
				return;

			if (fundItems == null)
				fundItems = new ArrayList<QueryResult>();
			fundItems.clear();

			final int[] lengths = new int[] { 5, 5, 5, 5, 5 };
			int ret = 2;
			int len = 0;
			StringGrid grid = null;
			for (int i = 0; i < listCount; i++) {
				QueryResult item = new QueryResult();
				// len - 1 bytes are decoded as the GBK title, and the grid is read from ret + len.
				// For example, with ret 2 and len 5, bytes 2 to 5 form the title and the grid
				// starts at 7.
				len = NumberUtils.cStringLength(responseBody, ret);
				try {
					item.setTitle(new String(responseBody, ret, len - 1, "GBK"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				grid = parser.readCountedGrid(responseBody, ret + len, lengths);
				// offset carries the position on to the next item.
				ret = parser.offset;

				// A missing grid stops parsing mid-list: fundItems keeps only the items read so
				// far, and neither onInit nor finish is called.
				if (grid == null)
					return;

				// After transposing, each row is one record of five fields: code, name, market,
				// type and remark. Market and type are also copied into the item's history and
				// failures lists.
				String cells[][] = StringMatrix.transpose(grid.getCells());
				for (String row[] : cells) {
					SecurityInfo info = new SecurityInfo();
					info.setCode(row[0]);
					info.setName(row[1]);
					info.setMarket(row[2]);
					item.getHistory().add(row[2]);

					info.setType(row[3]);
					item.getFailures().add(row[3]);

					info.setRemark(row[4]);
					item.getItems().add(info);
				}

				fundItems.add(item);
			}

			if (isFundListEmpty()) {
				showToast("初始化信息失败：查询不到挂钩标的信息");
				finish();
			} else {
				onInit();
			}
		} else if (reader.header.mSFuncNo == 7413) {
			StringGrid grid = parser.parseSlotS(responseBody);
			if (grid == null)
				return;
			String[][] rows = grid.getCells();

			// 名称含“母”的记为母基金份额，其余另存
			int mmCount = 0, elseCount = 0;
			// The first pass only counts, so both tables can be sized exactly. rows is indexed by
			// column and then by record, with column 3 as the name. For example, names A母, B and C
			// give mmCount 1 and elseCount 2.
			for (int i = 0; rows != null && i < rows[3].length; i++) {

				if (rows[3][i].indexOf("母") != -1)
					mmCount++;
				else
					elseCount++;
			}

			int mmIndex = 0, elseIndex = 0;

			for (int i = 0; rows != null && i < rows[3].length; i++) {
				if (i == 0) {
					// The tables are replaced only when at least one record exists; if column 3 is
					// empty, the previous tables stay in place.
					AppConfig.motherFunds = new String[rows.length][mmCount];
					AppConfig.otherFunds = new String[rows.length][elseCount];
				}

				if (rows[3][i].indexOf("母") != -1) {
					for (int j = 0; j < rows.length; j++)
						AppConfig.motherFunds[j][mmIndex] = rows[j][i];
					mmIndex++;
				} else {
					for (int j = 0; j < rows.length; j++)
						AppConfig.otherFunds[j][elseIndex] = rows[j][i];
					elseIndex++;
				}
			}

			// Only the mother table is checked, so an empty other-fund table does not stop the
			// load.
			if (isFundInfoEmpty()) {
				showToast("初始化信息失败：查询不到基金信息");
				finish();
			} else {
				if (isFundListEmpty())
					requestLinkedList();
				else
					onInit();
			}
		}
	}

	protected boolean isFundInfoEmpty() {
		return (AppConfig.motherFunds == null || AppConfig.motherFunds.length == 0 || AppConfig.motherFunds[0].length == 0);
	}

	protected void requestFundInfo() {
		String[] params = new String[8];
		params[0] = AppConfig.accountId;
		params[1] = StockRecord.acquire().suffix;
		params[2] = StockRecord.acquire().stockName;
		params[3] = "98";
		params[4] = "";
		params[5] = "200";
		params[6] = "";
		params[7] = "d";

		parser.sendOp7413(params, 7413, true, this.networkListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These flags are set before super.onCreate so that the base setup already sees them.
		trackingEnabled = true;
		isReadOnly = true;

		dataHelper = new GameRequests();
		parser = new ShopPacketHandler();
		requester = new ExtraRequests();

		super.onCreate(savedInstanceState);
		// With redirected set, no request is sent and onInit is not called.
		if (this.redirected)
			return;

		// When both static tables are already filled, for example on a second nxb screen, onInit
		// runs at once with no network request.
		if (isFundInfoEmpty())
			requestFundInfo();
		else if (isFundListEmpty())
			requestLinkedList();
		else
			onInit();
	}

	protected boolean isFundListEmpty() {
		// Only the first item's security list is tested; later items may be empty without causing
		// a reload.
		return (fundItems == null || fundItems.isEmpty() || ((QueryResult) fundItems.get(0)).getItems() == null || ((QueryResult) fundItems.get(0)).getItems().isEmpty());
	}

	protected void requestLinkedList() {
		StockRecord record = StockRecord.acquire();

		String[] params = { "", record.stockName, AppConfig.accountId, record.stockName, record.stockCode, record.prefix, record.suffix, "2", "" };
		// The reply is handled by the 7489 branch of onDataReceived, which builds fundItems and
		// then calls onInit.
		requester.sendOp7489(params, 7489, true, networkListener);
	}
}
