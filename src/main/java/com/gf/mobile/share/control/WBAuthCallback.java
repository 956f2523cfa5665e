/*
 * Receives the outcome of the authorization started by WBAuthActivity and reports it with toasts.
 * On completion it parses the bundle into a token stored on the activity and saves it through
 * WeiboTokenStore only when the session is valid. The activity is finished on both completion and
 * cancel. An SDK exception shows a toast but leaves the activity open.
 */
package com.gf.mobile.share.control;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.gf.mobile.share.WeiboTokenStore;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

class WBAuthCallback implements WeiboAuthListener {
	final WBAuthActivity activity;

	WBAuthCallback(WBAuthActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onWeiboException(WeiboException e) {
		Toast.makeText(activity, "Auth exception : " + e.getMessage(),
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void onComplete(Bundle values) {
		activity.accessToken = Oauth2AccessToken.parseAccessToken(values);
		// A session that is not valid may still come with an authorization code in the bundle, and
		// that code is appended to the failure message.
		if (activity.accessToken.isSessionValid()) {
			WeiboTokenStore.saveToken(activity, activity.accessToken);
			Toast.makeText(activity, "成功", Toast.LENGTH_SHORT).show();
		} else {
			String code = values.getString("code");
			String message ="失败";
			if (!TextUtils.isEmpty(code)) {
				message = message + "\nObtained the code: " + code;
			}
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
		}
		// Runs after either branch, so the user always returns to the calling screen once
		// authorization completes.
		activity.finish();
	}

	@Override
	public void onCancel() {
		Toast.makeText(activity, "取消", Toast.LENGTH_LONG).show();
		activity.finish();
	}
}
