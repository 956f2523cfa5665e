// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: WeiboShareSDK.createWeiboAPI.
package com.sina.weibo.sdk.api.a;

import android.content.Context;

public class n {
	public static f a(Context context, String appKey) {
		return new f(appKey);
	}
}
