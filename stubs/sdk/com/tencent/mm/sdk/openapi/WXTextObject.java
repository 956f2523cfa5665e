// Stand-in for the WeChat SDK (com.tencent.mm.sdk.openapi), which no registry serves: a text message body.
package com.tencent.mm.sdk.openapi;

public class WXTextObject implements WXMediaMessage.IMediaObject {
	public String text;
}
