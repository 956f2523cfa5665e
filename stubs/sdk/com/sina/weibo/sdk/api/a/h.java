// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: SendMultiMessageToWeiboRequest.
package com.sina.weibo.sdk.api.a;

public class h {
	public String a;
	public com.sina.weibo.sdk.api.i b;
}
