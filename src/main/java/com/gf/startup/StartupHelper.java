/*
 * Loads startup configuration from persistent stores into static fields spread over AppConfig,
 * CommonConfig, NotificationConfig, TradeTimeoutThread and ChartStyle, and writes server-supplied
 * settings back. initialize restores the server date, the holiday flag and the minute fix, then
 * runs loadConfig and the network check. startWindow wraps initialize and also sets up
 * StockCodeManager and screen metrics for a window. saveServerUrls is the write side: it stores
 * the same three values plus the alert-service address and key. Each store read or write is paired
 * with store.close(), while the same KeyValueStore object is reused.
 */
package com.gf.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.gf.common.AppConfig;
import com.gf.common.CommonConfig;
import com.gf.common.DeviceInfo;
import com.gf.common.network.NetworkMonitor;
import com.gf.common.setup.ContextSetup;
import com.gf.control.BaseWindow;
import com.gf.control.TradeTimeoutThread;
import com.gf.notification.NotificationConfig;
import com.gf.views.coustomviews.stockViews.ChartStyle;
import com.gf.views.tools.KeyValueStore;
import com.gf.views.tools.PreferenceHelper;
import com.gf.views.tools.StockCodeManager;
import com.gf.views.tools.db.CustomPageDatabaseHelper;
import com.gf.views.tools.db.DatabaseManager;

import gf.king.app.R;

import java.util.Vector;

/**
 * 程序启动时加载系统配置
 */
public class StartupHelper {
	/**
	 * 资质数据日期，精确到秒
	 */
	public static int rzDate;

	/**
	 * 加载程序基础配置及参数
	 */
	public static void initialize(Context context) {
		// 初始化服务器日期
		KeyValueStore store = new KeyValueStore(context);
		// rms_serverdate, rms_isholiday and rms_minuteFix are the keys saveServerUrls writes, so
		// these three reads restore what the last server exchange stored.
		com.gf.views.AppConfig.setOffsetY(store.getInt("rms_serverdate"));
		store.close();
		//初始化是否假日模式
		CommonConfig.setStatus((byte) store.getInt("rms_isholiday"));
		store.close();
		CommonConfig.setOffset(store.getInt("rms_minuteFix"));
		store.close();
		// 加载启动参数
		loadConfig(store, context);
		// 检查网络状态
		NetworkMonitor.getInstance().checkNetwork(context);
	}

	/**
	 * 加载程序基础配置及参数，并初始化窗口
	 */
	public static void startWindow(BaseWindow window) {
		// This store is separate from the one initialize creates internally, and it is the one
		// handed to StockCodeManager.
		KeyValueStore store = new KeyValueStore(window);
		initialize(window);
		StockCodeManager.getInstance().init(BaseWindow.messageHandler, store);
		window.updateScreenMetrics();
	}

