/*
 * Follows the product browsing path, opening each screen from the intent that the previous click
 * fired. The company row passes its code as "FundCorporationCode", and the product row passes
 * "fundationcode". The detail screen's first tab then starts the purchase screen with that code.
 * Item clicks pass a null view, so each screen acts on the position alone.
 */
package com.gf.control.trade.fund;

import static com.gf.control.trade.fund.FundScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Company list → that company's products → a product's detail → its purchase screen. */
@RunWith(RobolectricTestRunner.class)
public class FundProductTest {
	@Before
	public void setUp() throws Exception {
		FundScreens.start();
	}

	@Test
	public void companiesProductsAndDetail() throws Exception {
		Activity companies = open(new Intent(RuntimeEnvironment.getApplication(), FundCorporationList.class));
		ListView list = (ListView) companies.findViewById(R.id.listView1);
		String shown = Host.texts(list);
		assertTrue(shown, shown.contains("华夏基金") && shown.contains("南方基金"));
		// Position 1 is the second company, which passes code "2".
		list.performItemClick(null, 1, 1);
		Intent products = Host.waitForNext(1000);
		assertEquals("2", products.getStringExtra("FundCorporationCode"));

		Activity fundList = open(products);
		ListView rows = (ListView) fundList.findViewById(R.id.listView1);
		shown = Host.texts(rows);
		// The list opens with a header line for the company, followed by only that company's
		// products. No fund of the other company appears.
		assertTrue(shown, shown.startsWith("易方达基金\n") && shown.contains("110011 易方达中小盘") && shown.contains("110022 易方达消费行业")
				&& !shown.contains("华夏"));
		// Position 0 is the header, so position 1 is the first product, 110011.
		rows.performItemClick(null, 1, 1);
		Intent detail = Host.waitForNext(1000);
		assertEquals("110011", detail.getStringExtra("fundationcode"));

		Activity info = open(detail);
		shown = Host.texts(info.getWindow().getDecorView());
		// The detail shows the previous day's net value with four decimals and the fund's risk
		// level.
		assertTrue(shown, shown.contains("T-1日净值: 5.0000") && shown.contains("风险等级: 4"));
		// Tab 0 of 2 on the detail screen starts the purchase screen for the fund shown.
		FundScreens.tab((com.gf.views.coustomviews.iTab) info.findViewById(R.id.Tabs), 0, 1);
		Intent buy = Host.waitForNext(1000);
		assertEquals(FundApplyFor.class.getName(), buy.getComponent().getClassName());
		assertEquals("110011", buy.getStringExtra("code"));
	}
}
