/*
 * Tests the settings screen and the trade-timeout screen. Preference changes are fed straight to
 * each preference's listener, and the test then reads the confirmation dialog that follows and the
 * config fields or stored preferences the change sets.
 */
package com.gf.control.nontrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.control.TradeTimeoutThread;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	@Before
	public void setUp() {
		stub.StubServers.start();
	}

	/**
	 * Calls the preference's change listener directly instead of clicking, then returns the texts
	 * of the latest dialog, so any key passed here must show a dialog when it changes.
	 */
	static String change(SettingActivity s, String key, Object value) {
		Preference p = s.findPreference(key);
		p.getOnPreferenceChangeListener().onPreferenceChange(p, value);
		return Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
	}

	@Test
	public void settingsTakeEffect() throws Exception {
		SettingActivity s = (SettingActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
		// the floating window is on until switched off, as the login starts it
		assertTrue(((android.preference.CheckBoxPreference) s.findPreference("top_widget")).isChecked());
		assertTrue(change(s, "time_list", "30").contains("您选择的列表刷新时间是30秒"));
		// As the asserts show, the list refresh time is kept in
		// com.gf.views.AppConfig.marginBottom and the chart refresh time in marginTop.
		assertEquals(30, com.gf.views.AppConfig.marginBottom);
		assertTrue(change(s, "time_timeshare", "5").contains("您选择的分时刷新时间是5秒"));
		assertEquals(5, com.gf.views.AppConfig.marginTop);
		assertTrue(change(s, "font_size", "3").contains("您选择的是大字体"));
		assertTrue(change(s, "push_message_shake", false).contains("取消震动声音成功"));
		// the floating window starts its service without asking
		s.onPreferenceChange(s.findPreference("top_widget"), true);
		// Switching the floating window on through the activity's own onPreferenceChange starts
		// the service with no dialog, and the choice is stored under floatWindow.
		assertEquals("com.gf.floatwindow.FloatWindowService", org.robolectric.Shadows.shadowOf(s).getNextStartedService().getComponent().getClassName());
		assertEquals(true, AppConfig.getPreference(s, "floatWindow", "floatWindow", 0));
	}

	@Test
	public void tradeTimeout() throws Exception {
		Activity t = Host.open(new Intent(RuntimeEnvironment.getApplication(), TradeTimeOut.class));
		CheckBox on = (CheckBox) t.findViewById(R.id.chb_setting_time_out);
		on.setChecked(false);
		assertEquals("您的交易账号超时设置已关闭！", ((TextView) t.findViewById(R.id.tv_setting_trade_time_out)).getText().toString());
		on.setChecked(true);
		((SeekBar) t.findViewById(R.id.seekbar_setting_trade_time_out_minute)).setProgress(9);
		// Progress 9 gives 10 minutes, so the bar's zero is one minute; the value is both held in
		// TradeTimeoutThread and stored under pref_jy_timeout_min.
		assertEquals("您设置的超时时间为：10分钟", ((TextView) t.findViewById(R.id.tv_setting_trade_time_out)).getText().toString());
		assertEquals(10, TradeTimeoutThread.timeoutMinutes);
		assertEquals(10, AppConfig.getPreference(t, "mf_system_data", "pref_jy_timeout_min", 1));
		// Switched off again at the end so the on state does not carry into later tests.
		on.setChecked(false);
	}
}
