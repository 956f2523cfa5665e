/*
 * Shows the funds of one corporation in pages of 30, grouped under corporation-name headers.
 * onInit reads mode_id and FundCorporationCode from the intent and sends the first request. Each
 * 7413 response is parsed into String[] rows: field 16 is the record code used for paging and
 * de-duplication, and field 17 is the group name. The first page builds sorted groups and
 * sections; later pages, requested by the footer button, add rows and append new groups at the
 * end. A null or empty page disables the footer.
 */
package com.gf.control.trade.fund;

import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ListView;

import com.gf.c.send.GameRequests;
import com.gf.c.send.ShopPacketHandler;
import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.model.config.StockRecord;
import com.gf.views.widget.SectionedAdapter;

import gf.king.app.R;

import java.util.ArrayList;
import java.util.Collections;

public class FundationList extends BaseWindow implements OnScrollListener {

	/**
	 * Comes from mode_id. A value of 1 sets request flag "1" and picks the first title; 2 picks
	 * the second title; anything else leaves the title unset.
	 */
	int mode = 0;
	String corporationCode = "";
	
	
	ListView listView;
	/**
	 * Every row received so far, in arrival order. itemCodes holds field 16 of each row in the
	 * same order, so its last entry is where the next page starts.
	 */
	ArrayList items = new ArrayList();
	ArrayList itemCodes = new ArrayList();
	int firstVisibleItem;
	int lastVisibleItem;
	Button footerButton;
	GameRequests responseParser;
	
	/**
	 * Both lists are created on the first response and kept parallel: group i holds the rows whose
	 * field 17 equals name i. Sections are added to the adapter in this same order, which
	 * FundationItemClickListener relies on.
	 */
	ArrayList corporationNames;
	ArrayList groupedItems;

	private SectionedAdapter adapter = new FundationTitleAdapter(this);

	/**
	 * code is the first record to return ("0" for the first page) and count is how many records to
	 * return. Fields 0 to 2 come from AppConfig and StockRecord.
	 */
	void requestFundList(String code, String count, String corporationCode) {
		String[] params = new String[8];
		params[0] = AppConfig.requestPrefix;
		params[1] = StockRecord.acquire().suffix;
		params[2] = StockRecord.acquire().stockName;
		params[3] = corporationCode; // 基金公司代码
		params[4] = "";
		params[5] = count; // 请求记录数
		params[6] = code;// 请求首条记录号
		params[7] = (mode == 1) ? "1" : "0";

		ShopPacketHandler handler = new ShopPacketHandler();
		handler.sendOp7413(params, 7413, true, networkListener);
	}

	@Override
	public void onPacketReceived(ResponseReader in) {

		byte[] data = in.header.mBodyBuffer;
		// Responses with any other function number are ignored.
		if (in.header.mSFuncNo == 7413) {

			if (corporationNames == null)
				corporationNames = new ArrayList();

			if (groupedItems == null)
				groupedItems = new ArrayList();

			ArrayList temp = responseParser.parseList(data);
			if (temp != null && temp.size() != 0) {
				// Only the first non-empty page takes this path, because items is only added to
				// after that.
				if (items.size() == 0) {
					items = temp;

					for (int i = 0; i < items.size(); i++) {

						String[] index = (String[]) items.get(i);
						itemCodes.add(index[16]);

						if (!corporationNames.contains(index[17]))
							corporationNames.add(index[17]);
					}

					// Names are sorted once, here; groups created by later pages are appended
					// unsorted.
					Collections.sort(corporationNames);

					// Each group is built by scanning all rows, so the work grows with names times
					// rows.
					for (int i = 0; i < corporationNames.size(); i++) {
						String name = (String) corporationNames.get(i);
						ArrayList tempArray = new ArrayList();
						for(int j = 0;j<items.size();j++){
							String[] tempItem = (String[]) items.get(j);
							if(tempItem[17].equals(name)){
								tempArray.add(items.get(j));
							}
						}
						
						groupedItems.add(tempArray);
					}

					for (int i = 0; i < groupedItems.size(); i++) {
						ArrayList temp_ = (ArrayList) groupedItems.get(i);
						String[] index = (String[]) temp_.get(0);
						// The header shows field 17 of the group's first row, the company name
						// that rows are grouped by.
						adapter.addSection(index[17], new FundationListAdapter2(this,this, (ArrayList) groupedItems.get(i)));
					}

					listView.setAdapter(adapter);
					AppConfig.setListViewHeight(listView);

				} else {
					for (int i = 0; i < temp.size(); i++) {
						String[] index = (String[]) temp.get(i);
						
						if (!corporationNames.contains(index[17])) {
							// need declare a new group
							corporationNames.add(index[17]);

							ArrayList temp_ = new ArrayList();
							temp_.add(index);
							groupedItems.add(temp_);
							// The new group gets its section at once, which keeps the sections and
							// groupedItems in step.
							adapter.addSection(((String[]) temp_.get(0))[17], new FundationListAdapter2(this, this, temp_));
							
						}

						// Rows whose code is already loaded are skipped, so pages that overlap add
						// no duplicates.
						if (!itemCodes.contains(index[16])) {
							items.add(index);
							itemCodes.add(index[16]);
							
							// indexOf always finds a group, because a missing name was added
							// above. contains compares arrays by reference, so it matches only
							// this same row.
							ArrayList temp_ = (ArrayList) groupedItems.get(corporationNames.indexOf(index[17]));
							// a freshly created group already holds this item
							if (!temp_.contains(index))
								temp_.add(index);
						}
					}
					adapter.notifyDataSetChanged();
					AppConfig.setListViewHeight(listView);
					
				}

			} else {
				// A null or empty page means there is nothing more to load: the footer shows that
				// and stops taking clicks.
				footerButton.setText("数据加载完毕");
				footerButton.setEnabled(false);
			}

		}
	}

	@Override
	public void onInit() {
		setContentView(R.layout.user_fundation_list);

		mode = this.getIntent().getIntExtra("mode_id", 0);
		corporationCode = this.getIntent().getStringExtra(
				"FundCorporationCode"); // 基金公司代码

		// Setup and the first request run only while listView is unset, so running onInit again
		// neither re-requests nor adds a second footer.
		if (listView == null) {

			listView = (ListView) findViewById(R.id.listView1);

			requestFundList("0", "30", corporationCode);

			listView.setOnScrollListener(this);
			listView.setEnabled(true);
			listView.setClickable(true);
			listView.setOnItemClickListener(new FundationItemClickListener(this));

			findBottomButton();

		}

		switch (mode) {
		case 1:
			setTitle2("基金认购一览表");
			break;
		case 2:
			setTitle2("基金申购一览表");
			break;
		default:
			break;
		}

		responseParser = new GameRequests();

	}

	void findBottomButton() {
		LayoutInflater inflater = LayoutInflater.from(this);
		footerButton = (Button) inflater.inflate(R.layout.list_bottom, null);
		footerButton.setOnClickListener(new FundationFooterListener(this));
		listView.addFooterView(footerButton);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// Example: a first item of 5 with 10 visible gives 16. The next line reduces to the first
		// item: 16 - (16 - 5) = 5.
		lastVisibleItem = firstVisibleItem + visibleItemCount;
		lastVisibleItem++;

		this.firstVisibleItem = lastVisibleItem
				- (lastVisibleItem - firstVisibleItem);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (lastVisibleItem == items.size()) {
			if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			}
		}
	}

}
