/*
 * Click handler that hides the floating message window, taking its context from the owning big
 * view.
 */
package com.gf.floatwindow;

import android.view.View;

//关闭窗口备用点击事件
class CloseWindowClickListener implements View.OnClickListener {
	final FloatWindowBigView owner;

	CloseWindowClickListener(FloatWindowBigView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		FloatWindowManager.hideMessageWindow(owner.getContext());
	}
}
