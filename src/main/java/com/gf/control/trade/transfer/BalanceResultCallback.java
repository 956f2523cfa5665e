/*
 * Dialog callback used after the submit reply: on finish it calls startActivity2 with the
 * QueryBankBalance class, then closes the current screen.
 */
package com.gf.control.trade.transfer;

import com.gf.views.tools.StateListener;

class BalanceResultCallback implements StateListener {
	final QueryBankBalance owner;

	@Override
	public void onFinish() 
	{
		owner.startActivity2(QueryBankBalance.class);
		owner.finish();
	}
	
	BalanceResultCallback(QueryBankBalance t)
    {
        owner = t;
    }

	@Override
	public void onStart() {
		
	}

	@Override
	public void onSuccess() {
		
	}
	
}
