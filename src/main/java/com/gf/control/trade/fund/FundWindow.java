/*
 * Base for the fund windows: before the parent's onCreate runs, it turns on trackingEnabled and
 * creates the GameRequests object that subclasses use to build, send and parse every request.
 */
package com.gf.control.trade.fund;

import android.os.Bundle;

import com.gf.control.trade.TradeWindow;
import com.gf.c.send.GameRequests;

public class FundWindow extends TradeWindow {
	//基金交易协议组织器
	protected GameRequests requests;

	/**
	 * 主界面显示
	 * 
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		trackingEnabled = true;
		requests = new GameRequests();
		super.onCreate(savedInstanceState);
	}
}
