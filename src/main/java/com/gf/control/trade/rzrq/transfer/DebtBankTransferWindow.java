/*
 * Base for the bank transfer screens: it keeps the latest response body for subclasses and makes
 * sure the shared bank table is loaded before onInit builds the screen.
 */
package com.gf.control.trade.rzrq.transfer;

import android.os.Bundle;

import com.gf.common.network.ResponseReader;
import com.gf.control.trade.rzrq.DebtWindow;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;

public class DebtBankTransferWindow extends DebtWindow
{
  protected byte[] responseBody;

	@Override
	public void onDataReceived(ResponseReader responseHeader) 
	{
		super.onDataReceived(responseHeader);
		this.responseBody = responseHeader.header.mBodyBuffer;
		if (responseHeader.header.mSFuncNo == 7909)
		{
			StringGrid stringGrid = this.requester.parseSlotT(responseBody);
			// A null grid or one with no columns means there is no usable bank, so the screen
			// closes.
			if ((stringGrid == null ? 0 : stringGrid.getCols()) > 0)
			{
				// Cached statically, so later transfer screens skip the 7909 request and go
				// straight to onInit.
				StockRecord.tableRows = stringGrid.transpose(stringGrid.getCells());
				onInit();
			}
			else
			{
				showToast("无可用的转账银行信息！");
				finish();
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		this.hasPendingTask = true;
		super.onCreate(savedInstanceState);
		if (redirected)
			return;
		// 银行列表尚未加载时先请求，加载完成后再初始化界面
		if (StockRecord.tableRows == null)
			sendAccountRequest();
		else 
			onInit();
	}

}
