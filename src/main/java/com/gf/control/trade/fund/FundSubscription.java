/*
 * Fund subscription (认购) form. Result code 2 sends a 255 lookup whose reply fills the name, net
 * value, available money and account, and loads the charge-mode spinner. Result code 301 checks
 * the code and amount, then builds requestParams and asks for confirmation. Result code 19 sends
 * the array as a 130 order. The order reply carries ackCode: "0" or "200" ends the flow, while any
 * other code rebuilds requestParams with that code and asks again, so the resent order echoes the
 * server's code. Error 6867 leads to an account-opening dialog, and result code 17 moves to
 * FundRiskAndTesting.
 */
package com.gf.control.trade.fund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.c.MessageReader;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 认购
 * 
 * 
 */
public class FundSubscription extends FundWindow {

	/** 基金代码 */
	EditText fundCodeEdit;

	/** 基金名称 */
	private EditText fundNameEdit;

	/** 份额净值 */
	private EditText netValueEdit;

	/** 可用金额 */
	private EditText availableMoneyEdit;

	/** 买入金额 */
	EditText amountEdit;

	private String fundCode;
	private LinearLayout chargeModeLayout;
	/** 选择收费方方式 */
	private Spinner chargeModeSpinner;

	/**
	 * ackCode is the eleventh request field and starts at "0"; chargeMode stays "" when no charge
	 * modes are configured.
	 */
	private String fundAccount, ackCode = "0", chargeMode = "";

	private String[] requestParams;

	/*
	 * 清空买入金额
	 * 
	 */
	private void findBottomButton() {
		amountEdit.setText(""); // 买入金额
	}

	private void buildRequest() {
		String stockName = StockRecord.acquire().stockName;
		String stockAccount = StockRecord.acquire().prefix;// 股东账户
		String exchangeType = StockRecord.acquire().suffix;// 交易市场标识
		String tacode = AppConfig.taCode;// TA代码
		String fundcode = fundCodeEdit.getText().toString().trim();// 认购基金代码
		String amount = amountEdit.getText().toString();// 买入金额
		// An empty amount field is sent as "0".
		if (StringUtils.isEmpty(amount)) {
			amount = "0";
		}
		String baseAccount = "0";
		String buyType = "JJRG";
		// The trade date is the device's current date as eight digits: year, month, day.
		String loadTradeDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
		if (AppConfig.hasChargeModes()) {
			// The spinner shows AppConfig.chargeModes[1] while the value sent comes from
			// chargeModes[0], so the two rows must line up by index: position 1 sends
			// chargeModes[0][1].
			int chargeModeIndex = chargeModeSpinner.getSelectedItemPosition();
			chargeMode = AppConfig.chargeModes[0][chargeModeIndex];
		}
		requestParams = new String[] { stockName, stockAccount, fundcode, exchangeType, "0", baseAccount, amount, buyType, loadTradeDate, tacode, ackCode, chargeMode };
		// With a server code other than "0" or "200", the amount field is cleared only after the
		// array has captured the amount.
		if (!ackCode.equalsIgnoreCase("0")&&!ackCode.equalsIgnoreCase("200")) {
			findBottomButton();
		}
	}

	private void submitRequest() {
		requests.sendOp130(requestParams, 130, true, networkListener);
	}

	@Override
	public void onResult(int resultCode, Bundle mBundle) {
		// Resource flag; only the value 1 enables the account-opening and risk-testing paths
		// below.
		int fundcompanyaccount = getResources().getInteger(R.dimen.isFundOpenAnAccount);
		if (resultCode == 2) {
			// Same lookup as the other fund windows, tagged with this window's operation number
			// 130.
			requests.sendOp255(new String[] { "Z", StockRecord.acquire().prefix, fundCodeEdit.getText().toString(), "0", StockRecord.acquire().suffix, Integer.toString(130) }, 255, true, networkListener);
			//提交买入申请
		} else if (resultCode == 301) {
			if (fundAccount == null) {
				fundAccount = "默认";
			}
			String fundCode = fundCodeEdit.getText().toString();
			if (!NumberUtils.isNonEmptyString(fundCode)) {
				showToast("基金代码不可为空！");
			} else {
				if (fundCode.length() != 6) {
					showToast("请输入正确的基金代码！");
				} else {
					String amount = amountEdit.getText().toString();
					if (StringUtils.isEmpty(amount)) {
						showToast("请输入认购金额！");
						return;
					}

					// A space anywhere in the amount is rejected before any padding.
					if (amount.indexOf(" ") != -1) {
						showToast("认购金额中不能有空格！");
						return;
					}

					// The displayed amount is padded to three decimals: "100" becomes "100.000",
					// "12.5" becomes "12.500" and "12.50" becomes "12.500". Longer fractions such
					// as "1.2345" are left as typed.
					if (amount.indexOf(".") == -1) {
						//如果数目中没有小数点
						amount += ".000";
					} else {
						String str = amount.substring(amount.length() - 1, amount.length());
						String str1 = amount.substring(0, 1);
						// An amount that starts or ends with "." fails, for example ".5" or "5.".
						if (str.equalsIgnoreCase(".") || str1.equalsIgnoreCase(".")) {
							showToast("认购金额输入格式错误！");
							return;
						} else {
							//补足小数点后三位
							String str3 = amount.substring(amount.indexOf(".") + 1, amount.length());
							if (!StringUtils.isEmpty(str3)) {
								int digit = str3.length();
								if (digit == 1) {
									amount += "00";
								} else if (digit == 2) {
									amount += "0";
								}
							} else {
								amount += "000";
							}
						}
					}
					// When charge modes exist, a spinner with no selection (position -1) stops
					// here, before buildRequest indexes chargeModes[0].
					if (AppConfig.hasChargeModes() && chargeModeSpinner.getSelectedItemPosition() < 0) {
						showToast("请选择收费方式！");
						return;
					}
					// buildRequest reads the raw field text, so the padded amount appears only in
					// the confirmation message.
					// The ackCode is reset before buildRequest, so a new request starts from "0".
					ackCode = "0";
					buildRequest();
					StringBuffer message = new StringBuffer();
					message.append("操作类型：基金认购").append("\n基金代码：").append(fundCodeEdit.getText().toString()).append("\n基金名称：").append(fundNameEdit.getText().toString()).append("\n认购金额：").append(amount);
					if (AppConfig.hasChargeModes()) {
						message.append("\n收费方式：").append(chargeModeSpinner.getSelectedItem().toString());
					}
					message.append("\n基金账户：").append(fundAccount);

					DialogUtils.showYesNoDialog(this, "基金交易确认", message.toString(), new SubscriptionNavListener(this));
				}
			}
		} else if (resultCode == 19) {
			// In this window 19 sends the order and 17 opens risk testing, unlike the other fund
			// windows, where 17 submits.
			submitRequest();
		} else if (resultCode == 31 || resultCode == 11) {
			// Result codes 31 and 11 read the server error code from the bundle; only 6867
			// together with flag 1 offers to open an account.
			String errorCode = mBundle.getString("errorcode");
			if (fundcompanyaccount == 1 && errorCode.trim().equals("6867")) {
				DialogUtils.showTwoButtonDialog(this, "温馨提示", "您还未开通此基金公司账户，暂时不能进行此项操作，是否开户？", "是", "否", new SubscriptionSwitchListener(this));
			}
		} else if (resultCode == 17) {
			// Opens FundRiskAndTesting with isFundCompanyAccount=1 and closes this form.
			if (fundcompanyaccount == 1) {
				Bundle bundle = new Bundle();
				bundle.putInt("isFundCompanyAccount", 1);
				startActivityWithBundle(FundRiskAndTesting.class, bundle);
				finish();
			}
		}
	}

