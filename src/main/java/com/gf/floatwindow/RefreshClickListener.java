/*
 * Asks the owner's callback for fresh data, then reshows the loading dialog until setStocks
 * dismisses it; the owner's listener must already be set.
 */
package com.gf.floatwindow;

import android.content.Context;
import android.view.View;

// 刷新按钮点击事件
class RefreshClickListener implements View.OnClickListener {
	final FloatWindowBigView owner;
	final Context context;
	
	RefreshClickListener(FloatWindowBigView owner,Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		owner.listener.onAction();
		owner.showLoadingDialog(context);
	}
}
