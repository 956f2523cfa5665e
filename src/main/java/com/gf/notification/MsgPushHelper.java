/*
 * A process-wide singleton that configures the shared HttpAdapter, starts the push service and
 * registers the device with the server. setRegistrationId receives a new id, skips the work when
 * the id is unchanged and the saved "RegistrationId" flag is 1, and otherwise stores the id and
 * calls registerUser. registerUser sends a request to a path built from group, uid, app and the
 * id, and RegisterCallback handles the reply by saving the flag or retrying. Incoming push text
 * goes through dispatchMessage to the callback given to startPushService. Most of the state is
 * static, so all callers share it.
 */
package com.gf.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.gf.common.AppConfig;
import com.gf.messaging.MessagePushService;
import com.gf.messaging.PushConfig;
import com.gf.views.tools.HttpAdapter;
import com.gf.views.tools.ResponseListener;
import com.gf.views.tools.ServerConfig;

import gf.king.app.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgPushHelper {

	static String tag = "MsgPushHelper";
	static String uid;
	static String app = "YOUR_APP_ID";
	static String group = "mo";
	static String platform = "android";
	public static String baseUrl = NotificationConfig.baseUrl;
	public final static String host = NotificationConfig.host;
	public final static String appKey = NotificationConfig.appKey;
	/**
	 * Held statically and overwritten by registerUser, so it refers to the most recent context
	 * passed to the constructor or to registerUser.
	 */
	static Context appContext;
	private static MsgPushHelper instance;
	public static String registrationId = "";
	String message = "";
	private static JsonCallback pushCallback;
	/**
	 * Retry state that RegisterCallback reads and updates; both values return to 1 after a
	 * successful registration.
	 */
	int retryFactor = 1;
	int retryDelay = 1;

	ResponseListener responseCallback = new RegisterCallback(this);

	/**
	 * The first caller's context is used to construct the instance; later calls ignore their
	 * argument.
	 */
	public static synchronized MsgPushHelper getInstance(Context context) {
		if (instance == null) {
			Log.d(tag, "getInstance");
			instance = new MsgPushHelper(context);
		}

		return instance;
	}

	private MsgPushHelper(Context context) {
		appContext = context;
		configureHttpService(appContext);
	}

	/**
	 * Reads the whole stream line by line and joins the lines with no separator, so line breaks
	 * are lost; an IOException returns an empty string and discards anything already read.
	 */
	public static String readStream(InputStream is) {

		StringBuffer sb = new StringBuffer();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			String line = "";
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
			return "";
		}

		return sb.toString();
	}

	public static void setRegistrationId(String regid, Context context) {

		SharedPreferences preferences = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
		int status = preferences.getInt("RegistrationId", 0);

		// Both conditions are needed to skip the call, so a new id or a flag not yet set to 1
		// forces a fresh registration.
		if (registrationId.equals(regid) && status == 1) {
			Log.d(tag, "setRegistrationId status: 已注册");
			return;
		} else
			registrationId = regid;
		MsgPushHelper helper = MsgPushHelper.getInstance(context);
		helper.registerUser(context);
	}

	/**
	 * status starts as "1", so unparseable JSON or a missing "code" counts as failure; only a code
	 * of exactly "0" counts as success.
	 */
	public static boolean isSuccess(String json) {
		String status = "1";
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);

			status = jsonObject.getString("code");

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return status.equals("0") ? true : false;
	}

	public static void shutdownPush(Context context) {
		MessagePushService.stopPushService(context);
	}

	/**
	 * The callback is stored statically and replaced on each call, so only the latest one receives
	 * dispatched messages.
	 */
	public void startPushService(JsonCallback callback) {
		pushCallback = callback;
		String imei = ((TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

		PushConfig config = new PushConfig(null, imei, "http://conn.broker.example", 80, baseUrl, R.drawable.icon, "示例公司", "com.gf.messaging.PUSH", "com.gf.client",
				"com.gf.mobile.control.MsgPushHandleActivity");
		config.appId = app;

		MessagePushService.startPushService(appContext, config);

	}

	public void registerUser(Context context) {
		Log.v(tag, "registerUser");
		appContext = context;
		// Reconfigures the HTTP service with the newly given context before the request is built.
		if (context != null) {
			configureHttpService(appContext);
		}
		uid = AppConfig.phoneNumber;

		Map<String, String> params = new HashMap<String, String>();
		params.put("type", platform);
		params.put("version", context.getResources().getString(R.string.version_no).trim());
		Log.v(tag, "mGroup: " + group + " mUid: " + uid + " mApp: " + app + " mRegistrationId: " + registrationId+" version" + AppConfig.versionName);
		// With group "mo", the path becomes /uc/dev/mo/ followed by uid (the phone number from
		// AppConfig), app and registrationId, and RegisterCallback receives the reply.
		HttpAdapter.getInstance(appContext).requestAsync(baseUrl + "/uc/dev/" + group + "/" + uid + "/" + app + "/" + registrationId, null, params, true, responseCallback, null);

	}

	/**
	 * Malformed JSON is logged and dropped, as is any message that arrives before startPushService
	 * has set a callback.
	 */
	public void dispatchMessage(String message) {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(message);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (jsonObject != null && pushCallback != null)
			pushCallback.onJson(jsonObject);
	}

	public void configureHttpService(Context context) {
		Log.v(tag, "loginAppService");
		ServerConfig statusConfig = HttpAdapter.getInstance(context).getConfig();
		String[] hostPort = (NotificationConfig.host + ":80").split(":");
		statusConfig.host = hostPort[0];
		statusConfig.port = hostPort[1];
		statusConfig.username = "mobile";
		statusConfig.password = NotificationConfig.appKey;
		HttpAdapter.getInstance(context).ensureCredentials(statusConfig);
	}

}
