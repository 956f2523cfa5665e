/*
 * Shows a three-item share menu for a page and keeps one image to share, held in a static field
 * that ShareListener reads when an item is picked.
 */
package com.gf.control.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.gf.mobile.share.ShareDialog;
import com.gf.mobile.share.ShareManager;
import com.gf.views.tools.ImageDownloader;

import gf.king.app.R;

public class ShareHelper {

	/**
	 * Static, so it is shared by every ShareHelper and outlives the instance; share releases the
	 * old image before loading the next one.
	 */
	static Bitmap shareBitmap = null;
	Context context = null;

	public ShareHelper(Context context) {
		this.context = context;
	}

	private void loadShareBitmap(String imagePath) {
		// A null or empty path leaves shareBitmap null, so the share goes out without an image.
		if(imagePath != null && imagePath.length() > 0){
			shareBitmap = new ImageDownloader().loadBitmap(imagePath);
		}
	}
	
	public void releaseShareBitmap(){
		if(shareBitmap != null && !shareBitmap.isRecycled()){
			shareBitmap.recycle();
			shareBitmap = null;
		}
	}

	/**
	 * The context must be an Activity, since ShareManager is obtained by casting it. The image is
	 * loaded before the dialog opens, and the item order sets the indexes 0, 1 and 2 that
	 * ShareListener switches on.
	 */
	public void share(final String title, String href, String imagePath) {

		final ShareManager shareApi = ShareManager.getInstance((Activity) context);
		shareApi.setAppId("YOUR_WECHAT_APP_ID");
		String[] items = { "新浪微博", "微信好友", "微信朋友圈" };
		releaseShareBitmap();
		loadShareBitmap(imagePath);
        ShareDialog.showDialog(context, new ShareListener(this, shareApi, title, href), null, items,
		                new int[] {R.drawable.logo_sinaweibo, R.drawable.logo_wechat, R.drawable.logo_wechatmoments});
	}
}
