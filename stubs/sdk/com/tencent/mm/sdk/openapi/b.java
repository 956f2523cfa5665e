// Stand-in for the WeChat SDK (com.tencent.mm.sdk.openapi), which no registry serves: IWXAPI, answering as an
// installed WeChat app would; the last request sent is kept in lastRequest.
package com.tencent.mm.sdk.openapi;

public class b {
	/** The last request sent to WeChat. */
	public static d lastRequest;
	String appId;
	String registeredId;

	b(String appId) {
		this.appId = appId;
	}

	/** registerApp */
	public boolean a(String id) {
		registeredId = id;
		return id != null && id.equals(appId);
	}

	/** getWXAppSupportAPI: the API level of the installed app (0 = not installed). */
	public int a() {
		return 0x21020001;
	}

	/** sendReq */
	public boolean a(d req) {
		if (registeredId == null || req == null || req.b == null || req.b.mediaObject == null)
			return false;
		lastRequest = req;
		return true;
	}
}
