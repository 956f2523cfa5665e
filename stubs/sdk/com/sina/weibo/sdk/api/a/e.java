// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: IWeiboDownloadListener.
package com.sina.weibo.sdk.api.a;

public interface e {
	void a();
}
