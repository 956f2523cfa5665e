package com.gf.control.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gf.common.AppConfig;
import com.gf.control.trade.repurchase.RepurchaseNavigation;

import gf.king.app.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServers;
import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class RepurchaseTest {
	@Before
	public void setUp() {
		StubServers.start();
		TradeModel.get().reset();
		TradeRouter.resetTradeState();
		AppConfig.quoteList = null;
	}

	/** The repurchase menu loads the products of the server and then shows its menu. */
	@Test
	public void menuLoadsProducts() throws Exception {
		TradeSession.login();
		Intent i = new Intent(RuntimeEnvironment.getApplication(), RepurchaseNavigation.class);
		Bundle b = new Bundle();
		b.putInt("go", 120);
		i.putExtras(b);
		Activity nav = Host.open(i);
		Host.idle(1000);
		assertEquals(2, AppConfig.quoteList.length);
		assertEquals("205001", AppConfig.quoteList[0][2]);
		String texts = Host.texts(nav.getWindow().getDecorView());
		assertTrue(texts, texts.contains("提前购回"));
	}
}
