// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: SsoHandler. It answers as the installed Weibo app
// would: the login returns (on the main thread) uid, access_token and expires_in, the token built from what the app sent.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {
	final Activity activity;
	final AuthInfo authInfo;
	WeiboAuthListener listener;

	public SsoHandler(Activity activity, AuthInfo authInfo) {
		this.activity = activity;
		this.authInfo = authInfo;
	}

	public void authorize(WeiboAuthListener listener) {
		this.listener = listener;
		final Bundle values = new Bundle();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (authInfo.appKey == null || authInfo.appKey.length() == 0) {
					SsoHandler.this.listener.onWeiboException(new WeiboException("appkey is empty"));
					return;
				}
				String sent = authInfo.packageName + "|" + authInfo.appKey + "|" + authInfo.redirectUrl + "|" + authInfo.scope;
				values.putString("uid", Integer.toString(Math.abs(authInfo.packageName.hashCode())));
				values.putString("access_token", "2.00" + authInfo.appKey + "." + Integer.toHexString(sent.hashCode()));
				values.putString("expires_in", "86400");
				SsoHandler.this.listener.onComplete(values);
			}
		});
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
