/*
 * Draws a K-line page from two parts: tapRegion, the stock header, on top and indicatorSwitcher,
 * the candle chart, below it, both given new bounds at every draw. requestData sends a K-line
 * request for the current stock and cycle; handleNetworkData checks that the reply belongs to that
 * stock, merges an incremental reply into the shown bars and hands the result to the chart.
 * handleMessage switches the stock on message codes 48 and 49 or steps through the stored group on
 * 4097 and 4098. Touches go to a gesture detector and, inside the chart, to the chart, while
 * crosshair mode holds the pager still.
 */
package com.gf.views.coustomviews.stockViews;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.control.quotations.ListItemCallback;
import com.gf.model.codec.NetworkRequests;
import com.gf.model.codec.SecurityInfo;
import com.gf.model.codec.TechnicalIndicators;
import com.gf.views.AppConfig;
import com.gf.views.tools.StockCodeManager;
import com.gf.views.tools.StockGroupStore;
import com.gf.views.widget.LayoutInfo;
import com.gf.views.widget.jazzyviewpager.JazzyViewPager;

/**
 * K-line page: a stock title header above a candle chart with MA lines and a switchable
 * sub-indicator. The header is shared with the time-sharing page, which feeds it the quote.
 */
public class KlineView extends View {

	/** Header of the K-line page; TimeSharingView passes it each new quote. */
	public static StockTitleChart tapRegion;

	Context context;
	protected BaseWindow window;
	ListItemCallback clickListener;
	StockChartView indicatorSwitcher;
	boolean expanded = false;
	private GestureDetector gestureDetector;
	private JazzyViewPager mViewPager;
	private String stockName;
	private String stockCode;
	private int stockMarket;
	private int stockIndex;
	private int stockType = -1;
	/** 7 day, 8 week, 9 month, 2/4/5/6 = 5/15/30/60 minutes. */
	private int cycle = 7;

