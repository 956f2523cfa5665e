/*
 * Shows the user's watch-list table and keeps its quotes current. onInit builds the layout through
 * findBottomButton, then checks the sys_sync_getmystocks flag: 0 starts a 5/3 download of the
 * system list, any other value shows the stored table. A 5/3 reply is parsed into SecurityCode
 * entries, saved as group 0 in StockGroupStore and followed by a quote request, while 1/3 replies
 * go straight to MyStockView.handleResponse. Pull-to-refresh callbacks and activity results reset
 * the pull indicators and reload the table. updateScreenMetrics writes screen sizes and scale
 * factors into static AppConfig and FloatViewFactory fields.
 */
package com.gf.control.quotations;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.gf.common.StockCodeUtils;
import com.gf.common.StringUtils;
import com.gf.common.NumberUtils;
import com.gf.common.network.QHeader;
import com.gf.common.network.ResponseReader;
import com.gf.c.IndexMapper;
import com.gf.control.BaseWindow;
import com.gf.control.SlideMenuWindow;
import com.gf.floatwindow.core.FloatViewFactory;
import com.gf.model.codec.SecurityCode;
import com.gf.model.codec.GridModel;
import com.gf.model.codec.NetworkRequests;
import com.gf.views.AppConfig;
import com.gf.views.coustomviews.stockViews.MyStockView;
import com.gf.views.tools.KeyValueStore;
import com.gf.views.tools.StockGroupStore;
import com.gf.views.tools.WindowHelper;
import com.gf.views.widget.BottomButton;
import com.gf.views.widget.CustomTitle;
import com.gf.views.widget.FooterRefreshListener;
import com.gf.views.widget.HeaderRefreshListener;
import com.gf.views.widget.PullToRefreshView;

import gf.king.app.R;

//我的股票window

