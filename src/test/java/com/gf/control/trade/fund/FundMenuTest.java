/*
 * Drives the fund menus after a trade login and checks that tapping a menu row launches the
 * expected screen with the expected "mode_id" extra. Each test starts from freshly started stub
 * servers and reset trade and fund models, so no state carries over between tests. The helper next
 * clicks a row and hands back the intent the click fired, so the test inspects where the click
 * leads without following it. Only the fund query sub-menu is actually opened, so that its own
 * rows can be checked in turn.
 */
package com.gf.control.trade.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.gf.control.trade.TradeRouter;
import com.gf.control.trade.TradeSession;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.FundModel;
import stub.StubServers;
import stub.TradeModel;

/** The fund menu and the fund query menu, reached after the trade login. */
@RunWith(RobolectricTestRunner.class)
public class FundMenuTest {
	/**
	 * Runs before each test. Unlike FundScreens.start it does not log in here, because the test
	 * opens the menu through TradeSession.openAfterLogin.
	 */
	@Before
	public void setUp() {
		StubServers.start();
		TradeModel.get().reset();
		FundModel.get().reset();
		TradeRouter.resetTradeState();
	}

	/**
	 * The row view is built from the adapter so performItemClick has a view to pass. The method
	 * then waits for the next started activity and returns its intent, which the callers read for
	 * component and extras.
	 */
	static Intent next(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return Host.waitForNext(1000);
	}

	@Test
	public void menusOpenTheirScreens() throws Exception {
		Activity nav = TradeSession.openAfterLogin(new Intent(RuntimeEnvironment.getApplication(), FundNavigation.class));
		String shown = Host.texts(nav.getWindow().getDecorView());
		// Passing the screen text as the assertion message prints everything shown whenever one of
		// the three labels is missing.
		assertTrue(shown, shown.contains("基金认购") && shown.contains("我的基金") && shown.contains("退出交易"));

		// The menu has two lists, list_content1 and list_content. Row 0 of the first carries mode
		// 5, and row 2 of the second carries mode 9.
		Intent mine = next((ListView) nav.findViewById(R.id.list_content1), 0);
		assertEquals(FundQuery.class.getName(), mine.getComponent().getClassName());
		assertEquals(5, mine.getIntExtra("mode_id", -1));
		Intent redeem = next((ListView) nav.findViewById(R.id.list_content), 2);
		assertEquals(9, redeem.getIntExtra("mode_id", -1));

		Intent query = next((ListView) nav.findViewById(R.id.list_content1), 5);
		assertEquals(FundQueryNavigation.class.getName(), query.getComponent().getClassName());
		Activity queries = Host.open(query);
		ListView rows = (ListView) queries.findViewById(R.id.list_content);
		String list = "";
		// Builds every adapter row and joins their texts, so rows the ListView has not laid out
		// are included too.
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			list += Host.texts(rows.getAdapter().getView(i, null, rows));
		}
		assertTrue(list, list.contains("基金净值查询") && list.contains("申购基金一览表"));
		Intent accounts = next((ListView) queries.findViewById(R.id.list_content), 4);
		assertEquals(FundQuery.class.getName(), accounts.getComponent().getClassName());
		assertEquals(7, accounts.getIntExtra("mode_id", -1));
	}
}
