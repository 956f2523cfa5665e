/*
 * Lists past bank transfers: onInit sets the list layout, then findBottomButton loads column
 * titles and ids from resources, sets up the list and sends the 2917 query. The reply is remapped
 * through columnIds, tinted per transfer type and handed to tradeList.
 */
package com.gf.control.trade.rzrq.transfer;

import android.graphics.Color;

import com.gf.common.network.ResponseReader;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.views.coustomviews.TradeList;

public class MarginTradingAndShortSellingTransferQuery extends DebtBankTransferWindow
{
	private int[] columnIds;
	private String[] columnTitles;
	private TradeList tradeList;
  
	private void findBottomButton()
	{
		setTitle2("银证转账查询");
		this.columnTitles = getResources().getStringArray(gf.king.app.R.array.BankTransferStr);
		this.columnIds = getResources().getIntArray(gf.king.app.R.array.BankTransferInt);
		this.tradeList = ((TradeList)findViewById(gf.king.app.R.id.klistview));
		this.tradeList.setup(this.columnTitles, this, 0);
		// Six parameters in fixed order, taken from the cached StockRecord.
		String[] requestParameters = new String[6];
		requestParameters[0] = "R";
		requestParameters[1] = StockRecord.acquire().note;
		requestParameters[2] = "";
		requestParameters[3] = "0";
		requestParameters[4] = StockRecord.acquire().summaryText;
		requestParameters[5] = StockRecord.acquire().dateText;
		this.requester.sendOp2917(requestParameters, 2917, true, this.networkListener);
	}

	@Override
	public void onDataReceived(ResponseReader response)
	{
		super.onDataReceived(response);

		if (response.header.mSFuncNo == 2917)
		{
			StringGrid stringGrid = this.requester.parseSlotK(this.responseBody);
			int cols = stringGrid == null ? 0 : stringGrid.getCols();
			// No data leaves the list as it is and only shows a notice.
			if (cols == 0)
			{
				showToast("无满足条件数据...");
				return;
			}

			String[][] rows = stringGrid.remapRows(this.columnIds);
			int[] colors = new int[cols];
			// Entries of rows[1] choose the tint: "银行转存" red, "银行转取" green, anything else white.
			for (int i = 0; i < rows[1].length; ++i)
			{
				if ("银行转存".equals(rows[1][i]))
					colors[i] = Color.RED;
				else if ("银行转取".equals(rows[1][i]))
					colors[i] = Color.GREEN;
				else
					colors[i] = Color.WHITE;
			}

			// Nine flags; only positions 2 and 6 are set.
			int[] columnFlags = { 0, 0, 1, 0, 0, 0, 1, 0, 0 };

			this.tradeList.setData(rows, new int[][]{ colors }, columnFlags, 2);
		}
	}

	@Override
	public void onInit()
	{
		setContentView(gf.king.app.R.layout.user_trade_listview);
		findBottomButton();
	}
}
