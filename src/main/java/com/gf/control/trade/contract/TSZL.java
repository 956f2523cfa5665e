/*
 * Shows a contract text passed in the intent and, once the user agrees, sends a signing request
 * and then shows the server's answer. onInit reads the text, request body, stock code and mode
 * from the intent. When a body is present it opens a two-button dialog whose listener calls
 * onResult with 17 or 18. Result 17 sends the risk-warning request for mode 1 and the delisting
 * request otherwise, and results 18 and 16 close the window. The reply to either request is shown
 * in a dialog whose button closes the window.
 */
package com.gf.control.trade.contract;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.View;

import com.gf.common.NumberUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.TradeWindow;
import com.gf.c.IndexMapper;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

import java.io.UnsupportedEncodingException;

public class TSZL extends TradeWindow{
	String message, stockCode;
	String[] requestBody = null;
	int mode = 0;
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {	
	}

	/**
	 * Sends the body under request 0x106 and asks for reply 262, which is the same number in
	 * decimal and one of the two onDataReceived accepts.
	 */
	public void requestDelistingSign(String[] reqbody) {
		IndexMapper.send(8, 2, 0x106, false, true, 0, reqbody, 0, false, 262, true,
				this.networkListener);
	}
	
	/**
	 * Same pattern with 0x108, whose reply number 264 is the other one onDataReceived accepts.
	 */
	public void requestRiskWarningSign(String[] reqbody){
		IndexMapper.send(8, 2, 0x108, false, true, 0, reqbody, 0, false, 264, true,
				this.networkListener);
	}

	@Override
	public void onDataReceived(ResponseReader response) {
		if (response.header.mSFuncNo != 262 && response.header.mSFuncNo != 264) {
			return;
		}
		// The body is one zero-ended text; its l - 1 bytes from offset 0 are decoded as GBK.
		int l = NumberUtils.cStringLength(response.header.mBodyBuffer, 0);
		String message2;
		try {
			message2 = new String(response.header.mBodyBuffer, 0, l - 1, "GBK");
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("签署成功").setMessage(message2)
					.setPositiveButton("确定", new FinishClickListener(this))
					.show();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void handleException(Exception ex) {
	}

	@Override
	public void onInit() {
		setContentView(R.layout.blank_page);
		Intent intent =	getIntent();
		message = intent.getStringExtra("msg");
		requestBody = intent.getStringArrayExtra("reqbody");
		stockCode = intent.getStringExtra("stock_code");
		mode = intent.getIntExtra("mode_id", 0);
		// Without a request body no dialog opens and the window stays on the blank layout.
		if(requestBody != null){
			// Mode 1 picks the risk-warning title. Every other mode, including the default 0,
			// picks the delisting title.
			String title = mode == 1 ? "风险警示协议签署" : "退市整理股票电子合同";
			DialogUtils.showTwoButtonDialog(this, title, message, "确定签署", "不签署", new SignDialogListener(this));

		}
	}

	@Override
	public void onResult(int requestCode, Bundle data) {
		if (requestCode == 17) {
			switch(mode){
			case 1:
				requestRiskWarningSign(requestBody);
				break;
			default:
				requestDelistingSign(requestBody);
				break;
			}
		} else if (requestCode == 18) {
			finish();
		} else if (requestCode == 16) {
			finish();
		}
	}

	@Override
	public void onTeardown() {
		
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

}
