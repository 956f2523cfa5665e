/*
 * Android started service that owns one PushClient and the log upload timer. Callers use
 * startPushService, restartService or stopPushService, and each sends an intent whose
 * message_action extra onStart dispatches on. A start with a full config builds and saves a
 * PushConfig. A bare start reloads the saved one and refuses to run if it was stopped manually.
 * Either path replaces the current client and starts it. The static currentAppId carries the last
 * known app id into intents that have no config.
 */
package com.gf.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.gf.messaging.client.PushClient;
import com.gf.messaging.push.NotificationHandler;

import java.io.File;
import java.util.Calendar;
import java.util.TimeZone;

public class MessagePushService extends Service{
	/**
	 * Static, so it persists between calls and is reused by restartService and stopPushService
	 * when no config is given.
	 */
	private static String currentAppId = null; 
	private PushClient pushClient;
	private PushConfig config;
	/**
	 * True until the registration id has been broadcast once for the current config. It is set
	 * again whenever a new config arrives with full extras.
	 */
	private boolean registrationPending = true;
	public static void restartService(Context context)
	{	
		Log.d("MessagePushService", "call restartService");
		startPushService(context, null);
	}
	
	public static void startPushService(Context context, PushConfig config)
	{
		Log.d("MessagePushService", "call startService");
		if(config != null)
			currentAppId = config.appId;
		Intent intent = new Intent(context, MessagePushService.class);
		// Only a call with a config adds socket_host, and that is the extra onStart uses to tell a
		// new config from a reload of the saved one.
		if(config != null)
		{
			currentAppId = config.appId;
			intent.putExtra("socket_host", config.host);
			intent.putExtra("socket_port", config.port);
			intent.putExtra("DATA_REGISTER_URL", config.registerUrl);
			intent.putExtra("notification_id", config.iconId);
			intent.putExtra("show_type",config.intentAction);
			intent.putExtra("notification_title", config.notificationTitle);
			intent.putExtra("device_id", config.deviceId);
			intent.putExtra("pending_pkg_name", config.pendingPkgName);
			intent.putExtra("pending_cls_name", config.pendingClsName);

		}

		intent.putExtra("message_action", "action_start");
		intent.putExtra("app_id", currentAppId);
		context.startService(intent);
	}
	
	public static void stopPushService(Context context)
	{
		Log.d("MessagePushService", "call stopService");
		Intent intent = new Intent(context, MessagePushService.class);
		intent.putExtra("app_id", currentAppId);
		intent.putExtra("message_action", "action_stop");
		context.startService(intent);
	}
	
	private void disconnectClient() {
		if(pushClient != null)
		{
			pushClient.stop();
			pushClient = null;
		}
	}
	
	public void broadcastRegistrationId()
	{
		// Fires at most once per applied config, and only after a registration id exists.
		// PushConfig.setRegistrationId calls this when the id changes.
		if(config != null && config.registrationId != null && registrationPending)
		{
            Intent intent = new Intent(config.intentAction);
            intent.putExtra("registraction_id", config.registrationId);
            intent.putExtra("app_id", config.appId);
            sendBroadcast(intent);
            registrationPending = false;
		}
	}

