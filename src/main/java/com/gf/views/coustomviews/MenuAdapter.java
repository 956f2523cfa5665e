/*
 * Adapts the menu maps built by FlipMainPage.buildMenuItems into rows that show an icon and a
 * title, and launches a row's component when that row is tapped.
 */
package com.gf.views.coustomviews;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import gf.king.app.R;

import java.util.List;
import java.util.Map;

/**
 * 自定义主菜单适配器
 *
 */
class MenuAdapter extends BaseAdapter {
final FlipMainPage page;
	Context context;
	List items = null;
	
	public MenuAdapter(FlipMainPage page,Context context, List items) {
		this.page = page;
		this.context = context;
		this.items = items;
	}

	/**
	 * 响应菜单选择事件，启动目标组件
	 * 
	 * @param pkgName
	 * @param className
	 */
	final void launchComponent(String pkgName, String className)
	{
		// The page-editing screen is started for a result with request code 2 through the page's
		// activity, so that activity receives the result. Every other component starts through
		// context without asking for a result.
		if(className.equals("com.gf.control.CustomPageEdit")){
		    Intent intent = new Intent();
			intent.setComponent(new ComponentName(pkgName, className));
			page.activity.startActivityForResult(intent, 2);
		}else{
			Intent intent = new Intent();
			intent.setComponent(new ComponentName(pkgName, className));
			context.startActivity(intent);		  
		}
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int paramInt) {
		return items.get(paramInt);
	}

	@Override
	public long getItemId(int paramInt) {
		// Row ids are simply positions.
		return paramInt;
	}

	@Override
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		View localView = null;
		// A recycled row is rebound in full, including a fresh click listener, so nothing from its
		// previous position carries over.
		if(paramView == null)
		{
			localView = LayoutInflater.from(context).inflate(
					R.layout.flip_mainfunitem, null);
		} else
		{
			localView = paramView;
		}
		ImageView icon = (ImageView) localView.findViewById(R.id.flip_icon);
		TextView flip_name = (TextView) localView.findViewById(R.id.flip_name);
		// Each item is a Map with the keys iconFileId, iconTitle, className and packageName, and
		// iconFileId is unboxed when it is passed to setBackgroundResource.
		Integer iconId = (Integer) ((Map) this.items.get(paramInt)).get("iconFileId");
		String iconTitle = (String) ((Map) this.items.get(paramInt)).get("iconTitle");
		String className = (String) ((Map) this.items.get(paramInt)).get("className");
		String packageName = (String) ((Map) this.items.get(paramInt)).get("packageName");
		icon.setBackgroundResource(iconId);
		flip_name.setText(iconTitle);
		localView.setOnClickListener(new MenuItemClickListener(
				this, className, packageName));
				
		return localView;
	}
}
