/*
 * Fund purchase screen. The user types a six-digit fund code, and the screen looks up the fund's
 * name, net value, available money and account. It then checks and confirms an amount and sends
 * the order. Watchers on the code and amount fields trigger the lookup and trim the input, and the
 * submit button routes through onResult. prepareOrder packs the current fields into requestParams
 * and sendOrder sends whatever the last prepareOrder call built. errorCode carries the server's
 * last reply code into the next request, so a warned order can be resent after confirmation.
 */
package com.gf.control.trade.fund;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.c.MessageReader;
import com.gf.views.tools.DialogUtils;
import com.gf.views.tools.StateListener;

import gf.king.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 基金申购
 */
public class FundApplyFor extends FundWindow {

	private String initialFundCode;
	EditText fundCodeInput;
	
	private Spinner chargeModeSpinner;
	
	private LinearLayout chargeModeLayout;
	
	private EditText fundNameInput;
	
	TextView buyAmountInput;
	
	private EditText netValueInput, avMoneyInput;
	
	/**基金帐户*/
	private String fundAccount;
	
	/**
	 * 申购所需参数
	 */
	private String[] requestParams;
	
	/**
	 * Reply code of the last order, which is sent back as an order field. Each submit resets it to
	 * "0".
	 */
	private String errorCode = "0";
	
	/**
	 * Stays null unless charge modes are configured.
	 */
	private String chargeModeCode;
	

	/**
	 * 清空申购金额
	 */
	private void clearAmount () {
		buyAmountInput.setText("");
	}

	/**
	 * 组装申购参数
	 */
	private void prepareOrder () {
		String localStock = StockRecord.acquire().stockName;
		String stockOnly = StockRecord.acquire().prefix;
		String stockPosition = StockRecord.acquire().suffix;
		String userAccount = AppConfig.userAccount;
		String fundCode = fundCodeInput.getText().toString().trim();
		String amount = buyAmountInput.getText().toString();
		if (StringUtils.isEmpty(amount)) amount = "0";
		
		if (AppConfig.hasChargeModes()) {
			// The spinner position indexes the code row of chargeModes. The name row of the same
			// table fills the spinner in onDataReceived.
			int index = chargeModeSpinner.getSelectedItemPosition();
			chargeModeCode = AppConfig.chargeModes[0][index];
		}
		
		// Field order is fixed by the request: the stock record's name, prefix, the fund code and
		// suffix, then two zeros, the amount and the operation tag. These are followed by today's
		// date as yyyyMMdd, the user account, the reply code and the charge mode.
		requestParams = new String[] { localStock, stockOnly, fundCode,
				stockPosition, "0", "0", amount, "JJSG",
				new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()),
				userAccount, errorCode, chargeModeCode };
		
