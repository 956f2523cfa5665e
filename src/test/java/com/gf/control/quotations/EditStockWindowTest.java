/*
 * Robolectric test that deletes a stock carrying a price alert from the my-stocks editor and
 * checks what the delete and the save do. It logs in a phone number, saves a three-stock group 0,
 * and puts one alert on 000776 in the stub alert server. It then opens the editor and sends layout
 * events to reorder and delete rows. Afterwards it checks that the alert is gone on the server,
 * that the back key saves the new order, and that the edited list reaches the server's stored
 * list. The test ends by restoring the stored list it replaced, because the stub model is shared
 * between tests.
 */
package com.gf.control.quotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.gf.model.codec.SecurityCode;
import com.gf.notification.MsgPushHelper;
import com.gf.views.coustomviews.stockViews.XListView;
import com.gf.views.tools.StockGroupStore;
import com.gf.views.widget.LayoutInfo;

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

import stub.AlertServer;
import stub.QuoteServer;

@RunWith(RobolectricTestRunner.class)
public class EditStockWindowTest {
	/**
	 * The alert is stored under this phone number, which differs from the one MyStockWindowTest
	 * uses.
	 */
	static final String PHONE = "13900000502";

	@Before
	public void setUp() throws Exception {
		QuoteSession.start();
		com.gf.common.AppConfig.phoneNumber = PHONE;
		Host.login(PHONE);
		MsgPushHelper.getInstance(RuntimeEnvironment.getApplication());
	}

	static String codes() {
		StringBuilder sb = new StringBuilder();
		for (SecurityCode c : StockGroupStore.getInstance().loadGroup(0)) {
			sb.append(c.code).append(' ');
		}
		// Codes are joined with single spaces and the trailing space is trimmed, so an empty group
		// gives "".
		return sb.toString().trim();
	}

	@Test
	public void reorderAndDeleteWithAlert() throws Exception {
		StockGroupStore.getInstance().saveGroup(new SecurityCode[] { new SecurityCode((short) 2, "000001", "上证指数"),
				new SecurityCode((short) 1, "000776", "金海证券"), new SecurityCode((short) 1, "000858", "五粮液") }, 0);
		Map<String, Integer> conds = new LinkedHashMap<String, Integer>();
		conds.put("pGe", 1800);
		AlertServer.model.set(PHONE, "sz", "000776", conds);
		// Kept so that the server's list can be put back at the end of the test.
		String before = QuoteServer.model.cloudList(com.gf.common.AppConfig.appId);

		// as the bottom bar's 编辑 button of my stocks opens it
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditStockWindow.class);
		// Type 0 selects the same group that saveGroup(..., 0) filled above.
		intent.putExtra("type", 0);
		EditStockWindow w = (EditStockWindow) Host.open(intent);
		XListView list = (XListView) w.findViewById(R.id.listview);
		// drag the last row to the top
		list.handleEvent(LayoutInfo.ofRect(0, 1792, 2, 0));
		// tap the edit icon of row 2 (金海证券), then its delete label, and confirm
		list.handleEvent(LayoutInfo.ofRect(0, 257, 2, 0));
		list.handleEvent(LayoutInfo.ofRect(0, 257, 2, 2));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(1500);
		// Confirming the delete also removes that stock's alert on the server.
		assertNull(AlertServer.model.get(PHONE, "sz", "000776"));
		w.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The list was 000001 000776 000858. Dragging the last row up and deleting 000776 leaves
		// 000858 000001.
		assertEquals("000858 000001", codes());
		// the edited list is uploaded (5/3) to the device's stored list on the server
		Host.idle(1000);
		// In the uploaded list the index 000001 appears as 999999.
		assertEquals("000858,999999", QuoteServer.model.cloudList(com.gf.common.AppConfig.appId));
		QuoteServer.model.storeCloudList(com.gf.common.AppConfig.appId, before);
	}
}
