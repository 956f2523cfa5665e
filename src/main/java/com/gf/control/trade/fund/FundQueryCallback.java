package com.gf.control.trade.fund;

import com.gf.views.coustomviews.IndexSelectCallback;

/**
 * Hands the tapped tab index straight to FundQuery.onResult, with no bundle.
 */
class FundQueryCallback implements IndexSelectCallback{
	final FundQuery outer;
	FundQueryCallback(FundQuery outer){
		this.outer=outer;
	}
	@Override
	public void onIndexSelected(int position){
    	outer.onResult(position, null);
    }
}
