/*
 * Bridges the yes/no confirmation dialog back to the transfer screen through onResult codes.
 */
package com.gf.control.trade.rzrq.transfer;

import com.gf.views.tools.StateListener;

class ConfirmDialogListener implements StateListener
{
	final MarginTradingAndShortSellingTransfer transfer;

	ConfirmDialogListener(MarginTradingAndShortSellingTransfer transfer)
	{
		this.transfer = transfer;
	}

	@Override
	public void onStart()
	{
		// Code 17 makes the transfer screen send its prepared transfer request.
		this.transfer.onResult(17, null);
	}

	@Override
	public void onSuccess()
	{
		this.transfer.onResult(18, null);
	}

	@Override
	public void onFinish()
	{
	}
}
