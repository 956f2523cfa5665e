package com.gf.floatwindow;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import com.gf.common.CommonConfig;
import com.gf.common.network.ResponseReader;
import com.gf.model.codec.IndicatorTable;
import com.gf.model.codec.NetworkRequests;
import com.gf.startup.StartupHelper;
import com.gf.views.AppConfig;
import com.gf.views.tools.StockGroupStore;

import gf.king.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Service started by the widget's alarm. It requests quotes for the first stock group and renders
 * them into the widget through StockPager.
 */
public class SmallPushWidget$SmallUpdateService extends PushBaseService implements PageChangeListener 
{
    /**
     * Set in onCreate, so getInstance returns null until the service has been created once.
     */
    protected static PushBaseService instance;
    private AppWidgetManager widgetManager;
    private ComponentName componentName;
	private List stockItems = new ArrayList();
	private RemoteViews remoteViews;
	private StockPager widgetPager;
    /**
     * Static, so the refresh throttle survives service recreation within the process.
     */
    private static long lastRefreshTime = 0;
	
	/**
	 * 获取SmallUpdateService的实例
	 */
	protected static synchronized PushBaseService getInstance(Context context)
	{
		if (instance != null)
		{
			return instance;
		}
		return null;
	}
	
	@Override
	public StockPager getDisplayState() 
	{
		return widgetPager;
	}
	
	@Override
	protected void handleData(ResponseReader response)
	{
		Log.d("handleData", "handleData");
		byte[] mBodyBuffer = (byte[])response.header.mBodyBuffer;
		IndicatorTable pushData = IndicatorTable.getInstance();
		pushData.load(mBodyBuffer);
		// 把数据放入集合
		stockItems.clear();
		for(int i = 0; i < pushData.count; i++)
		{
			StockItem item = new StockItem();
			item.stockName = pushData.names[i];
			item.stockCode=pushData.codes[i];
			// The integer type is stored as a decimal string, which openStockItem parses back.
			item.market=(int)pushData.types[i]+"";
			item.riseDropAmount = pushData.cells[14][i]+"";
			item.changePercent = pushData.cells[13][i]+"";
			item.riseDropRange = pushData.cells[2][i]+"";
			stockItems.add(item);
		}
		// Re-renders the current page into remoteViews before pushing it to the widget.
		widgetPager.refreshPage();
		widgetManager.updateAppWidget(componentName, remoteViews);
	}
	
	@Override
	public void refresh(boolean connect)
	{ 
		// Only group 0 is quoted. With no saved group, nothing is requested.
		AppConfig.stockInfos = StockGroupStore.getInstance().loadGroup(0);
		if (AppConfig.stockInfos != null) 
			requestQuotes(connect);
	}
	
	@Override
	public List getItems() 
	{
		return stockItems;
	}
	
	/**
	 * 请求报价
	 */
	public void requestQuotes(boolean connect)
	{
        NetworkRequests.sendBatchRequest(AppConfig.stockInfos, 0, 0, -1, 0, 0, -1);
	}
	
	@Override
	public void onPageChanged()
	{
		widgetManager.updateAppWidget(componentName, remoteViews);
	}
	
	@Override
	public IBinder onBind(Intent intent) 
	{
		return null;
	}
	
	@Override
	public void onCreate() 
	{
		Log.d("onCreate", "onCreate");
		instance = this;
		componentName = new ComponentName(this, SmallPushWidget.class);
		widgetManager = AppWidgetManager.getInstance(this);
		this.remoteViews = new RemoteViews(this.getPackageName(), R.layout.widget_small);
		// The pager draws into this service's remoteViews and reports page changes back through
		// onPageChanged.
		widgetPager = new StockPager(stockItems, remoteViews, this);
		widgetPager.setPageMode(2);
		widgetPager.setPageListener(this);
		// Must be set before StartupHelper.initialize, which is passed this context.
		AppConfig.appContext = this.getApplicationContext();
		super.onCreate();
		StartupHelper.initialize(com.gf.views.AppConfig.appContext);
	}
	
	@Override
	public void onDestroy()
	{
		removeService(this);
		if (instance == this)
			instance = null;
		super.onDestroy();
	}
	
	@Override
	public void onStart(Intent intent, int startId) 
	{
		super.onStart(intent, startId);
		Log.d("SmallPushWidget", "SmallUpdateService");
		
		addService(this);
        switch (PushWidget.getMode())
        {
	        // Debug builds refresh on every alarm tick.
	        case EDUBUG:
	        	refresh(true);
	        	break;
	        case EOFFICIAL:
	            // Refreshes when the interval has passed, the network is up and CommonConfig is
	            // ready. Otherwise it still refreshes while the widget has nothing to show and the
	            // network is up.
	            if (System.currentTimeMillis() - lastRefreshTime >= AppConfig.marginTop*1000
	            		&& SmallPushWidget.networkAvailable && CommonConfig.isStockTradingTime())
	            {//判断刷新时间如果满足条件则刷新
	                refresh(true);
	                // Updated only when an interval refresh ran.
	                lastRefreshTime = System.currentTimeMillis();
	            }
	            else
	            {
	            	if (widgetPager.getCount() == 0 && SmallPushWidget.networkAvailable)
		                refresh(true);
	            }
	    		break;
        }
	}
}
