/*
 * Shows a read-only list of detail records handed in by the caller. The intent supplies the title
 * and a parcelable list under "details", which CommonDetailAdapter renders in the list view, and
 * DetailInfoCloseListener handles the back icon.
 */
package com.gf.control.trade.hkstock;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.gf.control.adapter.item.CommonDetailAdapter;

import gf.king.app.R;

import java.util.ArrayList;

public class DetailInfoListActivity extends HkStockWindow {
	private ListView listView;
	private CommonDetailAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trade_common_list);

		/** 显示数据 */
		String title = this.getIntent().getStringExtra("title");
		Bundle bundle = this.getIntent().getExtras();
		ArrayList detailOrderRecord = bundle.getParcelableArrayList("details");
		
		// 标题
		setTitle2(title);
		
		/* 返回 */
		View backView = this.findViewById(R.id.iv_back);
		backView.setOnClickListener(new DetailInfoCloseListener(this));

		/* 成交信息列表 */
		listView = (ListView) this.findViewById(R.id.listView);
		adapter = new CommonDetailAdapter(this, detailOrderRecord);
		listView.setAdapter(adapter);
		// A transparent selector keeps tapped rows from being highlighted.
		listView.setSelector(android.R.color.transparent);

	}

}
