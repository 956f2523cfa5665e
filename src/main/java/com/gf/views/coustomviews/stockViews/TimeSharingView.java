/*
 * Draws a stock header chart and an intraday chart onto one canvas, re-laying them out on each
 * draw and routing touches that land in the chart area to the chart. requestData asks for either a
 * full minute series or an incremental one. handleNetworkData checks that the reply belongs to the
 * current stock, parses it (merging it onto the previous data when the reply is marked
 * incremental), pushes it to both charts and caches it under the window's page code. handleMessage
 * switches the stock, the K-line cycle or group membership by message code, stepping through
 * StockGroupStore for next and previous. ViewPager paging is turned off while a chart selection is
 * active.
 */
package com.gf.views.coustomviews.stockViews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.control.quotations.ListItemCallback;
import com.gf.model.codec.NetworkRequests;
import com.gf.model.codec.SecurityCode;
import com.gf.model.codec.SecurityInfo;
import com.gf.model.codec.TimeSharingData;
import com.gf.views.AppConfig;
import com.gf.views.tools.DialogUtils;
import com.gf.views.tools.StockCodeManager;
import com.gf.views.tools.StockGroupStore;
import com.gf.views.tools.WindowHelper;
import com.gf.views.widget.LayoutInfo;
import com.gf.views.widget.jazzyviewpager.JazzyViewPager;

public class TimeSharingView extends View {
	
    public StockTitleChart headerView;
    TimeSharingChart chartPanel;
    private GestureDetector gestureDetector;
    private GestureDetector.OnGestureListener gestureListener;
    private int stockType;
    private String stockName;
    private String stockCode;
    private int stockMarket;
    private int stockIndex;
    private JazzyViewPager mViewPager;
    protected BaseWindow window;
    ListItemCallback quoteCallback;
    private Bundle pendingArgs = new Bundle();
    /**
     * True once a touch goes down outside the chart; while false, a new down disables paging so
     * the chart selection can be dragged.
     */
    boolean touchReleased = true;
    
	
	/**
	 * The context must be a BaseWindow, because it is cast and used for progress, toasts and
	 * requests.
	 */
	public TimeSharingView(Context context, AttributeSet attrs) {
		super(context, attrs);

		window = (BaseWindow)context;
		createViews();
		initGestures();
		setFocusable(true);
        setClickable(true);	
	}
	
