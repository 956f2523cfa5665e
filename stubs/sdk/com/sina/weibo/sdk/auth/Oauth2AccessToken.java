// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: Oauth2AccessToken, the readable name of a.a_2.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.a.a_2;

public class Oauth2AccessToken extends a_2 {
	public static Oauth2AccessToken parseAccessToken(Bundle values) {
		Oauth2AccessToken t = new Oauth2AccessToken();
		if (values == null)
			return t;
		t.a(values.getString("uid", ""));
		t.b(values.getString("access_token", ""));
		String expires = values.getString("expires_in");
		if (!TextUtils.isEmpty(expires))
			t.a(System.currentTimeMillis() + Long.parseLong(expires) * 1000L);
		return t;
	}

	public boolean isSessionValid() {
		return !TextUtils.isEmpty(c()) && d() > System.currentTimeMillis();
	}
}
