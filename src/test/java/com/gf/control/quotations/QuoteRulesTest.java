package com.gf.control.quotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;

import com.gf.common.ScaledNumber;
import com.gf.common.network.QHeader;
import com.gf.model.codec.IndicatorTable;
import com.gf.model.codec.TechnicalIndicators;
import com.gf.model.codec.TimeSharingData;
import com.gf.views.coustomviews.stockViews.StockIndicators;
import com.gf.views.tools.StockCodeManager;

import gf.king.app.Host;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.Body;
import stub.QuoteModel;
import stub.QuoteServer;
import stub.StubServers;

/** The rules the quote screens rest on: the decoders against the stub's replies, paging, sorting, MA and merging. */
@RunWith(RobolectricTestRunner.class)
public class QuoteRulesTest {
	@Before
	public void setUp() {
		StubServers.start();
	}

	static QHeader ask(int main, int sub, int reserved, byte[] body) {
		QHeader req = new QHeader();
		req.mMFuncNo = main;
		req.mSFuncNo = sub;
		req.mReserved = reserved;
		req.mVersion = 32;
		req.mBodyBuffer = body;
		return StubServers.quote.answer(req);
	}

	static List<String> page(int sortField, int order, int start, int count) {
		IndicatorTable t = IndicatorTable.getInstance();
		t.load(ask(1, 4, 0, new Body.Writer().i16(1).u8(sortField).u8(order).i16(start).i16(count).u8(3).toBytes()).mBodyBuffer);
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < t.count; i++) {
			out.add(t.names[i]);
		}
		return out;
	}

	@Test
	public void rankingPagesSortsAndDecodes() {
		List<String> all = StockListWindowTest.expected(1, Comparator.comparingDouble((QuoteModel.Quote q) -> q.price));
		List<String> pages = new ArrayList<String>(page(2, 0, 0, 5));
		pages.addAll(page(2, 0, 5, 5));
		assertEquals(all.subList(0, 10), pages);
		// the change and change % the decoder derives
		page(1, 1, 0, 1);
		IndicatorTable t = IndicatorTable.getInstance();
		QuoteModel.Quote top = QuoteServer.model.quote(QuoteServer.model.find(t.types[0], t.codes[0]));
		assertEquals(top.changePercent(), t.cells[13][0].toFloat(), 0.01);
		assertEquals(top.change(), t.cells[14][0].toFloat(), 0.011);
		// past the end: no rows; an unknown stock: an error reply
		assertTrue(page(2, 0, 100, 5).isEmpty());
		assertTrue(ask(1, 2, 0, new Body.Writer().i32((1 << 24) + 999999).i32(0).toBytes()).mErrorFlag);
	}

	@Test
	public void movingAveragesAndIncrementalTimeSharing() {
		QuoteModel.Stock s = QuoteServer.model.find(2, "600519");
		QHeader k = ask(1, 1, 0, new Body.Writer().i32(s.key()).u8(7).i32(0).i32(1000).u8(0).toBytes());
		TechnicalIndicators t = new TechnicalIndicators();
		t.load(k.mBodyBuffer, 6, 10, 30);
		int n = s.closes.length;
		double ma6 = 0;
		for (int i = n - 6; i < n; i++) {
			ma6 += s.closes[i];
		}
		assertEquals(ma6 / 6, t.closeAverages[0][n - 1].toFloat(), 0.01);
		// a full day, then an increment after 14:00 merged onto it
		QHeader full = ask(1, 2, 0, new Body.Writer().i32(s.key()).i32(0).toBytes());
		TimeSharingData day = new TimeSharingData();
		day.setVersion(full.mVersion);
		day.parseData(full.mBodyBuffer, null);
		assertEquals(121, day.pointCount);
		QHeader inc = ask(1, 2, 1, new Body.Writer().i32(s.key()).i32(1400).toBytes());
		assertEquals(1, inc.mReserved);
		TimeSharingData merged = new TimeSharingData();
		merged.setVersion(inc.mVersion);
		merged.parseData(inc.mBodyBuffer, day);
		assertEquals(121, merged.pointCount);
		// the last point's price is today's close
		assertEquals(s.closes[n - 1], new com.gf.common.ScaledNumber(merged.minuteVolumes[120]).toFloat(), 0.001);
		// HK quotes come from the HK quote server, with the longer HK day
		QHeader req = new QHeader();
		req.mMFuncNo = 1;
		req.mSFuncNo = 2;
		req.mVersion = 32;
		req.mBodyBuffer = new Body.Writer().i32((8 << 24) + 700).i32(0).toBytes();
		TimeSharingData hk = new TimeSharingData();
		QHeader hkReply = StubServers.hkQuote.answer(req);
		hk.setVersion(hkReply.mVersion);
		hk.parseData(hkReply.mBodyBuffer, null);
		assertEquals(166, hk.pointCount);
	}

	@Test
	public void indicatorRangeWidensWithoutMovingPoints() {
		QuoteModel.Stock s = QuoteServer.model.find(2, "600519");
		TechnicalIndicators t = new TechnicalIndicators();
		t.load(ask(1, 1, 0, new Body.Writer().i32(s.key()).u8(7).i32(0).i32(1000).u8(0).toBytes()).mBodyBuffer, 6, 10, 30);
		StockIndicators ind = new StockIndicators();
		ind.setData(t);
		ind.setup(new Rect(0, 0, 300, 100), 50, 0, null, null, 0);
		// the chart's top is 1% above the highest plotted point, which itself stays put
		float top = 0;
		for (ScaledNumber[] line : ind.series) {
			for (int i = 0; line != null && i < line.length; i++) {
				if (line[i] != null)
					top = Math.max(top, line[i].toFloat());
			}
		}
		assertEquals(top * 1.01, ind.maxValue.toFloat(), top * 0.001);
	}

	@Test
	public void incrementsWithNoOrAllMinutesKeepOneDay() {
		QuoteModel.Stock s = QuoteServer.model.find(2, "600519");
		QHeader full = ask(1, 2, 0, new Body.Writer().i32(s.key()).i32(0).toBytes());
		TimeSharingData day = new TimeSharingData();
		day.setVersion(full.mVersion);
		day.parseData(full.mBodyBuffer, null);
		// after the close an increment brings no minute; one from minute 0 brings the whole day again
		for (int from : new int[] { 1600, 0 }) {
			QHeader inc = ask(1, 2, 1, new Body.Writer().i32(s.key()).i32(from).toBytes());
			TimeSharingData merged = new TimeSharingData();
			merged.setVersion(inc.mVersion);
			merged.parseData(inc.mBodyBuffer, day);
			assertEquals(121, merged.pointCount);
			assertEquals(day.peakValue.toFloat(), merged.peakValue.toFloat(), 0);
		}
	}

	@Test
	public void codeChainAddsNewStocks() throws Exception {
		QuoteSession.start();
		SearchStockWindow w = (SearchStockWindow) Host.open(new Intent(RuntimeEnvironment.getApplication(), SearchStockWindow.class));
		assertEquals("", SearchStockWindowTest.rows(w, "601988"));
		// the chain refresh's request (ChainRefreshThread); the reply comes to the window in front
		StockCodeManager.getInstance().requestUpdate();
		Host.idle(1500);
		assertEquals("601988 中国银行;", SearchStockWindowTest.rows(w, "601988"));
	}

	static int storedHkDate() {
		com.gf.views.tools.KeyValueStore store = new com.gf.views.tools.KeyValueStore(RuntimeEnvironment.getApplication());
		int date = store.getInt("rms_stocksHkInstallDate");
		store.close();
		return date;
	}

	/** The HK code table's date, moved on by the HK chain, stays when the app starts again. */
	@Test
	public void hkChainDateStaysAtTheNextStart() throws Exception {
		QuoteSession.start();
		Host.open(new Intent(RuntimeEnvironment.getApplication(), SearchStockWindow.class));
		StockCodeManager.getInstance().requestHkUpdate();
		Host.idle(1500);
		int hkDate = storedHkDate();
		assertTrue(String.valueOf(hkDate), hkDate > 20141112);
		// the next start: a new process's code manager reads the stored dates and loads the table
		java.lang.reflect.Field instance = StockCodeManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		StockCodeManager.getInstance().init(com.gf.control.BaseWindow.messageHandler,
				new com.gf.views.tools.KeyValueStore(RuntimeEnvironment.getApplication()));
		while (StockCodeManager.getInstance().isLoading()) {
			Thread.sleep(50);
		}
		assertEquals(hkDate, storedHkDate());
	}
}
