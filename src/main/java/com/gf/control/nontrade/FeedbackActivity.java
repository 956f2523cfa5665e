/*
 * Runs the feedback screen, with a spinner of feedback items, a text box and buttons to view past
 * feedback, dial and submit. Item names come from AppConfig's cached column names. When none are
 * cached, a placeholder is shown and loadData sends a request; a reply carrying names replaces the
 * spinner contents and refills the cache. On a successful submit reply the text box is cleared and
 * a record of user name and time is appended to the stored history that FeedbackRecordActivity
 * lists.
 */
package com.gf.control.nontrade;

import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.gf.common.network.QHeader;
import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.model.codec.TradeRequests;
import com.gf.views.AppConfig;
import com.gf.views.tools.DialogUtils;
import com.gf.views.tools.KeyValueStore;

import gf.king.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FeedbackActivity extends BaseWindow {
	BaseWindow baseWindow;
	Spinner itemSpinner;
	EditText contentEdit = null;
	private ArrayAdapter spinnerAdapter;
	private ImageView searchIcon = null;
	private Button dialButton = null;

	Button submitButton = null;
	public KeyValueStore historyDb;
	/**
	 * Shared by the spinner adapter and the reply handler; the handler clears it so the
	 * placeholder does not stay next to the real names.
	 */
	private List items = new ArrayList();
	String title = "";

	String userName = "";

	@Override
	public void handleException(Exception pException) {
		// Any exception re-enables submit so the user can send again.
		this.submitButton.setClickable(true);
	}

	@Override
	public void onInit() {
		baseWindow = this;
		historyDb = new KeyValueStore(this);
		setContentView(R.layout.feedback_layout);
		findBottomButton();
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Toggles the soft keyboard with the HIDE_NOT_ALWAYS flag.
		inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	@Override
	public void onPacketReceived(ResponseReader reader) {
		// Only these two reply types are handled and all others are ignored. This one is read as a
		// short count followed by that many GBK strings: a count of 3 yields three item names.
		if (reader.header.match(5, 1016)) {
			try {
				if (!reader.header.isError()) {
					short size = reader.readShort();
					String[] colNames = new String[size];
					for (int i = 0; i < size; ++i) {
						colNames[i] = reader.readGbkString();
					}
					AppConfig.setColumnNames(colNames);
					items.clear();
					for (int i = 0; i < colNames.length; i++) {
						items.add(colNames[i]);
					}
					spinnerAdapter = new ArrayAdapter<String>(this,
							R.layout.myspinner, items);
					spinnerAdapter
							.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
					itemSpinner.setAdapter(spinnerAdapter);
					itemSpinner.invalidate();
				}
			} catch (Exception anyException) {
				anyException.printStackTrace();
			}

			// Logged even when the reply was an error or parsing threw.
			Log.i("", "feedback Item load over!");
		} else if (reader.header.match(5, 1015)) {
			try {
				QHeader header = reader.header;
				if (header.isError()) {
					DialogUtils.showConfirmDialog(this, "信息提示!", header.getErrorMsg(), null);
				} else {
					DialogUtils.showConfirmDialog(this, "信息提示!",
							"非常感谢您对示例公司的支持，我们将尽快评估您的建议！", null);
					contentEdit.setText("");

					try {
						String[] tempArray = historyDb
								.getStringArray("sys_feedback_his");
						historyDb.close();

						String feedbackTime = new SimpleDateFormat(
								"yyyy-MM-dd HH:mm", Locale.getDefault())
								.format(new Date());
						// Builds a copy one longer than the stored array: with 3 stored records i
						// is 3, indices 0..2 are copied and the new record goes at index 3. A null
						// array gives a one-record history.
						int i = 0;
						if (tempArray != null) {
							i = tempArray.length;
						}

						FeedbackRecordActivity.feedbackHistory = new String[i + 1];
						for (int m = 0; m < i; m++) {
							FeedbackRecordActivity.feedbackHistory[m] = tempArray[m];
						}
						// The separator must match the one FeedbackRecordActivity splits on: the
						// part before it becomes the entry title and the time after it becomes the
						// detail.
						FeedbackRecordActivity.feedbackHistory[i] = userName
								+ ":::,:,:::" + feedbackTime;
						historyDb.putStringArray("sys_feedback_his",
								FeedbackRecordActivity.feedbackHistory);
						historyDb.close();
					} catch (Exception e) {

					}
				}
				// Reached after both the error and the success dialogs, so submit becomes usable
				// again either way.
				this.submitButton.setClickable(true);
			} catch (Exception anyException) {

			}
		}
	}

	/**
	 * Shows the progress indicator, then sends a heartbeat through TradeRequests.
	 */
	private void loadData() {

		showProgress(true);
		TradeRequests.sendHeartbeat();
	}

	private void findBottomButton() {
		boolean flag = false;
		itemSpinner = (Spinner) findViewById(R.id.spinner_item);

		contentEdit = (EditText) findViewById(R.id.feedback_content_edit);
		searchIcon = (ImageView) findViewById(R.id.top_serch);

		contentEdit.requestFocus();
		searchIcon.setImageResource(R.drawable.feedback);
		String[] data = AppConfig.getColumnNames();

		// no cached items yet: show a placeholder and request them
		if (data == null) {
			data = new String[1];
			data[0] = "请输入意见";
			flag = true;
		}
		for (int i = 0; i < data.length; i++) {
			items.add(data[i]);
		}
		spinnerAdapter = new ArrayAdapter<String>(this, R.layout.myspinner,
				items);
		spinnerAdapter
				.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		itemSpinner.setAdapter(spinnerAdapter);

		searchIcon.setOnClickListener(new FeedbackRecordClickListener(this));

		dialButton = (Button) findViewById(R.id.dial_button);
		dialButton.setOnClickListener(new FeedbackCallClickListener(this));

		submitButton = (Button) findViewById(R.id.submit_button);
		submitButton.setOnClickListener(new FeedbackSubmitClickListener(this));
		// Only the placeholder case resets the cached names and sends the request.
		if (flag) {

			AppConfig.setColumnNames(null);
			loadData();
		}
	}

}
