/*
 * Saves a Weibo token's three values in the "com_weibo_sdk_android" preferences file and reads
 * them back into a new token. ShareManager uses the loaded token to decide whether authorization
 * is still needed.
 */
package com.gf.mobile.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.a.a_2;

public class WeiboTokenStore
{
	/**
	 * Returns null only for a null context. With nothing saved, the token gets empty strings and
	 * an expiry of 0.
	 */
	public static a_2 loadToken(Context context)
	{
		a_2 token;
		if (context == null) {
			token = null;
		} else {
			token = new a_2();
			SharedPreferences preferences = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND);
			token.a(preferences.getString("uid", ""));
			token.b(preferences.getString("access_token", ""));
			token.a(preferences.getLong("expires_in", 0L));
		}
		return token;
	}

	public static void saveToken(Context context, a_2 token)
	{
		// Does nothing when either argument is null; commit writes the values synchronously before
		// returning.
		if ((context != null) && (token != null))
		{
			SharedPreferences.Editor editor = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND).edit();
			editor.putString("uid", token.b());
			editor.putString("access_token", token.c());
			editor.putLong("expires_in", token.d());
			editor.commit();
		}
	}
}
