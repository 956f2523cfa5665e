/*
 * A Dialog pinned to the bottom of the screen, whose constructor sets the window gravity and flags
 * before the dialog is shown.
 */
package com.gf.views.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

/** 底部菜单弹出框 */
public class BottomDialog extends Dialog {
	public BottomDialog(Context context, int theme) {
		super(context, theme);
		this.setupWindow();
	}
	
	/**
	 * 配置窗体
	 */
	private void setupWindow() {
		WindowManager.LayoutParams wl = this.getWindow().getAttributes();
		wl.gravity = Gravity.BOTTOM;
		this.getWindow().setAttributes(wl);
		
		// setFlags applies the first value under the second as a mask, so FLAG_DIM_BEHIND, present
		// only in the mask, is cleared while layout-in-screen and not-focusable are set.
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, 
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | 
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}
}
