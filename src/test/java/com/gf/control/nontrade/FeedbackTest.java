/*
 * Tests the feedback screen against the stub servers after a phone login. A valid entry is sent,
 * stored under the phone number and shown on the history screen, while blank or over-long text is
 * refused and never reaches the server. setUp logs in through the SMS login screen, opens the
 * screen it leads to and then waits for the next started activity, so each test begins logged in.
 */
package com.gf.control.nontrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
	/**
	 * The phone the login uses; the stub's feedback records are looked up by this same number.
	 */
	static final String PHONE = "13800000701";

	@Before
	public void setUp() throws Exception {
		stub.StubServers.start();
		// the phone login and the start's system login, before any trade login
		android.app.Activity sms = Host.open(new Intent(RuntimeEnvironment.getApplication(), com.gf.control.quotations.SmsLoginWindow.class));
		((EditText) sms.findViewById(R.id.edit_my_phone)).setText(PHONE);
		sms.findViewById(R.id.btn_login).performClick();
		Host.open(Host.waitForNext(1000));
		// Waits with a long limit for the activity started after the login, so the login has
		// finished before a test begins.
		Host.waitForNext(10000);
	}

	/**
	 * Texts of the whole view tree of the latest dialog, which is where the screen shows both its
	 * thanks and its refusals.
	 */
	static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		return Host.texts(d.getWindow().getDecorView());
	}

	@Test
	public void sendFeedbackAndSeeItsHistory() throws Exception {
		FeedbackActivity feedback = (FeedbackActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
		Host.idle(1500);
		Spinner categories = (Spinner) feedback.findViewById(R.id.spinner_item);
		assertEquals("功能建议", categories.getSelectedItem().toString());
		categories.setSelection(1);
		((EditText) feedback.findViewById(R.id.feedback_content_edit)).setText("分时图希望能显示均价线");
		feedback.findViewById(R.id.submit_button).performClick();
		Host.idle(1500);
		assertTrue(dialogText(), dialogText().contains("非常感谢"));
		int n = stub.StubServers.systemModel.feedback(PHONE).size();
		// The stored entry ends with the selected category, a comma and the text, which shows that
		// selection 1 picked the second category.
		assertTrue(stub.StubServers.systemModel.feedback(PHONE).get(n - 1).endsWith("行情问题,分时图希望能显示均价线"));
		// the history screen
		feedback.findViewById(R.id.top_serch).performClick();
		android.app.Activity history = Host.open(Host.waitForNext(500));
		String texts = Host.texts(history.getWindow().getDecorView());
		assertTrue(texts, texts.contains("行情问题,分时图希望能显示均价线"));
	}

	@Test
	public void emptyOrTooLongTextIsRefused() throws Exception {
		FeedbackActivity feedback = (FeedbackActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
		Host.idle(1500);
		int before = stub.StubServers.systemModel.feedback(PHONE).size();
		((EditText) feedback.findViewById(R.id.feedback_content_edit)).setText("   ");
		feedback.findViewById(R.id.submit_button).performClick();
		assertTrue(dialogText(), dialogText().contains("建议内容不能为空"));
		StringBuilder longText = new StringBuilder();
		// 201 characters is one more than the 200 the screen allows.
		for (int i = 0; i < 201; i++) {
			longText.append('字');
		}
		((EditText) feedback.findViewById(R.id.feedback_content_edit)).setText(longText);
		feedback.findViewById(R.id.submit_button).performClick();
		assertTrue(dialogText(), dialogText().contains("建议内容不能超过200个字"));
		Host.idle(500);
		// Neither refusal may add a record to the stub's feedback list.
		assertEquals(before, stub.StubServers.systemModel.feedback(PHONE).size());
	}
}
