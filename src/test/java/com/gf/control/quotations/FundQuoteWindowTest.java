/*
 * Opens the fund quote window the way the fund navigation does, with an empty bundle. After a
 * wait, it checks that the list shows the stub's category 4 stocks, ordered from highest change
 * percent to lowest.
 */
package com.gf.control.quotations;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.gf.views.coustomviews.stockViews.StockListView;

import gf.king.app.Host;
import gf.king.app.R;

import java.util.Comparator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.QuoteModel;

@RunWith(RobolectricTestRunner.class)
public class FundQuoteWindowTest {
	@Before
	public void setUp() {
		QuoteSession.start();
	}

	@Test
	public void fundList() throws Exception {
		// opened as the fund navigation's 基金行情 item opens it (an empty bundle)
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FundQuoteWindow.class);
		intent.putExtras(new android.os.Bundle());
		FundQuoteWindow w = (FundQuoteWindow) Host.open(intent);
		Host.idle(1500);
		// reversed() puts the largest change percent first.
		assertEquals(StockListWindowTest.expected(4, Comparator.comparingDouble((QuoteModel.Quote q) -> q.changePercent()).reversed()),
				StockListWindowTest.names((StockListView) w.findViewById(R.id.listview)));
	}
}
