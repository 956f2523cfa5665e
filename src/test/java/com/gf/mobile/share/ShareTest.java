/*
 * Robolectric tests of sharing. A page's share call opens a chooser dialog whose grid items lead
 * to Weibo, WeChat and SMS. shareFromPage plays the page's part through the WebView's JavaScript
 * interface and clicks a chooser item; the tests then check the request recorded by the SDK
 * classes or the activity started next. The SMS tests go through the friend-invite screen, and the
 * last test checks the manifest alias WeChat calls back through.
 */
package com.gf.mobile.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.gf.control.SlideMenuWindowTest;
import com.gf.control.webview.JavaScriptBridge;
import com.gf.control.webview.News;
import com.gf.startup.StartupHelper;
import com.sina.weibo.sdk.api.a.f;
import com.sina.weibo.sdk.api.a.h;
import com.tencent.mm.sdk.openapi.b;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/**
	 * Passed to shareMessage and expected back in the share requests.
	 */
	static final String PAGE = "http://127.0.0.1:18080/news/index.html";

	@Before
	public void setUp() {
		stub.StubServers.start();
		// Clears the Weibo SDK preferences before each test, so the Weibo test starts from its
		// login step.
		RuntimeEnvironment.getApplication().getSharedPreferences("com_weibo_sdk_android", Context.MODE_PRIVATE).edit().clear().commit();
	}

	/** The page's share button, then the chooser's item. */
	static void shareFromPage(Activity news, int item) {
		// Fetches the object the news WebView registered under "JavaScriptBridge" and calls
		// shareMessage on it as the page's script would.
		JavaScriptBridge bridge = (JavaScriptBridge) shadowOf((android.webkit.WebView) news.findViewById(R.id.webkitWebView1)).getJavascriptInterface("JavaScriptBridge");
		bridge.shareMessage("今日要闻", "市场综述", PAGE);
		Dialog chooser = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) chooser.findViewById(R.id.grid);
		// The position is also passed as the item id.
		grid.performItemClick(null, item, item);
	}

	@Test
	public void shareWebPageToWeChatFriendAndMoments() throws Exception {
		Activity news = Host.open(new Intent(RuntimeEnvironment.getApplication(), News.class));
		shareFromPage(news, 1);
		// Item 1 and item 2 are told apart only by this recorded value: 0 for item 1, 1 for item
		// 2.
		assertEquals(0, b.lastRequest.c_3);
		assertEquals("今日要闻", b.lastRequest.b.title);
		assertEquals(PAGE, ((WXWebpageObject) b.lastRequest.b.mediaObject).webpageUrl);
		shareFromPage(news, 2);
		assertEquals(1, b.lastRequest.c_3);
	}

	@Test
	public void weiboLoginThenShare() throws Exception {
		Activity news = Host.open(new Intent(RuntimeEnvironment.getApplication(), News.class));
		shareFromPage(news, 0);
		// With no saved token, the first Weibo share starts the login screen instead of sharing.
		Intent auth = Host.waitForNext(500);
		assertEquals("com.gf.mobile.share.control.WBAuthActivity", auth.getComponent().getClassName());
		Activity login = Robolectric.buildActivity(com.gf.mobile.share.control.WBAuthActivity.class, auth).setup().get();
		Host.idle(100);
		assertEquals("成功", ShadowToast.getTextOfLatestToast());
		assertTrue(login.isFinishing());
		// The saved token must come from the login just completed.
		assertTrue(WeiboTokenStore.loadToken(news).c().startsWith("2.00YOUR_WEIBO_APP_KEY."));
		// logged in: the page goes to Weibo
		shareFromPage(news, 0);
		h sent = (h) f.lastRequest;
		assertEquals(PAGE, sent.b.c.actionUrl);
		assertEquals("今日要闻", sent.b.c.description);
	}

	@Test
	public void inviteFriendsBySms() throws Exception {
		StartupHelper.initialize(RuntimeEnvironment.getApplication());
		Activity menu = SlideMenuWindowTest.openMenu();
		ListView shortcuts = SlideMenuWindowTest.openShortcuts(menu);
		// Clicks the shortcut row whose text contains the "share with friends" label.
		for (int i = 0; i < shortcuts.getChildCount(); i++) {
			if (Host.texts(shortcuts.getChildAt(i)).contains("分享好友")) {
				shortcuts.getChildAt(i).performClick();
			}
		}
		GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid);
		// Four share targets; position 3, the last one, is the SMS invite.
		assertEquals(4, grid.getAdapter().getCount());
		grid.performItemClick(null, 3, 3);
		Intent next = Host.waitForNext(500);
		assertEquals("com.gf.control.nontrade.KFriendHandler", next.getComponent().getClassName());
		Activity invite = Host.open(next);
		((EditText) invite.findViewById(R.id.edit_friend_phone_input)).setText("13900000001");
		invite.findViewById(R.id.btn_submit).performClick();
		Intent sms = Host.waitForNext(500);
		// The number typed on the invite screen becomes the smsto: address.
		assertEquals("smsto:13900000001", sms.getDataString());
		assertTrue(sms.getStringExtra("sms_body").startsWith("我正在使用"));
	}

	@Test
	public void inviteFriendsTypedInTheSelectedField() throws Exception {
		StartupHelper.initialize(RuntimeEnvironment.getApplication());
		Activity invite = Host.open(new Intent(RuntimeEnvironment.getApplication(), com.gf.control.nontrade.KFriendHandler.class));
		((EditText) invite.findViewById(R.id.edit_friend_phone_select)).setText("13900000002");
		invite.findViewById(R.id.btn_submit).performClick();
		assertEquals("smsto:13900000002", Host.waitForNext(500).getDataString());
	}

	@Test
	public void weChatCallbackScreen() throws Exception {
		// WeChat answers through <package>.wxapi.WXEntryActivity, the alias of this screen
		Intent answer = new Intent().setClassName("gf.king.app", "gf.king.app.wxapi.WXEntryActivity").putExtra("_wxapi_command_type", 2);
		// The manifest maps the WXEntryActivity name in the app package onto the screen in
		// com.gf.mobile.wxapi.
		assertEquals("com.gf.mobile.wxapi.WXEntryActivity",
				RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(answer.getComponent(), 0).targetActivity);
		org.robolectric.android.controller.ActivityController<com.gf.mobile.wxapi.WXEntryActivity> entry = Robolectric
				.buildActivity(com.gf.mobile.wxapi.WXEntryActivity.class, answer).setup();
		Intent second = new Intent(answer).putExtra("_wxapi_command_type", 1);
		entry.newIntent(second);
		// getIntent returns the new intent only if the screen replaced its intent on onNewIntent.
		assertEquals(1, entry.get().getIntent().getIntExtra("_wxapi_command_type", 0));
	}
}
