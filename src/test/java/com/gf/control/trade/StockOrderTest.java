package com.gf.control.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServers;
import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class StockOrderTest {
	@Before
	public void setUp() {
		StubServers.start();
		TradeModel.get().reset();
		TradeRouter.resetTradeState();
	}

	static Intent order(int mode, String code) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), StockOrderActivity.class);
		Bundle b = new Bundle();
		b.putInt("mode_id", mode);
		if (code != null) {
			b.putString("code", code);
		}
		i.putExtras(b);
		return i;
	}

	/** Buy: the quote and buyable amount show, the preview submits, the order fills and holds. */
	@Test
	public void buyOrderPreviewAndSubmit() throws Exception {
		TradeModel.get().setPrice("000002", 20.00);
		Activity a = TradeSession.openAfterLogin(order(0, null));
		((EditText) a.findViewById(R.id.edit_stockcode)).setText("000002");
		Host.idle(1500);
		String texts = Host.texts(a.getWindow().getDecorView());
		assertTrue(texts, texts.contains("20.00"));
		assertTrue(texts, texts.contains("5000"));

		((EditText) a.findViewById(R.id.edit_wtnum)).setText("300");
		a.findViewById(R.id.btn_submit).performClick();
		Intent preview = Host.waitForNext(1000);
		assertEquals(PreviewStockOrder.class.getName(), preview.getComponent().getClassName());
		Activity p = Host.open(preview);
		assertEquals("000002", ((TextView) p.findViewById(R.id.txt_stockcode)).getText().toString());
		p.findViewById(R.id.btn_submit).performClick();
		Host.idle(1500);
		String result = ((TextView) p.findViewById(R.id.txt_msg_warning)).getText().toString();
		assertTrue(result, result.contains("委托编号"));
		assertEquals(300, TradeModel.get().holding("000002").quantity);
		assertEquals(100000 - 300 * 20.00, TradeModel.get().cash, 0.001);
	}
}
