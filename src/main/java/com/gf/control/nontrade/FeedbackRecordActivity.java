/*
 * Lists the feedback records stored under the sys_feedback_his key, splitting each into a title
 * and a detail line for FeedbackAdapter. onCreate must create the store, the adapter and the list
 * before loadHistory fills them. A missing or empty history shows one placeholder entry. Lifting a
 * finger and resuming both refresh the trade timeout timestamp.
 */
package com.gf.control.nontrade;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gf.common.NumberUtils;
import com.gf.control.TradeTimeoutThread;
import com.gf.control.adapter.FeedbackAdapter;
import com.gf.control.adapter.FeedbackEntry;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.KeyValueStore;

import gf.king.app.R;

public class FeedbackRecordActivity extends ListActivity {
	// 反馈建议的历史记录

	public static String[] feedbackHistory = null;
	public KeyValueStore historyDb;

	private TextView titleView = null;

	private ListView listView = null;
	private FeedbackAdapter adapter = null;
	private ImageView searchIcon = null;

	// 初始化标题
	private void initTitle() {

		this.searchIcon = (ImageView) findViewById(R.id.top_serch);
		this.searchIcon.setVisibility(4);
		this.titleView = ((TextView) findViewById(R.id.title));
		this.titleView.setText(R.string.feedback_record);
	}

	// 读取本地的历史详情
	private void loadHistory() {
		// An exception here, for example from a split result with fewer than two parts, ends
		// loading silently: entries added before it stay, but the refresh call is skipped.
		try {
			FeedbackRecordActivity.feedbackHistory = historyDb
					.getStringArray("sys_feedback_his");
			historyDb.close();

			if ((FeedbackRecordActivity.feedbackHistory == null)
					|| (FeedbackRecordActivity.feedbackHistory.length == 0)) {
				FeedbackEntry entry = new FeedbackEntry();
				entry.title = "还没有反馈意见";
				entry.detail = "";
				this.adapter.getItems().add(entry);
			} else {
				for (String tmp : feedbackHistory) {

					// Entries of 8 characters or fewer are skipped; others are split on the
					// separator FeedbackActivity writes, so "name:::,:,:::time" gives the title
					// name and the detail time.
					if ((tmp != null) && (tmp.length() > 8)) {

						String[] strs = NumberUtils.split(tmp, ":::,:,:::");
						FeedbackEntry entry = new FeedbackEntry();
						entry.title = strs[0];
						entry.detail = strs[1];
						this.adapter.getItems().add(entry);
					}
				}
			}

			// Needed because entries were added straight into the adapter's list.
			this.adapter.notifyDataSetChanged();

		} catch (Exception e) {
		}

	}

	// 初始化列表视图
	private void initList() {
		this.listView = getListView();
		this.listView.setAdapter(this.adapter);
	}

	// 初始化适配器
	private void initAdapter() {
		this.adapter = new FeedbackAdapter(this);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// On every finger lift, and only once StockRecord.loaded is true, the trade timeout
		// context is reset with the current time; the event is then dispatched as usual.
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			if (StockRecord.loaded){
				TradeTimeoutThread.getInstance().setTradeContext(null, false, -1, System.currentTimeMillis());
			}
			break;
		}

		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		historyDb = new KeyValueStore(this);
		// Window features must be requested before setContentView, so this order is required.
		requestWindowFeature(1);
		setContentView(R.layout.feedback_his_layout);
		initTitle();
		// The adapter must exist before initList attaches it and loadHistory fills it.
		initAdapter();
		initList();

		loadHistory();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Unlike the touch handler, this reset does not check StockRecord.loaded.
		TradeTimeoutThread.getInstance().setTradeContext(null, false, -1, System.currentTimeMillis());
	}


}
