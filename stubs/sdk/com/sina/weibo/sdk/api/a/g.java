// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: SendMessageToWeiboRequest.
package com.sina.weibo.sdk.api.a;

public class g {
	public String a;
	public com.sina.weibo.sdk.api.h b;
}