	@Override
	public void onDataReceived(ResponseReader response) {
		byte[] mStructBody = response.header.mBodyBuffer;
		if (response.header.mSFuncNo == 255) {
			String[] info = requests.parseNameTable(mStructBody);
			//info[1] 基金名称
			fundNameEdit.setText(info[1]);
			netValueEdit.setText(info[2]);
			// info[4] holds the available money, a field the other fund windows do not show.
			availableMoneyEdit.setText(info[4]);
			fundAccount = info[3];
			if (("").equals(fundAccount)) {
				fundAccount = "默认";
			}
			// The charge-mode row stays hidden unless charge modes exist; the adapter is rebuilt
			// on each lookup reply.
			chargeModeLayout.setVisibility(View.GONE);
			if (AppConfig.hasChargeModes()) {
				ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, AppConfig.chargeModes[1]);
				spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
				chargeModeSpinner.setAdapter(spinnerAdapter);
				chargeModeLayout.setVisibility(View.VISIBLE);
			}
		} else {
			// Any reply that is not 255 is the order reply.
			MessageReader msg = new MessageReader(mStructBody);
			// The order reply is the code, then the message.
			ackCode = msg.readString();
			String contractNo = msg.readText();
			// "0" and "200" count as completion: the message is shown as a toast and the amount
			// cleared. Any other code rebuilds the request with it and shows the server text in a
			// new confirmation.
			if (!(ackCode.equalsIgnoreCase("0")||ackCode.equalsIgnoreCase("200"))) {
				buildRequest();
				DialogUtils.showYesNoDialog(this, "基金交易确认", contractNo, new SubscriptionStepListener(this));
			} else {
				showToast(contractNo);
				findBottomButton();
			}
		}
	}

	@Override
	public void onInit() {
		setContentView(R.layout.user_fund_rg);
		Intent intent = getIntent();
		fundCode = intent.getStringExtra("code");
		// The title carries the code only when the extra is non-empty, numeric and six characters
		// long.
		if (StringUtils.isEmpty(fundCode) || !NumberUtils.isNumeric(fundCode) || fundCode.length() != 6) {
			setTitle2("基金认购");
		} else {
			setTitle2("基金认购-" + fundCode);
		}
		findViewById(R.id.btn_submit).setOnClickListener(new SubscriptionSubmitListener(this));

		fundCodeEdit = (EditText) findViewById(R.id.edit_fundcode);
		fundNameEdit = (EditText) findViewById(R.id.edit_fund_name);
		netValueEdit = (EditText) findViewById(R.id.edit_netvalue);
		availableMoneyEdit = (EditText) findViewById(R.id.edit_avmoney);
		amountEdit = (EditText) findViewById(R.id.edit_buyAmoney);
		amountEdit.addTextChangedListener(new SubscriptionAmountDecimalWatcher(this));
		chargeModeLayout = (LinearLayout) findViewById(R.id.place_fund_chargemode);
		chargeModeSpinner = (Spinner) findViewById(R.id.SpinnerChargeMode);
		// The watcher is attached before the prefill, so setting the extra's code also triggers
		// it.
		fundCodeEdit.addTextChangedListener(new SubscriptionCodeWatcher(this));
		if (fundCode != null) {
			fundCodeEdit.setText(fundCode);
		}
	}

}
