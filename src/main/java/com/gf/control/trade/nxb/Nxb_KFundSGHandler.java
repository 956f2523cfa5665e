/*
 * Runs a subscription screen for mother-fund shares, driven by the action ids passed to onResult.
 * onInit fills the product spinner from AppConfig.motherFunds[2] and attaches the watcher and
 * listeners. Action 2 queries the selected product with op 255, and that reply fills in the name,
 * net value, available money and fund account. Action 301 checks the amount, calls buildRequest
 * and shows a confirmation, and action 19 sends requestParams with op 130. If a 130 reply's code
 * is not "0" or "200", the code is stored, the request is rebuilt with it and the user is asked to
 * confirm again.
 */
package com.gf.control.trade.nxb;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gf.c.MessageReader;
import com.gf.common.AppConfig;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.fund.FundRiskAndTesting;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Nxb_KFundSGHandler extends NxbWindow {

	private EditText productNameInput;
	private EditText netValueInput;
	private EditText availableMoneyInput;
	TextView buyAmountInput;
	private Spinner productSpinner;
	private String fundAccount;
	private String tradeRemark;
	private String[] productCodes;
	private String[] requestParams;
	/**
	 * Code from the latest 130 reply, sent as the eleventh request field, so a re-send after a
	 * non-success reply carries the server's code back.
	 */
	private String resultCode = "0";

	/**
	 * Copies the selected product, the entered amount (empty becomes "0"), today's date and the
	 * current resultCode into requestParams, with volume and price fixed at "0". When productCodes
	 * is null it does nothing and requestParams keeps its earlier value.
	 */
	private void buildRequest() {
		final StockRecord info = StockRecord.acquire();
		String StockName = info.stockName;
		String Prefix = info.prefix;
		String Suffix = info.suffix;
		String CustomerId = AppConfig.operatorId;
		if (productCodes != null) {
			// The spinner position indexes productCodes directly, because the spinner adapter is
			// built from that same array.
			String BusinessId = productCodes[productSpinner
					.getSelectedItemPosition()];
			String SubmitAmount = buyAmountInput.getText().toString();
			String Volume = "0";
			String Price = "0";
			if (StringUtils.isEmpty(SubmitAmount)) {
				SubmitAmount = "0";
			}
			String SerialId = "JJSG";
			Date date = new Date();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd",
					Locale.getDefault());
			// Today's date as eight digits, year then month then day.
			String Date = dateFormat.format(date);
			String BargainNo = CustomerId;
			requestParams = new String[] { StockName, Prefix, BusinessId,
					Suffix, Volume, Price, SubmitAmount, SerialId, Date,
					BargainNo, resultCode, tradeRemark };
			if (!resultCode.equalsIgnoreCase("0")
					&& !resultCode.equalsIgnoreCase("200")) {
			}
		}
	}

	private void sendRequest() {
		// Sends whatever requestParams holds, so buildRequest must have run first; the 301 path
		// and the 130 retry path both call it before their dialogs.
		requester.sendOp130(requestParams, 130, true, networkListener);
	}

	@Override
	public void onInit() {

		setContentView(R.layout.user_fund_nxb_sg);
		setTitle2("母份额申购");
		productNameInput = (EditText) findViewById(R.id.edit_fund_name);
		netValueInput = (EditText) findViewById(R.id.edit_netvalue);
		availableMoneyInput = (EditText) findViewById(R.id.edit_avmoney);
		buyAmountInput = (EditText) findViewById(R.id.edit_buyBmoney);

		buyAmountInput.addTextChangedListener(new KFundSGTextWatcher(this));
		productSpinner = (Spinner) findViewById(R.id.edit_fundcode);

		// Product codes come from motherFunds[2]. Without the tables, productCodes stays null and
		// submit is refused.
		if (AppConfig.motherFunds != null && AppConfig.motherFunds.length > 0) {
			productCodes = AppConfig.motherFunds[2];
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.simple_spinner_item, productCodes);
			adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
			productSpinner.setAdapter(adapter);
			productSpinner
					.setOnItemSelectedListener(new KFundSGItemSelectedListener(
							this));
		}

		findViewById(R.id.btn_submit).setOnClickListener(
				new KFundSGSubmitClickListener(this));
	}

	@Override
	public void onDataReceived(ResponseReader packet) {
		super.onDataReceived(packet);
		// In the op 255 reply, fields 1, 2 and 4 go to the views and field 3 is the fund account;
		// an empty account is shown as "默认".
		if (packet.header.mSFuncNo == 255) {
			String[] list = requester.parseNameTable(responseBody);
			productNameInput.setText(list[1]);
			netValueInput.setText(list[2]);
			availableMoneyInput.setText(list[4]);
			fundAccount = list[3];
			if ("".equals(fundAccount)) {
				fundAccount = "默认";
			}
		} else if (packet.header.mSFuncNo == 130) {
			MessageReader msg = new MessageReader(responseBody);
			String code = msg.readText();
			String message = msg.readText();
			// The code is stored before buildRequest so that the rebuilt request echoes it.
			resultCode = code;
			if (code.equalsIgnoreCase("0") || code.equalsIgnoreCase("200")) {
				showToast(message);
			} else {
				buildRequest();
				DialogUtils.showYesNoDialog(this, "母份额申购确认",
						message, new KFundSGRangeListener(this));
			}
		}
	}

	@Override
	public void onResult(int actionId, Bundle args) {
		// Read from a resource; the account-opening prompt and the jump to FundRiskAndTesting
		// apply only when it is 1.
		final int isFundOpen = getResources().getInteger(
				R.dimen.isFundOpenAnAccount);
		if (actionId == 2) {
			// The last field is the function number that will use this product info (130, the
			// subscription op).
			requester.sendOp255(new String[] {
					"Z",
					StockRecord.acquire().prefix,
					productCodes[productSpinner.getSelectedItemPosition()],
					"0", StockRecord.acquire().suffix,
					Integer.toString(130) }, 255, true,
					networkListener);
		} else if (actionId == 301) {
			// Still null if no 255 reply has arrived yet, so the confirmation text falls back to
			// "默认".
			if (fundAccount == null) {
				fundAccount = "默认";
			}
			if (productCodes == null) {
				showToast("产品代码不可为空！");
				return;
			}
			String BuyMoney = buyAmountInput.getText().toString();
			if (StringUtils.isEmpty(BuyMoney)) {
				showToast("请输入申购金额！");
			} else if (BuyMoney.indexOf(" ") != -1) {
				showToast("申购金额中不能有空格！");
			} else {
				// Pad the amount to three decimal places
				int length = 0;
				// Pads to three decimals for display, e.g. "100" becomes "100.000", "100.5"
				// becomes "100.500" and "100.25" becomes "100.250"; three or more decimals stay
				// unchanged. buildRequest reads the field text itself, so this padded value only
				// appears in the confirmation message.
				if (BuyMoney.indexOf(".") == -1) {
					BuyMoney += ".000";
				} else {
					String lastWord = BuyMoney.substring(
							BuyMoney.length() - 1, BuyMoney.length());
					String headWord = BuyMoney.substring(0, 1);
					// Rejects inputs such as ".5" or "5." that begin or end with the point.
					if (lastWord.equalsIgnoreCase(".")
							|| headWord.equalsIgnoreCase(".")) {
						showToast("申购金额输入格式错误！");
						return;
					}
					String decimalPlace = BuyMoney.substring(
							BuyMoney.indexOf(".") + 1, BuyMoney.length());
					if (!StringUtils.isEmpty(decimalPlace)) {
						length = decimalPlace.length();
						if (length == 1) {
							BuyMoney += "00";
						} else if (length == 2) {
							BuyMoney += "0";
						}
					} else {
						BuyMoney += "000";
					}
				}

				// Clears any code left from an earlier 130 reply, so a fresh submission starts as
				// a normal request.
				resultCode = "0";
				buildRequest();
				StringBuffer message = new StringBuffer();
				message.append("操作类型：产品申购");
				message.append("\n产品代码：").append(
						productCodes[productSpinner.getSelectedItemPosition()]);
				message.append("\n产品名称：").append(
						productNameInput.getText().toString());
				message.append("\n申购金额：").append(BuyMoney);
				message.append("\n基金账户：").append(fundAccount);
				resultCode = "0";
				DialogUtils.showYesNoDialog(this, "母份额申购确认",
						message.toString(), new KFundSGLimitListener(this));
			}
		} else if (actionId == 11 || actionId == 31) {
			String errorcode = args.getString("errorcode");
			// Error "6867" on action 11 or 31 offers account opening, but only when the fund-open
			// flag is 1.
			if (isFundOpen == 1 && errorcode.trim().equals("6867")) {
				DialogUtils.showTwoButtonDialog(this, "温馨提示",
						"您还未开通此产品公司账户，暂时不能进行此项操作，是否开户？", "是", "否",
						new KFundSGStepListener(this));
			}
		} else if (actionId == 19) {
			sendRequest();
		} else if (actionId == 17) {
			if (isFundOpen == 1) {
				Bundle args2 = new Bundle();
				args2.putInt("isFundCompanyAccount", 1);
				// Opens FundRiskAndTesting flagged as a fund-company account and closes this
				// screen.
				startActivityWithBundle(FundRiskAndTesting.class, args2);
				finish();
			}
		}
	}

}
