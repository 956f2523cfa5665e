// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: AuthInfo (what the app sends to log in).
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
	public final String packageName;
	public final String appKey;
	public final String redirectUrl;
	public final String scope;

	public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
		this.packageName = context.getPackageName();
		this.appKey = appKey;
		this.redirectUrl = redirectUrl;
		this.scope = scope;
	}
}
