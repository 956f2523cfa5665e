/*
 * Checks that each web screen loads its own page address from the stub web server and shows the
 * expected title. It also checks that the HTML served at that address calls JavaScriptBridge. open
 * starts a screen from a given intent, loaded reads the URL the shadow WebView recorded, and fetch
 * downloads the page over real HTTP from the stub.
 */
package com.gf.control.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import gf.king.app.Host;
import gf.king.app.R;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
	@Before
	public void setUp() {
		stub.StubServers.start();
	}

	static Activity open(Class<?> screen, Intent intent) throws Exception {
		// setClass keeps any extras the caller already put on the intent, so CommonWebView still
		// receives its url and title.
		intent.setClass(RuntimeEnvironment.getApplication(), screen);
		return Host.open(intent);
	}

	static String loaded(Activity page) {
		// The Robolectric WebView renders nothing; it only records the last URL it was asked to
		// load.
		return shadowOf((WebView) page.findViewById(R.id.webkitWebView1)).getLastLoadedUrl();
	}

	static String fetch(String url) throws Exception {
		try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// body as one token; an empty body makes next() throw NoSuchElementException.
			return s.useDelimiter("\\A").next();
		}
	}

	@Test
	public void eachPageLoadsItsAddressFromTheStub() throws Exception {
		// Each row holds the screen class, its starting intent, the expected URL and the expected
		// title; News expects an empty title.
		Object[][] pages = {
				{ News.class, new Intent(), "http://127.0.0.1:18080/news/index.html", "" },
				{ FinanceSuperMarketHome.class, new Intent(), "http://127.0.0.1:18080/finance/index.html", "易淘金·金融超市" },
				{ Financing.class, new Intent(), "http://127.0.0.1:18080/financing/index.html", "简约通" },
				{ MyGf.class, new Intent(), "http://127.0.0.1:18080/mygf/index.html", "易淘金·网上营业厅" },
				{ OpenAccount.class, new Intent(), "http://127.0.0.1:18080/openaccount/index.html", "在线开户" },
				{ OpenAccountBookPage.class, new Intent(), "http://127.0.0.1:18080/openaccount/book.html", "预约上门开户" },
				{ Fund.class, new Intent(), "http://127.0.0.1:18080/fund/index.html", "易淘金·掌上基金" },
				{ WashGoldMarket.class, new Intent(), "http://127.0.0.1:18080/washgold/index.html", "淘金市场" },
				{ CommonWebView.class, new Intent().putExtra("url", "http://127.0.0.1:18080/news/today.html").putExtra("title", "今日"),
						"http://127.0.0.1:18080/news/today.html", "今日" } };
		for (Object[] p : pages) {
			Activity page = open((Class<?>) p[0], (Intent) p[1]);
			assertEquals(p[2], loaded(page));
			assertEquals(p[3], ((TextView) page.findViewById(R.id.title)).getText().toString());
			String html = fetch((String) p[2]);
			// Every served page has to reference the bridge that its screen registers.
			assertTrue(html, html.contains("JavaScriptBridge."));
		}
		// the online service page carries the user's phone
		com.gf.common.AppConfig.phoneNumber = "13800000501";
		Activity service = open(OnlineServer.class, new Intent());
		// The phone number set just before the screen opens is appended to the service path.
		assertEquals("http://127.0.0.1:18080/service/13800000501", loaded(service));
		assertTrue(fetch(loaded(service)).contains("13800000501"));
	}
}
