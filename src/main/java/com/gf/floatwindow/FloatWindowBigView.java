/*
 * Builds the large floating panel: the constructor shows a system-alert loading dialog, inflates
 * the layout, copies its declared size into static fields and wires each button and the list to
 * small listener classes holding a reference back to this view. setStocks delivers the data,
 * dismisses the dialog, creates the adapter on the first call and only notifies it afterwards,
 * then stamps an update time. The refresh button calls the callback from setListener, so that must
 * be set before it is pressed.
 */
package com.gf.floatwindow;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gf.common.CommonConfig;

import gf.king.app.R;

import java.util.List;

/**
 * 浮窗控件
 */
public class FloatWindowBigView extends LinearLayout {
	private final String tag = "FloatWindowBigView";
	
	/**布局宽度*/
	public static int layoutWidth;
	/**布局高度*/
	public static int layoutHeight;
	/**进度条*/
	Dialog loadingDialog = null;
	
	private Context context;
	private View widgetView;
	private ListView listView;
	private TextView timeText;
	private List stocks;
	FloatCallback listener;
	StockListAdapter adapter;

	public FloatWindowBigView(Context context) {
		super(context);
		this.context = context;
		// Shown before inflation and kept up until setStocks dismisses it.
		showLoadingDialog(context);
		LayoutInflater.from(context).inflate(R.layout.floatwindow_big, this);
		View view = findViewById(R.id.big_window_layout);
		widgetView = findViewById(R.id.widget);
		// Taken from the root's layout params, so these hold whatever the layout declares, which
		// may be a match or wrap constant rather than pixels.
		layoutWidth = view.getLayoutParams().width;
		layoutHeight = view.getLayoutParams().height;
		
		timeText = (TextView) findViewById(R.id.time);
		
		Button refresh = (Button) findViewById(R.id.refresh);
		refresh.setOnClickListener(new RefreshClickListener(this,context));	
		
		Button set = (Button) findViewById(R.id.set);
		set.setOnClickListener(new SettingClickListener(this,context));
		
		Button add = (Button) findViewById(R.id.add);
		add.setOnClickListener(new SearchClickListener(this,context));

		// Tapping the panel root hides the whole message window.
		view.setOnClickListener(new HideWindowClickListener(this));
		
		Button close = (Button) findViewById(R.id.closeBtn);
		close.setOnClickListener(new CloseWindowClickListener(this));
		
		widgetView.setOnClickListener(new EmptyClickListener(this));
		
		listView = (ListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(new StockItemClickListener(this,context));
		findViewById(R.id.close).setOnClickListener(new CloseClickListener(this,context));
	}
	
	/**
	 * Scans running processes for one named exactly packageName, logging each process seen and
	 * stopping at the first match.
	 */
	public static boolean isAppRunning(String packageName, Context context) {
		boolean isAppRunning = false;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo info : list) {
			int pid = info.pid;
			Log.i("queryAllRunningAppInfo", "appProcess " + info.processName + " in process " + pid);
			if (info.processName.equals(packageName)) {
				isAppRunning = true;
				break;
			}
		}
		return isAppRunning;
	}
	
	protected void showLoadingDialog(Context context){
		// Created once and reused; later calls only show it again.
		if(loadingDialog == null){
			loadingDialog = new Dialog(context, R.style.Dialog_Fullscreen);
			loadingDialog.setContentView(R.layout.progressbar);
			RelativeLayout relativeLayout = (RelativeLayout)loadingDialog.findViewById(R.id.tipslayout);
			ProgressBar bar = (ProgressBar) relativeLayout.findViewById(R.id.m_progress);
			bar.setVisibility(View.VISIBLE);
			bar.setIndeterminate(true);
			bar.setIndeterminateDrawable(getResources().getDrawable(R.anim.loading));
			relativeLayout.setOnClickListener(new DismissLoadingListener(this));
			// System-alert type lets the dialog appear from a non-activity context such as a
			// service.
			loadingDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
			loadingDialog.setCanceledOnTouchOutside(false);
		}
		loadingDialog.show();
	}
	
	public void setListener(FloatCallback listener) {
		this.listener = listener;
	}
	
	public void setStocks(List stocks) {
		//取消加载动画
		if(loadingDialog != null)
			loadingDialog.dismiss();
		// The list given on the first call is kept; later arguments are ignored and the adapter is
		// only notified, so callers must change that first list in place.
		if(this.stocks == null)
		{
			this.stocks = stocks;
			adapter = new StockListAdapter(context,this.stocks);
			listView.setAdapter(adapter);
			//取消加载动画
			loadingDialog.dismiss();
		}else
		{
			adapter.notifyDataSetChanged();
		}
		
		//加载时间
		String time = CommonConfig.currentDateTimeString();
		// Keeps the text after the first dash and drops its last three characters; with no dash,
		// indexOf gives -1 and the text starts at index 0.
		int position = time.indexOf("-");
		timeText.requestFocus();
		timeText.setFocusable(true);
		timeText.setText("更新时间："+time.substring(position + 1, time.length()-3));
	}
	
	public boolean hasAdapter() {
		return adapter != null;
	}
}
