/*
 * No-op click handler; registering it makes the widget view clickable, so taps stop there.
 */
package com.gf.floatwindow;

import android.view.View;

 //浮窗控件空白点击事件
class EmptyClickListener implements View.OnClickListener {
	final FloatWindowBigView owner;

	EmptyClickListener(FloatWindowBigView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
	}
}
