/*
 * Fund conversion form. The code in fundInEdit drives the 255 lookup, whose reply fills the
 * maximum convertible share, the fund account and the charge mode. Result code 301 checks both
 * six-character codes, builds requestParams and asks for confirmation. Result code 17 sends the
 * array as a 150 request. The reply is shown as a toast and the share field is cleared.
 */
package com.gf.control.trade.fund;

import android.os.Bundle;
import android.widget.EditText;

import com.gf.common.NumberUtils;
import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**
 * 基金转换
 * 
 * 
 */
public class FundTransfer extends FundWindow {

	/** 转出基金 */
	EditText fundInEdit;

	/** 最大可转换 */
	private EditText maxAvailableEdit;

	/** 转入基金 */
	private EditText fundOutEdit;

	/** 转换份额 */
	private EditText shareEdit;

	/**
	 * Both start null; chargeMode is set only by a 255 reply, so it is sent and shown as null
	 * until a lookup succeeds.
	 */
	private String fundAccount, chargeMode = null;
	private String[] requestParams;

	// 清空转换份额
	private void findBottomButton() {
		shareEdit.setText("");
	}

	private void buildRequest() {
		String stockName = StockRecord.acquire().stockName;
		String stockAccount = StockRecord.acquire().prefix;// 股东账户
		String exchangeType = StockRecord.acquire().suffix;// 交易市场标识
		String tacode = AppConfig.taCode;// TA代码

		// By position, fundInEdit is sent as the converting fund code and fundOutEdit as the other
		// fund code, whatever their names suggest.
		requestParams = new String[] { stockName, stockAccount, fundInEdit.getText().toString(), // ConvertFundCode:转换基金代码,
				shareEdit.getText().toString(), // ConvertShare:转换份额
				fundOutEdit.getText().toString(), // OtherFundCode:转其它基金代码
				exchangeType, tacode, chargeMode };

	}

	private void submitRequest() {
		requests.sendOp150(requestParams, 150, true, networkListener);
	}

	@Override
	public void onResult(int resultCode, Bundle mBundle) {
		if (resultCode == 2) {
			// The lookup is keyed only on fundInEdit, with this window's operation number 150.
			requests.sendOp255(new String[] { "Z", StockRecord.acquire().prefix, fundInEdit.getText().toString(), "0", StockRecord.acquire().suffix, Integer.toString(150) }, 255, true, networkListener);
		} else if (resultCode == 301) {
			if (fundAccount == null) {
				fundAccount = "默认";
			}
			String fundInCode = fundInEdit.getText().toString();
			if (!NumberUtils.isNonEmptyString(fundInCode)) {
				showToast("转出基金代码不可为空！");
			} else {
				if (fundInCode.length() != 6) {
					showToast("请输入正确的基金代码！");
				} else {
					String fundOutCode = fundOutEdit.getText().toString();
					if (!NumberUtils.isNonEmptyString(fundOutCode)) {
						showToast("转出基金代码不可为空！");
					} else {
						if (fundOutCode.length() != 6) {
							showToast("请输入正确的基金代码！");
						} else {
							// Only the two codes are checked; the share is neither validated nor
							// padded and is sent exactly as typed, even when empty.
							StringBuffer message = new StringBuffer();
							message.append("操作类型：基金转换").append("\n转出基金：").append(fundInEdit.getText().toString()).append("\n转入基金：").append(fundOutEdit.getText().toString()).append("\n转换份额：").append(shareEdit.getText().toString()).append("\n基金账号：").append(fundAccount).append("\n收费方式：").append(chargeMode);

							buildRequest();
							DialogUtils.showYesNoDialog(this, "基金交易确认", message.toString(), new TransferSwitchListener(this));
						}
					}
				}
			}
		} else if (resultCode == 17) {
			submitRequest();
		}
	}

	@Override
	public void onDataReceived(ResponseReader response) {
		byte[] mStructBody = response.header.mBodyBuffer;
		// info[5] is read as the maximum convertible share; the name and net-value entries are not
		// shown here.
		if (response.header.mSFuncNo == 255) {
			String[] info = requests.parseNameTable(mStructBody);
			//info[5] 最大转换份额
			maxAvailableEdit.setText(info[5]);
			// chargeMode is the first entry of chargeModes[0] when there is one. It stays null until a 255
			// reply arrives.
			if (AppConfig.hasChargeModes())
				chargeMode = AppConfig.chargeModes[0][0];
			fundAccount = info[3];
			if (("").equals(fundAccount)) {
				fundAccount = "默认";
			}
		} else {
			// Non-255 replies are decoded with parseString4, unlike parseString4b in the
			// share-mode window, and the share field is then cleared.
			String tags = requests.parseString4(mStructBody);
			showToast(tags);
			findBottomButton();
		}
	}

	@Override
	public void onInit() {
		setContentView(R.layout.user_fund_transfer1);
		setTitle2("基金转换");
		fundInEdit = (EditText) findViewById(R.id.edit_fund_tr_in);
		maxAvailableEdit = (EditText) findViewById(R.id.edit_fund_tr_avmax);
		fundOutEdit = (EditText) findViewById(R.id.edit_fund_tr_out);
		shareEdit = (EditText) findViewById(R.id.edit_tr_share);
		fundInEdit.addTextChangedListener(new TransferCodeWatcher(this));
		findViewById(R.id.btn_submit).setOnClickListener(new TransferSubmitListener(this));
	}

}
