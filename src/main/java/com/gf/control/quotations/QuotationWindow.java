/*
 * Shows quotes for one security across four swipeable pages (K-line chart, time-share chart,
 * time-share detail lists and an F10 web page) and lets the user step to the next or previous
 * security. onInit reads the security from the launching intent, fills a missing name or type from
 * StockCodeManager, inflates the four pages in a fixed order, wires the charts, list adapters,
 * tabs and footer buttons, then loads data for the page being opened. Network replies come back
 * through onPacketReceived and are routed by header function numbers to the chart views and to the
 * adapter of the visible tab. Stepping on a chart page relaunches this window with a new bundle,
 * while the web page switches security in place; the refresh flags shared by these paths decide
 * whether a page reloads when a swipe settles.
 */
package com.gf.control.quotations;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gf.views.AppConfig;
import com.gf.common.network.NetworkConnector;
import com.gf.common.network.QHeader;
import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.model.codec.SecurityInfo;
import com.gf.model.codec.TechnicalIndicators;
import com.gf.model.codec.TimeSharingData;
import com.gf.views.coustomviews.PageDotsView;
import com.gf.views.coustomviews.stockViews.KlineView;
import com.gf.views.coustomviews.stockViews.TimeSharingView;
import com.gf.views.tools.Bounds;
import com.gf.views.tools.KeyValueStore;
import com.gf.views.tools.StockCodeManager;
import com.gf.views.tools.StockGroupStore;
import com.gf.views.widget.CustomTitle;
import com.gf.views.widget.LayoutInfo;
import com.gf.views.widget.TravelBar;
import com.gf.views.widget.jazzyviewpager.JazzyViewPager;
import com.gf.views.widget.jazzyviewpager.JazzyViewPager.TransitionEffect;

import gf.king.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that also receives pager scroll events and chart callbacks (item clicks, chart-type
 * changes, period codes and network packets) from the two chart views.
 */
