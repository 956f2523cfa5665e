/*
 * Tests the message center's paging against messages held by the stub web model, keyed by a phone
 * number set in AppConfig before the screen opens. A full first page shows 20 rows, a footer pull
 * appends the next page, a header pull leaves the rows alone, a pull past the last page shows a
 * toast, and the top refresh button reloads from page one.
 */
package com.gf.control.nontrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.control.MessageBody;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.WebModel;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
	@Before
	public void setUp() {
		stub.StubServers.start();
	}

	/**
	 * Sets the phone before the screen opens, then idles so the first page has loaded by the time
	 * the caller checks the list.
	 */
	static MessageCenter open(String phone) throws Exception {
		AppConfig.phoneNumber = phone;
		MessageCenter center = (MessageCenter) Host.open(new Intent(RuntimeEnvironment.getApplication(), MessageCenter.class));
		Host.idle(800);
		return center;
	}

	@Test
	public void pagesAndOpensAMessage() throws Exception {
		for (int i = 1; i <= 22; i++) {
			WebModel.get().addMessage("13800000601", "账户消息" + i, "第" + i + "条内容", "3");
		}
		MessageCenter center = open("13800000601");
		ListView list = (ListView) center.findViewById(R.id.listView1);
		assertEquals(20, list.getAdapter().getCount());
		// pull up: the next page is appended
		center.onFooterRefresh(center.refreshView);
		Host.idle(800);
		// The count grows from 20 to 25 because the next page is added to the rows already shown
		// rather than replacing them.
		assertEquals(25, list.getAdapter().getCount());
		// a message opens its body
		list.performItemClick(null, 0, 0);
		Intent next = org.robolectric.Shadows.shadowOf(center).getNextStartedActivityForResult().intent;
		assertEquals(MessageBody.class.getName(), next.getComponent().getClassName());
		Activity body = Host.open(next);
		String texts = Host.texts(body.getWindow().getDecorView());
		assertTrue(texts, texts.contains("账户消息22") && texts.contains("第22条内容"));
	}

	@Test
	public void pullRules() throws Exception {
		MessageCenter center = open("13800000602");
		ListView list = (ListView) center.findViewById(R.id.listView1);
		// This phone has three messages in the stub, fewer than one page.
		assertEquals(3, list.getAdapter().getCount());
		// pull down only ends the animation
		center.onHeaderRefresh(center.refreshView);
		Host.idle(500);
		assertEquals(3, list.getAdapter().getCount());
		// past the last page
		center.onFooterRefresh(center.refreshView);
		Host.idle(800);
		assertEquals("无更多数据", ShadowToast.getTextOfLatestToast());
		assertEquals(3, list.getAdapter().getCount());
		// the refresh button starts again from page 1
		center.findViewById(R.id.top_serch).performClick();
		Host.idle(800);
		assertEquals(3, list.getAdapter().getCount());
		// Three rows, not six, shows that reloading page 1 replaced the list instead of appending
		// to it.
		assertEquals("新股申购提示", ((java.util.Map) list.getAdapter().getItem(1)).get("title"));
	}

	@Test
	public void pullUpByTouchOnShortList() throws Exception {
		MessageCenter center = open("13800000602");
		// Drags from the middle upward in steps of 20 pixels every 10 ms, 600 pixels in all, so
		// the footer pull is triggered by real touches rather than by calling onFooterRefresh.
		int x = center.refreshView.getWidth() / 2;
		int y = center.refreshView.getHeight() / 2;
		long down = SystemClock.uptimeMillis();
		center.refreshView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 30; i++) {
			center.refreshView.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
		}
		center.refreshView.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x, y - 600, 0));
		Host.idle(800);
		// A short list is already at its end, so the touch pull ends in the same no-more-data
		// toast.
		assertEquals("无更多数据", ShadowToast.getTextOfLatestToast());
	}
}
