/*
 * Forwards a dialog's start and success callbacks to FundRansom.onResult as codes 17 and 18; the
 * finish callback does nothing.
 */
package com.gf.control.trade.fund;

import com.gf.views.tools.StateListener;

/**对话框状态监听/ */
class FundRansomDialogListener implements StateListener{
	final FundRansom outer;
	FundRansomDialogListener(FundRansom outer){
		this.outer=outer;
	}
	
	@Override
	public void onStart(){
		outer.onResult(17, null);
	}
	@Override
	public void onFinish(){
		
	}
	@Override
	public void onSuccess(){
		outer.onResult(18,null);
	}
}
