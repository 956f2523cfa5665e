/*
 * Builds the quote repurchase menu and sends each menu choice to its screen. findBottomButton
 * fills the list at once when AppConfig.quoteList is cached. Otherwise it sends a 0x1E14 request,
 * and onDataReceived hands the reply to loadRepurchaseCode, which stores the transposed grid in
 * that shared cache and then fills the list. onItemSelected maps a list position through
 * QuoteMenuListIDs to a menu id, and the id picks the target screen and its mode_id and code
 * extras.
 */
package com.gf.control.trade.repurchase;

import android.content.Intent;
import android.os.Bundle;

import com.gf.c.send.PacketDecoder;
import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.control.adapter.CheckableListAdapter;
import com.gf.control.trade.TradeNavigation;
import com.gf.control.webview.CommonWebView;
import com.gf.model.StringGrid;

import gf.king.app.R;

/**
 * Menu screen for quote repurchase. The menu list is filled only after AppConfig.quoteList
 * is loaded, because the handler screen's spinner indexes into that cache.
 */
public class RepurchaseNavigation extends TradeNavigation {

	/**
	 * Row icons, paired with QuoteMenuList entries by index; only the cached branch of
	 * findBottomButton passes them, and loadRepurchaseCode builds its adapter with null icons.
	 */
	int[] menuIcons = { 
			R.drawable.icon_fund5, 
			R.drawable.icon_fund6, 
			R.drawable.icon_fund8, 
			R.drawable.icon_rzrq16, 
			R.drawable.icon_rzrq16,
			R.drawable.icon_xjb3, 
			R.drawable.icon_fund3, 
			R.drawable.icon_rzrq16, 
			R.drawable.icon_xjb5,
			R.drawable.icon_xjb3 
	};

	/**
	 * Handles the 0x1E14 reply. The decoded grid is transposed into AppConfig.quoteList and
	 * the menu is filled. A null grid or one with no columns leaves the cache null, so
	 * findBottomButton requests it again next time.
	 */
	private void loadRepurchaseCode(ResponseReader receiver) {
		PacketDecoder decoder = new PacketDecoder();
		StringGrid grid = decoder.decodeBase(receiver.header.mBodyBuffer);
		// A null grid counts as zero columns, so it takes the failure branch instead of throwing.
		int count = grid == null ? 0 : grid.getCols();
		if (count > 0) {
			// RepurchaseHandlerSpinnerListener later reads element 2 of the row chosen by spinner
			// position as the quote code.
			AppConfig.quoteList = grid.transpose
					(grid.getCells());

			Bundle bundle = new Bundle();
			bundle.putInt("go", 0x78);
			
			listItems = this.getResources().getStringArray(R.array.QuoteMenuList);
			listView.setAdapter(new CheckableListAdapter(this, listItems, null));
			AppConfig.setListViewHeight(listView);			
		} else
			this.showToast("获取报价回购代码失败！");
	}

	@Override
	public void onItemSelected(int position) {
		super.onItemSelected(position);

		// Positions go through the id array, so reordering QuoteMenuList needs QuoteMenuListIDs
		// reordered to match.
		int[] ids = getResources().getIntArray(R.array.QuoteMenuListIDs);
		int mid   = ids[position];
		Bundle bl = new Bundle();
		// Menu ids and mode_id values differ: id 2 sends mode_id 6 and id 3 sends mode_id 2. Id 9
		// has no case, so it opens nothing.
		switch (mid) {
		// Only this case and id 11 open other screens without the null code extra; this one also
		// sends no mode_id.
		case 0:
			bl.putString("code", "0");
			startActivityWithBundle(QuoterepurchaseHandler.class, bl);
			break;
		case 1:
			bl.putInt("mode_id", 0);
			bl.putString("code", null);
			startActivityWithBundle(QuoteRepurchaseQuery.class, bl);
			break;		
		case 6:
			bl.putInt("mode_id", 4);
			bl.putString("code", null);
			startActivityWithBundle(QuoteRepurchaseQuery.class, bl);
			break;
		case 2:
			bl.putInt("mode_id", 6);
			bl.putString("code", null);
			startActivityWithBundle(QuoteRepurchaseQuery.class, bl);
			break;
		case 3:
			bl.putInt("mode_id", 2);
			bl.putString("code", null);
			startActivityWithBundle(QuoteRepurchaseQuery.class, bl);
			break;
		case 4:
			bl.putInt("mode_id", 1);
			bl.putString("code", null);
			startActivityWithBundle(QuoteRepurchaseQuery.class, bl);
			break;
		case 5:
			bl.putInt("mode_id", 3);
			bl.putString("code", null);
			startActivityWithBundle(QuoteRepurchaseQuery.class, bl);
			break;
		case 7:
			bl.putInt("mode_id", 5);
			bl.putString("code", null);
			startActivityWithBundle(QuoteRepurchaseQuery.class, bl);
			break;
		case 8:
			bl.putInt("mode_id", 7);
			bl.putString("code", null);
			startActivityWithBundle(QuoteRepurchaseQuery.class, bl);
			break;
		case 10:
			bl.putInt("mode_id", 8);
			bl.putString("code", null);
			startActivityWithBundle(QuoteRepurchaseQuery.class, bl);
			break;
		case 11://回购合约
			bl.putInt("mode_id", 0);
			startActivityWithBundle(QuoterepurchaseContract.class, bl);
			break;
		case 12:
			
			// Id 12 opens CommonWebView with the instructions URL and title taken from string
			// resources.
			String inst_url=getResources().getString(R.string.instructions_bjhg_url);
			String title=getResources().getString(R.string.instructions_bjhg_title);
			Intent intent = new Intent();
			intent.setClass(this, CommonWebView.class);
			intent.putExtra("url",inst_url);
			intent.putExtra("title", title);
			startActivity(intent);
			break;
		}
	}
	
	@Override
	public void onDataReceived(ResponseReader receiver) {
		// Replies with any other function number are ignored.
		if (receiver.header.mSFuncNo == 0x1E14)
			loadRepurchaseCode(receiver);
	}

	@Override
	public void findBottomButton() {
		super.findBottomButton();

		// The cache stays null until a load succeeds, so each call re-sends the request until
		// then.
		if (AppConfig.quoteList == null) {
			PacketDecoder decoder = new PacketDecoder();
			String[] params = { AppConfig.account, " ", " ", " ", "50" };

			decoder.sendSubscribeRequest(params, 0x1E14, false, networkListener);
		} else {
			listItems = this.getResources().getStringArray(R.array.QuoteMenuList);
			listView.setAdapter(new CheckableListAdapter(this, listItems, menuIcons));
			AppConfig.setListViewHeight(listView);
		}
		// The title is set on both branches, before any reply arrives.
		super.setTitle2(getResources().getString(R.string.title_bjhg));
	}
}
