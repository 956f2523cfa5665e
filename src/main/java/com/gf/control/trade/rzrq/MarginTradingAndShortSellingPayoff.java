/*
 * Direct repayment screen: onInit builds the views and sends 9005, whose parsed reply is kept in
 * debtInfo and shown by findBottomButton. A submit (return code 301) validates the amount, stores
 * the 9008 parameters in requestParams and opens a yes/no dialog; code 17 then sends those stored
 * parameters and code 18 clears the amount field. The 9008 reply shows the contract number in a
 * confirm dialog.
 */
package com.gf.control.trade.rzrq;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

import java.text.DecimalFormat;

/**
 * 融资融券直接还款: 9005 gives the debt, 9008 repays it from the credit account's cash.
 */
public class MarginTradingAndShortSellingPayoff extends DebtWindow {
	/**
	 * Position 0 repays the financing debt with its interest, position 1 only the interest and
	 * fees. The position, as text, is the repay type sent with 9008.
	 */
	private String[] payoffTypes = { "偿还融资负债", "只还利息费用" };
	private Spinner payoffSpinner;
	EditText totalDebt;
	EditText debtAmount;
	EditText payoffAmountInput;
	/**
	 * Parsed 9005 reply, null until it arrives; entries 3, 5, 6, 7 and 8 are read.
	 */
	private String[] debtInfo;
	/**
	 * Set at code 301 and sent at code 17, so 17 sends whatever the last valid submit stored.
	 */
	private String[] requestParams;

	/** 查询负债 */
	final void queryDebtInfo() {
		String[] info = { AppConfig.clientId, StockRecord.acquire().remark, StockRecord.acquire().summaryText,
				StockRecord.acquire().note, "0" };
		this.requester.sendOp9005(info, 9005, true, this.networkListener);
	}

	/** Shows the debt of the chosen repay type: the principal with interest and fees, or these alone. */
	final void findBottomButton() {
		// Before the 9005 reply there is nothing to show.
		if (this.debtInfo == null)
			return;
		// Example: entries 5, 6 and 7 of 1.20, 0.30 and 0.50 give 2.00; with entry 3 at 100,
		// position 0 shows 102.00 and position 1 shows 2.00.
		double interest = NumberUtils.parseDoubleSafe(this.debtInfo[5]) + NumberUtils.parseDoubleSafe(this.debtInfo[6])
				+ NumberUtils.parseDoubleSafe(this.debtInfo[7]);
		double total = this.payoffSpinner.getSelectedItemPosition() == 1 ? interest
				: interest + NumberUtils.parseDoubleSafe(this.debtInfo[3]);
		DecimalFormat df = new DecimalFormat("0.00");
		this.totalDebt.setText(df.format(total));
		this.debtAmount.setText(this.debtInfo[8]);
	}

	@Override
	public void onResult(int returnCode, Bundle data) {
		if (returnCode == 301) {
			String amount = this.payoffAmountInput.getText().toString().trim();
			// An empty field or a value of zero or less, such as "0", stops here with a toast and
			// nothing is stored.
			if (StringUtils.isEmpty(amount) || NumberUtils.parseDoubleSafe(amount) <= 0) {
				showToast("请输入还款金额！");
			} else {
				int type = this.payoffSpinner.getSelectedItemPosition();
				// The spinner position, 0 or 1, goes as text in the fifth field, after the same
				// four account fields used by 9005.
				this.requestParams = new String[] { AppConfig.clientId, StockRecord.acquire().remark,
						StockRecord.acquire().summaryText, StockRecord.acquire().note, String.valueOf(type), amount };
				DialogUtils.showYesNoDialog(this, "直接还款确认", "请确认您的操作:\n还款方式：" + this.payoffTypes[type]
						+ "\n还款金额：" + amount, new PayoffStepListener(this));
			}
		} else if (returnCode == 17) {
			this.requester.sendOp9008(this.requestParams, 9008, true, this.networkListener);
		} else if (returnCode == 18) {
			this.payoffAmountInput.setText("");
		}
	}

	@Override
	public void onDataReceived(ResponseReader response) {
		byte[] body = response.header.mBodyBuffer;
		if (response.header.mSFuncNo == 9005) {
			this.debtInfo = this.requester.parseTitles(body);
			findBottomButton();
		} else if (response.header.mSFuncNo == 9008) {
			// The contract number is read from the 9008 body with parseMemberName.
			DialogUtils.showConfirmDialog(this, "", "您的申请已提交,合同号是" + this.requester.parseMemberName(body),
					new PayoffResetCallback(this));
		}
	}

	@Override
	public void onInit() {
		setContentView(R.layout.user_debt_payoff);
		setTitle2("直接还款");
		this.payoffSpinner = (Spinner) findViewById(R.id.spinner_payoff_type);
		this.totalDebt = (EditText) findViewById(R.id.edit_debt_total);
		this.debtAmount = (EditText) findViewById(R.id.edit_debt_available);
		this.payoffAmountInput = (EditText) findViewById(R.id.edit_payoff_amount);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, this.payoffTypes);
		adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		this.payoffSpinner.setAdapter(adapter);
		this.payoffSpinner.setOnItemSelectedListener(new PayoffSelectedListener(this));
		findViewById(R.id.btn_submit).setOnClickListener(new PayoffQueryClickListener(this));
		// Queried at start so the debt fields fill once the reply arrives.
		queryDebtInfo();
	}
}
