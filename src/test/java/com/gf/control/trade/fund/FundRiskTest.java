/*
 * Covers the risk questionnaire and the prompts that route orders to it or to account opening. In
 * the fresh model, buying a fund of a company with no account asks to open one. Redeeming 000001
 * with no risk level leads to the questionnaire, and a risk level below the fund's adds one more
 * warning before the order goes ahead. The questionnaire's radio groups have generated ids, which
 * choose computes from a base value.
 */
package com.gf.control.trade.fund;

import static com.gf.control.trade.fund.FundScreens.confirm;
import static com.gf.control.trade.fund.FundScreens.dialog;
import static com.gf.control.trade.fund.FundScreens.intent;
import static com.gf.control.trade.fund.FundScreens.open;
import static com.gf.control.trade.fund.FundScreens.tap;
import static com.gf.control.trade.fund.FundScreens.toast;
import static com.gf.control.trade.fund.FundScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.Spinner;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.FundModel;
import stub.TradeModel;

/** The risk questionnaire with the routing after it, and opening a fund-company account. */
@RunWith(RobolectricTestRunner.class)
public class FundRiskTest {
	@Before
	public void setUp() throws Exception {
		FundScreens.start();
	}

	/** Chooses option i of the question on screen. */
	static void choose(Activity a, int i) {
		((RadioGroup) a.findViewById(10001000)).check(10001000 + i + 1);
	}

	@Test
	public void questionnaireRoutesToTheTradeScreen() throws Exception {
		// The intent is built by hand because the questionnaire reads the keys
		// "isFundCompanyAccount", "modeID" and "fundCode", not the "mode_id" and "code" that
		// FundScreens.intent sets.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), FundRiskAndTesting.class);
		Bundle b = new Bundle();
		b.putInt("isFundCompanyAccount", 1);
		b.putInt("modeID", 16);
		b.putString("fundCode", "000011");
		i.putExtras(b);
		Activity a = open(i);
		// A notice dialog comes first. Only after it is accepted is the first question shown.
		assertTrue(dialog(), dialog().startsWith("基金投资有风险"));
		confirm();
		String shown = Host.texts(a.getWindow().getDecorView());
		assertTrue(shown, shown.contains("您的投资经验是？") && shown.contains("C、三年以上"));
		// Answers three questions: the down button moves to the next question, and submit follows
		// the last answer.
		choose(a, 2);
		tap(a, R.id.btn_down_risk_testing_esercises);
		choose(a, 1);
		tap(a, R.id.btn_down_risk_testing_esercises);
		choose(a, 2);
		tap(a, R.id.btn_submit_risk_testing_esercises);
		// An extra idle gives the submitted answers time to get their reply.
		Host.idle(800);
		// The answers chosen give risk level 3, which is both toasted and stored in the model.
		assertTrue(toast(), toast().contains("客户风险等级：3"));
		assertEquals("3", FundModel.get().riskLevel);
		Intent next = Host.waitForNext(1000);
		// The questionnaire goes on to the purchase screen with the fund code passed as "code",
		// and finishes itself.
		assertEquals(FundApplyFor.class.getName(), next.getComponent().getClassName());
		assertEquals("000011", next.getStringExtra("code"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void openAccountFromThePurchaseScreen() throws Exception {
		// In the fresh model 110011's company has no account, so confirming the order asks whether
		// to open one.
		Activity buy = open(intent(FundApplyFor.class, "110011", 0));
		type(buy, R.id.edit_buyBmoney, "500");
		tap(buy, R.id.btn_submit);
		confirm();
		assertTrue(dialog(), dialog().contains("是否开户"));
		confirm();
		Intent next = Host.waitForNext(1000);
		assertEquals(FundOpenAccount.class.getName(), next.getComponent().getClassName());
		Activity open = open(next);
		Spinner companies = (Spinner) open.findViewById(R.id.SpinnerFundCom);
		// The company spinner is preset to the fund's company.
		assertEquals("易方达基金", companies.getSelectedItem());
		tap(open, R.id.btn_submit);
		Host.idle(500);
		assertTrue(toast(), toast().startsWith("开户成功"));
		// Opening the account adds company key "2" to the model's accounts.
		assertTrue(FundModel.get().accounts.containsKey("2"));
	}

	/** 400077 on redemption leads to the questionnaire; a riskier fund asks once more and goes on. */
	@Test
	public void riskRepliesRoute() throws Exception {
		// Submitting without a typed amount and confirming still gets a server reply. With no risk
		// level in the model, that reply leads to the account prompt and then the questionnaire.
		Activity sell = open(intent(FundRansom.class, "000001", 0));
		tap(sell, R.id.btn_submit);
		confirm();
		assertTrue(dialog(), dialog().contains("是否开户"));
		confirm();
		Intent risk = Host.waitForNext(1000);
		assertEquals(FundRiskAndTesting.class.getName(), risk.getComponent().getClassName());
		assertEquals(1, risk.getIntExtra("isFundCompanyAccount", 0));

		// Risk level 1 is below 000011's level, so confirming the order brings an extra warning,
		// and no cash moves yet.
		FundModel.get().riskLevel = "1";
		Activity buy = open(intent(FundApplyFor.class, "000011", 0));
		type(buy, R.id.edit_buyBmoney, "1000");
		tap(buy, R.id.btn_submit);
		confirm();
		// Only after the warning is accepted is the order placed, taking the 1000 from cash.
		assertTrue(dialog(), dialog().contains("风险等级高于"));
		assertEquals(100000.0, TradeModel.get().cash, 1e-6);
		confirm();
		assertTrue(toast(), toast().startsWith("委托成功"));
		assertEquals(99000.0, TradeModel.get().cash, 1e-6);
	}

	/** Declining the risk question and ordering again asks it again; nothing is bought. */
	@Test
	public void declinedRiskQuestionIsAskedAgain() throws Exception {
		// Declining the warning places nothing. A second identical order gets the same warning, so
		// the refusal is not remembered.
		FundModel.get().riskLevel = "1";
		Activity buy = open(intent(FundApplyFor.class, "000011", 0));
		type(buy, R.id.edit_buyBmoney, "1000");
		tap(buy, R.id.btn_submit);
		confirm();
		// Taps the negative button, which FundScreens.confirm never does.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Host.idle(800);
		type(buy, R.id.edit_buyBmoney, "1000");
		tap(buy, R.id.btn_submit);
		confirm();
		assertEquals(100000.0, TradeModel.get().cash, 1e-6);
		assertTrue(dialog(), dialog().contains("风险等级高于"));
	}
}
