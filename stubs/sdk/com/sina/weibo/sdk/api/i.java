// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: WeiboMultiMessage (text, image, web page).
package com.sina.weibo.sdk.api;

public class i {
	public TextObject a;
	public ImageObject b;
	public WebpageObject c;
}
