/*
 * Direct share return screen: onStockCodeChanged zeroes the quantity fields and sends 9032 for the
 * code in the field, and its parsed reply fills the total and available quantities. Submit (code
 * 301) validates the code, the quantity and the shareholder, stores the 9009 parameters and asks
 * for confirmation; code 17 sends the stored parameters and code 18 clears the quantity.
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

/**
 * 融资融券直接还券: 9032 gives the shares owed and held for a code, 9009 returns held shares.
 */
public class MarginTradingAndShortSellingStockoff extends DebtWindow {
	/**
	 * Lists StockRecord.bidVolumes; its position also picks the entries of askVolumes and
	 * askPrices sent with 9009, so the three arrays are read as parallel.
	 */
	private Spinner shareholderSpinner;
	EditText stockCodeInput;
	EditText totalQty;
	EditText availableQty;
	EditText sellAmount;
	private String[] requestParams;

	/** Asks again for the code in the field when the shareholder changes. */
	final void findBottomButton() {
		String code = this.stockCodeInput.getText().toString().trim();
		// Only a full six-digit code is queried again; a partial code leaves the fields as they
		// are.
		if (code.length() == 6 && NumberUtils.isNumeric(code))
			onStockCodeChanged();
	}

	final void onStockCodeChanged() {
		String code = this.stockCodeInput.getText().toString().trim();
		// Zeroed first so the quantities of the previous code are not left shown while the new
		// query is out.
		this.totalQty.setText("0");
		this.availableQty.setText("0");
		// Unlike the other requests this one starts with AppConfig.accountId and orders the record
		// fields summaryText, note, remark, followed by a single space and the code.
		String[] info = { AppConfig.accountId, StockRecord.acquire().summaryText, StockRecord.acquire().note,
				StockRecord.acquire().remark, " ", code };
		this.requester.sendOp9032(info, 9032, true, this.networkListener);
	}

	@Override
	public void onResult(int returnCode, Bundle data) {
		if (returnCode == 301) {
			String code = this.stockCodeInput.getText().toString().trim();
			String amount = this.sellAmount.getText().toString().trim();
			int pos = this.shareholderSpinner.getSelectedItemPosition();
			// Only the length is checked here, so "60000a" passes this step.
			if (code.length() != 6) {
				showToast("请输入正确的股票代码！");
			} else if (StringUtils.isEmpty(amount) || NumberUtils.parseDoubleSafe(amount) <= 0) {
				showToast("请输入还券数量！");
			} else if (pos < 0) {
				showToast("股东账户信息不全！");
			} else {
				this.requestParams = new String[] { AppConfig.clientId, StockRecord.acquire().remark,
						StockRecord.acquire().summaryText, StockRecord.acquire().note,
						StockRecord.acquire().askVolumes[pos], StockRecord.acquire().askPrices[pos], code, amount };
				DialogUtils.showYesNoDialog(this, "直接还券确认", "请确认您的操作:\n证券代码：" + code + "\n还券数量：" + amount,
						new StockoffDialogCallback(this));
			}
		} else if (returnCode == 17) {
			this.requester.sendOp9009(this.requestParams, 9009, true, this.networkListener);
		} else if (returnCode == 18) {
			this.sellAmount.setText("");
		}
	}

	@Override
	public void onDataReceived(ResponseReader response) {
		byte[] body = response.header.mBodyBuffer;
		if (response.header.mSFuncNo == 9032) {
			String[] info = this.requester.parseTitles(body);
			// A null parse leaves both fields at the "0" set when the query was sent; entries 2
			// and 3 are the total and available quantities.
			if (info != null) {
				this.totalQty.setText(info[2]);
				this.availableQty.setText(info[3]);
			}
		} else if (response.header.mSFuncNo == 9009) {
			DialogUtils.showConfirmDialog(this, "", "您的申请已提交,合同号是" + this.requester.parseMemberName(body),
					new StockoffResetCallback(this));
		}
	}

	@Override
	public void onInit() {
		setContentView(R.layout.user_debt_stockoff);
		setTitle2("直接还券");
		this.shareholderSpinner = (Spinner) findViewById(R.id.spinner_shareholder);
		this.stockCodeInput = (EditText) findViewById(R.id.edit_stockcode);
		this.totalQty = (EditText) findViewById(R.id.edit_debt_stockoff_total);
		this.availableQty = (EditText) findViewById(R.id.edit_debt_stockoff_available);
		this.sellAmount = (EditText) findViewById(R.id.edit_debt_stockoff_sum);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item,
				StockRecord.acquire().bidVolumes);
		adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		this.shareholderSpinner.setAdapter(adapter);
		this.shareholderSpinner.setOnItemSelectedListener(new StockoffSelectListener(this));
		this.stockCodeInput.addTextChangedListener(new StockoffCodeWatcher(this));
		findViewById(R.id.btn_submit).setOnClickListener(new StockoffClickListener(this));
	}
}
