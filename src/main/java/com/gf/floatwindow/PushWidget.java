/*
 * Home-screen widget that lists stocks five per page. onUpdate wires the arrow, refresh, add and
 * five item slots to custom broadcasts and schedules a repeating alarm that starts UpdateService.
 * onReceive turns those broadcasts into changes to the static page, refreshes or activity
 * launches, but only while an UpdateService instance exists. UpdateService requests batch data on
 * its starts, rebuilds the items from each response and pushes the RemoteViews to the widget. The
 * page number, the network flag and the service instance are static and shared across these paths.
 */
package com.gf.floatwindow;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.format.Time;
import android.util.Log;
import android.widget.RemoteViews;

import com.gf.common.CommonConfig;
import com.gf.common.network.ResponseReader;
import com.gf.control.quotations.QuotationWindow;
import com.gf.control.quotations.SearchStockWindow;
import com.gf.messaging.NetworkChecker;
import com.gf.messaging.push.PushBundles;
import com.gf.messaging.push.PushMessage;
import com.gf.model.codec.IndicatorTable;
import com.gf.model.codec.NetworkRequests;
import com.gf.startup.StartupHelper;
import com.gf.views.AppConfig;
import com.gf.views.tools.PreferenceHelper;
import com.gf.views.tools.StockGroupStore;

import gf.king.app.InitWindow;
import gf.king.app.R;

import java.util.ArrayList;
import java.util.List;

public class PushWidget extends AppWidgetProvider {
	private String logTag = "PushWidget";
	/**
	 * Set by connectivity broadcasts in onReceive and read by UpdateService.onStart, so that
	 * refreshes are skipped while offline.
	 */
	static boolean enabled = true;
	/**
	 * This page number is 1-based. Item slot k maps to list index (page-1)*5 + k-1.
	 */
	private static int page = 1;
	private static BuildMode mode=BuildMode.EOFFICIAL;
	
	public static BuildMode getMode(){
		return mode;
	}
	
	private void showItem(int position,Context context){
		// The position is used only when it is below the item count. Callers must already have
		// checked that UpdateService.getInstance is non-null, as onReceive does.
		if ( UpdateService.getInstance(context).getDisplayState().getCount()>=position+1) {

			StockItem item = (StockItem) UpdateService.getInstance(context).getDisplayState().getItem(position);
			String tempName = "gf.king.app";
			if (FloatWindowBigView.isAppRunning(tempName, context)) {					
				Intent tempIntent = new Intent(context, QuotationWindow.class);
				tempIntent.putExtra("stock_code", item.stockCode);
				tempIntent.putExtra("stock_name", item.stockName);
				// The market string was built from an int in handleData, so it parses back to an
				// int.
				tempIntent.putExtra("stock_market", Integer.parseInt(item.market));
				tempIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(tempIntent);
			} else {
				// When the app is not running, InitWindow is launched with a "quoteStock" push
				// bundle instead of opening the quotation window directly.
				PushMessage pushMessage = new PushMessage(null); 
				pushMessage.setCode(item.stockCode);
				pushMessage.setMarket(item.market);
				pushMessage.setStockName(item.stockName);
				pushMessage.setType("quoteStock");
				Intent tempIntent = new Intent(context, InitWindow.class);
				tempIntent.putExtras(PushBundles.toBundle(pushMessage));
				tempIntent.putExtra("PushSeviceNotification", true);
				tempIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(tempIntent);
			}
		}
	}
	
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		Log.d(logTag,"onDeleted(): appWidgetIds.length=" + appWidgetIds.length);
		// Shared alarm, service and items stay while another instance of this widget remains.
		if (SmallPushWidget.anotherRemains(context, PushWidget.class, appWidgetIds)) {
			super.onDeleted(context, appWidgetIds);
			return;
		}
		AlarmManager alarm = (AlarmManager) context.getSystemService( Context.ALARM_SERVICE );
		// This PendingIntent matches the one scheduled in onUpdate (same service intent, request
		// code 0), so cancelling it stops the repeating alarm.
		if( alarm != null )
			alarm.cancel(PendingIntent.getService( context, 0, new Intent( context, UpdateService.class ), 0));
		// When no service instance exists, the argument is null and nothing is removed.
		PushBaseService.removeService(UpdateService.getInstance(context));
		// the service may not have been created in this process
		if (UpdateService.getInstance(context) != null)
			UpdateService.getInstance(context).getItems().clear();
		super.onDeleted(context, appWidgetIds);
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
			// super.onReceive dispatches the standard widget actions, such as update and delete,
			// to the matching callbacks.
			super.onReceive(context, intent);
			
