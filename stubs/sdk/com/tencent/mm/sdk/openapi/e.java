// Stand-in for the WeChat SDK (com.tencent.mm.sdk.openapi), which no registry serves: WXAPIFactory.createWXAPI.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class e {
	public static b a(Context context, String appId, boolean checkSignature) {
		return new b(appId);
	}
}