	/**
	 * 保存服务器日期、假日标志、预警地址等设置
	 * 
	 * @param store
	 *            key-value 对象
	 * @param channelCount
	 *            频道数量
	 * @param channels
	 *            频道数据
	 */
	public static void saveServerUrls(KeyValueStore store, int channelCount,
			String[][] channels) {
		// 保存服务器日期
		if (com.gf.views.AppConfig.getOffsetY() != 0) {
			store.putInt("rms_serverdate", com.gf.views.AppConfig.getOffsetY());
			store.close();
		}
		
		//保存是否假日标志
		store.putInt("rms_isholiday", CommonConfig.getStatus());
		store.close();
		
		//保存修正时间 
		store.putInt("rms_minuteFix", CommonConfig.minuteOffset);
		store.close();

		if (channelCount > 0) {
			try {
				// 预警设置频道
				Vector channel = AppConfig.getVectorFor(5);
				if (channel != null) {
					String webAddress = AppConfig.getValue(5);
					if (webAddress != null && webAddress.length() > 0) {
						NotificationConfig.quoteStockUrl = ((String[]) channel
								.get(0))[0]
								+ "quotestock";// 预警服务地址
						NotificationConfig.appKey = ((String[]) channel
								.get(0))[2];// 预警服务密码
						NotificationConfig.host = NotificationConfig.quoteStockUrl
								.substring(
										NotificationConfig.quoteStockUrl
												.indexOf("//") + 2,
										NotificationConfig.quoteStockUrl
												.lastIndexOf("/"));
						store.putString("rms_ip_warningset",
								NotificationConfig.quoteStockUrl);
						store.close();
						store.putString("rms__pwd_warningset",
								NotificationConfig.appKey);
						store.close();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 装入程序运行配置参数
	 * 
	 * @param context
	 */
	public static void loadConfig(KeyValueStore store, Context context) {
		try {
			// 删除旧版本 数据库文件
			int version = getAppVersionCode(context);
			// The cleanup runs only for version codes below 22, and only while rms_hk_ver is still
			// 0; once it is set to 8 the old database is not deleted again.
			if (version < 22 && store.getInt("rms_hk_ver") == 0) {
				context.deleteDatabase("stockinfo.db");
				store.putInt("rms_hk_ver", 8);
				store.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			store.close();
		}
		// This comes after the deletion, so the open-or-copy step sees the file state the cleanup
		// left.
		DatabaseManager.openOrCopyDatabase(context.getDatabasePath("stockinfo.db").getPath(), context);
		DatabaseManager.initialize(new CustomPageDatabaseHelper(context,"stockinfo.db", null, 2));
		
		//获取当前的编译模式
		String model = "";
		try {
			model = "build_mode_is_debug";
			ApplicationInfo ai = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), 128);
			// debugMode is true only when the manifest metadata holds build_mode_is_debug set to
			// true; a failed lookup leaves the previous value.
			com.gf.views.AppConfig.debugMode = ai.metaData != null && ai.metaData.getBoolean(model);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		Log.d("BackupSystemInfo", model+":"+com.gf.views.AppConfig.debugMode);
		// 从本地文件中读取路由
		if (AppConfig.getValue(1) == null
				|| AppConfig.getValue(0) == null||AppConfig.getValue(8) == null) {
			UrlSelector reader = new UrlSelector(context);
			reader.readUrls(false);
			// 重读路由入配置
			reader.loadUrls(store);
		}
		
		// 预警服务地址
		String ip = store.getString("rms_ip_warningset");
		store.close();
		// The host is taken the same way as in saveServerUrls, between "//" and the last "/".
		if (ip != null && ip.length() > 0) {
			NotificationConfig.quoteStockUrl = ip;
			int begin = ip.indexOf("//") + 2;
			int end = ip.lastIndexOf("/");
			NotificationConfig.host = ip.substring(begin, end);
		}
		// 密码
		String pwd = store.getString("rms__pwd_warningset");
		store.close();
		if (pwd != null && pwd.length() > 0) {
			NotificationConfig.appKey = pwd;
		}

		// 分时设置
		com.gf.views.AppConfig.marginTop = PreferenceHelper.getIntPreference("time_timeshare", context);
		// A stored 0 means unset, so both time settings default to 15.
		if (com.gf.views.AppConfig.marginTop == 0) {
			com.gf.views.AppConfig.marginTop = 15;
		}
		// 列表设置
		com.gf.views.AppConfig.marginBottom = PreferenceHelper.getIntPreference("time_list", context);
		if (com.gf.views.AppConfig.marginBottom == 0) {
			com.gf.views.AppConfig.marginBottom = 15;
		}

		int padding_left = store.getInt("sys_ma_param1");
		store.close();
		// The same zero-means-unset rule applies to the three parameters, with defaults of 5, 10
		// and 30, and to the font style, which defaults to 2.
		com.gf.views.AppConfig.setPaddingLeft(padding_left == 0 ? 5 : padding_left);
		int padding_right = store.getInt("sys_ma_param2");
		store.close();
		com.gf.views.AppConfig.setPaddingRight(padding_right == 0 ? 10 : padding_right);
		int padding_bottom = store.getInt("sys_ma_param3");
		store.close();
		com.gf.views.AppConfig.setPaddingBottom(padding_bottom == 0 ? 30 : padding_bottom);
		// 字体
		ChartStyle.style = PreferenceHelper.getIntPreference("font_size", context);
		if(ChartStyle.style == 0){
			ChartStyle.style = 2;
		}

		// 登录帐号
		if (AppConfig.phoneNumber == null || AppConfig.phoneNumber.length() <= 2) {
			AppConfig.phoneNumber = store.getString("sys_key_phone_num");
			store.close();
		}
		
		AppConfig.phonePassword = store.getString("sys_key_phone_password");
		store.close();
		//版本名称
		AppConfig.versionName = context.getString(R.string.about_txt_version);

		// 交易超时开关
		TradeTimeoutThread.enabled = (Boolean) AppConfig.getPreference(context, "mf_system_data", "pref_jy_timeout",0);
		
		// 交易超时分钟数，不大于0时取5
		Integer timeoutSeconds = (Integer)AppConfig.getPreference(context, "mf_system_data", "pref_jy_timeout_min",1);
		// The value is used as minutes; a non-positive value falls back to 5.
		if (timeoutSeconds > 0) {
			TradeTimeoutThread.timeoutMinutes = timeoutSeconds;
		} else {
			TradeTimeoutThread.timeoutMinutes = 5;
		}
		
		//推送消息开关
		SharedPreferences pSharedPreferences =PreferenceManager.getDefaultSharedPreferences(com.gf.views.AppConfig.appContext);
		// Push is on when the preference is absent, and it is stored as 1 or 0.
		AppConfig.pushFlag = pSharedPreferences.getBoolean("push_message", true)?1:0;
		
		AppConfig.deviceModelInfo = Build.MODEL + " " + Build.VERSION.SDK + " "
				+ Build.VERSION.RELEASE;
		
		//加载广告触发日期
		AppConfig.adTouchDate = (Integer)AppConfig.getPreference(context, "mf_user_data", "advertisement_touchDate",1);

		// sysInfo joins the phone number, device id and version name with commas, so it must come
		// after both the phone number and the version name are loaded above.
		AppConfig.sysInfo = String.format("%s,%s,%s",AppConfig.phoneNumber,DeviceInfo.getInstance(context).getDeviceId(),AppConfig.versionName);
		
		ContextSetup.setup(context);

	}

	/**
	 * 获取软件版本代码
	 * 
	 * @param context
	 *            上下文
	 * @return 应用版本代码
	 * @throws NameNotFoundException
	 */
	public static int getAppVersionCode(Context context) throws PackageManager.NameNotFoundException {
		// Throws when the package cannot be found; loadConfig catches this and skips the database
		// cleanup.
		PackageInfo info = context.getPackageManager().getPackageInfo(
				context.getPackageName(), 0);
		return info.versionCode;
	}

}
