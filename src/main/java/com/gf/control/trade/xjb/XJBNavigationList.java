/*
 * Menu screen for the cash product. findBottomButton fills the list from the XJBMenuList strings
 * with seven icons and reloads the saved table date. onItemSelected opens one screen per position:
 * 0 the registration screen, 1 to 5 XJBOrderQuery with a mode_id and title, and 6 a web view of
 * the instructions page.
 */
package com.gf.control.trade.xjb;

import android.content.Intent;
import android.os.Bundle;

import com.gf.common.AppConfig;
import com.gf.control.adapter.CheckableListAdapter;
import com.gf.control.trade.TradeNavigation;
import com.gf.control.webview.CommonWebView;

import gf.king.app.R;

/**
 * 现金增利界面
 * */
public class XJBNavigationList extends TradeNavigation {


	@Override
	public void onItemSelected(int position) {
		super.onItemSelected(position);
		Bundle bundle = new Bundle();
		switch (position) {

		case 0:// 产品登记
			startActivity2(xjb_regesite.class);
			break;
		case 1:// 已登记产品
			bundle.putInt("mode_id", 1);
			bundle.putString("title", "已登记产品");
			startActivityWithBundle(XJBOrderQuery.class, bundle);
			break;
		case 2:// 信息修改
			bundle.putInt("mode_id", 2);
			bundle.putString("title", "信息修改");
			startActivityWithBundle(XJBOrderQuery.class, bundle);
			break;
		case 3:// 手工取现
			bundle.putInt("mode_id", 3);
			bundle.putString("title", "手工取现");
			startActivityWithBundle(XJBOrderQuery.class, bundle);
			break;
		case 4:// 手工取现撤单
			// Position 4 sends mode_id 10, which XJBOrderQuery handles as its order query and
			// cancellation mode.
			bundle.putInt("mode_id", 10);
			bundle.putString("title", "手工取现撤单");
			startActivityWithBundle(XJBOrderQuery.class, bundle);
			break;
		case 5:// 产品注销
			bundle.putInt("mode_id", 5);
			bundle.putString("title", "产品注销");
			startActivityWithBundle(XJBOrderQuery.class, bundle);
			break;
		case 6:// 产品说明
			// The instructions URL and title come from string resources and go to CommonWebView as
			// extras.
			String url = getResources().getString(R.string.instructions_xjb_url);
			String title = getResources().getString(
					R.string.instructions_xjb_title);
			Intent intent_url = new Intent();
			intent_url.setClass(this, CommonWebView.class);
			intent_url.putExtra("url", url);
			intent_url.putExtra("title", title);
			startActivity(intent_url);
			break;
		default:
			break;
		}
	};

	@Override
	public void findBottomButton() {
		super.findBottomButton();
		setTitle2("现金增利");
		listItems = getResources().getStringArray(R.array.XJBMenuList);
		listView.setAdapter(new CheckableListAdapter(this, listItems,
			new int[] { R.drawable.icon_xjb1, R.drawable.icon_xjb2,
				R.drawable.icon_xjb3, R.drawable.icon_xjb4,
				R.drawable.icon_xjb5, R.drawable.icon_xjb6,
				R.drawable.icon_fund1}));
		// Reads the day XjbWindow last stored the fund table, or 0 if it never did; with 0,
		// XjbWindow fetches the table again during trading hours.
		AppConfig.setListViewHeight(listView);
		// 这个地方获取产品的初始化日期
		AppConfig.xjbInitDate = getSharedPreferences("mf_user_data", 0)
				.getInt("XJB_initializeDate", 0);
	}
}
