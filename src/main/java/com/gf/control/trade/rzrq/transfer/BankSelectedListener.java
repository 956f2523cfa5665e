/*
 * Refreshes the transfer screen whenever the bank spinner selection changes, so the password rows
 * and account text follow the chosen bank.
 */
package com.gf.control.trade.rzrq.transfer;

import android.view.View;
import android.widget.AdapterView;

class BankSelectedListener implements AdapterView.OnItemSelectedListener
{
  final MarginTradingAndShortSellingTransfer transfer;
  
  BankSelectedListener(MarginTradingAndShortSellingTransfer marginTradingAndShortSellingTransfer)
  {
    this.transfer = marginTradingAndShortSellingTransfer;
  }

	@Override
	public void onItemSelected(AdapterView parentView, View childView, int position, long id)
	{
		this.transfer.updateRowVisibility();
	}

	/**
	 * An empty selection leaves the rows as they were.
	 */
	@Override
	public void onNothingSelected(AdapterView parentView)
	{
	}
}
