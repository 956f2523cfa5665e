// Stand-in for the WeChat SDK (com.tencent.mm.sdk.openapi), which no registry serves: SendMessageToWX.Req.
package com.tencent.mm.sdk.openapi;

public class d {
	/** transaction */
	public String a;
	/** message */
	public WXMediaMessage b;
	/** scene: 0 session, 1 timeline */
	public int c_3;
}
