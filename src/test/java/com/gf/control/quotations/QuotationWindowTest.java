package com.gf.control.quotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;

import com.gf.common.CommonConfig;
import com.gf.model.codec.TechnicalIndicators;
import com.gf.model.codec.TimeSharingData;
import com.gf.views.coustomviews.stockViews.StockListView;
import com.gf.views.widget.LayoutInfo;

import gf.king.app.Host;
import gf.king.app.R;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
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

	/** The texts a chart view draws, laid out at 480 x 560. */
	static List<String> drawn(View v) {
		List<String> out = new ArrayList<String>();
		v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(560, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, 480, 560);
		v.draw(new Canvas(Bitmap.createBitmap(480, 560, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				out.add(text);
			}
		});
		return out;
	}

	/** How many lines a chart view draws from the canvas origin, laid out at the given width. */
	static int linesFromOrigin(View v, int width) {
		int[] n = { 0 };
		v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(560, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, width, 560);
		v.draw(new Canvas(Bitmap.createBitmap(width, 560, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
				if (x0 == 0 && y0 == 0) {
					n[0]++;
				}
			}
		});
		return n[0];
	}

	/** A tap, or a press alone. */
	static void touch(View v, float x, float y, boolean lift) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		if (lift) {
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		}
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

	/** A quote without data empties the depth, detail and deal lists, and each list is told. */
	@Test
	public void emptyQuoteEmptiesTheShownLists() throws Exception {
		QuotationWindow w = open("600036", "招商银行", 2, 1);
		Host.idle(1500);
		int[] tabs = { R.id.fiverange, R.id.detail, R.id.vvolume };
		int[] lists = { R.id.listview_sell, R.id.listview_detail, R.id.listview_volume };
		for (int k = 0; k < tabs.length; k++) {
			w.findViewById(tabs[k]).performClick();
			Host.idle(300);
			ListView list = (ListView) w.findViewById(lists[k]);
			assertTrue(list.getChildCount() > 0);
			Object adapter = list.getAdapter();
			if (adapter instanceof FiveRangeAdapter) {
				((FiveRangeAdapter) adapter).setQuoteData(null);
			} else if (adapter instanceof QuotationDetailAdapter) {
				((QuotationDetailAdapter) adapter).setQuote(null);
			} else {
				((TimeShareVolumeAdapter) adapter).setQuote(null);
			}
			Host.idle(300);
			assertEquals(0, list.getChildCount());
		}
	}

	/** At the narrowest zoom the close line, and BOLL's line in the lower pane, begin at the first bar shown. */
	@Test
	public void narrowestZoomLinesBeginAtTheFirstBarShown() throws Exception {
		QuotationWindow w = open("600519", "贵州茅台", 2, 0);
		Host.idle(1500);
		w.onCodeReceived(4); // 5分钟: more bars than a narrow chart shows
		Host.idle(1500);
		linesFromOrigin(w.klineView, 200);
		for (int i = 0; i < 3; i++) {
			w.findViewById(R.id.zoomin_button).performClick();
		}
		assertEquals(0, linesFromOrigin(w.klineView, 200));
		for (int i = 0; i < 8; i++) { // VOL, KDJ, MACD, OBV, DMA, VR, RSI, DMI, BOLL
			touch(w.klineView, 100, 500, true);
		}
		assertTrue(drawn(w.klineView).contains("BOLL"));
		assertEquals(0, linesFromOrigin(w.klineView, 200));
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

	@Test
	public void listStepsTabsAndCrosshair() throws Exception {
		// a row of the quote centre's list opens the detail; the title bar's arrows step through that list
		StockListWindow list = (StockListWindow) Host.open(new Intent(RuntimeEnvironment.getApplication(), StockListWindow.class));
		Host.idle(1500);
		StockListView rows = (StockListView) list.findViewById(R.id.listview);
		List<String> names = StockListWindowTest.names(rows);
		Bundle tap = new Bundle();
		tap.putInt("row", 1);
		rows.handleDragEvent(LayoutInfo.ofTagged(0, 257, tap));
		QuotationWindow w = (QuotationWindow) Host.open(Host.waitForNext(500));
		Host.idle(1500);
		assertTrue(Host.texts(w.findViewById(R.id.table_upbar)).contains(names.get(1)));
		w.findViewById(R.id.fs_kx_arrowRight).performClick();
		assertEquals(names.get(2), Host.waitForNext(500).getStringExtra("stock_name"));
		w.findViewById(R.id.fs_kx_arrowleft).performClick();
		assertEquals(names.get(1), Host.waitForNext(500).getStringExtra("stock_name"));
		QuoteModel.Stock s = QuoteServer.model.find(w.timeSharingView.getStockMarket(), w.timeSharingView.getStockCode());
		// the detail tab lists today's figures, the deals tab the last ten deals
		QuoteModel.Bar bar = QuoteServer.model.todayBar(s);
		w.findViewById(R.id.detail).performClick();
		ListView detail = (ListView) w.findViewById(R.id.listview_detail);
		assertTrue(Host.texts(detail.getAdapter().getView(5, null, detail)).matches("(?s)最高\\s*" + String.format("%.2f", bar.high) + "\\s*"));
		w.findViewById(R.id.vvolume).performClick();
		ListView deals = (ListView) w.findViewById(R.id.listview_volume);
		assertEquals(10, deals.getAdapter().getCount());
		String last = Host.texts(deals.getAdapter().getView(9, null, deals));
		assertTrue(last, last.startsWith("15:00") && last.contains(String.format("%.2f", bar.close)));
		// a tap on the chart turns the crosshair on; a press shows the touched minute's time and price
		drawn(w.timeSharingView);
		touch(w.timeSharingView, 240, 250, true);
		touch(w.timeSharingView, 120, 250, false);
		List<String> texts = drawn(w.timeSharingView);
		String time = texts.get(texts.indexOf("时间") + 1);
		QuoteModel.Minute at = QuoteServer.model.today(s).stream().filter(m -> String.format("%02d:%02d", m.hhmm / 100, m.hhmm % 100).equals(time)).findFirst().get();
		assertEquals(String.format("%.2f", at.price), texts.get(texts.indexOf("价位") + 1));
	}

	@Test
	public void klinePeriodsAndSubIndicators() throws Exception {
		QuotationWindow w = open("600519", "贵州茅台", 2, 0);
		Host.idle(1500);
		QuoteModel.Stock s = QuoteServer.model.find(2, "600519");
		// the period bar's 月K线 and 5分钟 ask the server for those bars
		w.onCodeReceived(3);
		Host.idle(1500);
		TechnicalIndicators k = w.klineView.getChartView().getData();
		List<QuoteModel.Bar> bars = QuoteServer.model.grouped(s, true);
		assertEquals(bars.size(), k.count);
		w.onCodeReceived(4);
		Host.idle(1500);
		k = w.klineView.getChartView().getData();
		bars = QuoteServer.model.minuteBars(s, 5);
		assertEquals(bars.size(), k.count);
		assertEquals(bars.get(bars.size() - 1).close, k.close[k.count - 1].toFloat(), 0.001);
		// a tap on the volume pane switches VOL to KDJ, then to MACD, computed from these bars
		assertTrue(drawn(w.klineView).contains("VOL"));
		touch(w.klineView, 240, 500, true);
		List<String> texts = drawn(w.klineView);
		int at = texts.indexOf("KDJ");
		double kv = 50, dv = 50;
		for (int i = 0; i < k.count; i++) {
			double hi = 0, lo = Double.MAX_VALUE;
			for (int j = Math.max(0, i - 8); j <= i; j++) {
				hi = Math.max(hi, k.high[j].toFloat());
				lo = Math.min(lo, k.low[j].toFloat());
			}
			kv = kv * 2 / 3 + (hi == lo ? 100 : 100 * (k.close[i].toFloat() - lo) / (hi - lo)) / 3;
			dv = dv * 2 / 3 + kv / 3;
		}
		assertEquals(kv, Double.parseDouble(texts.get(at + 6)), 0.1);
		assertEquals(dv, Double.parseDouble(texts.get(at + 7)), 0.1);
		assertEquals(3 * kv - 2 * dv, Double.parseDouble(texts.get(at + 8)), 0.2);
		touch(w.klineView, 240, 500, true);
		texts = drawn(w.klineView);
		at = texts.indexOf("MACD");
		// the bar is twice the gap of DIF and DEA
		double dif = Double.parseDouble(texts.get(at + 6)), dea = Double.parseDouble(texts.get(at + 7));
		assertEquals(2 * (dif - dea), Double.parseDouble(texts.get(at + 8)), 0.011);
		// swiped to the time-sharing page, the pager's settling loads today's minutes there
		assertEquals(null, w.timeSharingView.getQuoteData());
		((ViewPager) w.findViewById(R.id.jazzy_pager)).setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Host.idle(1500);
		assertEquals(121, w.timeSharingView.getQuoteData().pointCount);
	}
}
