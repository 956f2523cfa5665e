package com.gf.control.quotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;

import com.gf.common.CommonConfig;
import com.gf.model.codec.TechnicalIndicators;
import com.gf.model.codec.TimeSharingData;

import gf.king.app.Host;
import gf.king.app.R;

import java.net.URL;
import java.time.Duration;
import java.util.Calendar;
import java.util.Scanner;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.QuoteModel;
import stub.QuoteServer;

@RunWith(RobolectricTestRunner.class)
public class QuotationWindowTest {
	@Before
	public void setUp() {
		QuoteSession.start();
	}

	/** Opened as the stock search opens it. */
	static QuotationWindow open(String code, String name, int market, int page) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotationWindow.class);
		intent.putExtra("stock_name", name);
		intent.putExtra("stock_code", code);
		intent.putExtra("stock_market", market);
		intent.putExtra("stock_index", 0);
		intent.putExtra("stock_type", 1);
		intent.putExtra("from_uisprite", true);
		intent.putExtra("hqCurrentPage", page);
		return (QuotationWindow) Host.open(intent);
	}

	@Test
	public void timeSharingKlineAndDepth() throws Exception {
		QuotationWindow w = open("600036", "招商银行", 2, 1);
		Host.idle(1500);
		QuoteModel.Stock s = QuoteServer.model.find(2, "600036");
		double close = QuoteServer.model.todayBar(s).close;
		TimeSharingData data = w.timeSharingView.getQuoteData();
		assertEquals(121, data.pointCount);
		assertEquals(close, data.currentPrice.toFloat(), 0.001);
		// the depth page lists five asks above and five bids below today's price
		w.findViewById(R.id.fiverange).performClick();
		ListView sell = (ListView) w.findViewById(R.id.listview_sell);
		assertEquals(10, sell.getAdapter().getCount());
		String top = Host.texts(sell.getAdapter().getView(0, null, sell));
		assertTrue(top, top.contains(String.format("%.2f", close + 0.05)));
		// swiping to the K-line page loads the day bars, the period bar's 周K线 the week bars
		((ViewPager) w.findViewById(R.id.jazzy_pager)).setCurrentItem(0);
		w.onPageScrollStateChanged(2);
		Host.idle(1500);
		TechnicalIndicators k = w.klineView.getChartView().getData();
		assertEquals(s.closes.length, k.count);
		assertEquals(close, k.close[k.count - 1].toFloat(), 0.001);
		w.onCodeReceived(2);
		Host.idle(1500);
		k = w.klineView.getChartView().getData();
		assertEquals(QuoteServer.model.grouped(s, false).size(), k.count);
		// the F10 page loads the news server's company page of the stock
		((ViewPager) w.findViewById(R.id.jazzy_pager)).setCurrentItem(3);
		w.onPageScrollStateChanged(2);
		String url = shadowOf((WebView) w.findViewById(R.id.webView)).getLastLoadedUrl();
		try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
			assertTrue(url, in.useDelimiter("\\A").next().contains("招商银行 (600036)"));
		}
	}

	@Test
	public void footerButtons() throws Exception {
		QuotationWindow w = open("000776", "金海证券", 1, 1);
		Host.idle(1500);
		Host.waitForNext(100);
		w.findViewById(R.id.iv_foot_btn_buy).performClick();
		Intent buy = Host.waitForNext(500);
		assertEquals("com.gf.control.trade.StockOrderActivity", buy.getComponent().getClassName());
		assertEquals(0, buy.getIntExtra("mode_id", -1));
		assertEquals("000776", buy.getStringExtra("code"));
		w.findViewById(R.id.iv_foot_btn_sale).performClick();
		Intent sell = Host.waitForNext(500);
		assertEquals(1, sell.getIntExtra("mode_id", -1));
		assertEquals("000776", sell.getStringExtra("code"));
		w.findViewById(R.id.iv_foot_btn_warn).performClick();
		Intent warn = Host.waitForNext(500);
		assertEquals("com.gf.notification.NotificationWarn", warn.getComponent().getClassName());
		assertEquals("000776", warn.getStringExtra("stock_code"));
		w.findViewById(R.id.iv_foot_btn_add).performClick();
		assertEquals(MyStockWindow.class.getName(), Host.waitForNext(500).getComponent().getClassName());
		w.findViewById(R.id.iv_foot_btn_home).performClick();
		assertEquals("com.gf.control.SlideMenuWindow", Host.waitForNext(500).getComponent().getClassName());
		assertTrue(w.isFinishing());
	}

	@Test
	public void hkDetailRefreshesPeriodically() throws Exception {
		// the server's clock (the app's minute offset) says a Wednesday 15:30 in Hong Kong: HK trades, A shares don't
		Calendar hk = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
		hk.set(2026, Calendar.JANUARY, 7, 15, 30, 0);
		CommonConfig.setOffset((int) ((hk.getTimeInMillis() - System.currentTimeMillis()) / 60000));
		QuoteModel.Stock s = QuoteServer.model.find(8, "00005");
		double old = s.closes[s.closes.length - 1];
		try {
			QuotationWindow w = open("00005", "汇丰控股", 8, 1);
			Host.idle(1500);
			w.findViewById(R.id.fiverange).performClick();
			ListView sell = (ListView) w.findViewById(R.id.listview_sell);
			assertTrue(Host.texts(sell.getAdapter().getView(0, null, sell)).contains(String.format("%.2f", old + 0.05)));
			// the HK quote server's price moves; after one refresh period the depth shows it
			s.closes[s.closes.length - 1] = old + 1;
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
			Host.idle(1500);
			String top = Host.texts(sell.getAdapter().getView(0, null, sell));
			assertTrue(top, top.contains(String.format("%.2f", old + 1.05)));
		} finally {
			s.closes[s.closes.length - 1] = old;
			CommonConfig.setOffset(0);
		}
	}
}
