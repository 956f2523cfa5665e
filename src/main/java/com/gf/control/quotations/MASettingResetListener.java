package com.gf.control.quotations;

import android.view.View;

import com.gf.views.AppConfig;

/**
 * Resets the periods to 5, 10 and 30. The editors then re-read them from AppConfig, so they show
 * what was applied.
 */
class MASettingResetListener implements View.OnClickListener {
	final MASettingWindow window;
	
	MASettingResetListener(final MASettingWindow window) {
		this.window = window;
	}
	
	@Override
	public void onClick(View v) {
		AppConfig.setPaddingLeft(5);
		AppConfig.setPaddingRight(10);
		AppConfig.setPaddingBottom(30);
		window.prefStore.putInt("sys_ma_param1", 5);
		window.prefStore.close();
		window.prefStore.putInt("sys_ma_param2", 10);
		window.prefStore.close();
		window.prefStore.putInt("sys_ma_param3", 30);
		window.prefStore.close();
		window.period1Edit.setValue(AppConfig.getPaddingLeft());
		window.period2Edit.setValue(AppConfig.getPaddingRight());
		window.period3Edit.setValue(AppConfig.getPaddingBottom());
	}
}
