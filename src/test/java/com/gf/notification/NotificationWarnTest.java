/*
 * Robolectric tests of the stock alert settings screen and of StockCondParser. The screen is
 * opened as the stock detail screen would open it, loads the saved conditions from the alert
 * server and checks input against the current price. On submit it offers to add the stock to my
 * stocks before saving. The parser tests show that stored conditions are in hundredths and come
 * back as display strings.
 */
package com.gf.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.gf.common.AppConfig;

import gf.king.app.Host;
import gf.king.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import stub.AlertServer;
import stub.StubServers;

@RunWith(RobolectricTestRunner.class)
public class NotificationWarnTest {
	static final String PHONE = "13900000111";

	@Before
	public void setUp() throws Exception {
		StubServers.start();
		// nameNetworks sets the type names UrlSelector reads before any request is made.
		nameNetworks();
		// what the SMS login and the system login leave behind
		AppConfig.phoneNumber = PHONE;
		Host.login(PHONE);
		MsgPushHelper.getInstance(RuntimeEnvironment.getApplication());
	}

	/** Names the device's networks as the system does (UrlSelector reads the name). */
	public static void nameNetworks() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		for (NetworkInfo info : cm.getAllNetworkInfo()) {
			ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
		}
	}

	/** The alert button of the stock detail screen (PriceWarnClickListener) starts it so. */
	private Activity open(String code, float price) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationWarn.class);
		intent.putExtra("stock_name", "浦发银行");
		intent.putExtra("stock_code", code);
		// The market goes as a string here, "2".
		intent.putExtra("stock_market", "2");
		intent.putExtra("price_rate", 1.5f);
		// nZjcj is the current price the input checks compare against.
		intent.putExtra("nZjcj", price);
		return Host.open(intent);
	}

	@Test
	public void savingSetsTheAlertOnTheServiceAfterAddingToMyStocks() throws Exception {
		Map<String, Integer> conds = new LinkedHashMap<String, Integer>();
		// 700 hundredths is the 7.0 the rise field should show after loading.
		conds.put("pGe", 700);
		AlertServer.model.set(PHONE, "sh", "600000", conds);

		Activity warn = open("600000", 6.58f);
		// Lets the screen fetch and show the saved conditions.
		Host.idle(1500);
		EditText rise = (EditText) warn.findViewById(R.id.stock_rise_input);
		assertEquals("7.0", rise.getText().toString());
		assertTrue(((CheckBox) warn.findViewById(R.id.check_noti_rise)).isChecked());

		((CheckBox) warn.findViewById(R.id.check_noti_drop)).setChecked(true);
		((EditText) warn.findViewById(R.id.stock_drop_input)).setText("6.2");
		((Button) warn.findViewById(R.id.submit)).performClick();
		AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("添加自选股并设置提醒", shadowOf(add).getMessage().toString());
		// Confirms adding the stock to my stocks, after which the conditions are saved.
		add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(1500);

		assertEquals("预警设置成功", ShadowToast.getTextOfLatestToast());
		assertTrue(warn.isFinishing());
		// The drop price 6.2 is stored as 620 hundredths; the loaded rise condition is kept as
		// 700.
		assertEquals(Integer.valueOf(620), AlertServer.model.get(PHONE, "sh", "600000").get("pLe"));
		assertEquals(Integer.valueOf(700), AlertServer.model.get(PHONE, "sh", "600000").get("pGe"));
	}

	@Test
	public void readsTheServiceConditionsInDisplayUnits() {
		// Divides by 100: pGe 1250 gives "12.5", ppGe 300 gives "3.0" and exGe 5 gives "0.05". The
		// missing pLe gives "" and msgId passes through unchanged.
		WarnSettings s = StockCondParser.parseMyStock("{\"data\":[{\"conds\":{\"pGe\":\"1250\",\"ppGe\":\"300\",\"exGe\":\"5\",\"msgId\":\"9\"}}]}");
		assertEquals("12.5", s.risePrice);
		assertEquals("", s.dropPrice);
		assertEquals("3.0", s.dailyChange);
		assertEquals("0.05", s.turnoverRate);
		assertEquals("9", s.msgId);
		// An empty data array leaves every field "".
		assertEquals("", StockCondParser.parseMyStock("{\"data\":[]}").risePrice);
		assertEquals("300", StockCondParser.parseUpdateResult("{\"code\":\"300\"}"));
		// A reply that is not JSON gives the "setting failed" text instead of a code.
		assertEquals("设置失败", StockCondParser.parseUpdateResult("<html>"));
	}

	@Test
	public void readsNullAndDecimalConditions() {
		// A JSON null gives "", and a decimal string such as "1250.0" still gives "12.5".
		WarnSettings s = StockCondParser.parseMyStock("{\"data\":[{\"conds\":{\"pGe\":null,\"pLe\":\"1250.0\"}}]}");
		assertEquals("", s.risePrice);
		assertEquals("12.5", s.dropPrice);
	}

	/**
	 * Ticks one condition, fills its field and submits, then unticks it again so the next call
	 * checks only its own field. Returns the toast the check showed.
	 */
	private static String submit(Activity warn, int check, int input, String value) {
		((CheckBox) warn.findViewById(check)).setChecked(true);
		((EditText) warn.findViewById(input)).setText(value);
		((Button) warn.findViewById(R.id.submit)).performClick();
		((CheckBox) warn.findViewById(check)).setChecked(false);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void refusesConditionsThatCannotFireAndAnEleventhAlert() throws Exception {
		Activity warn = open("600036", 40.0f);
		Host.idle(1000);
		// Text that is not a number gets the same message as a rise price below the current 40.0.
		assertEquals("股价上涨到价条件不能低于当前价格", submit(warn, R.id.check_noti_rise, R.id.stock_rise_input, "abc"));
		assertEquals("股价上涨到价条件不能低于当前价格", submit(warn, R.id.check_noti_rise, R.id.stock_rise_input, "39.5"));
		// A drop price above the current 40.0 is refused.
		assertEquals("股价跌到价条件不能大于当前价格", submit(warn, R.id.check_noti_drop, R.id.stock_drop_input, "41"));
		// Daily change and turnover rate are both capped at 10 percent.
		assertEquals("日涨跌幅不能大于10%", submit(warn, R.id.check_noti_dayrise, R.id.stock_dayrise_input, "12"));
		assertEquals("换手率不能大于10%", submit(warn, R.id.check_noti_change, R.id.stock_change_input, "15"));
		// None of the refused submits reached the alert server.
		assertTrue(AlertServer.model.get(PHONE, "sh", "600036") == null);

		String[] codes = { "000001", "000002", "000776", "000858", "002415", "300059", "159915", "399001", "399006", "000010" };
		for (String code : codes) {
			// Ten alerts on other stocks, so the limit is already reached.
			AlertServer.model.set(PHONE, "sz", code, java.util.Collections.singletonMap("ppGe", 500));
		}
		((CheckBox) warn.findViewById(R.id.check_noti_rise)).setChecked(true);
		((EditText) warn.findViewById(R.id.stock_rise_input)).setText("42");
		((Button) warn.findViewById(R.id.submit)).performClick();
		// Confirms adding to my stocks, so the request reaches the server, which refuses an
		// eleventh alert.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(1500);
		assertEquals("自选股预警数量最多为10", ShadowToast.getTextOfLatestToast());
		// Empties the ten conditions again in the shared AlertServer.model.
		for (String code : codes) {
			AlertServer.model.set(PHONE, "sz", code, java.util.Collections.<String, Integer>emptyMap());
		}
	}
}
