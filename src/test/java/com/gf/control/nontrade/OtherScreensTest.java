/*
 * Opens several smaller screens the way a slide-menu shortcut does, by class name within the app
 * package, and checks what each shows or starts against the stub servers. The checks cover the
 * update screen with and without its server, the account-opening entry lists, the hotline button,
 * the statement text and the notice web page.
 */
package com.gf.control.nontrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
	@Before
	public void setUp() {
		stub.StubServers.start();
	}

	/** As a custom_page row of the slide menu starts a screen: by class name. */
	static Activity row(String className) throws Exception {
		return Host.open(new Intent().setComponent(new ComponentName("gf.king.app", className)));
	}

	static String texts(Activity a) {
		return Host.texts(a.getWindow().getDecorView());
	}

	@Test
	public void softwareUpdate() throws Exception {
		// The stub reports a newer version so the screen offers an update, and the finally block
		// puts the stub back so other tests see no update.
		stub.StubServers.systemModel.set("version.latest", "9.9.9");
		try {
			Activity update = row("com.gf.control.nontrade.SaftwareUpdate");
			Host.idle(1500);
			assertTrue(texts(update), texts(update).contains("发现新版本:9.9.9.更新说明:修复已知问题"));
			update.findViewById(R.id.button1).performClick();
			// The update button starts a view of the download address the stub serves.
			assertEquals("http://127.0.0.1:18080/download/app.apk", Host.waitForNext(500).getDataString());
		} finally {
			stub.StubServers.systemModel.set("version.latest", "1.0.0");
		}
	}

	@Test
	public void updateCheckOfflineIsNotResent() throws Exception {
		// The system stub is down while the screen opens and comes back afterwards; the later idle
		// gives the screen time to send again, and the still empty info text shows that it did
		// not.
		stub.StubServers.system.stop();
		Activity update;
		try {
			update = row("com.gf.control.nontrade.SaftwareUpdate");
			Host.idle(1500);
		} finally {
			stub.StubServers.system.start();
		}
		Host.idle(2000);
		assertEquals("", ((TextView) update.findViewById(R.id.info_txt1)).getText().toString());
	}

	@Test
	public void accountOpeningEntry() throws Exception {
		// Row 0 of each list starts a different web screen: the first list leads to the booking
		// page and the second to account opening.
		Activity entry = row("com.gf.control.nontrade.BookopenList");
		((ListView) entry.findViewById(R.id.list_content1)).performItemClick(null, 0, 0);
		assertEquals("com.gf.control.webview.OpenAccountBookPage", Host.waitForNext(500).getComponent().getClassName());
		((ListView) entry.findViewById(R.id.list_content)).performItemClick(null, 0, 0);
		assertEquals("com.gf.control.webview.OpenAccount", Host.waitForNext(500).getComponent().getClassName());
	}

	@Test
	public void hotlineStatementAndNoticePage() throws Exception {
		Activity hotline = row("com.gf.control.nontrade.KHotlineHandler");
		hotline.findViewById(R.id.btn_hotline).performClick();
		Intent dial = Host.waitForNext(500);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The dial intent only carries the number and leaves the call to the dialer, and the
		// button label is built from that same number.
		assertEquals("tel:5550100", dial.getDataString());
		assertEquals("拨打5550100", ((TextView) hotline.findViewById(R.id.btn_hotline)).getText().toString());
		assertEquals("5", com.baidu.mobstat.b.lastEvent[0]);

		Activity statement = row("com.gf.control.Statement");
		assertTrue(texts(statement).contains(statement.getString(R.string.gf_app_statement)));

		// the notice page opens at its fixed outside address
		Activity notice = row("com.gf.control.webview.ZzCompanyNotice");
		assertEquals("中证公告快递", ((TextView) notice.findViewById(R.id.title)).getText().toString());
		assertEquals("http://cs.com.cn/soft/html/ggkddown/index.html", shadowOf((WebView) notice.findViewById(R.id.webkitWebView1)).getLastLoadedUrl());
	}
}