	//判断手指点击的位置，是否是分时图区域
  	private void handleTouch(MotionEvent event) {
  		int x = (int)event.getX();
		int y = (int)event.getY();
		
		if(event.getAction() == MotionEvent.ACTION_DOWN && !this.chartPanel.contains(x, y)) {
		      	this.setTouchState(true);
		}
		
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			if(!touchReleased) {
				setPagingEnabled(false);   					
			} 
		}
		if(event.getAction() == MotionEvent.ACTION_UP) {
			setPagingEnabled(true);
		}
	}
  	
    /**
     * Runs on every draw: height is at least 150 pixels minus one, the header takes a 70dp strip
     * at the top, and the chart fills the rest with 2dp side margins.
     */
    private void layoutChildren() {
		int width = getWidth();
		int nHeight = getHeight() > 150?getHeight():150;
		int height = (nHeight - 1);
		int scaledSize = AppConfig.scaleDp(70);
		
		if(headerView.isSelected()) {
			headerView.reapplyQuote();
		}

		headerView.setBounds(0, 0, AppConfig.hasMoreItems()?width:width, 0 + scaledSize);
		
		if(chartPanel != null) {
			chartPanel.setBounds(AppConfig.scaleDp(2) + 1, 0 + scaledSize, 
					width - AppConfig.scaleDp(2), height);
		}
		
		if((chartPanel != null) && chartPanel.hasData()) { 
			chartPanel.refresh();
		}
	}
	
  //手势事件方法
  	private void initGestures() {
  		gestureListener = new TimeSharingGestureListener(this);
        gestureDetector = new GestureDetector(gestureListener);
	}
  	
  	//生成分时图统计图
    public void createViews() {
    	int windowWidth = AppConfig.totalCount;
		int windowHeight = AppConfig.loadedCount;
		
		int titleWidth = windowWidth - AppConfig.scaleDp(90);
		int titleHeight = AppConfig.scaleDp(10);
		
		int chartHeight = windowHeight - AppConfig.scaleDp(50);
		
    	headerView = new StockTitleChart(0, titleHeight, titleWidth, titleHeight + AppConfig.scaleDp(56));
    	chartPanel = new TimeSharingChart(0, titleHeight + AppConfig.scaleDp(60), titleWidth, chartHeight);
    	chartPanel.setView(this);
    	chartPanel.setListener(headerView);
    	headerView.setContext(window);
    }
    
	public void setChartType(int type) {
		headerView.updateIcon(type);
	}
    
	public void setQuoteCallback(ListItemCallback callback) {
		this.quoteCallback = callback;
		headerView.setListener(callback);
	}

	/**
	 * The same data goes to the chart, the header and the shared KlineView.tapRegion before a
	 * redraw is posted.
	 */
	public void setQuoteData(TimeSharingData data) {
		chartPanel.setData(data);
		headerView.setQuote(data);
		KlineView.tapRegion.setQuote(data);
		postInvalidate();
	}
	
	public void setViewPager(JazzyViewPager viewPager) {
    	this.mViewPager = viewPager;
    }
	
	public void setStock(String stockCode, String stockName, int stockMarket, int stockIndex) {
	    this.stockName = stockName;
	    this.stockCode = stockCode;
	    this.stockMarket = stockMarket;
	    this.stockIndex = stockIndex;
	    headerView.setStock(stockName, stockCode, stockMarket);
	    
	    if(this.stockMarket == 8) {
	    	chartPanel.setMinuteCount(166);
	    }
	}
	
	/**
	 * An incremental request sends the last minute already held, without a progress indicator;
	 * with no data yet it falls back to a full request from minute 0.
	 */
	public void requestData(boolean incremental) {
		if(incremental && chartPanel.getData() != null) {
	      	window.showProgress(false);
	      int lastMinute = chartPanel.getData().lastMinute;
	      NetworkRequests.sendCancelRequest(this.stockMarket, this.stockCode, lastMinute, true);
	    } else {
	      this.window.showProgress(true);  //显示进度条
	      NetworkRequests.sendCancelRequest(this.stockMarket, this.stockCode, 0, false);//请求分时图行情
	    }

	  }
	
	public boolean handleNetworkData(ResponseReader response) {
	    boolean handled = false;
	    byte[] body = (byte[]) response.header.mBodyBuffer;//返回的数据
	    if(body != null) {
	      TimeSharingData data = new TimeSharingData();
	      data.setVersion(response.header.mVersion);
	      // A reply whose id does not match the current market and code is logged and dropped, and
	      // the method returns false.
	      int uuid = StockCodeManager.buildUuid(this.stockMarket, this.stockCode);
	      if(!StockCodeManager.isChainDate(response.header.mBodyBuffer, uuid)) {
	        Log.d("TimeSharing", "证券内码对不上,uuiq:" + uuid);
	      } else {
	    	int link = 0;
	        // mReserved 1 marks a reply to merge onto the previous data; when parseData returns
	        // true, a full reload and an order request for cycle 7 with 1000 items are sent.
	        if(response.header.mReserved == 1) {
	          TimeSharingData previous = this.chartPanel.getData();
	          link = data.parseData(body, previous)?1:0;
	        } else {
	          data.parseData(body, null);
	        }
	
	        this.setQuoteData(data);
	        if(link != 0) {
	          NetworkRequests.sendCancelRequest(this.stockMarket, this.stockCode, 0, false);
	          NetworkRequests.sendOrderRequest(this.stockMarket, this.stockCode, 0, 7, 1000, false);
	        }
	
	        // The parsed series is cached under the window's page code, and the current stock is
	        // stored in AppConfig.
	        WindowHelper.reserved(this.window.pageCode);
	        WindowHelper.putValue(this.window.pageCode, this.chartPanel.getData());
	        AppConfig.lastQuery = this.stockCode;
	        AppConfig.lastResult = this.stockName;
	        AppConfig.pageMode = this.stockMarket;
	        AppConfig.quoteMode = this.stockIndex;
	        handled = true;
	      }
	    }

	    return handled;
	}
	
	/**
	 * Dispatches on info.y; bundle stays null for non-Bundle tags, and the method always returns
	 * false.
	 */
	public boolean handleMessage(LayoutInfo info) {
	    int what = info.y;
	    Bundle bundle = null;
	    if(info.tag instanceof Bundle) {
	      bundle = (Bundle)info.tag;
	    }

	    Intent intent;
	    int cycle;
	    switch(what) {
	    case 8193:
	      cycle = bundle.getInt("kx_cycle");  //周期
	      NetworkRequests.sendOrderRequest(this.stockMarket, this.stockCode, 0, cycle, 1000, false);
	      break;
	    case 8209:
	      int position = info.width;
	      // Position 0 to 3 picks cycle 2, 4, 5 or 6, e.g. position 1 requests cycle 4.
	      cycle = new int[]{2, 4, 5, 6}[position];//发送周期请求
	      NetworkRequests.sendOrderRequest(this.stockMarket, this.stockCode, 0, cycle, 1000, false);
	      break;
	    case 12289:
	      int group = info.width;
	      // info.width names the group; addStock returns the same array when the stock is already
	      // present, so nothing is saved in that case.
	      SecurityCode[] codes = StockGroupStore.getInstance().loadGroup(group);
	      //添加一只股票
	      SecurityCode[] updated = StockGroupStore.getInstance().addStock(codes, this.stockMarket, this.stockCode, this.stockName);
	      if(updated != codes) {
	        StockGroupStore.getInstance().saveGroup(updated, group);
	        if(this.window != null) {
	          this.window.sendRequest(true);
	        }

	        // Duration 1 is Toast.LENGTH_LONG.
	        Toast.makeText(this.window, "添加成功", 1).show();
	      } else {
	        Toast.makeText(this.window, "已经加入了自选股", 1).show();
	      }
	      break;
	    case 12290:
	      Toast.makeText(this.window, "股票已存在", 1).show();
	      break;
	    case 12291:
	      DialogUtils.showMessageDialog(this.window, "加入成功");
	      break;
	    case 64:
	      // Takes the stock from the window's intent, but only when a stock is already set and the
	      // intent carries both a name and a code.
	      intent = this.window.getIntent();
	      if(this.stockName != null && this.stockCode != null) {
	    	  String name = intent.getStringExtra("stock_name");
		      String code = intent.getStringExtra("stock_code");
		      int market = intent.getIntExtra("stock_market", 0);
		      int type = intent.getIntExtra("stock_type", 0);
		      if(name != null && code != null) {
		    	  this.stockName = name;
		          this.stockCode = code;
		          this.stockMarket = market;
		          this.stockIndex = 0;
		          this.stockType = type;
		          this.refreshCharts();
		          this.requestData(false);
		      }
	      }
	      break;
	    // 48 only updates the header; 49 also clears the charts and requests full data.
	    case 48:
	    case 49:
	      if(bundle != null) {
	        this.stockName = bundle.getString("stock_name");
	        this.stockCode = bundle.getString("stock_code");
	        this.stockMarket = bundle.getInt("stock_market");
	        this.stockIndex = bundle.getInt("stock_index");
	        this.stockType = bundle.getInt("stock_type");
	      }

	      this.headerView.setStock(this.stockName, this.stockCode, this.stockMarket);
	      if(what == 49) {
	        this.refreshCharts();
	        this.requestData(false);
	      }
	      break;
	    // Steps to the next stock and wraps to 0, preferring StockGroupStore.stocks over the group
	    // arrays; only the header is updated here, and no data is requested.
	    case 4097://auto next
	      ++this.stockIndex;
	      SecurityInfo next;
	      if(StockGroupStore.stocks != null) {
	    	if(this.stockIndex >= StockGroupStore.stocks.length) {
	          this.stockIndex = 0;
	        }
	
	        next = StockGroupStore.stocks[this.stockIndex];
	        this.stockName = next.getExtra();
	        this.stockCode = next.getCode();
	        this.stockMarket = next.getType();
	      } else if(StockGroupStore.groupNames != null) {
	    	if(this.stockIndex >= StockGroupStore.groupNames.length) {
	          this.stockIndex = 0;
	        }
	
	        this.stockName = StockGroupStore.groupCodes[this.stockIndex];
	        this.stockCode = StockGroupStore.groupNames[this.stockIndex];
	        this.stockMarket = StockGroupStore.groupFlags[this.stockIndex];
	      }
	
	      this.stockType = -1;
	      this.headerView.setStock(this.stockName, this.stockCode, this.stockMarket);
	      break;
	    case 4098:
	      // Steps back and wraps to the last entry; stockType is set to -1 as in the forward step.
	      --this.stockIndex;
	      SecurityInfo previous;
	      if(StockGroupStore.stocks != null) {
	    	if(this.stockIndex < 0) {
	          this.stockIndex = StockGroupStore.stocks.length - 1;
	        }
	
	        if(this.stockIndex >= 0) {
	          previous = StockGroupStore.stocks[this.stockIndex];
	          this.stockName = previous.getExtra();
	          this.stockCode = previous.getCode();
	          this.stockMarket = previous.getType();
	        }
	      } else if(StockGroupStore.groupNames != null) {
	    	if(this.stockIndex < 0) {
	          this.stockIndex = StockGroupStore.groupNames.length - 1;
	        }
	
	        this.stockName = StockGroupStore.groupCodes[this.stockIndex];
	        this.stockCode = StockGroupStore.groupNames[this.stockIndex];
	        this.stockMarket = StockGroupStore.groupFlags[this.stockIndex];
	      }
	
	      this.stockType = -1;
	      this.headerView.setStock(this.stockName, this.stockCode, this.stockMarket);
	      break;
	    }

	    return false;
	}
	
	public String getStockCode() {
        return stockCode;
    }
	
	 public void setPagingEnabled(boolean enabled) {
    	if(mViewPager != null) {
    		mViewPager.setPagingEnabled(enabled);
    	}
    	Log.i("TimeSharingView", "viewpage enable:" + enabled);
    }
	 
	 public String getStockName() {
        return stockName;
    }
	 
	 /**
	  * The chart is selectable only while the touch is not released.
	  */
	 public void setTouchState(boolean released) {
	  	this.touchReleased = released;
	  	this.chartPanel.setSelectable(!this.touchReleased);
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
	
	 public void refreshCharts() {
	    chartPanel.clearData();
	    headerView.clearQuote();
	 }
	
	 public TimeSharingChart getChartView() {
	    return chartPanel;
	 }
	
	 public TimeSharingData getQuoteData() {
	    return chartPanel.getData();
	 }
	
	/**
	 * Layout runs first so that bounds match the current size; the header is drawn after the chart
	 * so it sits on top.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		layoutChildren();
		canvas.save();
		
		if(AppConfig.hasMoreItems()) {
			chartPanel.draw(canvas);
		} else {
			chartPanel.draw(canvas);
		}
			
		headerView.draw(canvas);
		canvas.restore();
	}

	/**
	 * The gesture detector sees every event, the chart only events inside its bounds; the view
	 * always consumes the event.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		gestureDetector.onTouchEvent(event);
		
		int x = (int)event.getX();
		int y = (int)event.getY();
		
		//判断Touch事件是否在chartPanel区域内发生
		if(chartPanel.bounds.contains(x, y)) {
			chartPanel.onTouch(event);
		}
		handleTouch(event);
		
		return true;
	}
	
}
