/*
 * Screen for opening an account at a fund company. Companies come as parallel name and code arrays
 * from the intent, or from a request when none were passed, and fill a spinner. Submit goes
 * through onResult, which sends the opening request for the selected company and the typed
 * account. Replies other than the company list are shown as a toast.
 */
package com.gf.control.trade.fund;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;

import gf.king.app.R;

public class FundOpenAccount extends FundWindow {
	private EditText accountInput;
	
	private Spinner comSpinner;
	
	private String[] comNames, comCodes;
	
	@Override
	public void onResult(int requestCode, Bundle data) {
		if (requestCode == 0x12d) {
			String fundAccount = accountInput.getText().toString();
			// With no company list shown, comSpinner was never set and nothing is sent.
			if (comSpinner == null) return;
			int index = comSpinner.getSelectedItemPosition();
			// The spinner position indexes comCodes, so comCodes must line up with comNames. Both
			// come from the same intent, or from columns 0 and 2 of the same grid.
			String comCode = comCodes[index];
			String taFlag = "";
			// An empty account sends flag "1", and any typed account sends flag "0".
			if ("".equals(fundAccount)) taFlag = "1";
			else taFlag = "0";
			requests.sendOp100(new String[] { StockRecord.acquire().stockName,
					StockRecord.acquire().prefix,
					comCode,	
					taFlag ,
					StockRecord.acquire().suffix,
					AppConfig.userAccount,
					fundAccount,
					StockRecord.acquire().stockName,
					StockRecord.acquire().prefix
					}, 0x64,
					true, networkListener);
		}
	}
	
	@Override
	public void onDataReceived(ResponseReader response) {
		byte[] body = response.header.mBodyBuffer;
		// The company list (210), asked for when no company came with the intent, fills the
		// spinner; every other reply, whatever its result, is shown only as a toast.
		if (response.header.mSFuncNo == 210) {
			String[][] tables = requests.parseGrid(body);
			if (tables != null) {
				comNames = tables[2];
				comCodes = tables[0];
				showCompanies();
			}
			return;
		}
		showToast(requests.parseString5(body));
	}
	
	@Override
	public void onInit() {
		setContentView(R.layout.user_fund_openaccount);
		Intent intent = getIntent();
		comNames = intent.getStringArrayExtra("com_names");
		comCodes = intent.getStringArrayExtra("com_codes");
		accountInput = (EditText) findViewById(R.id.edit_fund_account);
		findViewById(R.id.btn_submit).setOnClickListener(new OpenAccountClickListener(this));
		if (comNames == null) {
			// Reached without companies (the purchase screen's prompt): ask for them.
			requests.sendOp210(new String[] { "Z", StockRecord.acquire().prefix, null,
					StockRecord.acquire().suffix }, 210, true, networkListener);
		}
		showCompanies();
	}

	private void showCompanies() {
		// A missing or empty list leaves the spinner without an adapter and comSpinner unset.
		if (comNames != null && comNames.length > 0) {
			final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 
					R.layout.simple_spinner_item, 
					comNames);
			adapter.setDropDownViewResource(
					R.layout.simple_spinner_dropdown_item
					);
			comSpinner = (Spinner) findViewById(R.id.SpinnerFundCom);
			comSpinner.setAdapter(adapter);
		}
	}
}
