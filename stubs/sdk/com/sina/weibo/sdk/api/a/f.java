// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: IWeiboShareAPI, answering as an installed Weibo app would;
// the last request sent is kept in lastRequest (a g or an h).
package com.sina.weibo.sdk.api.a;

public class f {
	/** The last request sent to Weibo. */
	public static Object lastRequest;
	final String appKey;
	boolean registered;

	f(String appKey) {
		this.appKey = appKey;
	}

	/** isWeiboAppInstalled */
	public boolean a() {
		return true;
	}

	/** registerWeiboDownloadListener (called only when the app is missing) */
	public void a(e listener) {
	}

	/** registerApp */
	public boolean d() {
		registered = appKey != null && appKey.length() > 0;
		return registered;
	}

	/** isWeiboAppSupportAPI */
	public boolean b() {
		return true;
	}

	/** getWeiboAppSupportAPI */
	public int c() {
		return 10352;
	}

	/** sendRequest (single message) */
	public boolean a(g request) {
		if (!registered || request.b == null || request.b.a == null)
			return false;
		lastRequest = request;
		return true;
	}

	/** sendRequest (multi message) */
	public boolean a(h request) {
		if (!registered || request.b == null || (request.b.a == null && request.b.c == null))
			return false;
		lastRequest = request;
		return true;
	}
}