			if(UpdateService.getInstance(context) != null){
			if (intent.getAction().equals("com.push.left")) {	
				// The page never goes below 1.
				if(page > 1){	
				page--;
				}
				UpdateService.getInstance(context).getDisplayState().setCurrentPage(page);
				Log.d("onReceive", "com.push.left" + page);
			} else if (intent.getAction().equals("com.push.right")) {	
				int num = UpdateService.getInstance(context).getDisplayState().getCount();
				// maxPage is the count divided by 5, rounded up. For 12 items, 12/5 gives 2; since
				// 2 differs from 2.4, it becomes 3. For 10 items it stays 2. For 0 items it is 0,
				// and the page is not changed.
				int maxPage = num /5;
				if(maxPage != (num / 5.0f)){
				maxPage++;
				}		
				if(page < maxPage){
				page++;
				}
					UpdateService.getInstance(context).getDisplayState().setCurrentPage(page);
				Log.d("onReceive", "com.push.right" + page + "--" + maxPage);
			} else if (intent.getAction().equals("com.push.refresh")) {
				Log.d("onReceive", "com.push.refresh");		
				UpdateService.getInstance(context).refresh(true);	
				
			} else if (intent.getAction().equals("com.push.add")) {
				Log.d("onReceive", "com.push.add");
				String tempName = "gf.king.app";
				// A running app opens the search window directly; otherwise InitWindow starts with
				// a "FloatAdd" bundle.
				if (FloatWindowBigView.isAppRunning(tempName, context)) { 	
					Intent tempIntent = new Intent(context,SearchStockWindow.class);
					tempIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(tempIntent);
				} else {
					Intent tempIntent = new Intent(context, InitWindow.class);
					tempIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Bundle bundle = new Bundle();
					bundle.putString("FloatAdd", "");
					tempIntent.putExtra("FloatAdd", bundle);
					context.startActivity(tempIntent);
				}
			} else if (intent.getAction().equals("com.push.item1")) {
				showItem((page-1)*5, context);
			} else if (intent.getAction().equals("com.push.item2")) {
				// For example, on page 2, item slot 2 shows index 6.
				showItem((page-1)*5 + 1, context);
			} else if (intent.getAction().equals("com.push.item3")) {
				showItem((page-1)*5 + 2, context);
			} else if (intent.getAction().equals("com.push.item4")) { 
				showItem((page-1)*5 + 3, context);
			} else if (intent.getAction().equals("com.push.item5")) {
				showItem((page-1)*5 + 4, context);
			} else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				// Only the enabled flag changes here; no refresh is started.
				if (NetworkChecker.isConnected(context)) {
					Log.d("NetReceiver","Reconnected");
					enabled = true;
				} else {
					enabled = false;
				}
		  }
			}
		}
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		Intent intentLeft = new Intent("com.push.left");
		// Every PendingIntent uses request code 0 and flags 0, but each has a different action, so
		// the nine broadcasts stay distinct.
		PendingIntent pendingIntentLeft = PendingIntent.getBroadcast(context, 0, intentLeft, 0);
		Intent intentRight = new Intent("com.push.right");
		PendingIntent pendingIntentRight = PendingIntent.getBroadcast(context, 0, intentRight, 0);	
		Intent intentRefresh = new Intent("com.push.refresh");
		PendingIntent pendingIntentRefresh = PendingIntent.getBroadcast(context, 0, intentRefresh, 0);
		Intent intentAdd = new Intent("com.push.add");
		PendingIntent pendingIntentAdd = PendingIntent.getBroadcast(context, 0, intentAdd, 0);	
		Intent intentItem1 = new Intent("com.push.item1");
		PendingIntent pendingIntentItem1 = PendingIntent.getBroadcast(context, 0, intentItem1, 0);
		Intent intentItem2 = new Intent("com.push.item2");
		PendingIntent pendingIntentItem2 = PendingIntent.getBroadcast(context, 0, intentItem2, 0);
		Intent intentItem3 = new Intent("com.push.item3");
		PendingIntent pendingIntentItem3 = PendingIntent.getBroadcast(context, 0, intentItem3, 0);
		Intent intentItem4 = new Intent("com.push.item4");
		PendingIntent pendingIntentItem4 = PendingIntent.getBroadcast(context, 0, intentItem4, 0);
		Intent intentItem5 = new Intent("com.push.item5");
		PendingIntent pendingIntentItem5 = PendingIntent.getBroadcast(context, 0, intentItem5, 0);
		RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.widget_large);

		views.setOnClickPendingIntent(R.id.push_left,pendingIntentLeft);
		views.setOnClickPendingIntent(R.id.push_right,pendingIntentRight);
		views.setOnClickPendingIntent(R.id.refresh, pendingIntentRefresh);
		views.setOnClickPendingIntent(R.id.add, pendingIntentAdd);
		views.setOnClickPendingIntent(R.id.small_window_layout1, pendingIntentItem1);
		views.setOnClickPendingIntent(R.id.small_window_layout2, pendingIntentItem2);
		views.setOnClickPendingIntent(R.id.small_window_layout3, pendingIntentItem3);
		views.setOnClickPendingIntent(R.id.small_window_layout4, pendingIntentItem4);
		views.setOnClickPendingIntent(R.id.small_window_layout5, pendingIntentItem5);
		Time time = new Time();
		time.setToNow();
		Intent intentUpdate = new Intent(context,
				UpdateService.class);
		PendingIntent pendingIntentUpdate = PendingIntent.getService(context, 0,
				intentUpdate, 0);
		// The interval is in seconds from the "time_timeshare" preference; 0 falls back to 15.
		AppConfig.marginTop = PreferenceHelper.getIntPreference("time_timeshare", context);
		if(AppConfig.marginTop == 0){
			AppConfig.marginTop = 15;
		}
		AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The alarm first fires now and then repeats every marginTop*1000 ms, so 15 gives 15000
		// ms. RTC does not wake a sleeping device. Each onUpdate reschedules the same
		// PendingIntent, which replaces the previous alarm.
		alarm.setRepeating(AlarmManager.RTC, time.toMillis(true),AppConfig.marginTop*1000, pendingIntentUpdate);
		appWidgetManager.updateAppWidget(appWidgetIds, views);
	}
	
	public static class UpdateService extends PushBaseService implements PageChangeListener{

		protected List items=new ArrayList();
		protected RemoteViews views;
		protected StockPager widgetState;
		/**
		 * Set in onCreate and cleared in onDestroy only by the same instance, so a newer instance
		 * is never cleared by an older one.
		 */
		protected static PushBaseService instance;
		protected AppWidgetManager widgetManager;
		protected ComponentName widgetComponent;
		/**
		 * Static and starting at 0, so the first official-mode start always passes the interval
		 * check.
		 */
		private static long lastUpdateTime=0;
		/**
		 * The context argument is not used; this returns null until onCreate has run.
		 */
		protected static synchronized PushBaseService getInstance(Context context){
			if(instance != null){
				return instance;
			}else{
				return null;
			}
		}
		
		@Override
		public  StockPager getDisplayState(){
			return widgetState;
		}
		
		@Override
		protected void handleData(ResponseReader response) {
			Log.d("handleData","handleData");
			byte[] data=(byte[])response.header.mBodyBuffer;
			IndicatorTable table=IndicatorTable.getInstance();
			table.load(data);
			
			// The items list is cleared first so it holds only the latest response. The pager was
			// built on this same list, so refreshPage sees the new items.
			items.clear();
			for(int i=0;i<table.count;++i){
				StockItem item=new StockItem();
				item.stockName=table.names[i];
				item.stockCode=table.codes[i];
				item.market=""+(int)table.types[i];
				// Each item takes its values from table columns 14, 13 and 2 for the current row.
				item.riseDropAmount=""+table.cells[14][i];
				item.changePercent=""+table.cells[13][i];
				item.riseDropRange=""+table.cells[2][i];
				items.add(item);
			}
			String updateTime = CommonConfig.currentDateTimeString();
	    	int rid=updateTime.indexOf("-");
	    	// Keeps the text after the first '-' and drops the last three characters. Without a
	    	// '-', indexOf gives -1 and the text is kept from the start.
	    	updateTime=updateTime.substring(rid+1, updateTime.length()-3);
	    	views.setCharSequence(R.id.widget_time, "setText", "更新时间："+updateTime);
			widgetState.refreshPage();
			AppWidgetManager.getInstance(this).updateAppWidget(widgetComponent, views);
		}

		@Override
		public void refresh(boolean imediatelyFlag){
			// load cached StockGroup
			AppConfig.stockInfos = StockGroupStore.getInstance().loadGroup(0);
			// When group 0 has no saved stocks, no request is sent.
			if(AppConfig.stockInfos != null){			
				updateWidgetData(imediatelyFlag);
			}
		}
		
		@Override
		public void onPageChanged() {
			// Pushes the RemoteViews after the pager has moved to another page.
			widgetManager.updateAppWidget(widgetComponent, views);
		}

		@Override
		public IBinder onBind(Intent intent) {
			return null;
		}
		
		@Override
		public void onCreate() {
			// The views and pager are built before super.onCreate connects the data listener, so
			// handleData can use them once responses arrive.
			instance = this;
			widgetComponent = new ComponentName(this, PushWidget.class);
			widgetManager = AppWidgetManager.getInstance(this);
			views = new RemoteViews(getPackageName(),R.layout.widget_large);
			widgetState= new StockPager(items,views,UpdateService.this);
			widgetState.setPageMode(1);
			widgetState.setPageListener(this);
			// The application context is stored before StartupHelper.initialize receives it.
			AppConfig.appContext = getApplicationContext();
			super.onCreate();
			StartupHelper.initialize(AppConfig.appContext);
		}
		
		@Override
		public void onDestroy() {
			if(instance == this){
				instance = null;
			}
			super.onDestroy();
			
		}
		
		public void updateWidgetData(boolean flag){
			// Sends one batch request for the stocks loaded by refresh; the response comes back
			// through handleData.
			NetworkRequests.sendBatchRequest(AppConfig.stockInfos, 0, 0, -1, 0, 0, -1);
		}
		
		@Override
		public List getItems() {
			return items;
		}
		
		@Override
		public void onStart(Intent intent, int startId) {
			super.onStart(intent, startId);
			Log.d("PushWidget", "UpdateService");
			// onCreate has already registered this instance, so this call normally adds nothing.
			addService(UpdateService.this);
			switch(PushWidget.getMode()){
			    case EDUBUG:
			    	refresh(true);
			    	break;
			    case EOFFICIAL:
			    	 // Refreshes when the interval has passed, the network is up and
			    	 // shouldRefresh() agrees, or when nothing is loaded yet and the network is
			    	 // up.
			    	 // Set only when a refresh is started, so the interval counts from the last
			    	 // refresh.
			    	 if(((System.currentTimeMillis()-lastUpdateTime) >= AppConfig.marginTop * 1000) && PushWidget.enabled && CommonConfig.isStockTradingTime()){
			    		 refresh(true);
			    		 lastUpdateTime=System.currentTimeMillis();
			    	 }else if (widgetState.getCount() == 0 && PushWidget.enabled) {
			    		 refresh(true);
			    		 lastUpdateTime=System.currentTimeMillis();
			    	 }
			    	 break;
			    default: break;
			}
		}
	}
	
}
