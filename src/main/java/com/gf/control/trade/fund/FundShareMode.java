/*
 * Lets the user change how a fund pays dividends. The share-mode spinner is filled from a
 * string-array resource. Result code 2 sends a 255 lookup, and its reply fills the fund name, net
 * value, fund account and charge mode. Result code 301 checks the fund code, assembles
 * requestParams and shows a yes/no confirmation. Result code 17 then sends that array as a 170
 * request, so the 301 path must run first or requestParams is still null.
 */
package com.gf.control.trade.fund;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**
 * 修改基金分红方式
 * 
 * 
 */
public class FundShareMode extends FundWindow {

	/** 填充分红方式 */
	private Spinner shareModeSpinner;

	/**
	 * Package-private, unlike the other view fields, so other classes in this package can reach
	 * it.
	 */
	EditText fundCodeEdit;

	private EditText fundNameEdit, netValueEdit;

	/**
	 * Both start null; fundAccount is set by a 255 reply or defaulted on the 301 path, chargeMode
	 * only by a 255 reply.
	 */
	private String fundAccount, chargeMode = null;

	private String[] requestParams;

	/*
	 * 组装修改分红方式的请求参数
	 */
	private void findBottomButton() {
		// Builds requestParams for the 170 request from the selected account record, the fund code
		// and the spinner. The share mode sent is the spinner position as text, so the third entry
		// is sent as "2" and the resource order fixes the codes. The fifth slot is always an empty
		// string.
		String stockAccount = StockRecord.acquire().prefix;// 股东账户
		String exchangeType = StockRecord.acquire().suffix;// 交易市场标识
		String tacode = AppConfig.taCode;// TA代码
		String fundCode = fundCodeEdit.getText().toString();// 基金代码
		String shareMode = String.valueOf(shareModeSpinner.getSelectedItemPosition()); // 分红方式
		requestParams = new String[] { StockRecord.acquire().stockName, stockAccount, fundCode, shareMode, "", exchangeType, tacode, chargeMode };
	}

	private void submitRequest() {
		// The reply to this request comes back through networkListener into onDataReceived.
		requests.sendOp170(requestParams, true, 170, networkListener);
	}

	@Override
	public void onResult(int resultCode, Bundle mBundle) {
		// Looks up the typed fund code against the account prefix and suffix, passing this
		// window's operation number 170 as the last argument.
		if (resultCode == 2) {
			requests.sendOp255(new String[] { "Z", StockRecord.acquire().prefix, fundCodeEdit.getText().toString(), "0", StockRecord.acquire().suffix, Integer.toString(170) }, 255, true, networkListener);
		} else if (resultCode == 301) {
			// No lookup has supplied an account yet, so the confirmation shows "默认".
			if (fundAccount == null) {
				fundAccount = "默认";
			}

			String fundCode = fundCodeEdit.getText().toString();

			// Only a non-empty, exactly six-character code reaches the confirmation; the digits
			// themselves are not checked here.
			if (!NumberUtils.isNonEmptyString(fundCode)) {
				showToast("基金代码不可为空！");
			} else {
				if (fundCode.length() != 6) {
					showToast("请输入正确的基金代码！");
				} else {
					//alert message to right operation
					StringBuffer message = new StringBuffer();
					message.append("操作类型：修改基金分红方式").append("\n基金代码：").append(fundCodeEdit.getText().toString()).append("\n基金名称：").append(fundNameEdit.getText().toString()).append("\n分红方式：").append(shareModeSpinner.getSelectedItem().toString()).append("\n基金账户：").append(fundAccount).append("\n收费方式：").append(chargeMode);
					// requestParams is captured before the dialog, so it holds the values the
					// dialog shows.
					findBottomButton();
					DialogUtils.showYesNoDialog(this, "基金交易确认", message.toString(), new FundShareDialogListener(this));
				}
			}
		} else if (resultCode == 17) {
			submitRequest();
		}
	}

	@Override
	public void onDataReceived(ResponseReader response) {
		//服务包
		byte[] mStructBody = response.header.mBodyBuffer;
		// A 255 reply is the fund lookup; any other reply is decoded as one string and shown as a
		// toast.
		if (response.header.mSFuncNo == 255) {

			String[] info = requests.parseNameTable(mStructBody);
			//info[1] 基金名称
			fundNameEdit.setText(info[1]);
			//info[2] 基金净值
			netValueEdit.setText(info[2]);
			// chargeMode is the first entry of chargeModes[0] when there is one. It stays null, and is shown
			// and sent as null, until a 255 reply arrives.
			if (AppConfig.hasChargeModes())
				chargeMode = AppConfig.chargeModes[0][0];
			//info[3] 默认基金账户
			fundAccount = info[3];
			// Comparing from the "" literal also copes with a null entry: fundAccount then stays
			// null and the 301 path defaults it.
			if (("").equals(fundAccount)) {
				fundAccount = "默认";
			}
		} else {
			String tagsString = requests.parseString4b(mStructBody);
			showToast(tagsString);
		}
	}

	@Override
	public void onInit() {
		setContentView(R.layout.user_fund_sharemode);
		setTitle2("分红设置");
		// Entry order matters, because the selected position becomes the share-mode code in
		// findBottomButton.
		String[] shareModes = getResources().getStringArray(R.array.fund_share_mode);
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, shareModes);
		spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

		shareModeSpinner = (Spinner) findViewById(R.id.SpinnerShareMode);
		shareModeSpinner.setAdapter(spinnerAdapter);

		fundNameEdit = (EditText) findViewById(R.id.edit_fund_name);
		netValueEdit = (EditText) findViewById(R.id.edit_netvalue);
		fundCodeEdit = (EditText) findViewById(R.id.edit_fundcode);
		fundCodeEdit.addTextChangedListener(new FundShareCodeWatcher(this));
		findViewById(R.id.btn_submit).setOnClickListener(new FundShareSubmitClick(this));
	}

}
