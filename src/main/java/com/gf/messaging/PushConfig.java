/*
 * Holds the push connection settings and display options, and persists them in the private
 * preferences file message_push. save writes every field, and load reads them back and returns
 * false when no host is stored. updateFrom copies only the display fields. setRegistrationId
 * broadcasts and saves a new id through the owning service. equals compares only appId, deviceId
 * (ignoring case) and registerUrl, which is how the service decides whether a new config needs a
 * reconnect.
 */
package com.gf.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public class PushConfig{
	public String host;
	public int port;
	public String registerUrl;
	public String registrationId;
	public int iconId;
	/**
	 * Used for preferences and, in setRegistrationId, cast to MessagePushService, so it must be
	 * that service whenever ids are set.
	 */
	public Context context;
	public String notificationTitle;
	public String intentAction;
	public String deviceId;
	public String appId;
	public String pendingPkgName;
	public String pendingClsName;
	/**
	 * True after a manual stop. The service will not start from the saved config while this is
	 * set.
	 */
	public boolean stopFlag;

	public PushConfig(Context context)
	{
		this.context = context;
	}
	
	public PushConfig(Context context, String deviceId, String host, int port, String registerUrl, int iconId, String notificationTitle, String intentAction, String pendingPkgName, String pendingClsName)
	{
		this(context);
		this.host = host;
		this.port = port;
		this.registerUrl = registerUrl;
		this.iconId = iconId;
		this.intentAction = intentAction;
		this.notificationTitle = notificationTitle;
		this.deviceId = deviceId;
		// Default app id. The service overwrites it with the intent's app_id right after
		// construction.
		this.appId = "test";
		this.pendingPkgName = pendingPkgName;
		this.pendingClsName = pendingClsName;
	}
	
	public void save()
	{
    	SharedPreferences sharePreferences = context.getSharedPreferences("message_push", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = sharePreferences.edit();
    	editor.putString("server_host", this.host);
    	editor.putInt("server_port", this.port);
    	editor.putString("register_url", this.registerUrl);
    	editor.putInt("icon_id",this.iconId);
    	editor.putString("registration_id", this.registrationId);
    	editor.putString("intent_action", this.intentAction);
    	editor.putString("notification_title", this.notificationTitle);
    	editor.putString("device_id", this.deviceId);
    	editor.putBoolean("stop_flag", this.stopFlag);
    	editor.putString("app_id", this.appId);
    	editor.putString("pending_pkg_name", this.pendingPkgName);
    	editor.putString("pending_cls_name", this.pendingClsName);
    	// commit writes synchronously, so the values are stored before the service goes on to
    	// start the client.
    	editor.commit();
	}

	public void updateFrom(PushConfig config){
		if(config != null) {
			// Host, port, deviceId, appId and registerUrl are left alone, because the caller keeps
			// the live connection that uses them.
			this.iconId = config.iconId;
			this.intentAction = config.intentAction;
			this.notificationTitle = config.notificationTitle;
			this.pendingPkgName = config.pendingPkgName;
			this.pendingClsName = config.pendingClsName;
			this.save();
		}
	}
	
	public void setRegistrationId(String regId)
	{
		if(this.registrationId != regId)
		{
			// The broadcast runs before save, and it only sends while the service's registration
			// flag is still pending.
			this.registrationId = regId;
			((MessagePushService)this.context).broadcastRegistrationId();
            this.save();
		}
	}
	
	public boolean load()
	{
    	boolean result = false;
		SharedPreferences sharePreferences = this.context.getSharedPreferences("message_push", Context.MODE_PRIVATE);
		this.host = sharePreferences.getString("server_host", "");
		// An empty or missing host means nothing was saved. In that case the other fields are left
		// as they were.
		if(!this.host.equals(""))
		{
			this.registerUrl = sharePreferences.getString("register_url", "");
			this.port = sharePreferences.getInt("server_port", 80);
			this.iconId = sharePreferences.getInt("icon_id", 0);
			this.registrationId = sharePreferences.getString("registration_id", null);
			this.intentAction = sharePreferences.getString("intent_action", "");
			this.notificationTitle = sharePreferences.getString("notification_title", "");
        	this.deviceId = sharePreferences.getString("device_id", "");
        	this.stopFlag = sharePreferences.getBoolean("stop_flag", false);
        	this.appId = sharePreferences.getString("app_id", "test");
        	if(this.appId.isEmpty()) {
				this.appId = "test";
			}
        	this.pendingPkgName = sharePreferences.getString("pending_pkg_name", "");
        	this.pendingClsName = sharePreferences.getString("pending_cls_name", "");
        	result =  true;
		}
		return result;
	}

	@Override
	public boolean equals(Object o) {
		PushConfig config = (PushConfig)o;
		if(config != null) {
			if(config == this)
				return true;
			// host and port are not compared, so if only the address changes while the client is
			// ready, just the display fields are updated.
			if(config.appId.equals(this.appId) &&
					config.deviceId.equalsIgnoreCase(this.deviceId) &&
					config.registerUrl.equals(this.registerUrl) )
				return true;
			else
				return false;
		}else {
			return false;
		}
	}
}
