package com.gf.control.quotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.gf.model.codec.GridModel;
import com.gf.model.codec.TextListCell;
import com.gf.views.AppConfig;
import com.gf.views.coustomviews.stockViews.StockListView;
import com.gf.views.widget.LayoutInfo;

import gf.king.app.Host;
import gf.king.app.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.QuoteModel;
import stub.QuoteServer;

@RunWith(RobolectricTestRunner.class)
public class StockListWindowTest {
	@Before
	public void setUp() {
		QuoteSession.start();
		AppConfig.selectedRow = -1;
	}

	/** The names shown in a list's rows. */
	static List<String> names(StockListView v) {
		List<String> out = new ArrayList<String>();
		GridModel m = v.getModel();
		for (int r = 0; m != null && r < m.getColumnCount(); r++) {
			out.add(((TextListCell) m.getCell(0, r)).values[0]);
		}
		return out;
	}

	/** The names of a list of the stub's data, sorted as the server sorts. */
	static List<String> expected(int lists, Comparator<QuoteModel.Quote> order) {
		List<QuoteModel.Quote> rows = new ArrayList<QuoteModel.Quote>();
		for (QuoteModel.Stock s : QuoteServer.model.stocks()) {
			if ((s.lists & lists) != 0 && (s.market == 1 || s.market == 2)) {
				rows.add(QuoteServer.model.quote(s));
			}
		}
		rows.sort(order);
		List<String> out = new ArrayList<String>();
		for (QuoteModel.Quote q : rows) {
			out.add(q.stock.name);
		}
		return out;
	}

	@Test
	public void quoteCentreLists() throws Exception {
		// the bottom bar's 行情 button of my stocks opens the quote centre on the A-share list
		MyStockWindow my = (MyStockWindow) Host.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyStockWindow.class));
		Host.idle(300);
		Host.waitForNext(200);
		my.findViewById(R.id.btnele_btn2).performClick();
		Intent next = Host.waitForNext(1000);
		assertEquals(StockListWindow.class.getName(), next.getComponent().getClassName());
		StockListWindow w = (StockListWindow) Host.open(next);
		Host.idle(1500);
		List<String> shown = names((StockListView) w.findViewById(R.id.listview));
		assertFalse(shown.isEmpty());
		List<String> byChange = expected(1, Comparator.comparingDouble((QuoteModel.Quote q) -> q.changePercent()).reversed());
		assertEquals(byChange.subList(0, shown.size()), shown);
		// a tap on the 现价 header sorts by price, highest first
		Bundle tap = new Bundle();
		tap.putInt("col", 2);
		((StockListView) w.findViewById(R.id.listview)).handleDragEvent(LayoutInfo.ofTagged(0, 256, tap));
		Host.idle(1500);
		shown = names((StockListView) w.findViewById(R.id.listview));
		List<String> byPrice = expected(1, Comparator.comparingDouble((QuoteModel.Quote q) -> q.price).reversed());
		assertEquals(byPrice.subList(0, shown.size()), shown);
		assertEquals("贵州茅台", shown.get(0));
		// the bottom bar's index tickers: 上证's price, 深证's change
		QuoteModel.Quote sh = QuoteServer.model.quote(QuoteServer.model.find((2 << 24) + 1));
		QuoteModel.Quote sz = QuoteServer.model.quote(QuoteServer.model.find((1 << 24) + 399001));
		assertEquals(String.format("%.2f %.2f%%", sh.price, sz.changePercent()), Host.texts(w.findViewById(R.id.tv_bottom_ha_price)).trim() + " " + Host.texts(w.findViewById(R.id.tv_bottom_sa_rate)).trim());
		// 沪深B股 and 债券, each in the first order again
		Comparator<QuoteModel.Quote> change = Comparator.comparingDouble((QuoteModel.Quote q) -> q.changePercent()).reversed();
		w.onCodeReceived(4);
		Host.idle(1500);
		assertEquals(expected(2, change), names((StockListView) w.findViewById(R.id.listview)));
		w.onCodeReceived(9);
		Host.idle(1500);
		assertEquals(expected(32, change), names((StockListView) w.findViewById(R.id.listview)));
		// the category bar: 沪深指数 then 全球指数
		w.onCodeReceived(1);
		Host.idle(1500);
		assertEquals(expected(16, Comparator.comparing((QuoteModel.Quote q) -> q.stock.code)), names((StockListView) w.findViewById(R.id.indexlistview)));
		w.onCodeReceived(2);
		Host.idle(1500);
		assertEquals("[道琼斯, 纳斯达克, 恒生指数]", names((StockListView) w.findViewById(R.id.globallistview)).toString());
	}

	@Test
	@Config(qualifiers = "w320dp-h240dp")
	public void pullPagesOnAndBack() throws Exception {
		// a small phone: InitWindow's start records the screen size, from which the lists take their page length
		((MyStockWindow) Host.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyStockWindow.class))).updateScreenMetrics();
		StockListWindow w = (StockListWindow) Host.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), StockListWindow.class));
		// the screen reopens on the list it kept; the title bar's refresh asks for the first page
		w.findViewById(R.id.refresh_button).performClick();
		Host.idle(1500);
		StockListView list = (StockListView) w.findViewById(R.id.listview);
		List<String> first = names(list);
		List<String> byChange = expected(1, Comparator.comparingDouble((QuoteModel.Quote q) -> q.changePercent()).reversed());
		assertTrue(first.size() > 0 && first.size() < byChange.size());
		assertEquals(byChange.subList(0, first.size()), first);
		// pulling up at the list's foot pages on, pulling down at its head pages back
		w.onHeaderRefresh(w.pullRefreshView);
		Host.idle(1500);
		assertEquals(byChange.subList(first.size(), byChange.size()), names(list));
		w.onFooterRefresh(w.pullRefreshView);
		Host.idle(1500);
		assertEquals(first, names(list));
		AppConfig.loadedCount = 0;
	}
}
