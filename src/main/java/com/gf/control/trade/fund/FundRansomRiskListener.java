/*
 * Forwards a dialog's start and success callbacks to FundRansom.onResult as codes 8 and 9; the
 * finish callback does nothing.
 */
package com.gf.control.trade.fund;

import com.gf.views.tools.StateListener;

/**对话框状态监听/ */
class FundRansomRiskListener implements StateListener{
	final FundRansom outer;
	FundRansomRiskListener(FundRansom outer){
		this.outer=outer;
	}
	
	@Override
	public void onStart(){
		outer.onResult(8, null);
	}
	@Override
	public void onFinish(){
		
	}
	@Override
	public void onSuccess(){
		outer.onResult(9,null);
	}
}
