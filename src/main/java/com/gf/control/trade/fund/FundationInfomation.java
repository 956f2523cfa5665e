/*
 * Shows a fund's description handed over in the intent. Entries of "titles" and "fundationinfo"
 * are paired by index into HTML-styled strings in infoList, and the window title shows the name
 * with the code. A tab bar offers subscription (认购), purchase (申购) or both, depending on
 * "mode_id". The chosen tab comes back through onResult, which opens FundSubscription or
 * FundApplyFor with the fund code under "code".
 */
package com.gf.control.trade.fund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.gf.common.AppConfig;
import com.gf.control.trade.TradeWindow;
import com.gf.views.coustomviews.TabItem;
import com.gf.views.coustomviews.iTab;
import com.gf.views.coustomviews.stockViews.ChartStyle;

import gf.king.app.R;

import java.util.ArrayList;

/**
 * 产品简介
 * 
 * 
 */
public class FundationInfomation extends TradeWindow {

	/** List view*/
	private ListView listView;
	/** 数据LIST */
	ArrayList  infoList =new ArrayList();
	/** 基金名称 */
	private String fundName;
	/** 基金代码 */
	private String fundCode;
	/** 模板ID */
	private  int modeId=0;
	/**
	 * Paired with the info array by index, so it needs at least as many entries as that array.
	 */
	private  String[] titles;
	/**界面显示数据*/
	@Override
	public void onInit() {
		setContentView(R.layout.user_fundation_list_item);
		Intent intent = getIntent();
		modeId = intent.getIntExtra("mode_id", 0);
		fundName = intent.getStringExtra("fundationname");
		fundCode = intent.getStringExtra("fundationcode");
		String[] infos = intent.getStringArrayExtra("fundationinfo");
		titles = intent.getStringArrayExtra("titles");
		// Cleared first so that a repeated onInit does not append duplicates.
		infoList.clear();
		for (int i = 0; i < infos.length; i++) {
			// A title "净值：" and an info "1.0" become "净值：<font color=\"#0066ff\">1.0</font>", with
			// the value in blue.
			infoList.add(titles[i]+"<font color=\"#0066ff\">"+infos[i]+"</font>");
		}
		setTitle2(fundName + "(" + fundCode + ")");	
		// The list is bound only on the first pass, and only when there is more than one entry; a
		// single entry gets no adapter.
		if (listView == null) {
			listView = ((ListView) findViewById(R.id.listView1));
			if (infoList.size() > 1) {
				listView.setAdapter(new FundationListAdapter(
						this, this));
				AppConfig.setListViewHeight(listView);
			}
		}
  
		iTab iTab = (iTab) findViewById(R.id.Tabs);
		iTab.setTextSizeLevel(ChartStyle.style);
		iTab.setVisibility(View.VISIBLE);
		iTab.clearItems();
		// A mode_id of 1 shows only the 认购 tab, 2 or 4 show only 申购, and anything else, including
		// the default 0, shows both.
		if (modeId == 1) {
			iTab.addItem(new TabItem(getResources().getInteger(
					R.id.EVENT_FUND_RG), getResources().getString(
					R.string.txt_fund_rg), 0));
		} else if (modeId == 2 || modeId == 4) {
			iTab.addItem(new TabItem(getResources().getInteger(
					R.id.EVENT_FUND_SUBSCRIBE), getResources().getString(
					R.string.txt_fund_subscribe), 0));

		} else {
			iTab.addItem(new TabItem(getResources().getInteger(
					R.id.EVENT_FUND_RG), getResources().getString(
					R.string.txt_fund_rg), 0));
			iTab.addItem(new TabItem(getResources().getInteger(
					R.id.EVENT_FUND_SUBSCRIBE), getResources().getString(
					R.string.txt_fund_subscribe), 0));
		}
		iTab.setListener(new FundInfoTabListener(this));
		iTab.invalidate();
	}
	
	/**界面跳转回调*/
	@Override
	public void onResult(int resultCode, Bundle mBundle) {
		// Tab events arrive as the integer resource values used for the TabItems above; each
		// forwards the fund code to the matching order form.
		if (resultCode == getResources().getInteger(R.id.EVENT_FUND_RG)) {
			Bundle bundle=new Bundle(); 
			bundle .putString("code",fundCode); 
			startActivityWithBundle(FundSubscription.class, bundle); 
		} else if (resultCode == getResources().getInteger(
				R.id.EVENT_FUND_SUBSCRIBE)) {//申购
			Bundle bundle=new Bundle(); 
			bundle .putString("code",fundCode); 
			startActivityWithBundle(FundApplyFor.class, bundle); 
		}
	}
	
}
