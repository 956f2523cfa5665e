/*
 * Home-screen widget that lists quotes for stock group 0, three per page, refreshed by a repeating
 * alarm. onUpdate binds each button to a custom broadcast and schedules the alarm that starts the
 * nested SmallUpdateService. onReceive turns those broadcasts into page moves, refreshes, searches
 * or quote opens through the service's static instance, and it does nothing until that instance
 * exists. The service rebuilds its item list from each decoded response and pushes the pager's
 * RemoteViews to every widget of this provider. pageIndex and networkAvailable are static and
 * shared by the receiver and the service.
 */
package com.gf.floatwindow;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Log;
import android.widget.RemoteViews;

import com.gf.control.quotations.QuotationWindow;
import com.gf.control.quotations.SearchStockWindow;
import com.gf.messaging.NetworkChecker;
import com.gf.messaging.push.PushBundles;
import com.gf.messaging.push.PushMessage;
import com.gf.views.AppConfig;
import com.gf.views.tools.PreferenceHelper;

import gf.king.app.InitWindow;
import gf.king.app.R;
import android.os.IBinder;
import com.gf.common.CommonConfig;
import com.gf.common.network.ResponseReader;
import com.gf.model.codec.IndicatorTable;
import com.gf.model.codec.NetworkRequests;
import com.gf.startup.StartupHelper;
import com.gf.views.tools.StockGroupStore;
import java.util.ArrayList;
import java.util.List;

public class SmallPushWidget extends AppWidgetProvider {
	/**
	 * One-based current page, shared by all widget instances for the life of the process.
	 */
	private static int pageIndex = 1;

	/** 网络状态 */
	static boolean networkAvailable = true;

	/**
	 * 打开行情
	 */
	private void openStockItem(int index, Context context) 
	{
		// Taps on empty slots are ignored: with 7 items, page 3 slot 2 gives index 7, and the
		// check 7 >= 8 fails, so nothing opens.
		if (SmallUpdateService.getInstance(context).getDisplayState().getCount() >= (index + 1)) 
		{
			StockItem item = (StockItem) SmallUpdateService.getInstance(
					context).getDisplayState().getItem(index);
			// If the app is already running, this opens the quote screen directly; otherwise it
			// launches the startup activity with a quoteStock push bundle for this stock.
			if (FloatWindowBigView.isAppRunning("gf.king.app", context)) {
				Intent intent = new Intent(context, QuotationWindow.class);
				intent.putExtra("stock_code", item.stockCode);
				intent.putExtra("stock_name", item.stockName);
				// market is stored as a string and must parse as an integer here.
				intent.putExtra("stock_market", Integer.parseInt(item.market));
				// NEW_TASK is required because the activity is started from a non-activity
				// context.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			} else {
				PushMessage push = new PushMessage(null);
				push.setCode(item.stockCode);
				push.setMarket(item.market);
				push.setStockName(item.stockName);
				push.setType("quoteStock");
				Intent intent = new Intent(context, InitWindow.class);
				intent.putExtras(PushBundles.toBundle(push));
				intent.putExtra("PushSeviceNotification", true);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		}
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) 
	{
		Log.d("onDeleted", "onDeleted(): appWidgetIds.length="
				+ appWidgetIds.length);
		// Shared alarm, service and items stay while another instance of this widget remains.
		if (anotherRemains(context, SmallPushWidget.class, appWidgetIds)) {
			super.onDeleted(context, appWidgetIds);
			return;
		}
		// 销毁部件时取消定时器
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		if (alarmManager != null) {
			// Built like the intent scheduled in onUpdate (same request code and component), so it
			// matches that PendingIntent and the alarm is cancelled.
			PendingIntent pendingIntent = PendingIntent.getService(context, 0,
					new Intent(context, SmallUpdateService.class), 0);
			alarmManager.cancel(pendingIntent);
		}

		// 销毁部件时停止服务
		PushBaseService.removeService(SmallUpdateService.getInstance(context));
		// 销毁部件时清空其保有的数据(the service may not have been created in this process)
		if (SmallUpdateService.getInstance(context) != null)
			SmallUpdateService.getInstance(context).getItems().clear();
		super.onDeleted(context, appWidgetIds);
	}

	/***
	 * 广播接收器，此处是控制小部件布局的地方
	 */
	@Override
    public void onReceive(Context context, Intent intent) 
    {
    	// The base class runs first and dispatches the standard widget broadcasts, such as update
    	// and delete, to the methods in this class.
    	super.onReceive(context, intent);
		 // Every custom action, including connectivity changes, is ignored while the service has
		 // not been created in this process.
		 if (SmallUpdateService.getInstance(context) != null) 
		 {
           if (intent.getAction().equals("com.push.sleft"))
           {
               // The page never moves below 1.
               if (pageIndex > 1)
               {
                   pageIndex--;
               }

               SmallUpdateService.getInstance(context).getDisplayState().setCurrentPage(pageIndex);
               Log.d("onReceive", "com.push.left" + pageIndex);
           }
           else if (intent.getAction().equals("com.push.sright"))
           {
               int count = SmallUpdateService.getInstance(context).getDisplayState().getCount();
               // Rounds up: 7 items gives 7/3 = 2, and 2 differs from 2.33, so pageSum becomes 3;
               // 6 items gives exactly 2.
               int pageSum = count/3;
               if (pageSum != ((float)(count)/3))
               {
            	   pageSum += 1;
               }
               // Stops at the last page; with no items pageSum is 0 and the page does not move.
               if (pageIndex < pageSum)
               {
                   pageIndex++;
               }
               SmallUpdateService.getInstance(context).getDisplayState().setCurrentPage(pageIndex);
               Log.d("onReceive", "com.push.sright" + pageIndex + "--" + pageSum);
           }
			// 点击刷新按钮
			else if (intent.getAction().equals("com.push.srefresh"))
			{
				Log.d("onReceive", "com.push.srefresh");
				SmallUpdateService.getInstance(context).refresh(true);
			}
			// 点击增加按钮
			else if (intent.getAction().equals("com.push.sadd"))
			{
				Log.d("onReceive", "com.push.add");
				Intent intent_Item;
				// Opens search directly when the app is running; otherwise it starts the startup
				// activity with a FloatAdd bundle extra.
				if (FloatWindowBigView.isAppRunning("gf.king.app", context)) {
					intent_Item = new Intent(context, SearchStockWindow.class);
					intent_Item
							.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent_Item);
				} else {
					intent_Item = new Intent(context, InitWindow.class);
					intent_Item.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Bundle bundle = new Bundle();
					bundle.putString("FloatAdd", "");
					intent_Item.putExtra("FloatAdd", bundle);
					context.startActivity(intent_Item);
				}
			}
			else if (intent.getAction().equals("com.push.sitem1"))
			{
				// Slots map to absolute item indices: on page 2, item1, item2 and item3 are
				// indices 3, 4 and 5.
				openStockItem((pageIndex - 1) * 3, context);
			}
			else if (intent.getAction().equals("com.push.sitem2"))
			{
				openStockItem((pageIndex - 1) * 3 + 1,context);
			}
			else if (intent.getAction().equals("com.push.sitem3"))
			{
				openStockItem((pageIndex - 1) * 3 + 2, context);
			}
			// 网络状态改变
			else if (intent.getAction().equals(
					"android.net.conn.CONNECTIVITY_CHANGE")) {
				// The flag set here is read by the service's throttled refresh in onStart.
				if (NetworkChecker.isConnected(context)) {// 手机网络已连接
					Log.d("NetReceiver", "Reconnected");
					networkAvailable = true;
				} else {
					networkAvailable = false;
				}
			}
		}
    }