    /**
     * Created once by startUploadTimer on the thread running onStart, and cleared together with
     * all its callbacks in onDestroy.
     */
    Handler uploadHandler;
    /**
     * Hour of day, 16 to 23 in GMT+8, from which uploads are allowed. It is -1 until the timer
     * starts.
     */
    int uploadStartHour = -1;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		disconnectClient();
		if(uploadHandler != null) {
			uploadHandler.removeCallbacksAndMessages(null);
			uploadHandler = null;
		}
		super.onDestroy();
	}

    void uploadLog(File logFile){
        Calendar calendar= Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        // between 16-32
        if(currentHour < 16) {
            currentHour += 24;
        }
        Log.d("MessagePushService", "upload log start time:"+Integer.toString(uploadStartHour) + " current:"+currentHour);
        // With a start hour of 21, hours 21 to 23 and 0 to 8 pass. Hour 10 becomes 34 and is
        // skipped, and hour 17 is below 21 and is skipped.
        if(currentHour >= uploadStartHour && currentHour <= 32) {
            Log.d("MessagePushService", "upload log:" + logFile.getAbsolutePath());
            String url = pushClient.getConfig().registerUrl + "/log";
            Log.d("MessagePushService", "upload url:" + url);
            new LogUploader(this,url, logFile).execute(new String[0]);
        }
    }


    private void startUploadTimer() {
        Log.d("MessagePushService", "start upload timer");
        // Prevents a second timer when onStart runs again. The first run comes 30 minutes after
        // the first start.
        if(uploadHandler == null) {
            // 16-24
            Calendar calendar= Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
            uploadStartHour = calendar.get(Calendar.MILLISECOND) % 8 + 16;
            Log.d("MessagePushService", "upload log start time:"+Integer.toString(uploadStartHour));
            uploadHandler = new Handler();
            uploadHandler.postDelayed(new LogUploadTask(this), 1800000); // 30 minutes
        }
    }


	@Override
	public void onStart(Intent intent, int startId) {
		String action;
		Log.d("MessagePushService", "onStart");
		// A null intent is treated as a start with no config, which reloads the saved one.
		if(intent == null)
			action = "action_start";
		else
			action = intent.getStringExtra("message_action");
		if(action.equals("action_start"))
		{
			if(intent != null && intent.hasExtra("socket_host"))
			{
                registrationPending = true;
				String dataRegisterUrl = intent.getStringExtra("DATA_REGISTER_URL");
				int iconId = intent.getIntExtra("notification_id", 0);
				String intentAction =  intent.getStringExtra("show_type");
				String notificationTitle = intent.getStringExtra("notification_title");
				String deviceId = intent.getStringExtra("device_id");
				String host = intent.getStringExtra("socket_host");
				String appId = intent.getStringExtra("app_id");
				int port =  intent.getIntExtra("socket_port", 80);
				String pendingPkg = intent.getStringExtra("pending_pkg_name");
				String pendingCls = intent.getStringExtra("pending_cls_name");
				PushConfig newConfig = new PushConfig(this, deviceId, host, port, dataRegisterUrl, iconId, notificationTitle, intentAction, pendingPkg, pendingCls);
				newConfig.appId = appId;
				Log.d("MessagePushService", "onStart host:"+ host + " port:"+Integer.toString(port) +" deviceId:"+deviceId+" registerUrl:" + dataRegisterUrl + " appId " + appId);
				// If appId, deviceId and registerUrl match and the connection is ready, the socket
				// is kept. Only the display fields are refreshed, and the pending broadcast is
				// retried.
				if(pushClient != null && pushClient.isReady() && config.equals(newConfig)) {
					Log.d("MessagePushService", "no need restart, only update config");
					config.updateFrom(newConfig);
                    broadcastRegistrationId();
					return;					
				}
                Log.d("MessagePushService", "apply new config");
				config = newConfig;
				// Clears any earlier manual stop so later bare restarts are allowed, and saves
				// before the client starts.
				config.stopFlag = false;
				config.save();								
			}else{
                if(pushClient != null && pushClient.isReady()) {
                    Log.d("MessagePushService", "no need restart");
                    return;
                }
                Log.d("MessagePushService", config != null ? "onStart restartService" : "onStart restartService first time");
                config = new PushConfig(this);
                // load fails when no host has been saved, so there is nothing to connect to.
                if(config.load()){
                    if(config.stopFlag){
                        Log.d("MessagePushService", "service has been stopped manually, do not start!");
                        return;
                    }

                } else {
                    Log.e("MessagePushService", "failed to load config");
                    return;
                }
            }
			// The earlier client is stopped first, so its state timers and socket are shut down
			// before a new client starts.
			disconnectClient();
			Log.d("MessagePushService", "start connect");
			pushClient = new PushClient(config, new NotificationHandler(this, config), new NetworkChecker(this));
			currentAppId = config.appId;
			pushClient.start();
            startUploadTimer();
		}
		else if(action.equals("action_stop"))
		{
			Log.d("MessagePushService", "onStart stop service");
			disconnectClient();
			if(config != null)
			{
				// Persisted so that a later null intent or bare restart will not reconnect.
				config.stopFlag = true;
				config.save();
			}
		}
		super.onStart(intent, startId);
	}

    protected final static char [] HEX_DIGITS = "0123456789ABCDEF".toCharArray();


}
