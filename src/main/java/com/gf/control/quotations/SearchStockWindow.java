/*
 * Runs the stock search screen: a StockInput field, a result list and a clear button, each wired
 * to a helper class that receives this window. findBottomButton sends the current keyword to
 * StockCodeManager.search with searchHandler as the reply target. openStockAt turns one entry of
 * results into the extras for QuotationWindow and closes the search. The network callbacks are
 * empty, so server packets and exceptions are ignored here.
 */
package com.gf.control.quotations;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.gf.control.BaseWindow;
import com.gf.control.adapter.SearchResultAdapter;
import com.gf.common.network.ResponseReader;
import com.gf.model.codec.SecurityInfo;
import com.gf.views.AppConfig;
import com.gf.views.tools.StockCodeManager;
import com.gf.views.tools.StockGroupStore;
import com.gf.views.widget.StockInput;

import gf.king.app.R;

public class SearchStockWindow extends BaseWindow {

	StockInput searchInput;

	private ListView resultList;
	SearchResultAdapter resultAdapter;

	private int addColor = 0;
	private int subColor = 0;
	private String tag = "SearchStockWindow";

	SearchHandler searchHandler = new SearchHandler(this);

	// 输入关键字
	CharSequence keyword;
	// 查询股票结果
	SecurityInfo[] results;

	private int state = 0;

	Runnable searchRunnable = new SearchUpdateTask(this);

	Button closeButton;

	/**
	 * index must be within results. The bundle carries the name from getExtra, the code, the
	 * market type, the row index and getCount under stock_type. Trade mode and the selected column
	 * are reset before the quote window starts, and finish closes the search.
	 */
	public void openStockAt(int index) {
		// 关闭查询界面
		SecurityInfo info = results[index];

		Bundle bundle = new Bundle();
		bundle.putString("stock_name", info.getExtra());
		bundle.putString("stock_code", info.getCode());
		bundle.putInt("stock_market", info.getType());
		bundle.putInt("stock_index", index);
		bundle.putInt("stock_type", info.getCount());
		bundle.putBoolean("from_uisprite", true);
		AppConfig.resetTradeMode();
		AppConfig.selectedColumn = -1;
		startActivityWithBundle(QuotationWindow.class, bundle);
		finish();
	}

	// 处理网络和其它例外
	@Override
	public void handleException(Exception e) {

	}

	// 接收服务器返回数据
	@Override
	public void onPacketReceived(ResponseReader r) {

	}

	/**
	 * 回调方法
	 */
	@Override
	public void onPauseHook() {
		searchInput.dismiss();
		super.onPauseHook();
	}

	// 初始化数据
	@Override
	public void onInit() {
		// 页面ID
		pageCode = 2700;
		// 代码颜色
		this.subColor = this.getResources().getColor(R.color.search_text_sub);
		this.addColor = this.getResources().getColor(R.color.search_text_add);

		// 设置布局
		setContentView(R.layout.searchstock_layout);
		this.findViewById(R.id.top_serch).setVisibility(View.GONE);
		// 设置标题为股票查询
		((TextView)findViewById(R.id.title)).setText("股票查询");
		// 输入框
		searchInput = (StockInput) findViewById(R.id.softInput);
		// 初始化输入框
		searchInput.setup();
		searchInput.requestFocus();

		resultList = (ListView) findViewById(R.id.searchstock_listview);

		// 清除按钮
		closeButton = (Button) findViewById(R.id.close_button);
		closeButton.setOnClickListener(new ClearSearchClickListener(this));

		resultAdapter = new SearchResultAdapter(this);
		resultList.setAdapter(resultAdapter);
		// The 0xaa alpha gives a partly transparent black behind the rows.
		resultList.setBackgroundColor(0xaa000000);

		// 得到自选股列表
		if (AppConfig.stockInfos == null) {
			AppConfig.stockInfos = StockGroupStore.getInstance().loadGroup(0);
		}

		// 添加输入框监听
		searchInput.addTextChangedListener(new SearchTextWatcher(this));

		// 添加列表点击事件
		resultList.setOnItemClickListener(new SearchItemClickListener(this));

		// 添加滚动事件
		resultList.setOnScrollListener(new SearchScrollListener(this));
	}

	@Override
	public void onTeardown() {
		// Drops everything queued on searchHandler, so no reply is handled after teardown; the
		// field is then null.
		if (searchHandler != null) {
			searchHandler.removeCallbacksAndMessages(null);
		}
		searchHandler = null;
	}

	public void findBottomButton() {
		// keyword must be set before this runs. A non-empty keyword is searched as typed, and an
		// empty one as the empty string.
		if (keyword.length() > 0) {
			StockCodeManager.getInstance().search(keyword.toString(),
					this.searchHandler);
		} else if (keyword.length() == 0) {
			StockCodeManager.getInstance().search("", this.searchHandler);
		} else {
			resultAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The input is set up again for the new configuration and left dismissed.
		super.onConfigurationChanged(newConfig);
		searchInput.dismiss();
		searchInput.setup();
		searchInput.dismiss();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		closeButton.clearAnimation();
	}

	// 按退出推钮
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the input panel if it is open and otherwise leaves the window. false is
		// returned for every key, back included.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: // 退出
			if (searchInput.isShowing()) {
				searchInput.close();
			} else {
				finish();
			}
		}
		return false;
	}
}