	/***
	 * 更新窗口小部件层, 此处设置点击按钮的intent
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) 
	{
		// Each button gets its own action; all request codes are 0, and the distinct actions keep
		// the PendingIntents apart.
		Intent intentLeft = new Intent("com.push.sleft");
		PendingIntent pendingIntentLeft = PendingIntent.getBroadcast(context,
				0, intentLeft, 0);

		Intent intentRight = new Intent("com.push.sright");
		PendingIntent pendingIntentRight = PendingIntent.getBroadcast(context,
				0, intentRight, 0);

		Intent intentRefresh = new Intent("com.push.srefresh");
		PendingIntent pendingIntentRefresh = PendingIntent.getBroadcast(
				context, 0, intentRefresh, 0);

		Intent intentAdd = new Intent("com.push.sadd");
		PendingIntent pendingIntentAdd = PendingIntent.getBroadcast(context, 0,
				intentAdd, 0);

		Intent intentItem1 = new Intent("com.push.sitem1");
		PendingIntent pendingIntentItem1 = PendingIntent.getBroadcast(context,
				0, intentItem1, 0);

		Intent intentItem2 = new Intent("com.push.sitem2");
		PendingIntent pendingIntentItem2 = PendingIntent.getBroadcast(context,
				0, intentItem2, 0);

		Intent intentItem3 = new Intent("com.push.sitem3");
		PendingIntent pendingIntentItem3 = PendingIntent.getBroadcast(context,
				0, intentItem3, 0);

		RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_small);

		rv.setOnClickPendingIntent(R.id.push_left, pendingIntentLeft);
		rv.setOnClickPendingIntent(R.id.push_right, pendingIntentRight);
		rv.setOnClickPendingIntent(R.id.refresh, pendingIntentRefresh);
		rv.setOnClickPendingIntent(R.id.add, pendingIntentAdd);
		rv.setOnClickPendingIntent(R.id.small_window_layout1, pendingIntentItem1);
		rv.setOnClickPendingIntent(R.id.small_window_layout2, pendingIntentItem2);
		rv.setOnClickPendingIntent(R.id.small_window_layout3, pendingIntentItem3);

		Time nowTime = new Time();
		nowTime.setToNow();
        Intent startIntent = new Intent(context, SmallUpdateService.class);
        PendingIntent pendingIntentStart = PendingIntent.getService(context, 0, startIntent, 0);
        // The interval comes from the time_timeshare preference; 0, meaning unset, falls back to
        // 15, so the alarm repeats every 15000 ms.
        AppConfig.marginTop = PreferenceHelper.getIntPreference("time_timeshare", context);
        if(AppConfig.marginTop==0)
        	AppConfig.marginTop = 15;	// 默认15秒
        AlarmManager startAlarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake the device. Rescheduling with the same PendingIntent replaces the
        // earlier alarm, so repeated onUpdate calls keep one alarm.
        startAlarm.setRepeating(AlarmManager.RTC, nowTime.toMillis(true), AppConfig.marginTop * 1000, pendingIntentStart);
		
		Log.d("widget", "SmallPushWidget");

		appWidgetManager.updateAppWidget(appWidgetIds, rv);
	}

	/** Whether an instance of the provider stays on the home screen after appWidgetIds are deleted. */
	static boolean anotherRemains(Context context, Class<?> provider, int[] appWidgetIds) {
		// Returns true as soon as one installed id is missing from the deleted set; installed {4,
		// 9} with deleted {4} gives true, and deleted {4, 9} gives false.
		for (int id : AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider))) {
			boolean deleted = false;
			for (int deletedId : appWidgetIds) {
				if (deletedId == id) {
					deleted = true;
				}
			}
			if (!deleted) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Service started by the alarm; it owns the static instance the widget reads, the item list,
	 * and the RemoteViews the pager writes into.
	 */
	public static class SmallUpdateService extends PushBaseService implements PageChangeListener 
	{
	    /**
	     * Set in onCreate and cleared in onDestroy only while it still points at that service.
	     */
	    protected static PushBaseService instance;
	    private AppWidgetManager widgetManager;
	    private ComponentName componentName;
		private List stockItems = new ArrayList();
		private RemoteViews remoteViews;
		private StockPager widgetPager;
	    /**
	     * Static, so the refresh throttle in onStart holds across service restarts within the
	     * process.
	     */
	    private static long lastRefreshTime = 0;
	
		/**
		 * 获取SmallUpdateService的实例
		 */
		protected static synchronized PushBaseService getInstance(Context context)
		{
			// Never creates the service; null is returned until onCreate has run.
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
			// The response body holds the encoded indicator table, which is loaded into the shared
			// table instance.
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
				// The market type becomes a decimal string, which openStockItem later parses back
				// to an int.
				item.market=(int)pushData.types[i]+"";
				item.riseDropAmount = pushData.cells[14][i]+"";
				item.changePercent = pushData.cells[13][i]+"";
				item.riseDropRange = pushData.cells[2][i]+"";
				stockItems.add(item);
			}
			// The pager redraws from the new items before the RemoteViews are pushed to every
			// widget of this provider.
			widgetPager.refreshPage();
			widgetManager.updateAppWidget(componentName, remoteViews);
		}
	
		@Override
		public void refresh(boolean connect)
		{ 
			// Reloads group 0 into the shared stockInfos on each refresh; if there is no group,
			// nothing is requested.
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
	        // Sends a single batch request for every stock in AppConfig.stockInfos.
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
			// Start-only service; returning null refuses binding.
			return null;
		}
	
		@Override
		public void onCreate() 
		{
			Log.d("onCreate", "onCreate");
			// Published first so the widget's receiver can reach this service; componentName
			// targets every widget of SmallPushWidget.
			instance = this;
			componentName = new ComponentName(this, SmallPushWidget.class);
			widgetManager = AppWidgetManager.getInstance(this);
			this.remoteViews = new RemoteViews(this.getPackageName(), R.layout.widget_small);
			widgetPager = new StockPager(stockItems, remoteViews, this);
			widgetPager.setPageMode(2);
			widgetPager.setPageListener(this);
			// The application context is stored before startup initialisation, which is given that
			// same stored context.
			AppConfig.appContext = this.getApplicationContext();
			super.onCreate();
			StartupHelper.initialize(com.gf.views.AppConfig.appContext);
		}
	
		@Override
		public void onDestroy()
		{
			removeService(this);
			// Cleared only if it is still this object, so a newer instance is not lost.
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
	        // Debug builds refresh on every start; official builds are throttled.
	        switch (PushWidget.getMode())
	        {
		        case EDUBUG:
		        	refresh(true);
		        	break;
		        case EOFFICIAL:
		            // With marginTop 15, a start 10 s after the last interval refresh skips this
		            // branch; the refresh also needs trading time and the network to be up.
		            if (System.currentTimeMillis() - lastRefreshTime >= AppConfig.marginTop*1000
		            		&& SmallPushWidget.networkAvailable && CommonConfig.isStockTradingTime())
		            {//判断刷新时间如果满足条件则刷新
		                refresh(true);
		                // Updated only when an interval refresh ran.
		                lastRefreshTime = System.currentTimeMillis();
		            }
		            else
		            {
		            	// The fallback fills an empty widget whenever the network is up, even
		            	// outside trading time, without moving lastRefreshTime.
		            	if (widgetPager.getCount() == 0 && SmallPushWidget.networkAvailable)
			                refresh(true);
		            }
		    		break;
	        }
		}
	}
}
