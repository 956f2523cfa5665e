/*
 * Carries out the share target picked in the dialog that MenuItemClickListener opens, reaching the
 * page's share helper and activity through the listener's adapter.
 */
package com.gf.views.coustomviews;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.gf.control.nontrade.KFriendHandler;

import gf.king.app.R;

class ShareCallback implements com.gf.mobile.share.ShareItemCallback{
final MenuItemClickListener item;
	public ShareCallback(MenuItemClickListener item){
		this.item = item;
	}

	@Override
	public void onItemSelected(int position) {
	    // The previous share bitmap is recycled before the app icon is decoded again, so each
	    // selection leaves one fresh bitmap in page.shareBitmap.
	    item.adapter.page.recycleBitmap();
	    item.adapter.page.shareBitmap = 
	      BitmapFactory.decodeResource(item.adapter.page.activity.getResources(), R.drawable.icon);
	
		switch(position){
		  case 0://新浪微博
		    // Sharing to Weibo happens only when authorizeWeibo returns true; otherwise this
		    // selection does nothing.
		    if(item.adapter.page.shareHelper.authorizeWeibo()){
		      String description = "我正在使用"+item.adapter.context.getResources().getString(R.string.app_name)
		      						+"，推荐您也使用！";
		      item.adapter.page.shareHelper.shareToWeibo(description, 
		          item.adapter.page.shareBitmap,
		          "http://app.example/wxservice/guide",
		          false,
		          false,
		          false);
		   }
		    break;
		  case 1://微信好友
	          // The two WeChat cases differ only in the boolean passed to shareToWeixin: position
	          // 1 passes false and position 2 passes true.
	          item.adapter.page.shareHelper.registerWeixinApi();
	          String description = "我正在使用"+item.adapter.context.getResources().getString(R.string.app_name)
	                              +"，推荐您也使用！";
	          item.adapter.page.shareHelper.shareToWeixin(description,
	                         false, "http://app.example/wxservice/guide", item.adapter.page.shareBitmap);
	          break;
		  case 2://微信朋友圈
	          item.adapter.page.shareHelper.registerWeixinApi();
	          description = "我正在使用"+item.adapter.context.getResources().getString(R.string.app_name)
                                +"，推荐您也使用！";
	          item.adapter.page.shareHelper.shareToWeixin(description,
                           true, "http://app.example/wxservice/guide", item.adapter.page.shareBitmap);
		      break;
		  case 3://短信
		      // The SMS case opens KFriendHandler and never uses the decoded bitmap.
		      Intent intent = new Intent(item.adapter.page.activity,KFriendHandler.class);
            item.adapter.page.activity.startActivity(intent);
		      break;
		}
	}
}
