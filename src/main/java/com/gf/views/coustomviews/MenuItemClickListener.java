/*
 * Handles a tap on one menu row. The class name sharePopMenu opens a share picker, and any other
 * non-empty class and package are launched as a component.
 */
package com.gf.views.coustomviews;

import android.util.Log;
import android.view.View;

import gf.king.app.R;

class MenuItemClickListener implements View.OnClickListener {
	final MenuAdapter adapter;
	/**目标组件类名*/
	final String className;
	/**包名*/
	final String packageName;
	MenuItemClickListener(MenuAdapter adapter, String clsName, String pkgName) {
		this.adapter = adapter;
		this.className = clsName;
		this.packageName = pkgName;
	}

	public void onClick(View arg0)
	{
	    Log.d("CustomPageAdapter", this.className+"  "+this.className);
		if ((packageName != null)&&(packageName.length() !=0)) {
			// The share picker opens only when the package name is non-empty. The items and icons
			// are matched by index, and ShareCallback maps positions 0 to 3 onto them.
			if(this.className.equals("sharePopMenu")){
				String[] items = new String[] {"新浪微博","微信好友","微信朋友圈","短信分享"};
				int[] icons = new int[]{R.drawable.logo_sinaweibo,
						R.drawable.logo_wechat,R.drawable.logo_wechatmoments,
						R.drawable.logo_shortmessage};
				com.gf.mobile.share.ShareDialog.showDialog(adapter.context, new ShareCallback(this), null,items,icons);
				return;
			}
		}
		// A row with a null or empty package or class does nothing.
		if ((packageName != null) && (packageName.length() != 0) 
				&& (className != null) && (className.length() != 0)){
				adapter.launchComponent(packageName, className);
		}
	}
}
