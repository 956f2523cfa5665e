/*
 * Turns a tap on the submit button into onResult(301), which opens the transfer confirmation
 * dialog.
 */
package com.gf.control.trade.rzrq.transfer;

import android.view.View;

class SubmitClickListener implements View.OnClickListener
{
	final MarginTradingAndShortSellingTransfer transfer;
  
	SubmitClickListener(MarginTradingAndShortSellingTransfer transfer)
	{
		this.transfer = transfer;
	}

	@Override
	public void onClick(View view)
	{
		this.transfer.onResult(301, null);
	}
}
