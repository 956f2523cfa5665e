/*
 * Dismisses the owner's loading dialog; showLoadingDialog attaches it only after creating that
 * dialog.
 */
package com.gf.floatwindow;

import android.view.View;

 //取消加载动画点击事件
class DismissLoadingListener implements View.OnClickListener {
	final FloatWindowBigView owner;

	DismissLoadingListener(FloatWindowBigView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.loadingDialog.dismiss();
	}
}
