/*
 * Handles the startup login exchange. It keeps a day flag for the last login, reads the account
 * reply, stores the route list and alert settings from a server response, and sends the login
 * request with the channel read from manifest metadata. rzDateFlag is static and shared by all
 * instances: the constructor loads it from preferences when it is still 0, and login overwrites it
 * with CommonConfig.today(). isDateExpired compares today with that flag, so it returns false
 * after a login on the same day.
 */
package com.gf.startup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.gf.common.AppConfig;
import com.gf.common.CommonConfig;
import com.gf.common.network.QHeader;
import com.gf.common.network.ResponseReader;
import com.gf.model.codec.TradeRequests;
import com.gf.model.config.ByteCodec;
import com.gf.c.reply.AccountReply;
import com.gf.views.tools.KeyValueStore;

public class SystemLogin {

	private static int rzDateFlag = 0;
	final String tag = "SystemLogin";
	Context context;
	
	/**
	 * 百度百意渠道标识
	 */
	final String channelKey = "BaiduMobAd_CHANNEL";
	public SystemLogin(Context context) {
		this.context = context; 
		getRzDateFlag();
	}

	private String getMetaData(String key) {
		String value = null;
		// Returns null when the context or key is missing, when the package lookup fails, or when
		// the metadata has no such string.
		if (null == context || null == key) {
			return null;
		}
		try {
			
			ApplicationInfo applicationInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);			
			
			Bundle bundle = null;
			if (null != applicationInfo) {
				bundle = applicationInfo.metaData;
			}
			if (null != bundle) {
				value = bundle.getString(key);
			}

		} catch (PackageManager.NameNotFoundException e) {
		}
		return value;
	}

	/**
	 * 获取资质数据日期标志，未加载时从配置中读取
	 */
	public int getRzDateFlag() {
		if (rzDateFlag == 0) {
			rzDateFlag = (Integer)AppConfig.getPreference(context, "mf_system_data", "rz_date_flag",1);

		}
		return rzDateFlag;
	}

	public ByteCodec login(ResponseReader reader) {
		// The flag is saved before the reply is parsed, so it is updated even if reading the reply
		// fails.
		setRzDateFlag(CommonConfig.today());
		ByteCodec info = new AccountReply().readAccount(reader);
		// The reply's cursor is stored as the server date, which saveServerUrls later persists
		// when it is nonzero.
		com.gf.views.AppConfig.setOffsetY(info.cursor);
		Log.i(tag, "info.serverDate："+info.cursor);

		return info;
	}

	public void setRzDateFlag(int value) {
		SystemLogin.rzDateFlag = value;
		AppConfig.putPreference(context, "mf_system_data", "rz_date_flag", SystemLogin.rzDateFlag);
	}
	
	public void handleResponse(byte[] data,int offset,KeyValueStore store){
		QHeader mBackupHeader = new QHeader();
		mBackupHeader.mBodyBuffer = data;
		ResponseReader reader = new ResponseReader(mBackupHeader,offset);
		String[][] channels = new AccountReply().readEntries(reader);
		
		UrlSelector selector = new UrlSelector(com.gf.views.AppConfig.appContext);
		// Only a parsed route list is saved: the raw bytes from offset up to where the reader
		// stopped go into the websites file and are then loaded into AppConfig.
		if (channels != null) {// 保存备链信息到存储
			selector.saveWebsitesFile(data,offset,reader.getOffset()-offset);
			selector.loadUrls(store);
		}
		StartupHelper.saveServerUrls(store, channels==null?0:channels.length,	channels);
		//保存用户密码
		AppConfig.phonePassword = reader.readString();
	}
	
	/**
	 * 判断rz_date标志是否过期
	 * @return
	 */
	public boolean isDateExpired() {
		return CommonConfig.today() > rzDateFlag;
	}
	
	/**
	 * 上报渠道号码
	 */
	public void reportChannel(){
		String channel = getMetaData(channelKey);
		Log.i(tag, "市场渠道："+channel);
		Log.i(tag, "BackupSystemInfo.RZ_date："+StartupHelper.rzDate);
		// The account that this login, the heartbeat and the feedback carry is the user's phone.
		AppConfig.accountId = AppConfig.phoneNumber;
		// StartupHelper.rzDate here is the timestamp set when the websites file was last written
		// or read.
		TradeRequests.sendLogin(context, StartupHelper.rzDate, channel);		
	}
}
