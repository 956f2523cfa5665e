// Stand-in for the WeChat SDK (com.tencent.mm.sdk.openapi), which no registry serves: a web-page message body.
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
	public String webpageUrl;
}
