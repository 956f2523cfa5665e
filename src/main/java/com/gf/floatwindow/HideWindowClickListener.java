/*
 * Click handler on the panel root that hides the floating message window using the owning big
 * view's context.
 */
package com.gf.floatwindow;

import android.view.View;

//隐藏窗体点击事件
class HideWindowClickListener implements View.OnClickListener {
	final FloatWindowBigView owner;

	HideWindowClickListener(FloatWindowBigView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		FloatWindowManager.hideMessageWindow(owner.getContext());
	}
}