public class QuotationWindow extends BaseWindow implements
		ViewPager.OnPageChangeListener,
		ListItemCallback {
	private QuotationAdapter pagerAdapter;
	private JazzyViewPager viewPager;
	private TravelBar functionBar;
	private TextView fiveRangeTab, detailTab, volumeTab;
	private ListView sellListView, detailListView, volumeListView;
	private WebView webView;
	private FiveRangeAdapter sellAdapter;
	private QuotationDetailAdapter detailAdapter;
	private TimeShareVolumeAdapter volumeAdapter;
	private CustomTitle titleBar;
	private LinearLayout footerLayout;
	/**
	 * Holds the inflated pages; their insertion order in onInit fixes the pager indices used
	 * throughout: 0 K-line, 1 time-share, 2 detail lists, 3 web page.
	 */
	private List pageViews = new ArrayList();
	KlineView klineView;
	TimeSharingView timeSharingView;
	/**
	 * Selected K-line period, 1 to 7 matching the function bar entries; 0 when none has been
	 * chosen. applyKlinePeriod maps it to the cycle value the K-line view uses.
	 */
	private int klinePeriod = 0;
	public KeyValueStore settingsStore;
	private boolean landscapeMode = false;
	/**
	 * Posted in onResume after refreshInterval seconds and removed in onPause, so the periodic
	 * task never runs while the window is paused.
	 */
	Handler uiHandler2 = new Handler();
	Runnable refreshRunnable2 = new PeriodicRefreshTask(this);
	/**
	 * Identity of the displayed security; stockType -1 means the type is still unknown and is
	 * looked up in StockCodeManager before it is passed on.
	 */
	String stockName = "", stockCode = "";
	int stockMarket = 0;
	int stockType = -1;
	private int stockIndex = 0;
	private Bounds chartBounds;
	/**
	 * Cleared only when a view reports that it handled a reply and set again whenever the security
	 * changes; onPageScrollStateChanged reloads a page only while its flag is set.
	 */
	private boolean timeShareNeedsRefresh = true;
	private boolean klineNeedsRefresh = true;
	boolean webNeedsRefresh = true;
	float priceScaleLow = 0f;
	float priceScaleHigh = 0f;
	/**
	 * Result code from the last child activity, handed back to the caller when the back key leaves
	 * this window.
	 */
	private int resultCode = 0;
	private List sellItems = new ArrayList();
	private List detailItems = new ArrayList();
	private boolean showOperationTips = false;
	ProgressBar progressBar;

	/**
	 * Defaults to false when there is no intent or the extra is absent.
	 */
	private void readLandscapeExtra() {
		Intent intent = getIntent();
		if (intent != null)
			landscapeMode = intent.getBooleanExtra("landscape", false);
	}

	/**
	 * Must run after pageViews is filled. The start page comes from AppConfig.hqCurrentPage when
	 * it is 0 to 3, otherwise the time-share page; for example a stored value of 5 opens page 1.
	 */
	private void setupPager(JazzyViewPager.TransitionEffect effect) {
		viewPager = null;
		viewPager = (JazzyViewPager) findViewById(R.id.jazzy_pager);
		pagerAdapter = new QuotationAdapter(pageViews, viewPager);
		viewPager.setTransitionEffect(effect);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
		Log.v("stkIndex", "" + AppConfig.hqCurrentPage);
		if (AppConfig.hqCurrentPage >= 0 && AppConfig.hqCurrentPage <= 3) {
			viewPager.setCurrentItem(AppConfig.hqCurrentPage);
		} else {
			viewPager.setCurrentItem(1);
		}
	}

	/**
	 * Asks the time-share view to move on, then compares the view's security with the current one.
	 * Only when the code or market changed does it copy the view's identity, look up a missing
	 * type, and relaunch this window with the source page and tab so the new instance reopens in
	 * the same place; if nothing changed, nothing is launched.
	 */
	private void openNextPage(Bundle output, int lastPage, int lastTab) {
		timeSharingView.handleMessage(LayoutInfo.ofY(4097));

		if (!timeSharingView.getStockCode().equals(stockCode)
				|| timeSharingView.getStockMarket() != stockMarket) {
			stockCode = timeSharingView.getStockCode();
			stockName = timeSharingView.getStockName();
			stockMarket = timeSharingView.getStockMarket();
			stockType = timeSharingView.getStockType();
			stockIndex = timeSharingView.getStockIndex();
			if (stockType == -1 && stockCode != null) {
				SecurityInfo info = StockCodeManager.getInstance().getStock(
						stockMarket, stockCode);
				if (info != null)
					stockType = info.getCount();
			}
			output.putString("stock_name", stockName);
			output.putString("stock_code", stockCode);
			output.putInt("stock_market", stockMarket);
			output.putInt("stock_index", stockIndex);
			output.putInt("stock_type", stockType);
			output.putInt("hqCurrentPage", lastPage);
			output.putInt("tab", lastTab);
			startActivityWithBundle(QuotationWindow.class, output);
		}
	}

	/**
	 * Same flow as openNextPage, differing only in the message sent to the time-share view before
	 * the comparison.
	 */
	private void openPreviousPage(Bundle output, int lastPage, int lastTab) {
		timeSharingView.handleMessage(LayoutInfo.ofY(4098));
		if (!timeSharingView.getStockCode().equals(stockCode)
				|| timeSharingView.getStockMarket() != stockMarket) {
			stockCode = timeSharingView.getStockCode();
			stockName = timeSharingView.getStockName();
			stockMarket = timeSharingView.getStockMarket();
			stockType = timeSharingView.getStockType();
			stockIndex = timeSharingView.getStockIndex();
			if (stockType == -1 && stockCode != null) {
				SecurityInfo info = StockCodeManager.getInstance().getStock(
						stockMarket, stockCode);
				if (info != null)
					stockType = info.getCount();
			}
			output.putString("stock_name", stockName);
			output.putString("stock_code", stockCode);
			output.putInt("stock_market", stockMarket);
			output.putInt("stock_index", stockIndex);
			output.putInt("stock_type", stockType);
			output.putInt("hqCurrentPage", lastPage);
			output.putInt("tab", lastTab);
			startActivityWithBundle(QuotationWindow.class, output);
		}
	}

	/**
	 * Tab 0 shows the five-range list, 1 the detail list and 2 the volume list; the chosen tab
	 * gets the pressed background and tab text colour, the other two get the plain background and
	 * white text. Any other value changes nothing.
	 */
	void selectTab(int tab) {
		switch (tab) {
		case 0:
			fiveRangeTab.setBackgroundResource(R.drawable.qun_tab_bg_press);
			fiveRangeTab
					.setTextColor(getResources().getColor(R.color.quotation_tab_text));
			volumeTab.setTextColor(Color.WHITE);
			detailTab.setTextColor(Color.WHITE);
			detailTab.setBackgroundResource(R.drawable.qun_tab_bg);
			volumeTab.setBackgroundResource(R.drawable.qun_tab_bg);
			sellListView.setVisibility(View.VISIBLE);
			detailListView.setVisibility(View.GONE);
			if (volumeListView != null)
				volumeListView.setVisibility(View.GONE);
			// Unlike the other two tabs, quote data is passed here even when it is null.
			sellAdapter.setQuoteData(timeSharingView.getQuoteData());
			break;
		case 1:
			detailTab.setBackgroundResource(R.drawable.qun_tab_bg_press);
			detailTab
					.setTextColor(getResources().getColor(R.color.quotation_tab_text));
			fiveRangeTab.setBackgroundResource(R.drawable.qun_tab_bg);
			fiveRangeTab.setTextColor(Color.WHITE);
			volumeTab.setBackgroundResource(R.drawable.qun_tab_bg);
			volumeTab.setTextColor(Color.WHITE);
			if (timeSharingView.getQuoteData() != null) {
				detailAdapter.setQuote(timeSharingView.getQuoteData());
			}
			detailAdapter.notifyDataSetChanged();
			sellListView.setVisibility(View.GONE);
			detailListView.setVisibility(View.VISIBLE);
			if (volumeListView != null)
				volumeListView.setVisibility(View.GONE);
			break;
		case 2:
			volumeTab.setBackgroundResource(R.drawable.qun_tab_bg_press);
			volumeTab
					.setTextColor(getResources().getColor(R.color.quotation_tab_text));
			fiveRangeTab.setBackgroundResource(R.drawable.qun_tab_bg);
			detailTab.setBackgroundResource(R.drawable.qun_tab_bg);
			fiveRangeTab.setTextColor(Color.WHITE);
			detailTab.setTextColor(Color.WHITE);
			volumeListView.setVisibility(View.VISIBLE);
			sellListView.setVisibility(View.GONE);
			detailListView.setVisibility(View.GONE);
			if (timeSharingView.getQuoteData() != null) {
				volumeAdapter.setQuote(timeSharingView.getQuoteData());
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Cycle 7 is used for periods 0 and 1 and for any value outside 0 to 7. For example period 3,
	 * the third function bar entry, gives cycle 9, and period 4 gives cycle 2.
	 */
	private void applyKlinePeriod() {
		int cyc = 7;
		switch (klinePeriod) {
		case 2:
			cyc = 8;
			break;
		case 3:
			cyc = 9;
			break;
		case 4:
			cyc = 2;
			break;
		case 5:
			cyc = 4;
			break;
		case 6:
			cyc = 5;
			break;
		case 7:
			cyc = 6;
			break;
		}
		klineView.setCycle(cyc);
	}

	/**
	 * Full-screen dialog; the listener gets the dialog so a click on the tips layout can act on
	 * it.
	 */
	private void showTipDialog() {
		Dialog dlg = new Dialog(this, R.style.Dialog_Fullscreen);

		dlg.setContentView(R.layout.tip_list_layout_hq);

		RelativeLayout layout = (RelativeLayout) dlg
				.findViewById(R.id.tipslayout);
		layout.setOnClickListener(new DialogTipsClickListener(this, dlg));

		dlg.show();
	}

	/**
	 * Reads the visible list in order five-range, detail, volume; if none is visible the result is
	 * 0.
	 */
	private int currentTabIndex() {
		int index = 0;
		if (sellListView.getVisibility() == View.VISIBLE)
			index = 0;
		else if (detailListView.getVisibility() == View.VISIBLE)
			index = 1;
		else if (volumeListView.getVisibility() == View.VISIBLE)
			index = 2;
		return index;
	}

	@Override
	public void onItemClick(View view, int position) {
		// Cross-links the charts: a chart-type click on the K-line view changes the time-share
		// view, and the reverse; clicks from any other view are ignored.
		if (view.equals(klineView)) {
			timeSharingView.setChartType(position);
			timeSharingView.postInvalidate();
		} else if (view.equals(timeSharingView)) {
			klineView.setChartType(position);
			klineView.postInvalidate();
		}
	}

	/**
	 * After base handling, any non-null exception re-requests the current page's data through
	 * onResumeHook.
	 */
	@Override
	public void handleException(Exception e) {
		super.handleException(e);
		if (e != null)
			this.onResumeHook();
	}

	@Override
	public void onItemChanged(int position) {
		// Keeps both charts on the same chart type and redraws each.
		timeSharingView.setChartType(position);
		timeSharingView.postInvalidate();
		klineView.setChartType(position);
		klineView.postInvalidate();
	}

	/**
	 * Computes layout bounds from AppConfig values. cursorIndex is computed once, when still zero,
	 * as the scaled close-button height plus 4. Only when orientation is 0 are anchorIndex and
	 * cursorIndex subtracted. The chart then gives up 30 percent of scrollPos to the bottom bar,
	 * which starts directly below it.
	 */
	@Override
	public void setupViews() {
		if (AppConfig.cursorIndex == 0) {
			AppConfig.cursorIndex = (int) (AppConfig.closeButtonRect.getHeight() * AppConfig.baseScale) + 4;
		}
		if (orientation == 0) {
			AppConfig.topBarRect = new Bounds(
					0,
					AppConfig.lastIndex,
					AppConfig.totalCount,
					AppConfig.loadedCount
							- AppConfig.anchorIndex - AppConfig.cursorIndex - AppConfig.lastIndex);
			chartBounds = new Bounds(
					0,
					AppConfig.lastIndex,
					AppConfig.totalCount,
					AppConfig.loadedCount
							- AppConfig.anchorIndex
							- AppConfig.cursorIndex
							- AppConfig.scrollPos * 30 / 100
							- AppConfig.lastIndex);
		} else {
			AppConfig.topBarRect = new Bounds(
					0,
					AppConfig.lastIndex,
					AppConfig.totalCount,
					AppConfig.loadedCount - AppConfig.lastIndex);
			chartBounds = new Bounds(
					0,
					AppConfig.lastIndex,
					AppConfig.totalCount,
					AppConfig.loadedCount
							- AppConfig.scrollPos * 30 / 100 - AppConfig.lastIndex);
		}
		AppConfig.bottomBarRect = new Bounds(
				0,
				chartBounds.getY() + chartBounds.getHeight(),
				AppConfig.totalCount,
				AppConfig.scrollPos * 30 / 100);
	}

	@Override
	public void onCodeReceived(int code) {
		// A different period from the stored one clears the K-line data already loaded, so points
		// of the previous period are not kept before the new request.
		if (AppConfig.klinePeriod != code) {
			if (klineView.getChartView() != null && klineView.getChartView().getData() != null)
				klineView.getChartView().clearData();
		}
		// Stored both locally and in AppConfig, so a relaunched window opens with the same period
		// selected.
		klinePeriod = code;
		AppConfig.klinePeriod = klinePeriod;
		applyKlinePeriod();
		super.onCodeReceived(code);
		com.baidu.mobstat.b.a(this, "10", "K线周期切换" + klinePeriod);
	}

	/**
	 * Header function numbers 1 and 2 carry time-share data, 1 and 1 carry K-line data; other
	 * packets are ignored. A refresh flag is cleared only when the view reports that it handled
	 * the reply.
	 */
	@Override
	public void onPacketReceived(ResponseReader rd) {
		QHeader header = rd.header;
		if (header.mMFuncNo == 1 && header.mSFuncNo == 2) {
			// 分时数据
			if (timeSharingView.handleNetworkData(rd))
				timeShareNeedsRefresh = false;

			// Only the visible tab's adapter is updated; the five-range adapter gets the list
			// height before its data.
			if (this.currentTabIndex() == 0) {
				sellAdapter.setTotalHeight(sellListView.getHeight());
				sellAdapter.setQuoteData(timeSharingView.getQuoteData());
			} else if (this.currentTabIndex() == 1)
				detailAdapter.setQuote(timeSharingView.getQuoteData());
			else if (this.currentTabIndex() == 2)
				volumeAdapter.setQuote(timeSharingView.getQuoteData());
		} else if (header.mMFuncNo == 1 && header.mSFuncNo == 1) {
			// K 线
			if (klineView.handleNetworkData(rd))
				klineNeedsRefresh = false;
		}
	}

	/**
	 * The host part comes from the configuration value read below and the stock code is inserted
	 * as the gpdm query parameter as given.
	 */
	public String buildF10Url(String stock) {
		String port = com.gf.common.AppConfig.getValue(128);
		String url = "http://" + port
				+ "/StockNews/getF10ContentAction!getContent?gpdm=" + stock
				+ "&lmdm=XXLD";
		return url;
	}

	@Override
	public void setupData() {
	}

	/**
	 * Page 0 reloads the K-line view and pages 1 and 2 the time-share view; requestData gets false
	 * when the view has no chart data yet and true when it does. If the needed view is null the
	 * method returns without calling the base hook; page 3 goes straight to it.
	 */
	@Override
	public void onResumeHook() {
		switch (viewPager.getCurrentItem()) {
		case 0:
			if (klineView != null) {
				if (klineView.getChartView() == null
						|| klineView.getChartView().getData() == null) {
					klineView.requestData(false);
				} else {
					klineView.requestData(true);
				}
			} else
				return;
			break;
		case 1:
		case 2:
			if (timeSharingView != null) {
				if (timeSharingView.getChartView() == null
						|| timeSharingView.getChartView().getData() == null)
					timeSharingView.requestData(false);
				else
					timeSharingView.requestData(true);
			} else
				return;
			break;
		default:
			break;
		}
		super.onResumeHook();
	}

	/**
	 * Steps run in a fixed order: read extras, fill missing name and type, inflate the pages,
	 * build the pager, bind views and adapters, add page dots, set title and function bar, attach
	 * listeners, apply orientation, configure the web view, then load the start page.
	 */
	@Override
	public void onInit() {
		setContentView(R.layout.quotation_layout);
		readLandscapeExtra();
		settingsStore = new KeyValueStore(this);
		pageCode = 2600;
		/* 接受外部传递过来的数据 */
		Intent intent = getIntent();
		// These extras are reused as the bundle sent to the chart views below, so a name found
		// here travels with it.
		Bundle output = intent.getExtras();
		stockName = intent.getStringExtra("stock_name");
		stockCode = intent.getStringExtra("stock_code");
		stockMarket = intent.getIntExtra("stock_market", 0);
		stockType = intent.getIntExtra("stock_type", -1);
		stockIndex = intent.getIntExtra("stock_index", -1);
		int hqCurrentPage = intent.getIntExtra("hqCurrentPage", 1);
		AppConfig.hqCurrentPage = hqCurrentPage;
		int tab = intent.getIntExtra("tab", 0);

		// A null name or one shorter than two characters is replaced from StockCodeManager when
		// the security is found there.
		if (stockName == null || stockName.length() < 2) {
			SecurityInfo info = StockCodeManager.getInstance().getStock(
					stockMarket, stockCode);
			if (info != null) {
				stockName = info.getExtra();
				output.putString("stock_name", stockName);
			}
		}
		if (stockType == -1 && stockCode != null) {
			SecurityInfo info = StockCodeManager.getInstance().getStock(
					stockMarket, stockCode);
			if (info != null)
				stockType = info.getCount();
		}
		Log.v("market: ", "" + stockMarket);

		pageViews.clear();// 已添加的引用 清空
		// 装载K线小窗口
		View klineviews = LayoutInflater.from(this).inflate(
				R.layout.quotation_kline, null);
		pageViews.add(klineviews);

		View chartviews = LayoutInflater.from(this).inflate(
				R.layout.quotation_timeshare, null);
		pageViews.add(chartviews);

		View detailviews = LayoutInflater.from(this).inflate(
				R.layout.quotation_timesharedata, null);
		pageViews.add(detailviews);

		View webviews = LayoutInflater.from(this).inflate(
				R.layout.quotation_webview, null);
		pageViews.add(webviews);

		// Needs all four pages added above, since the adapter is built over pageViews.
		setupPager(TransitionEffect.Standard);

		klineView = (KlineView) klineviews.findViewById(R.id.klineview);
		klineView.setQuoteCallback(this);

		timeSharingView = (TimeSharingView) chartviews
				.findViewById(R.id.timesharingview);
		timeSharingView.setQuoteCallback(this);
		webView = (WebView) webviews.findViewById(R.id.webView);
		klineView.setStock(stockCode, stockName, stockMarket, stockIndex);
		timeSharingView.setStock(stockCode, stockName, stockMarket, stockIndex);
		timeSharingView.setViewPager(viewPager);
		klineView.setViewPager(viewPager);
		progressBar = (ProgressBar) webviews.findViewById(R.id.progress);

		footerLayout = (LinearLayout) findViewById(R.id.layout_foot_btn);

		sellListView = (ListView) detailviews.findViewById(R.id.listview_sell);
		detailListView = (ListView) detailviews
				.findViewById(R.id.listview_detail);
		volumeListView = (ListView) detailviews
				.findViewById(R.id.listview_volume);

		sellAdapter = new FiveRangeAdapter(this, sellItems);
		sellListView.setAdapter(sellAdapter);

		detailAdapter = new QuotationDetailAdapter(this, detailItems);
		detailListView.setAdapter(detailAdapter);
		volumeAdapter = new TimeShareVolumeAdapter(this);
		volumeListView.setAdapter(volumeAdapter);

		// 初始化小圆点
		LinearLayout indictorLayout = (LinearLayout) chartviews
				.findViewById(R.id.tabIndicator);
		LinearLayout indictorLayout1 = (LinearLayout) klineviews
				.findViewById(R.id.tabIndicator1);
		LinearLayout indictorLayout2 = (LinearLayout) webviews
				.findViewById(R.id.tabIndicator2);
		LinearLayout indictorLayout3 = (LinearLayout) detailviews
				.findViewById(R.id.tabIndicator3);

		// Every page gets its own four-dot indicator with that page's own index selected: 1 on
		// time-share, 0 on K-line, 3 on web, 2 on the detail lists.
		PageDotsView pageDots = new PageDotsView(this, 4, AppConfig.scaleDp(15),
				AppConfig.scaleDp(8));
		pageDots.setSelectedDot(1);
		pageDots.setYOffset(AppConfig.scaleDp(15) / 2);

		PageDotsView pageDots1 = new PageDotsView(this, 4, AppConfig.scaleDp(15),
				AppConfig.scaleDp(8));
		pageDots1.setSelectedDot(0);
		pageDots1.setYOffset(AppConfig.scaleDp(15) / 2);

		PageDotsView pageDots2 = new PageDotsView(this, 4, AppConfig.scaleDp(15),
				AppConfig.scaleDp(8));
		pageDots2.setSelectedDot(3);
		pageDots2.setYOffset(AppConfig.scaleDp(15) / 2);

		PageDotsView pageDots3 = new PageDotsView(this, 4, AppConfig.scaleDp(15),
				AppConfig.scaleDp(8));
		pageDots3.setSelectedDot(2);
		pageDots3.setYOffset(AppConfig.scaleDp(15) / 2);

		indictorLayout1.addView(pageDots1);
		indictorLayout.addView(pageDots);
		indictorLayout3.addView(pageDots3);
		indictorLayout2.addView(pageDots2);

		// 设置标题栏
		titleBar = (CustomTitle) findViewById(R.id.table_upbar);
		titleBar.setTitle(stockName);
		titleBar.setTitleType(3);

		functionBar = (TravelBar) klineviews.findViewById(R.id.functionbar);
		// The seven entries carry periods 1 to 7, the same values applyKlinePeriod maps to cycles.
		String[] title = { "日K线", "周K线", "月K线", "5分钟", "15分钟", "30分钟", "60分钟" };
		int[] period = { 1, 2, 3, 4, 5, 6, 7 };
		boolean[] visible = { true, true, true, true, true, true, true };
		functionBar.setData(R.drawable.travelbar_bg, R.drawable.travelbar_select, title,
				period, visible);
		klineviews.findViewById(R.id.zoomout_button).setOnClickListener(
				new QuotationRefreshListener(this));
		klineviews.findViewById(R.id.zoomin_button).setOnClickListener(
				new RefreshClickListener(this));

		fiveRangeTab = (TextView) detailviews.findViewById(R.id.fiverange);
		fiveRangeTab.setOnClickListener(new TabClickListener(this));

		detailTab = (TextView) detailviews.findViewById(R.id.detail);
		detailTab.setOnClickListener(new TabClickListener1(this));

		volumeTab = (TextView) detailviews.findViewById(R.id.vvolume);
		volumeTab.setOnClickListener(new TabClickListener2(this));

		findViewById(R.id.iv_foot_btn_home).setOnClickListener(
				new CloseClickListener(this));

		findViewById(R.id.iv_foot_btn_add).setOnClickListener(
				new OpenMyStockClickListener(this));
		findViewById(R.id.iv_foot_btn_buy).setOnClickListener(
				new BuyClickListener(this));
		findViewById(R.id.iv_foot_btn_sale).setOnClickListener(
				new SellClickListener(this));
		findViewById(R.id.iv_foot_btn_warn).setOnClickListener(
				new PriceWarnClickListener(this));

		// A stored period of -1 is treated as 0, meaning none chosen.
		if (AppConfig.klinePeriod == -1)
			klinePeriod = 0;
		else
			klinePeriod = AppConfig.klinePeriod;
		// The bar index is the period minus one, clamped at 0; for example period 0 gives -1,
		// which becomes 0 and selects the first entry.
		int index = klinePeriod - 1;

		if (index < 0)
			index = 0;
		functionBar.setSelectedIndex(index);

		// When orientation is 0 the footer and title stay visible and a stored tips setting of 0
		// sets showOperationTips; auto refresh is set to false either way. Otherwise the window
		// goes full screen without footer or title. The store is closed in both branches.
		if (orientation == 0) {
			footerLayout.setVisibility(View.VISIBLE);
			titleBar.setVisibility(View.VISIBLE);
			int operationTips = settingsStore.getInt("operation_hq_tips");
			settingsStore.close();
			if (operationTips == 0) {
				AppConfig.setAutoRefresh(true);
			} else {
				AppConfig.setAutoRefresh(false);
			}

			if (AppConfig.isAutoRefresh()) {
				showOperationTips = true;

				AppConfig.setAutoRefresh(false);
			}

		} else {
			this.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			footerLayout.setVisibility(View.GONE);
			titleBar.setVisibility(View.GONE);
			settingsStore.close();
		}
		// Pages are always loaded fresh, passwords and form data are not saved, and JavaScript and
		// zoom are enabled; the interface object is exposed to page scripts under the name demo.
		WebSettings ws = webView.getSettings();
		ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
		ws.setSavePassword(false);
		ws.setSaveFormData(false);
		ws.setJavaScriptEnabled(true);// 设置支持javascript脚本
		ws.setSupportZoom(true);

		webView.setWebViewClient(new QuotationWebViewClient(this));

		webView.setWebChromeClient(new ProgressWebChromeClient(this));

		webView.addJavascriptInterface(new WindowHolder(this), "demo");
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

		// cached chart data is never restored, so the data is always requested
		switch (AppConfig.hqCurrentPage) {
		case 0:
			if (false) {
				klineView.setStock(AppConfig.cachedStockCode,
						AppConfig.cachedStockName, AppConfig.cachedStockMarket,
						AppConfig.cachedStockIndex);
				klineView.setKlineData((TechnicalIndicators) null);
			} else
				klineView.handleMessage(LayoutInfo.ofTagged(0, 49,
						output));
			break;

		case 1:
			if (false
					&& stockIndex != -1) {
				priceScaleLow = ((TimeSharingData) null).lowPrice
						.toFloat();
				priceScaleHigh = ((TimeSharingData) null).highPrice
						.toFloat();
				timeSharingView.setStock(AppConfig.cachedStockCode,
						AppConfig.cachedStockName, AppConfig.cachedStockMarket,
						AppConfig.cachedStockIndex);
				timeSharingView.setQuoteData((TimeSharingData) null);
				selectTab(tab);
			} else {
				timeSharingView.handleMessage(LayoutInfo.ofTagged(
						0, 49, output));
				selectTab(tab);
			}
			break;

		case 2:
			if (false
					&& stockIndex != -1) {
				priceScaleLow = ((TimeSharingData) null).lowPrice
						.toFloat();
				priceScaleHigh = ((TimeSharingData) null).highPrice
						.toFloat();
				timeSharingView.setStock(AppConfig.cachedStockCode,
						AppConfig.cachedStockName, AppConfig.cachedStockMarket,
						AppConfig.cachedStockIndex);
				timeSharingView.setQuoteData((TimeSharingData) null);
				selectTab(tab);
			} else {
				timeSharingView.handleMessage(LayoutInfo.ofTagged(
						0, 49, output));
				selectTab(tab);
			}
			break;
		case 3:
			if( stockCode != null){
	    		if ( stockType != 16)
	    				if(stockMarket != 4 ){
	    					String url = buildF10Url(stockCode);
	    					Log.i("urlto",url);
	    					webView.loadUrl(url);
	    				}
	    	};
			break;
		default:
			break;
		}
		// Base initialisation runs last, after all views and data requests are in place.
		super.onInit();
	}

	@Override
	public void onTeardown() {
		super.onTeardown();
	}

	/**
	 * Moves to the next security. All refresh flags are set first so every page reloads for it.
	 * Chart pages take the next security from their view and relaunch this window; page 0 returns
	 * early when the view's security did not change. The web page steps stockIndex through
	 * StockGroupStore.stocks, or the group arrays when there are none, wrapping to 0: with five
	 * entries, index 4 becomes 5 and then 0.
	 */
	public void findBottomButton() {
		Bundle output = new Bundle();
		int lastPage = viewPager.getCurrentItem();
		timeShareNeedsRefresh = true;
		klineNeedsRefresh = true;
		webNeedsRefresh = true;

		switch (lastPage) {
		case 0:
			klineView.handleMessage(LayoutInfo.ofY(4097));
			if (klineView.getStockCode().equals(stockCode)
					&& klineView.getStockMarket() == stockMarket) {
				return;
			}
			stockCode = klineView.getStockCode();
			stockName = klineView.getStockName();
			stockMarket = klineView.getStockMarket();
			stockType = klineView.getStockType();
			stockIndex = klineView.getStockIndex();
			if (stockType == -1 && stockCode != null) {
				SecurityInfo info = StockCodeManager.getInstance()
						.getStock(stockMarket, stockCode);
				if (info != null)
					stockType = info.getCount();
			}
			output.putString("stock_name", stockName);
			output.putString("stock_code", stockCode);
			output.putInt("stock_market", stockMarket);
			output.putInt("stock_index", stockIndex);
			output.putInt("stock_type", stockType);
			// Unlike openNextPage, no tab extra is added here, so the relaunched window falls back
			// to tab 0.
			output.putInt("hqCurrentPage", lastPage);// 标记来源页面
			startActivityWithBundle(QuotationWindow.class, output);
			break;
		case 1:
			openNextPage(output, lastPage, this.currentTabIndex());
			break;
		case 2:
			openNextPage(output, lastPage, this.currentTabIndex());
			break;
		case 3:
			stockIndex++;
			stockType = -1;
			if (StockGroupStore.stocks != null) {
				if (stockIndex >= StockGroupStore.stocks.length)
					stockIndex = 0;
				SecurityInfo info = StockGroupStore.stocks[stockIndex];
				stockName = info.getExtra();
				stockCode = info.getCode();
				stockMarket = info.getType();
			} else if (StockGroupStore.groupNames != null) {
				if (stockIndex >= StockGroupStore.groupNames.length)
					stockIndex = 0;
				// Name, code and market come from parallel arrays at the same index.
				stockName = StockGroupStore.groupCodes[stockIndex];
				stockCode = StockGroupStore.groupNames[stockIndex];
				stockMarket = StockGroupStore.groupFlags[stockIndex];
			}
			if (stockType == -1 && stockCode != null) {
				SecurityInfo info = StockCodeManager.getInstance().getStock(
						stockMarket, stockCode);
				if (info != null)
					stockType = info.getCount();
			}
			// Same load rule as on start-up: skipped for a null code, type 16 or market 4.
			if( stockCode != null){
	    		if ( stockType != 16)
	    				if(stockMarket != 4 ){
	    					String url = buildF10Url(stockCode);
	    					Log.i("urlto",url);
	    					webView.loadUrl(url);
	    				}
	    	};
			break;
		default:
			break;
		}
		// Title and both chart views are updated here even on paths that also relaunch the window.
		titleBar.setTitle(stockName);
		klineView.setStock(stockCode, stockName, stockMarket, stockIndex);
		timeSharingView.setStock(stockCode, stockName, stockMarket, stockIndex);
	}

	/**
	 * Mirror of findBottomButton that moves to the previous security. The tab is read before the
	 * switch so the relaunched window reopens on it. On the web page the index wraps backwards:
	 * index 0 becomes -1 and then the last entry.
	 */
	public void switchToPrevious() {
		Bundle output = new Bundle();
		int lastPage = viewPager.getCurrentItem();

		timeShareNeedsRefresh = true;
		klineNeedsRefresh = true;
		webNeedsRefresh = true;
		int lastTab = this.currentTabIndex();

		switch (lastPage) {
		case 0:
			klineView.handleMessage(LayoutInfo.ofY(4098));
			if (klineView.getStockCode().equals(stockCode)
					&& klineView.getStockMarket() == stockMarket) {
				return;
			}
			stockCode = klineView.getStockCode();
			stockName = klineView.getStockName();
			stockMarket = klineView.getStockMarket();
			stockType = klineView.getStockType();
			stockIndex = klineView.getStockIndex();
			if (stockType == -1 && stockCode != null) {
				SecurityInfo info = StockCodeManager.getInstance()
						.getStock(stockMarket, stockCode);
				if (info != null)
					stockType = info.getCount();
			}
			output.putString("stock_name", stockName);
			output.putString("stock_code", stockCode);
			output.putInt("stock_market", stockMarket);
			output.putInt("stock_index", stockIndex);
			output.putInt("stock_type", stockType);
			output.putInt("hqCurrentPage", lastPage);// 标记来源页面
			startActivityWithBundle(QuotationWindow.class, output);
			break;
		case 1:
			openPreviousPage(output, lastPage, lastTab);
			break;
		case 2:
			openPreviousPage(output, lastPage, lastTab);
			break;
		case 3:
			stockIndex--;
			stockType = -1;
			if (StockGroupStore.stocks != null) {
				if (stockIndex < 0)
					stockIndex = StockGroupStore.stocks.length - 1;
				// When the stock list is empty the wrapped index is -1, and this check leaves the
				// current security unchanged.
				if (stockIndex >= 0) {
					SecurityInfo info = StockGroupStore.stocks[stockIndex];
					stockName = info.getExtra();
					stockCode = info.getCode();
					stockMarket = info.getType();
				}
			} else if (StockGroupStore.groupNames != null) {
				if (stockIndex < 0)
					stockIndex = StockGroupStore.groupNames.length - 1;
				stockName = StockGroupStore.groupCodes[stockIndex];
				stockCode = StockGroupStore.groupNames[stockIndex];
				stockMarket = StockGroupStore.groupFlags[stockIndex];
			}
			if (stockType == -1 && stockCode != null) {
				SecurityInfo info = StockCodeManager.getInstance().getStock(
						stockMarket, stockCode);
				if (info != null)
					stockType = info.getCount();
			}

			if( stockCode != null){
	    		if ( stockType != 16)
	    				if(stockMarket != 4 ){
	    					String url = buildF10Url(stockCode);
	    					Log.i("urlto",url);
	    					webView.loadUrl(url);}
	    	};
			break;
		default:
			break;
		}
		titleBar.setTitle(stockName);
		klineView.setStock(stockCode, stockName, stockMarket, stockIndex);
		timeSharingView.setStock(stockCode, stockName, stockMarket, stockIndex);
	}

	/**
	 * Clears the background flag on return. Result 2 schedules a list refresh 100 ms later and
	 * puts both charts on chart type 1.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		NetworkConnector.isBackground = false;
		this.resultCode = resultCode;
		if (resultCode == 2) {
			Handler hander = new Handler();
			hander.postDelayed(new ListRefreshTask(this), 100);
			this.onItemChanged(1);
		}

	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		// Shows the tips dialog only when onInit found the tips setting at 0.
		if (showOperationTips) {
			showTipDialog();
		}
	}

	/**
	 * Back on the web page first walks back through the web view's history and consumes the key;
	 * otherwise the stored result code is set and the default back handling runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean onKeyDown = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// the F10 web page is the fourth page
			if (viewPager.getCurrentItem() == 3 && webView.canGoBack()) {
				webView.goBack();
				onKeyDown = true;
			} else {
				setResult(this.resultCode);
			}
			break;
		}
		if (onKeyDown)
			return onKeyDown;
		else
			return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Replaces the stored intent before rerunning onInit, since onInit reads everything from
	 * getIntent.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		onInit();
	}

	/**
	 * State 2 is the pager's settling state. On settling, page 0 reloads through onResumeHook and
	 * page 1 re-requests time-share data only while their flags are set, page 2 refreshes the
	 * five-range list from the current quote, and page 3 loads the F10 page under the same rule as
	 * onInit, only while webNeedsRefresh is set.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == 2) {
			switch (viewPager.getCurrentItem()) {
			case 0:
				if (klineNeedsRefresh) {
					this.onResumeHook();
				}
				break;
			case 1:
				if (timeShareNeedsRefresh) {
					timeSharingView.requestData(false);
				}
				break;
			case 2:
				if (timeSharingView.getQuoteData() != null) {
					sellAdapter.setQuoteData(timeSharingView.getQuoteData());
					sellAdapter.notifyDataSetChanged();
				}
				break;
			case 3:
				if( webNeedsRefresh && stockCode != null){
		    		if ( stockType != 16)
		    				if(stockMarket != 4 ){
		    					String url = buildF10Url(stockCode);
		    					
		    					Log.i("urlto",url);
		    					webView.loadUrl(url);
		    				}
		    	};
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	/**
	 * Removing the pending task here pairs with the post in onResume, so at most one refresh is
	 * scheduled after each resume.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (uiHandler2 != null && refreshRunnable2 != null)
			uiHandler2.removeCallbacks(refreshRunnable2);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (uiHandler2 != null && refreshRunnable2 != null)
			uiHandler2.postDelayed(refreshRunnable2, refreshInterval * 1000);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Consumes every touch that reaches the activity itself, so none is passed to the base
	 * handling.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}

}
