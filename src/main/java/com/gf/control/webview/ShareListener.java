/*
 * Sends the page title, link and the image held by ShareHelper to the service the user picked from
 * the share menu.
 */
package com.gf.control.webview;

import com.gf.mobile.share.ShareItemCallback;
import com.gf.mobile.share.ShareManager;

class ShareListener implements ShareItemCallback {
	final ShareHelper owner;
	final ShareManager shareApi;
	final String title;
	final String url;
	
	ShareListener(ShareHelper owner, ShareManager shareApi, String title, String url) {
		super();
		this.owner = owner;
		this.shareApi = shareApi;
		this.title = title;
		this.url = url;
	}

	@Override
	public void onItemSelected(int item) {
		// Indexes follow the items array in ShareHelper.share; any other value does nothing.
		switch (item) {
		case 0:// 微博
			// The Weibo share is sent only when authorization returns true.
			if (shareApi.authorizeWeibo()) {
				shareApi.shareToWeibo(title, ShareHelper.shareBitmap, url, false, false, false);
			}
			break;
		case 1:// 微信好友
			// Registration is repeated before each WeChat share; the boolean after the title is
			// true only for the moments item.
			shareApi.registerWeixinApi();
			shareApi.shareToWeixin(title, false, url, ShareHelper.shareBitmap);
			break;
		case 2:// 朋友圈
			shareApi.registerWeixinApi();
			shareApi.shareToWeixin(title, true, url, ShareHelper.shareBitmap);
			break;
		default:
			break;
		}		
	}
}
