package com.gf.control.trade.fund;

import com.gf.views.coustomviews.ItemClickCallback;

/**
 * Hands the tapped row position straight to FundQuery.onResult, with no bundle.
 */
class FundQueryCallback implements ItemClickCallback{
	final FundQuery outer;
	FundQueryCallback(FundQuery outer){
		this.outer=outer;
	}
	@Override
	public void onItemClick(int position){
    	outer.onResult(position, null);
    }
}
