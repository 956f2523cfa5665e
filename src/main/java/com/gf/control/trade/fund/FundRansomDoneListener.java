/*
 * When the dialog finishes, opens FundQuery with mode_id 9 and a null code, then closes this
 * FundRansom screen; the start and success callbacks do nothing.
 */
package com.gf.control.trade.fund;

import android.os.Bundle;

import com.gf.views.tools.StateListener;

/**对话框结束后跳转至基金查询/ */
class FundRansomDoneListener implements StateListener {
	final FundRansom outer;

	FundRansomDoneListener(FundRansom outer) {
		this.outer = outer;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
		Bundle b = new Bundle();
		b.putInt("mode_id", 9);
		b.putString("code", null);
		outer.startActivityWithBundle(FundQuery.class, b);
		outer.finish();
	}

	@Override
	public void onSuccess() {
	}
}
