/*
 * Tests JavaScriptBridge, the object that web screens register on their WebView under the name
 * "JavaScriptBridge". bridge() pulls that object out of the shadow WebView. The tests then call
 * its methods directly, as a page script would. They check the effects: the title view, the
 * intents that get started (trade login, dialer, native trade screens) and the javascript: URLs
 * loaded back into the WebView as callbacks. Pages are opened through WebPagesTest.open, with the
 * stub servers started first.
 */
package com.gf.control.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.gf.control.trade.TradeSession;
import com.gf.model.config.StockRecord;

import gf.king.app.Host;
import gf.king.app.R;

import java.lang.reflect.Method;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class JavaScriptBridgeTest {
	@Before
	public void setUp() {
		stub.StubServers.start();
		StockRecord.loaded = false;
	}

	static JavaScriptBridge bridge(Activity page) {
		// Returns the object registered under that interface name; the cast fails if the page
		// registered something of another type.
		return (JavaScriptBridge) shadowOf((WebView) page.findViewById(R.id.webkitWebView1)).getJavascriptInterface("JavaScriptBridge");
	}

	@Test
	public void pageCallsTheBridge() throws Exception {
		Activity news = WebPagesTest.open(News.class, new Intent());
		JavaScriptBridge bridge = bridge(news);
		// title
		bridge.setTitle("今日要闻");
		// idle gives the title change time to reach the view before the view is read.
		Host.idle(100);
		assertEquals("今日要闻", ((TextView) news.findViewById(R.id.title)).getText().toString());
		// user info while logged out asks for the trade login
		bridge.getUserInfo("showUser");
		Intent login = Host.waitForNext(500);
		assertEquals("com.gf.control.quotations.TradeLoginWindow", login.getComponent().getClassName());
		assertEquals(32, login.getIntExtra("go", 0));
		// device info and dial
		assertEquals("android", new JSONObject(bridge.getDeviceInfo()).getString("operationSystemType"));
		bridge.tel("5550100");
		Intent dial = Host.waitForNext(500);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:5550100", dial.getDataString());
		// back out of the page
		bridge.javaGoBack("false");
		assertTrue(news.isFinishing());
	}

	@Test
	public void userInfoAfterTheTradeLogin() throws Exception {
		Activity hall = WebPagesTest.open(MyGf.class, new Intent());
		bridge(hall).getUserInfo("showUser");
		Intent login = Host.waitForNext(500);
		// Prepares the trade server table before the login is submitted, as MarginSession.reset
		// does.
		TradeSession.serverTable();
		Activity loginWindow = Host.open(login);
		TradeSession.submit(loginWindow, TradeModel.ACCOUNT, TradeModel.get().password);
		// Robolectric does not deliver activity results by itself, so the login window's result is
		// handed to the page here; this fires the pending showUser callback.
		shadowOf(hall).receiveResult(login, shadowOf(loginWindow).getResultCode(), shadowOf(loginWindow).getResultIntent());
		Host.idle(100);
		// the page's callback gets the user info with the encoded password
		String js = shadowOf((WebView) hall.findViewById(R.id.webkitWebView1)).getLastLoadedUrl();
		assertTrue(js, js.startsWith("javascript:showUser("));
		// For js = javascript:showUser("{...}"); the substring drops "showUser(" and the last two
		// characters, leaving the quoted argument. Wrapping it in [ ] lets JSONArray unescape it
		// as a string, and that string is then parsed as the object.
		JSONObject info = new JSONObject(new JSONArray("[" + js.substring(js.indexOf('(') + 1, js.length() - 2) + "]").getString(0)).getJSONObject("userInfo");
		assertEquals(TradeModel.ACCOUNT, info.getString("fund_account"));
		// The page gets the password as Base64 of its bytes.
		assertEquals(Base64.getEncoder().encodeToString(TradeModel.get().password.getBytes()), info.getString("password"));
	}

	@Test
	public void bridgeOpensNativeTradeScreens() throws Exception {
		Activity hall = WebPagesTest.open(MyGf.class, new Intent());
		JavaScriptBridge bridge = bridge(hall);
		bridge.revealController("mygf", "银证转账");
		Host.idle(100);
		Intent next = Host.waitForNext(500);
		assertEquals("com.gf.control.trade.transfer.BankSecuritiesTransferNavigation", next.getComponent().getClassName());
		assertTrue(next.getBooleanExtra("formWebTradeCenter", false));
		// coming back tells the page which transfer it returned from
		((TradeWebView) hall).onRestart();
		WebView web = (WebView) hall.findViewById(R.id.webkitWebView1);
		assertEquals("javascript:window.backfromTrade && window.backfromTrade(\"银证转账\");", shadowOf(web).getLastLoadedUrl());
		bridge.revealController("mygf", "报价回购");
		next = Host.waitForNext(500);
		assertEquals("com.gf.control.trade.repurchase.RepurchaseNavigation", next.getComponent().getClassName());
		// 报价回购 goes to the repurchase menu with go=120.
		assertEquals(120, next.getIntExtra("go", 0));
	}

	@Test
	public void rules() throws Exception {
		// every method a page calls is open to page scripts
		for (String name : new String[] { "getUserInfo", "getUserInfoSilent", "getDeviceInfo", "getPhoneNo", "javaGoBack", "revealController", "setTitle", "shareMessage", "tel", "encodeData" }) {
			for (Method m : JavaScriptBridge.class.getMethods()) {
				if (m.getName().equals(name)) {
					assertTrue(name, m.isAnnotationPresent(JavascriptInterface.class));
				}
			}
		}
		// logged out: the silent call gives nothing and opens nothing; "undefined" titles are ignored
		Activity news = WebPagesTest.open(News.class, new Intent());
		JavaScriptBridge bridge = bridge(news);
		assertEquals("{}", bridge.getUserInfoSilent());
		bridge.setTitle("undefined");
		Host.idle(100);
		// "undefined" is ignored, so the title keeps the empty text that News starts with.
		assertEquals("", ((TextView) news.findViewById(R.id.title)).getText().toString());
		assertEquals(null, Host.waitForNext(200));
		// in-page back keeps the page
		bridge.javaGoBack("true");
		// An in-page back leaves the activity running.
		assertTrue(!news.isFinishing());
	}
}