public class MyStockWindow extends BaseWindow implements
		HeaderRefreshListener, FooterRefreshListener {

	private CustomTitle titleBar;

	public KeyValueStore localStore;

	private boolean syncing = false;

	PullToRefreshView pullRefreshView;

	MyStockView stockView;

	private BottomButton bottomButton4;

	/**
	 * Receives message 1000 from onPacketReceived once the system list has been stored.
	 */
	private MyStockHandler handler = new MyStockHandler(this);

	/**
	 * Full-screen tip overlay; the click listener on its root layout gets both this window and the
	 * dialog.
	 */
	private void showTipDialog() {
		Dialog dialog = new Dialog(this, R.style.Dialog_Fullscreen);
		dialog.setContentView(R.layout.tip_list_layout);
		RelativeLayout layout = (RelativeLayout) dialog
				.findViewById(R.id.tipslayout);
		layout.setOnClickListener(new MyStockDismissListener(this, dialog));
		dialog.show();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		pullRefreshView.resetFooter();
	}

	@Override
	public void handleException(Exception e) {
		super.handleException(e);
		// Only a non-null exception restarts the table through onResumeHook, after the base
		// handling has run.
		if (e != null) {
			onResumeHook();
		}
	}

	@Override
	public void onPacketReceived(ResponseReader response) {
		QHeader rep = response.header;

		// An error header shows the server message and puts the table back into its idle state.
		if (rep.isError()) {
			showToast(rep.getErrorMsg());

			resetStockView();
			stockView.stopLoading();
		} else if (response.header.match(1, 3)
				|| response.header.match(5, 3)) {

			// The 5/3 reply carries three strings; only the second, a comma-separated code list,
			// is used, and the other two are read and discarded.
			if (rep.mMFuncNo == 5 && rep.mSFuncNo == 3) {
				response.readTerminatedString();
				String value = response.readString(); // 所有股票
				response.readString();
				// Lists of 6 characters or fewer are skipped, as is any single code shorter than
				// 6. Example: "999998,600000,1000001" gives 000002 with type 2, then 600000 with
				// the type from StockCodeUtils.getMarketType, then 000001 with type 4, because the
				// 7-character code drops its first character.
				if (!value.equals("") && value.length() > 6) {
					String[] codes = NumberUtils.split(value, ",");
					if (codes != null && codes.length >= 1) {
						SecurityCode[] stocks = null;
						for (int i = 0; i < codes.length; i++) {
							if (codes[i] != null
									&& !codes[i].trim().equals("")
									&& codes[i].length() >= 6) {

								int code = StringUtils.parseIntOrZero(codes[i]);
								String tempStr;
								int codeType;
								// Four index codes are replaced by fixed six-digit codes with type
								// 2; parseIntOrZero returns 0 for text that is not a number, which
								// falls to the default branch.
								switch (code) {
								case 999999:
									tempStr = "000001";
									codeType = 2;
									break;
								case 999998:
									tempStr = "000002";
									codeType = 2;
									break;
								case 999997:
									tempStr = "000003";
									codeType = 2;
									break;
								case 999990:
									tempStr = "000010";
									codeType = 2;
									break;
								default:
									if(codes[i].length()==7){
										tempStr = codes[i].substring(1);
										codeType = 4;
									}else{
										tempStr = codes[i];
										codeType = StockCodeUtils.getMarketType(StringUtils
												.parseIntOrZero(tempStr));
									}
									break;
								}
								// The array returned by addStock is passed back in for the next
								// code; if no code passes the checks, stocks stays null and
								// nothing is saved or requested.
								stocks = StockGroupStore.getInstance()
										.addStock(stocks, codeType, tempStr, "");

							}
						} // for循环结束
						if (stocks != null) {
							StockGroupStore.getInstance().saveGroup(stocks, 0);
							// 批量查询股票信息
							sendRequest(true);
						}
					}

				}
				// Only a header with mReserved 0 sets the flag to 1 and sends message 1000; any
				// other value leaves the flag unchanged, so a flag still at 0 makes the next
				// onInit download again.
				if (rep.mReserved == 0) {
					localStore.putInt("sys_sync_getmystocks", 1);
					localStore.close();
					Message msg = Message.obtain();
					msg.what = 1000;
					handler.sendMessage(msg);
				}
			} else {
				// A 1/3 reply ends both pull indicators before the data is handed to the view
				// together with pageCode.
				pullRefreshView.resetFooter();
				pullRefreshView.resetHeader();

				// 显示批量查询股票信息
				stockView.handleResponse(response, pageCode);
				stockView.onDataLoaded();
			}
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// The pull-down (dispatched here by PullToRefreshView) asks for the quotes again; the
		// 1/3 reply resets the header.
		stockView.refreshTable(true);
	}

	/**
	 * false pulls the my-stock list from the system server (5/3 download); true asks for the
	 * quotes of group 0.
	 */
	@Override
	public void sendRequest(boolean withQuotes) {
		if (withQuotes) {
			super.sendRequest(true);
		} else {
			IndexMapper.dispatch(NetworkRequests.buildQueryRequest(false, null));
		}
	}

	public void setSyncing(boolean value) {
		this.syncing = value;
	}

	@Override
	public void refreshLayout() {
		// 刷新自选股UI
		stockView.refreshTable(true);
		super.refreshLayout();
	}

	/**
	 * 重启WINDOW时
	 */
	@Override
	public void onResumeHook() {
		// The table is put into its active state before the base resume logic; resetStockView
		// passes false instead.
		stockView.updateState(true);
		super.onResumeHook();
	}

	/**
	 * 初始化数据
	 */
	@Override
	public void onInit() {
		// 建立存档文件
		localStore = new KeyValueStore(this);
		// localStore has to exist before findBottomButton, which reads the tip flag from it in
		// portrait. findBottomButton must run before any stockView call, because it sets the
		// content view and looks stockView up. pageCode is the key for the cached GridModel lookup
		// below.
		pageCode = 2200;
		// 获取上个页面传递过来的值
		getIntent().getExtras();
		// 底部选项菜单
		findBottomButton();

		// 设置Listener
		stockView.addQuoteListener(networkListener);
		stockView.setNeedsRefresh(Boolean.valueOf(true));
		stockView.setQueryMode(false);// false自选股查询
		// A GridModel cached for this page code, if present, is applied before the first table
		// refresh.
		GridModel model = (GridModel) WindowHelper.getValue(pageCode);
		if (model != null) {
			stockView.setQuoteTable(model);
		}
		// Only a 5/3 reply with mReserved 0 writes 1 here, so 0 means the system list has not been
		// stored.
		int syncstocks = localStore.getInt("sys_sync_getmystocks");
		localStore.close();
		if (syncstocks == 0) {
			// 拉去sys自选股数据
			sendRequest(false);
		} else {
			// 显示自选股表格
			stockView.refreshTable(false);
		}

		// 上下滑动刷新
		pullRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		// The pull view is looked up only after the layout exists; both refresh callbacks go to
		// this window.
		pullRefreshView
				.setOnFooterRefreshListener(this);
		pullRefreshView
				.setOnHeaderRefreshListener(this);

	}

	/**
	 * 定义标题栏和底部菜单
	 */
	public void findBottomButton() {
		setContentView(R.layout.mystock_layout);
		stockView = (MyStockView) findViewById(R.id.listview);
		titleBar = (CustomTitle) findViewById(R.id.table_upbar);
		bottomButton4 = (BottomButton) findViewById(R.id.table_button);
		titleBar = (CustomTitle) findViewById(R.id.table_upbar);
		titleBar.setTitle("自选股票");
		titleBar.setTitleType(2);

		// Orientation 0 is portrait: only then is the tip flag checked and the bottom bar kept. In
		// landscape the bar is hidden.
		if (orientation == 0) {
			// 操作菜单提示
			int value = localStore.getInt("operation_list_tips");
			localStore.close();
			// The auto-refresh flag carries the decision: a stored value of 0 shows the tip
			// dialog. On every path the flag ends up false.
			if (value == 0) {
				AppConfig.setAutoRefresh(true);
			} else {
				AppConfig.setAutoRefresh(false);
			}
			if (AppConfig.isAutoRefresh()) {
				showTipDialog();
				AppConfig.setAutoRefresh(false);
			}
		} else {
			bottomButton4.setVisibility(View.GONE);
		}
	}

	/**
	 * 重置自选股表格
	 */
	public void resetStockView() {
		stockView.stopLoading();
		stockView.updateState(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// A result code of 2 marks the table for reload. Any result stops loading and resets the
		// footer, and MyStockRefreshRunnable runs 100 ms later on the pull view's queue.
		if (resultCode == 2) {
			stockView.setNeedsRefresh(Boolean.valueOf(true));
		}
		stockView.stopLoading();
		// 上下滑动刷新
		pullRefreshView.resetFooter();
		// 加延时做显示
		pullRefreshView.postDelayed(new MyStockRefreshRunnable(this), 100);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Android reports portrait as 1 and landscape as 2, so this gives 0 or 1.
		// updateScreenMetrics then sets it again from the real width and height before the data
		// and views are rebuilt.
		this.orientation = newConfig.orientation - 1;
		StockCodeUtils.printDebug("orientation = " + orientation);
		updateScreenMetrics();
		setupData();
		setupViews();
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			bottomButton4.setVisibility(View.VISIBLE);
		} else {
			bottomButton4.setVisibility(View.GONE);
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back leaves for SlideMenuWindow and is consumed; other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startActivity2(SlideMenuWindow.class);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 不同手机设置不同分辨率
	@Override
	public void updateScreenMetrics() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		AppConfig.totalCount = displayMetrics.widthPixels;
		AppConfig.loadedCount = displayMetrics.heightPixels
				- getStatusBarHeight();
		// Sizes are scaled against a fixed 320x480 reference.
		AppConfig.screenWidth = 320;
		AppConfig.screenHeight = 480;

		if (AppConfig.loadedCount >= AppConfig.totalCount) {
			orientation = 0;
		} else {

			// This block runs only when the previous orientation was not 1.
			if (this.orientation != 1) {
				// 百度统计
				com.baidu.mobstat.b
						.a(this, "8", "\u6a2a\u5c4f");
			}
			orientation = 1;
		}

		// Example: 720x1280 with a 50-pixel status bar gives loadedCount 1230, which is at least
		// totalCount 720, so orientation is 0. scrollPos is then 1230*100/480 = 256 and baseScale
		// is 720/480 = 1.5.
		if (orientation == 0) {
			AppConfig.scrollPos = AppConfig.loadedCount * 100
					/ AppConfig.screenHeight;
			AppConfig.baseScale = (float) AppConfig.totalCount
					/ (float) AppConfig.screenHeight;
		} else {
			// Example: 1280x720 with a 50-pixel status bar gives loadedCount 670, which is below
			// 1280. scrollPos is then 670*100/320 = 209 and baseScale is 670/320 = 2.09375.
			AppConfig.scrollPos = AppConfig.loadedCount * 100
					/ AppConfig.screenWidth;
			AppConfig.baseScale = (float) AppConfig.loadedCount
					/ (float) AppConfig.screenWidth;
		}

		AppConfig.scale = this.getResources().getDisplayMetrics().density;
		// FloatViewFactory gets the raw display height and width, not the height without the
		// status bar.
		FloatViewFactory.defaultLevel = displayMetrics.heightPixels;
		FloatViewFactory.defaultType = displayMetrics.widthPixels;

		// These two values are the bottom bar and title heights from dimens, in pixels.
		AppConfig.anchorIndex = this.getResources().getDimensionPixelSize(
				R.dimen.bottombutton_height);
		AppConfig.lastIndex = this.getResources().getDimensionPixelSize(
				R.dimen.title_height);
	}
}
