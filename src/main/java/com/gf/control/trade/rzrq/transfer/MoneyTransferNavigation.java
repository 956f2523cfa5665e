/*
 * Opens the margin bank transfer menu, whose items come from a string array resource, and starts
 * the matching screen for each item.
 */
package com.gf.control.trade.rzrq.transfer;

import android.os.Bundle;

import com.gf.common.AppConfig;
import com.gf.control.adapter.CheckableListAdapter;
import com.gf.control.trade.TradeNavigation;

public class MoneyTransferNavigation extends TradeNavigation
{

	@Override
	public void onItemSelected(int position)
	{
		super.onItemSelected(position);
		switch (position)
		{
		// Positions 0 and 1 become mode_id, the transferMode of the transfer screen; position 2
		// opens the history query.
		case 1:
		case 0:
			Bundle bundle = new Bundle();
			bundle.putInt("mode_id", position);
			startActivityWithBundle(MarginTradingAndShortSellingTransfer.class, bundle);
			break;
		case 2:
			startActivity2(MarginTradingAndShortSellingTransferQuery.class);
			break;
		}
	}

	@Override
	public void findBottomButton()
	{
		super.findBottomButton();
		setTitle2("银证转账");
		this.listItems = getResources().getStringArray(gf.king.app.R.array.debttransfermenu);
		listView.setAdapter(new CheckableListAdapter(this, this.listItems, null));
		AppConfig.setListViewHeight(listView);
	}
}
