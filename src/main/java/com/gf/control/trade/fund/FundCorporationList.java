/*
 * Lists fund companies page by page. onInit requests 30 rows starting at index 0 and adds a footer
 * button. Each reply with function 0x1CF9 is merged into items, keyed by each row's fourth field,
 * and itemKeys lets later pages add only unseen rows. The adapter is created on the first
 * non-empty reply and only notified afterwards. An empty reply marks the list as fully loaded and
 * disables the footer.
 */
package com.gf.control.trade.fund;

import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;

import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.c.IndexMapper;
import com.gf.c.send.GameRequests;

import gf.king.app.R;

import java.util.ArrayList;

public class FundCorporationList extends BaseWindow implements
AbsListView.OnScrollListener {
	
	ArrayList items = new ArrayList(), itemKeys = new ArrayList();
	
	GameRequests dataParser;
	
	Button footerButton;
	
	int firstVisible, visibleEnd;
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// One past the last visible row. For example, rows 0 to 9 visible give 0 + 10 + 1 = 11.
		visibleEnd = firstVisibleItem + visibleItemCount + 1;
		firstVisible = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (visibleEnd == items.size()) {
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			}
		}
	}
	
	@Override
	public void onPacketReceived(ResponseReader packet) {
		byte[] body = packet.header.mBodyBuffer;

		if (packet.header.mSFuncNo == 0x1CF9) {
			// dataParser is created at the end of onInit, after the first request has been sent.
			ArrayList otherItems = dataParser.parseLists(body);
			if (otherItems != null && otherItems.size() != 0) {
				if (items.size() == 0) {
					// The first page becomes the list itself. Its keys are recorded without
					// checking for repeats within that page.
					items = otherItems;
					for (int i = 0; i < items.size(); i++) {
						String[] item = (String[]) items.get(i);
						itemKeys.add(item[3]);
					}
				} else {
					for (int i = 0; i < otherItems.size(); i++) {
						String[] item = (String[]) otherItems.get(i);
						if (!itemKeys.contains(item[3])) {
							items.add(item);
							itemKeys.add(item[3]);
						}
					}
				}
				
				if (adapter == null) {
					adapter = new CorporationListAdapter(this, this);
					listView.setAdapter(adapter);
					AppConfig.setListViewHeight(listView);
				} else {
					adapter.notifyDataSetChanged();
				}
			} else {
				footerButton.setText("数据加载完毕");
				footerButton.setEnabled(false);
			}
		}		
	}
	
	void findBottomButton() {
		footerButton = (Button) LayoutInflater.from(this).inflate(
				R.layout.list_bottom, null);
		footerButton.setOnClickListener(new CorporationFooterListener(this));
		listView.addFooterView(footerButton);
	}

	CorporationListAdapter adapter;
	ListView listView;
	
	@Override
	public void onInit() {
		setContentView(R.layout.user_fundation_list);
		// The null check keeps a repeated onInit from sending the first request or adding the
		// footer a second time.
		if (listView == null) {
			listView = (ListView) findViewById(R.id.listView1);
			requestFundList("0", "30");
			listView.setOnScrollListener(this);
			listView.setEnabled(true);
			listView.setClickable(true);
			listView.setOnItemClickListener(new CorporationItemClickListener(this));
			findBottomButton();
		}
		setTitle2("基金公司列表");
		
		dataParser = new GameRequests();
	}

	void requestFundList(String startIndex, String reqCount) {
		// Fields are the user account, an empty value, the count and the start index. Reply number
		// 0x1cf9 matches the check in onPacketReceived.
		IndexMapper.send(8, 2, 0x1cf9, false, true, 0,
				new String[] { AppConfig.userAccount, "", reqCount, startIndex }, 0,
				true, 0x1cf9, true, networkListener);
	}
	
}
