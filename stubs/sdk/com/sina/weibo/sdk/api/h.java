// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: WeiboMessage (one media object).
package com.sina.weibo.sdk.api;

public class h {
	public BaseMediaObject a;
}
