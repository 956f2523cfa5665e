/*
 * Robolectric tests for the reserved-order screens, run against the stub servers: submitting from
 * the preview, choosing the shareholder account from the typed code, opening and cancelling an
 * order from the list, and limiting price decimals while typing. Each test logs in through
 * TradeSession.openAfterLogin, taps views, then calls Host.idle so the stub replies reach the
 * screens. Only after that does it check the screens or the shared TradeModel singleton. setUp
 * resets the stubs and the trade state, so orders and logins from one test never carry into the
 * next.
 */
package com.gf.control.trade;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.gf.model.config.StockRecord;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.StubServers;
import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class ReservedOrderTest {
	@Before
	public void setUp() {
		// The stub servers start first, so the model reset and every later request reach a running
		// server.
		StubServers.start();
		// TradeModel is a shared singleton, so without this reset the reservations asserted below
		// would include ones left by other tests.
		TradeModel.get().reset();
		TradeRouter.resetTradeState();
	}

	/** The preview of a reserved buy submits 312; the order then shows in the reserved list. */
	@Test
	public void reservedOrderPreviewSubmitAndList() throws Exception {
		// The date is one day ahead, in the undashed year-month-day form that the substrings below
		// rely on.
		String date = TradeModel.shiftDate(1);
		Intent i = new Intent(RuntimeEnvironment.getApplication(), PreviewReservedStockOrder.class);
		Bundle b = new Bundle();
		b.putInt("mode_id", 0);
		b.putInt("yy_type", 0);
		// This rebuilds the date with dashes: characters 0–3 are the year, 4–5 the month and 6
		// onward the day. The assertion on reserveDate later expects the undashed form again.
		b.putString("yy_date", date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6));
		b.putString("stockholder", "0100000001");
		b.putString("stock_code", "000002");
		b.putString("stock_name", "万科A");
		b.putString("marketID", "0");
		b.putString("wtPrice", "9.000");
		b.putString("amount", "100");
		i.putExtras(b);
		// The preview intent goes to the login screen as its destination. After login, whichever
		// intent is started next is opened, or this one if none is.
		Activity p = TradeSession.openAfterLogin(i);
		p.findViewById(R.id.btn_submit).performClick();
		Host.idle(1000);
		// Submitting must leave exactly one reservation in the stub, dated as the extra gave it.
		assertEquals(1, TradeModel.get().reserved.size());
		assertEquals(date, TradeModel.get().reserved.get(0).reserveDate);

		// No second login is needed here, because the session from the preview is still open.
		Activity list = Host.open(new Intent(RuntimeEnvironment.getApplication(), ReservedEntrustOrderListActivity.class));
		Host.idle(1000);
		String texts = Host.texts(list.getWindow().getDecorView());
		// The collected screen text is passed as the message, so a failure shows what the list
		// displayed.
		assertEquals(texts, true, texts.contains("万科A(000002)"));
	}

	/** A Shanghai code selects the Shanghai shareholder account before its 2910 quote query goes out. */
	@Test
	public void shanghaiCodeQueriesWithShanghaiAccount() throws Exception {
		Activity a = TradeSession.openAfterLogin(new Intent(RuntimeEnvironment.getApplication(),
				ReservedStockOrderActivity.class));
		((EditText) a.findViewById(R.id.edit_stockcode)).setText("600000");
		Spinner holders = (Spinner) a.findViewById(R.id.spinner_shareholder);
		// The spinner's selected position indexes StockRecord.openPrices. For the code 600000, the
		// entry at that position must be "1".
		assertEquals("1", StockRecord.acquire().openPrices[holders.getSelectedItemPosition()]);
	}

	/** A tap on a reserved order opens its detail; 撤单 and confirming it cancels it on the server (314). */
	@Test
	public void reservedOrderDetailAndCancel() throws Exception {
		String date = TradeModel.shiftDate(2);
		// The reservation is seeded straight into the stub, two days ahead, so the list has one
		// order without going through the preview.
		TradeModel.Reserved r = TradeModel.get().reserve("000002", "1", 200, 9.50, date);
		Activity list = TradeSession.openAfterLogin(new Intent(RuntimeEnvironment.getApplication(),
				ReservedEntrustOrderListActivity.class));
		Host.idle(1000);
		ListView lv = (ListView) list.findViewById(R.id.listview_reserved_entrust_order);
		lv.performItemClick(null, 1, 0); // the first order, under the list's header
		// The started intent is captured and checked for the detail class before that screen is
		// built.
		Intent detail = Host.waitForNext(1000);
		assertEquals(ReservedEntrustOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
		Activity d = Host.open(detail);
		assertEquals("000002", ((TextView) d.findViewById(R.id.tv_order_detail_zqdm)).getText().toString());
		assertEquals(date, ((TextView) d.findViewById(R.id.tv_order_detail_yyrq)).getText().toString());
		assertEquals(r.no, ((TextView) d.findViewById(R.id.tv_order_detail_yybh)).getText().toString());
		d.findViewById(R.id.btn_cancel).performClick();
		// This taps the positive button of the confirmation that the cancel button raised.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(1000);
		// By now the latest dialog is the server's result, not the confirmation tapped before.
		assertEquals("撤单成功！", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The stub must have marked the seeded reservation with status "2".
		assertEquals("2", r.status);
	}

	/** A fourth decimal typed into the price is cut off, and the next key still goes after the price. */
	@Test
	public void priceKeepsThreeDecimalsWhileTyping() throws Exception {
		Activity a = TradeSession.openAfterLogin(new Intent(RuntimeEnvironment.getApplication(),
				ReservedStockOrderActivity.class));
		EditText price = (EditText) a.findViewById(R.id.edit_price);
		for (char c : "9.12345".toCharArray()) {
			// Each character is inserted at the cursor, as a key press would be. After "9.123" is
			// reached, "4" and "5" would each make a fourth decimal, so both are dropped.
			price.getText().insert(price.getSelectionEnd(), String.valueOf(c));
		}
		assertEquals("9.123", price.getText().toString());
	}
}