		// The amount is cleared only after it has been copied into requestParams. A resent warned
		// order therefore keeps the amount while the field is emptied.
		if (!errorCode.equalsIgnoreCase("0")
				&& !errorCode.equalsIgnoreCase("200")) {
			clearAmount();
		}
	}

	/**
	 * 发送申购请求
	 */
	private void sendOrder () {
		requests.sendOp130(requestParams, 0x82, true, networkListener);
	}

	/**
	 * 提交申购
	 */
	class ApplySubmitListener implements OnClickListener {
		public void onClick (View view) {
			// 0x12d is the submit path in onResult, which validates the code and amount before any
			// order is sent.
			onResult(0x12d, null);
		}
	}
	
		
	/**
	 * 输入6位数字代码同步基金名称
	 */
	class ApplyCodeWatcher implements TextWatcher {
		public void afterTextChanged (Editable edit) {
			String temp = edit.toString();
			int t = temp.length();
			// Exactly six characters start the lookup. Longer input is cut to six, and since
			// setText fires this watcher again, the cut text then starts the lookup. Shorter input
			// clears the amount.
			if (t == 6) {
				fundNameInput.requestFocus();
				onResult(2, null);
			} else if (t > 6) {
				temp = temp.substring(0, 6);
				fundCodeInput.setText(temp);
				fundCodeInput.setSelection(6);
			} else {
				clearAmount();
			}
		}

		public void beforeTextChanged (CharSequence s, int start, int count,
				int after) {
		}

		public void onTextChanged (CharSequence s, int start, int before,
				int count) {
		}
	};

	/**
	 * 申购金额侦听，小数点后最多保留3位
	 */
	class ApplyAmountDecimalWatcher implements TextWatcher {
		public void afterTextChanged (Editable edit) {
			String temp = edit.toString();
			int posDot = temp.indexOf(".");
			// No dot, or a dot as the first character, leaves the text as typed.
			if (posDot <= 0) return;
			// Example: "1.23456" has its dot at 1 and five decimals, so it becomes "1.234" with
			// the cursor at its end.
			if (temp.length() - posDot - 1 > 3) {
				temp = temp.substring(0, posDot + 4);
				buyAmountInput.setText(temp);
				((EditText) buyAmountInput).setSelection(temp.length());
			}			
		}

		public void beforeTextChanged (CharSequence s,
				int start, int count, int after) {
		}

		public void onTextChanged (CharSequence s, int start,
				int before, int count) {
		}
	}

	@Override
	public void onDataReceived (ResponseReader response) {
		byte[] body = response.header.mBodyBuffer;
		// 0xff is the fund lookup sent for result 2. Any other reply is handled as the answer to
		// an order.
		if (response.header.mSFuncNo == 0xff) {
			// Parsed fields used: 1 is the name, 2 the net value, 3 the fund account and 4 the
			// available money.
			String[] parsed = requests.parseNameTable(body);
			fundNameInput.setText(parsed[1]);
			netValueInput.setText(parsed[2]);
			avMoneyInput.setText(parsed[4]);
			fundAccount = parsed[3];
			if ("".equals(fundAccount)) fundAccount = "默认";
			
			// The charge-mode row is hidden until a lookup reply finds modes configured. Filling
			// the spinner then gives it the selection that submit checks for.
			chargeModeLayout.setVisibility(View.GONE);
			if (AppConfig.hasChargeModes()) {
				ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, 
						R.layout.simple_spinner_item,
						AppConfig.chargeModes[1]);
				adapter2.setDropDownViewResource(
						R.layout.simple_spinner_dropdown_item
						);
				chargeModeSpinner.setAdapter(adapter2);
				
				chargeModeLayout.setVisibility(View.VISIBLE);
			}
		} else {// 申购
			MessageReader reader = new MessageReader(body);
			// The order reply is the code, then the message.
			final String errorCode1 = reader.readString();
			final String tips = reader.readText();
			
			// Stored so that prepareOrder below sends the code back with the resent order.
			errorCode = errorCode1;
			
			// For other codes the server tip is shown for confirmation and the parameters are
			// rebuilt with the new errorCode. Confirming resends; cancelling clears the amount.
			if (errorCode1.equalsIgnoreCase("0")
					|| errorCode1.equalsIgnoreCase("200")) {
				showToast(tips);
				clearAmount();
			} else {
				prepareOrder();
				DialogUtils.showYesNoDialog(this, "基金交易确认", tips,
						new StateListener() {
							public void onStart () {
								sendOrder();
							}
							
							public void onSuccess () {
								clearAmount();
							}
							
							public void onFinish () {
							}
						});
			}
		}
	}

	@Override
	public void onInit () {
		setContentView(R.layout.user_fund_sg);

		initialFundCode = getIntent().getStringExtra("code");
		// A missing, non-numeric or wrong-length code only gives the plain title. Any non-null
		// code is still put in the field and looked up below.
		if (StringUtils.isEmpty(initialFundCode) || !NumberUtils.isNumeric(initialFundCode) || initialFundCode.length() != 6) {
			setTitle2("基金申购");
		} else {
			setTitle2("基金申购-" + initialFundCode);
		}
		
		fundNameInput = (EditText) findViewById(R.id.edit_fund_name);

		netValueInput = (EditText) findViewById(R.id.edit_netvalue);// 单位净值
		avMoneyInput = (EditText) findViewById(R.id.edit_avmoney);
		buyAmountInput = (EditText) findViewById(R.id.edit_buyBmoney);
		buyAmountInput.addTextChangedListener(new ApplyAmountDecimalWatcher());
		chargeModeLayout = (LinearLayout) findViewById(R.id.place_fund_chargemode);
		chargeModeSpinner = (Spinner) findViewById(R.id.SpinnerChargeMode);

		fundCodeInput = (EditText) findViewById(R.id.edit_fundcode);
		fundCodeInput.addTextChangedListener(new ApplyCodeWatcher());

		findViewById(R.id.btn_submit).setOnClickListener(
				new ApplySubmitListener());

		if (initialFundCode != null) {
			fundCodeInput.setText(initialFundCode);
			onResult(2, null);
		}
	}

	@Override
	public void onResult (int requestCode, Bundle data) {
		// Read from resources. The value 1 enables the account-opening prompt and the risk-test
		// redirect further down.
		int isFundOpenAnAccount = this.getResources().getInteger(R.dimen.isFundOpenAnAccount);//是否需要到基金公司开户
		if (requestCode == 2) {
			// Looks up the code field's current text. Its reply number 0xff is the one
			// onDataReceived checks for.
			requests.sendOp255(new String[] {"Z",
					StockRecord.acquire().prefix, 
					fundCodeInput.getText().toString(), 
					"0", 
					StockRecord.acquire().suffix,
					Integer.toString(0x82)}, 
					0xff, true, networkListener);
		} else if (requestCode == 0x12d) {
			// Without a lookup reply, the confirmation shows the default account text.
			if (fundAccount == null) {
				fundAccount = "默认";
			}
			
			String fundCode = fundCodeInput.getText().toString();
			
			if (!NumberUtils.isNonEmptyString(fundCode)) {
				showToast("基金代码不可为空！");
				
			} else if (fundCode.length() != 6) {
				showToast("请输入正确的基金代码！");
				
			} else {
				
				String amount = buyAmountInput.getText().toString();
				
				if (StringUtils.isEmpty(amount)) {
					showToast("请输入申购金额！");
				} else if (amount.indexOf(" ") != -1) {
					showToast("申购金额中不能有空格！");
				} else {
					// The amount is padded to three decimals for the confirmation text. For
					// example, "100" becomes "100.000", "12.5" becomes "12.500" and "12.34"
					// becomes "12.340". A trailing or leading dot, as in "12." or ".5", is
					// rejected.
					if (amount.indexOf(".") == -1){
						amount += ".000";
					}else {
						if (!amount.substring(amount.length() - 1, amount.length()).equalsIgnoreCase(".") && 
								!amount.substring(0, 1).equalsIgnoreCase(".")) {
							String servAmount = amount.substring(amount.indexOf(".") + 1, amount.length());
							if (!StringUtils.isEmpty(servAmount)) {
								int servAmountLength = servAmount.length();
								if (servAmountLength == 1) {
									amount += "00";
								} else if (servAmountLength == 2) {
									amount += "0";
								}
							} else {
								amount += "000";
							}
						} else {
							showToast("申购金额输入格式错误！");
							return;
						}
					}
					// A negative position means the charge-mode spinner has no selection, which is
					// its state before a lookup reply fills it.
					if (AppConfig.hasChargeModes() && chargeModeSpinner.getSelectedItemPosition() < 0) {
						showToast("请先查询基金信息！");
						return;
					}
					// A fresh submit starts from code "0", so no earlier warning code goes out.
					// The padded amount appears only in the message, because prepareOrder reads
					// the field again.
					errorCode = "0";
					prepareOrder();
					StringBuffer msgBuf = new StringBuffer();
					msgBuf.append("操作类型：基金申购").append("\n基金代码：").append(fundCodeInput.getText().toString())
							.append("\n基金名称：").append(fundNameInput.getText().toString()).append("\n申购金额：").append(amount);
					if (AppConfig.hasChargeModes()) {
						msgBuf.append("\n收费方式：").append(chargeModeSpinner.getSelectedItem().toString());
					}
					msgBuf.append("\n基金账户：").append(fundAccount);
					DialogUtils.showYesNoDialog(this, "基金交易确认",
							msgBuf.toString(), new StateListener() {
								public void onStart() {
									sendOrder();
								}
								
								public void onSuccess() {
									
								}
								
								public void onFinish() {
									
								}
							});
				}
			}			
		}
		
		else if(requestCode == 0x13){
			// Resends the parameters last built, without rebuilding them.
			sendOrder();
		}else if (requestCode == 31 || 
				requestCode == 0x0B) {// 错误--提示开户
			// These results need data carrying an errorcode string. Only 6867, with the resource
			// flag set, offers to open an account.
			String errorcode = data.getString("errorcode");
			if (isFundOpenAnAccount == 1 && errorcode.trim().equals("6867")) {
				DialogUtils.showTwoButtonDialog(this, "温馨提示", "您还未开通此基金公司账户，暂时不能进行此项操作，是否开户？", "是", "否", new StateListener() {
					public void onStart() {
						startActivity2(FundOpenAccount.class);
					}
					public void onSuccess() {
						
					}
					
					public void onFinish() {
						
					}
				});
				
			}
		}
		else if(requestCode == 17 && isFundOpenAnAccount == 1){//没做风险测试
			// With the flag set, this opens the risk test with isFundCompanyAccount 1 and closes
			// the purchase screen.
			Bundle  b = new Bundle();
			b.putInt("isFundCompanyAccount",1);
			startActivityWithBundle(FundRiskAndTesting.class,b);
			finish();
		}
	}
}
