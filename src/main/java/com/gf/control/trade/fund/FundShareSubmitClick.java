/*
 * Turns each click on the view it is attached to into FundShareMode.onResult(301, null), with no
 * bundle.
 */
package com.gf.control.trade.fund;

import android.view.View;

/**提交按钮点击监听/ */
class FundShareSubmitClick implements View.OnClickListener{
	final FundShareMode outer;
	FundShareSubmitClick(FundShareMode outer){
		this.outer=outer;
	}

	@Override
	public void onClick(View v) {
		outer.onResult(301,null);
	}
	
}
