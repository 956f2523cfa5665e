package com.gf.control.trade;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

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
public class ReservedOrderTest {
	@Before
	public void setUp() {
		StubServers.start();
		TradeModel.get().reset();
		TradeRouter.resetTradeState();
	}

	/** The preview of a reserved buy submits 312; the order then shows in the reserved list. */
	@Test
	public void reservedOrderPreviewSubmitAndList() throws Exception {
		String date = TradeModel.shiftDate(1);
		Intent i = new Intent(RuntimeEnvironment.getApplication(), PreviewReservedStockOrder.class);
		Bundle b = new Bundle();
		b.putInt("mode_id", 0);
		b.putInt("yy_type", 0);
		b.putString("yy_date", date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6));
		b.putString("stockholder", "0100000001");
		b.putString("stock_code", "000002");
		b.putString("stock_name", "万科A");
		b.putString("marketID", "0");
		b.putString("wtPrice", "9.000");
		b.putString("amount", "100");
		i.putExtras(b);
		Activity p = TradeSession.openAfterLogin(i);
		p.findViewById(R.id.btn_submit).performClick();
		Host.idle(1000);
		assertEquals(1, TradeModel.get().reserved.size());
		assertEquals(date, TradeModel.get().reserved.get(0).reserveDate);

		Activity list = Host.open(new Intent(RuntimeEnvironment.getApplication(), ReservedEntrustOrderListActivity.class));
		Host.idle(1000);
		String texts = Host.texts(list.getWindow().getDecorView());
		assertEquals(texts, true, texts.contains("万科A(000002)"));
	}
}
