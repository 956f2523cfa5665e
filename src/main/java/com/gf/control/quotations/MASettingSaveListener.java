/*
 * Save button of the MA period settings. It reads the three period editors and rejects the first
 * value that is zero or below, with a toast and focus on that editor. Otherwise it stores all
 * three values, applies them to AppConfig and closes the window.
 */
package com.gf.control.quotations;

import android.view.View;

import com.gf.views.AppConfig;

class MASettingSaveListener implements View.OnClickListener {
	final MASettingWindow window;
	
	MASettingSaveListener(final MASettingWindow window) {
		this.window = window;
	}
	
	@Override
	public void onClick(View v) {
		int i = window.period1Edit.getValue();
		int j = window.period2Edit.getValue();
		int k = window.period3Edit.getValue();
		
		// The checks run in order, so with 0, 0, 5 only the first editor is flagged.
		if(i<= 0){
			window.showToast("正确数值范围1~999");
			window.period1Edit.setFocusable(true);
			window.period1Edit.requestFocus();
		} else if (j<= 0){
			window.showToast("正确数值范围1~999");
			window.period2Edit.setFocusable(true);
			window.period2Edit.requestFocus();
		} else if (k<= 0){
			window.showToast("正确数值范围1~999");
			window.period3Edit.setFocusable(true);
			window.period3Edit.requestFocus();
		} else {
			// Values are stored as sys_ma_param1..3 before being pushed into AppConfig.
			window.prefStore.putInt("sys_ma_param1", i);
			window.prefStore.close();
			window.prefStore.putInt("sys_ma_param2", j);
			window.prefStore.close();
			window.prefStore.putInt("sys_ma_param3", k);
			window.prefStore.close();
			// The periods go into AppConfig's left, right and bottom padding slots, the same slots
			// the reset listener sets to 5, 10 and 30.
			AppConfig.setPaddingLeft(window.period1Edit.getValue());
			AppConfig.setPaddingRight(window.period2Edit.getValue());
			AppConfig.setPaddingBottom(window.period3Edit.getValue());
			window.finish();
		}
		
	}
}
