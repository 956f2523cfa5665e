/*
 * Detail page for one query record; its values, field titles, title and declaration number arrive
 * as intent extras. onInit lists each title with its value and adds a revoke tab for modes 0 and
 * 6. Cancelling takes two steps. Result code 362 or 363 shows a confirmation. Result code 17 sends
 * the cancel, as request 7479 in mode 0 or through sendNamesTable otherwise, and each reply is
 * shown in a confirm dialog.
 */
package com.gf.control.trade.nxb;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.views.coustomviews.TabItem;
import com.gf.views.coustomviews.iTab;
import com.gf.views.coustomviews.stockViews.ChartStyle;
import com.gf.views.tools.DialogUtils;

import java.util.ArrayList;

import gf.king.app.R;

/**
 * 基金信息详细页面
 */
public class Nxb_FundationInfomation extends NxbWindow {
	/**
	 * mode_id from the intent; it decides where the product code, name and declaration number sit
	 * in listInfo.
	 */
	private int modeId = 0;

	private String title;
	private String declareNo;
	private String[] listInfo;
	private String[] listTitles;

	ArrayList<String> displayItems = new ArrayList<String>();
	boolean cancelSucceeded = false;
	private ListView listView;

	@Override
	public void onResult(int requestCode, Bundle data) {
		if (requestCode == 362 || requestCode == 363) {
			String str = null;
			// Mode 0 reads code, name and declaration number from listInfo positions 1, 2 and 9.
			// Other modes read positions 2 and 3 and take the number from the separate listID
			// extra.
			if (modeId == 0)
				str = "操作类别：撤单\n产品代码：" + listInfo[1] + "\n产品名称：" + listInfo[2] + "\n申报编号：" + listInfo[9];
			else
				str = "操作类别：撤单\n产品代码：" + listInfo[2] + "\n产品名称：" + listInfo[3] + "\n申报编号：" + declareNo;

			DialogUtils.showYesNoDialog(Nxb_FundationInfomation.this, "撤单确定", str, new FundationInfomationActionListener(
					this));
		} else if (requestCode == 17) {

			if (modeId == 0) {
				String[] params = new String[5];
				params[0] = AppConfig.accountId;
				params[1] = StockRecord.acquire().stockName;
				params[2] = StockRecord.acquire().prefix;
				params[3] = StockRecord.acquire().suffix;
				params[4] = listInfo[9];// 申报编号
				requester.sendOp7479(params, 7479, true, networkListener);
			}
			else {
				// Other modes send a single row holding the code from listInfo[2] and the listID
				// declaration number.
				String[][] SubParams = new String[1][2];
				SubParams[0][0] = listInfo[2];
				SubParams[0][1] = declareNo;

				requester.sendNamesTable(StockRecord.acquire().stockName, StockRecord.acquire().prefix, StockRecord.acquire().suffix,
						AppConfig.accountId, // account
						SubParams, true, networkListener);
			}
		}
	}

	@Override
	public void onDataReceived(ResponseReader reader) {
		super.onDataReceived(reader);
		if (reader.header.mSFuncNo == 7479) {
			// 确认对话框
			String message = requester.parseString5c(responseBody);
			// A non-blank server text is replaced by the fixed success text and sets
			// cancelSucceeded; a blank or null reply is shown unchanged.
			if (message != null && !"".equals(message.trim())) {
				message = "撤单成功";
				cancelSucceeded = true;
			}

			DialogUtils.showConfirmDialog(this, "", message, new FundationInfomationDoneListener(this));
		} else if (reader.header.mSFuncNo == 160) {
			Nxb_query.pendingRefresh = true;
			DialogUtils.showConfirmDialog(this, "", requester.parseString5c(responseBody),
					new FundationInfomationCloseListener(this));
		}

	}

	@Override
	public void onInit() {
		setContentView(R.layout.user_fundation_list);

		modeId = this.getIntent().getIntExtra("mode_id", 0);
		this.title = this.getIntent().getStringExtra("Titletxt");
		this.declareNo = this.getIntent().getStringExtra("listID");
		this.listInfo = this.getIntent().getStringArrayExtra("listinfo");
		this.listTitles = this.getIntent().getStringArrayExtra("ListTitles");

		displayItems.clear();
		// listTitles must have at least as many entries as listInfo. Each line is an HTML fragment
		// with the value shown in blue.
		for (int i = 0; i < listInfo.length; i++)
			displayItems.add(listTitles[i] + ": <font color=\"#0066ff\">" + listInfo[i] + "</font>");

		this.setTitle2(title);

		// The list is bound only the first time onInit runs, and only when there are two or more
		// lines; it is then sized by AppConfig.setListViewHeight.
		if (listView == null) {
			listView = (ListView) findViewById(R.id.listView1);
			if (displayItems.size() > 1) {
				listView.setAdapter(new FundationInfomationListAdapter(this, this));
				AppConfig.setListViewHeight(listView);
			}
		}

		this.setupTabs();
	}

	public void setupTabs() {
		iTab tabs = (iTab) findViewById(R.id.Tabs);
		tabs.setTextSizeLevel(ChartStyle.style);
		tabs.setVisibility(View.VISIBLE);

		// Modes 0 and 6 get a single revoke tab; every other mode hides the tab bar.
		switch (modeId) {
		case 0:
		case 6:
			tabs.addItem(new TabItem(this.getResources().getInteger(R.id.EVENT_REVOKE), this.getResources().getString(
					R.string.txt_event_revoke), 0));
			tabs.setListener(new FundationInfomationValueListener(this));
			break;
		default:
			tabs.setVisibility(View.GONE);
			break;
		}
	}
}