	public KlineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		window = (BaseWindow) context;
		// Starting bounds come from AppConfig.totalCount and loadedCount; layoutChildren replaces
		// them with the view's own size at each draw.
		int width = AppConfig.totalCount;
		int height = AppConfig.loadedCount;
		// Static, so each new KlineView replaces the header that the time-sharing page feeds.
		tapRegion = new StockTitleChart(0, 0, width, AppConfig.scaleDp(70));
		tapRegion.setContext(window);
		indicatorSwitcher = new StockChartView(0, AppConfig.scaleDp(70), width, height);
		indicatorSwitcher.setKlineView(this);
		indicatorSwitcher.setCrosshair(tapRegion);
		gestureDetector = new GestureDetector(context, new KlineViewGestureListener(this));
		setFocusable(true);
		setClickable(true);
	}

	private void layoutChildren() {
		int width = getWidth();
		// The height is at least 150 and then one less: a 100-pixel view draws down to 149, a
		// 400-pixel view down to 399.
		int height = (getHeight() > 150 ? getHeight() : 150) - 1;
		int headerHeight = AppConfig.scaleDp(70);
		tapRegion.setBounds(0, 0, width, headerHeight);
		// The chart is inset scaleDp(2) on the right and one pixel more on the left.
		indicatorSwitcher.setBounds(AppConfig.scaleDp(2) + 1, headerHeight,
				width - AppConfig.scaleDp(2), height);
	}

	public void setQuoteCallback(ListItemCallback callback) {
		this.clickListener = callback;
		tapRegion.setListener(callback);
	}

	public void setViewPager(JazzyViewPager viewPager) {
		this.mViewPager = viewPager;
	}

	public void setPagingEnabled(boolean enabled) {
		if (mViewPager != null) {
			mViewPager.setPagingEnabled(enabled);
		}
	}

	public void setStock(String stockCode, String stockName, int stockMarket, int stockIndex) {
		this.stockCode = stockCode;
		this.stockName = stockName;
		this.stockMarket = stockMarket;
		this.stockIndex = stockIndex;
		tapRegion.setStock(stockName, stockCode, stockMarket);
	}

	public void setChartType(int type) {
		tapRegion.updateIcon(type);
	}

	/**
	 * A new period drops the bars of the old one and asks for the new series.
	 */
	public void setCycle(int cycle) {
		this.cycle = cycle;
		indicatorSwitcher.clearData();
		requestData(false);
		postInvalidate();
	}

	/**
	 * The crosshair mode shows the values of the touched bar in the header and keeps the pager
	 * from turning while the finger moves over the chart.
	 */
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
		indicatorSwitcher.setCrosshairEnabled(expanded);
		setPagingEnabled(!expanded);
	}

	public void requestData(boolean incremental) {
		// Before any stock is set nothing is sent and no progress is shown.
		if (stockCode == null) {
			return;
		}
		// An incremental request needs bars to add to; with no data yet even incremental=true
		// becomes a full load with the progress indicator.
		boolean update = incremental && indicatorSwitcher.getData() != null;
		window.showProgress(!update);
		NetworkRequests.sendOrderRequest(stockMarket, stockCode, 0, cycle, 1000, update);
	}

	public void refresh() {
		requestData(false);
	}

	/**
	 * Reads a K-line reply. A body for another stock is dropped. A reply with mReserved 1 carries
	 * the latest bar and is merged into the bars already shown.
	 */
	public boolean handleNetworkData(ResponseReader response) {
		byte[] body = (byte[]) response.header.mBodyBuffer;
		if (body == null || stockCode == null) {
			return false;
		}
		// The reply has to carry the uuid built from the current market and code; a late reply for
		// a stock shown earlier is logged and dropped.
		int uuid = StockCodeManager.buildUuid(stockMarket, stockCode);
		if (!StockCodeManager.isChainDate(body, uuid)) {
			Log.d("KlineView", "证券内码对不上,uuid:" + uuid);
			return false;
		}
		TechnicalIndicators data = new TechnicalIndicators();
		data.load(body, AppConfig.getPaddingLeft(), AppConfig.getPaddingRight(),
				AppConfig.getPaddingBottom());
		TechnicalIndicators current = indicatorSwitcher.getData();
		// Merging needs mReserved 1 and non-empty old and new series; otherwise the new series
		// replaces the shown one, as with any full reply.
		if (response.header.mReserved == 1 && current != null && current.count > 0
				&& data.count > 0) {
			data = current.appendSeries(data, AppConfig.getPaddingLeft(),
					AppConfig.getPaddingRight(), AppConfig.getPaddingBottom());
		}
		setKlineData(data);
		return true;
	}

	public void setKlineData(TechnicalIndicators data) {
		indicatorSwitcher.setData(data);
		postInvalidate();
	}

	public StockChartView getChartView() {
		return indicatorSwitcher;
	}

	public boolean handleMessage(LayoutInfo info) {
		// The message code travels in info.y and an optional Bundle in info.tag.
		int what = info.y;
		Bundle bundle = null;
		if (info.tag instanceof Bundle) {
			bundle = (Bundle) info.tag;
		}
		switch (what) {
		case 48:
		case 49:
			// Without a Bundle the current stock is kept and only the header is set again.
			if (bundle != null) {
				stockName = bundle.getString("stock_name");
				stockCode = bundle.getString("stock_code");
				stockMarket = bundle.getInt("stock_market");
				stockIndex = bundle.getInt("stock_index");
				stockType = bundle.getInt("stock_type");
			}
			tapRegion.setStock(stockName, stockCode, stockMarket);
			// Only 49 drops the bars and the header quote and loads the new stock; 48 changes the
			// header alone.
			if (what == 49) {
				indicatorSwitcher.clearData();
				tapRegion.clearQuote();
				requestData(false);
			}
			break;
		case 4097:
		case 4098:
			// 4097 steps forward and 4098 steps back, wrapping round: with 5 stocks, index 4
			// forward gives 0 and index 0 back gives 4.
			stockIndex += what == 4097 ? 1 : -1;
			if (StockGroupStore.stocks != null) {
				int n = StockGroupStore.stocks.length;
				stockIndex = stockIndex >= n ? 0 : (stockIndex < 0 ? n - 1 : stockIndex);
				if (stockIndex >= 0) {
					SecurityInfo info2 = StockGroupStore.stocks[stockIndex];
					stockName = info2.getExtra();
					stockCode = info2.getCode();
					stockMarket = info2.getType();
				}
			} else if (StockGroupStore.groupNames != null) {
				int n = StockGroupStore.groupNames.length;
				stockIndex = stockIndex >= n ? 0 : (stockIndex < 0 ? n - 1 : stockIndex);
				stockName = StockGroupStore.groupCodes[stockIndex];
				stockCode = StockGroupStore.groupNames[stockIndex];
				stockMarket = StockGroupStore.groupFlags[stockIndex];
			}
			// The type of the newly shown stock is unknown here, so it goes back to -1; stepping
			// sends no data request.
			stockType = -1;
			tapRegion.setStock(stockName, stockCode, stockMarket);
			break;
		}
		return false;
	}

	public String getStockCode() {
		return stockCode;
	}

	public String getStockName() {
		return stockName;
	}

	public int getStockMarket() {
		return stockMarket;
	}

	public int getStockType() {
		return stockType;
	}

	public int getStockIndex() {
		return stockIndex;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		layoutChildren();
		if (indicatorSwitcher.needsRefresh()) {
			indicatorSwitcher.refresh();
		}
		canvas.save();
		// The header is drawn after the chart, so it stays on top of anything drawn there.
		indicatorSwitcher.draw(canvas);
		tapRegion.draw(canvas);
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every event reaches the gesture detector, whether inside the chart or not.
		gestureDetector.onTouchEvent(event);
		int x = (int) event.getX();
		int y = (int) event.getY();
		// Only touches whose point lies in the chart go to the chart.
		if (indicatorSwitcher.isPointInChart(x, y)) {
			indicatorSwitcher.handleTouch(event);
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// On lift the pager is enabled again unless crosshair mode is on.
			setPagingEnabled(!expanded);
		}
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}
}
