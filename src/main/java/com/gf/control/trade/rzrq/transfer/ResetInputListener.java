/*
 * Clears the transfer screen's password and amount fields once the result dialog finishes.
 */
package com.gf.control.trade.rzrq.transfer;

import com.gf.views.tools.StateListener;

class ResetInputListener implements StateListener
{
	final MarginTradingAndShortSellingTransfer transfer;

	ResetInputListener(MarginTradingAndShortSellingTransfer transfer)
	{
		this.transfer = transfer;
	}

	@Override
	public void onStart()
	{
	}

	@Override
	public void onSuccess()
	{
	}

	/**
	 * Only onFinish acts; the account field and bank choice are kept.
	 */
	@Override
	public void onFinish()
	{
		this.transfer.bankPasswordEdit.setText("");
		this.transfer.fundsPasswordEdit.setText("");
		this.transfer.transferSumEdit.setText("");
	}
}
