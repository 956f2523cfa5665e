/*
 * Handles the device registration reply: a success code resets MsgPushHelper's retry state and
 * saves the registered flag, and any other code sleeps and sends the registration request again
 * with this listener.
 */
package com.gf.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.gf.views.tools.HttpAdapter;
import com.gf.views.tools.ResponseListener;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

class RegisterCallback implements ResponseListener {
	final MsgPushHelper owner;

	RegisterCallback(MsgPushHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(String url, boolean success, String message, long contentLength, InputStream in) {

		// A failed transport gets no retry; only a reply whose code is not "0" leads to another
		// request.
		if (!success) {
			return;
		}

		owner.message = MsgPushHelper.readStream(in);
		Log.v(MsgPushHelper.tag, "mMessage " + owner.message);
		if (MsgPushHelper.isSuccess(owner.message)) {
			owner.retryDelay = 1;
			owner.retryFactor = 1;

			SharedPreferences preferences = MsgPushHelper.appContext.getSharedPreferences("app_config", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("RegistrationId", 1);
			editor.commit();
		} else {
			// wait with a growing delay before registering again
			try {
				// The delay grows by 10 s times the attempt count: the first three sleeps are
				// 10001, 30001 and 60001 ms, and growth stops once the delay reaches 1,800,000 ms.
				if (owner.retryDelay < 1800 * 1000)
					owner.retryDelay += 10 * 1000 * owner.retryFactor;
				Thread.sleep(owner.retryDelay);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			owner.retryFactor++;

			// The retry sends only "type", without the "version" parameter that registerUser adds.
			Map<String, String> params = new HashMap<String, String>();
			params.put("type", MsgPushHelper.platform);

			HttpAdapter.getInstance(MsgPushHelper.appContext).requestAsync(MsgPushHelper.baseUrl + "/uc/dev/" + MsgPushHelper.group + "/" + MsgPushHelper.uid + "/" + MsgPushHelper.app + "/" + MsgPushHelper.registrationId,
					null, params, true, owner.responseCallback, null);
		}
	}
}
