/*
 * Signs or cancels the comprehensive business agreement, chosen by the mode_id extra: 0 signs and
 * any other value cancels. A shareholder spinner over StockRecord entries sets the account field
 * through updateAccount. Signing takes two steps: request 301 sends function 7753 with the
 * account, the returned text opens QuoterepurchaseContractConfirm, and a RESULT_OK from that
 * screen re-enters onResult with request 17 to send 7751. Cancelling shows a yes/no dialog on 301,
 * and request 17 sends 7752. Both paths end with a dialog that adds the serial number when the
 * server returns one.
 */
package com.gf.control.trade.repurchase;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.c.IndexMapper;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**
 *@desc 综合业务协议签署/注销页面
 */
public class QuoterepurchaseContract extends PurchaseWindow {

	final private int requestCode = 100; // 签署页面跳转时回调

	int modeId; // 0 协议签署 1 协议注销

	private Spinner shareholderSpinner; // 股东选择

	private EditText accountEdit; // 账户选择

	/**
	 * Built by findBottomButton; sendSignRequest reads it, so it has to be filled before either
	 * send.
	 */
	private String[] params;

	/**
	 * Row 0 holds the lowPrices labels shown in the spinner, and rows 1 to 3 hold openPrices,
	 * highPrices and volumes, all indexed by spinner position.
	 */
	private String[][] accountTable;

	/********************************** 初始化操作 ********************************/

	@Override
	public void onInit() {
		setContentView(R.layout.user_quoterepurchaseorder);
		modeId = getIntent().getIntExtra("mode_id", 0);
		if (modeId == 0) {
			setTitle2("综合业务协议签署");
		} else {
			setTitle2("综合业务协议注销");
		}

		initViews();
		findViewById(R.id.btn_submit).setOnClickListener(new RepurchaseContractClickListener(this));
	}

	private void initViews() {

		accountTable = new String[4][StockRecord.acquire().openPrices.length];
		int i = 0;
		int j = 0;
		// j always equals i, so column i mirrors index i of each StockRecord array.
		for (i = 0; i < StockRecord.acquire().openPrices.length; i++) {
			accountTable[0][j] = StockRecord.acquire().lowPrices[i];
			accountTable[1][j] = StockRecord.acquire().openPrices[i];
			accountTable[2][j] = StockRecord.acquire().highPrices[i];
			accountTable[3][j] = StockRecord.acquire().volumes[i];
			j++;
		}

		accountEdit = (EditText) findViewById(R.id.edit_account);

		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
				R.layout.simple_spinner_item, accountTable[0]);
		arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

		shareholderSpinner = (Spinner) findViewById(R.id.spinner_shareholder);
		shareholderSpinner.setAdapter(arrayAdapter);
		shareholderSpinner.setOnItemSelectedListener(new RepurchaseContractSpinnerListener(this));
	}

	/**
	 * Copies row 3 of the selected column into the account field; position 2, for example, shows
	 * volumes[2].
	 */
	final void updateAccount() {
		int shareholderId = shareholderSpinner.getSelectedItemPosition();
		accountEdit.setText(accountTable[3][shareholderId]);
	}

	/********************************** 事件处理 **********************************/

	@Override
	public void onResult(int request, Bundle data) {
		if (request == 301) {
			// Signing first asks the server for the agreement text, while cancelling asks the user
			// for confirmation instead.
			if (modeId == 0) {
				IndexMapper.send(8, 2, 7753, false, true, 0,
						(new String[] {AppConfig.appId,
								StockRecord.acquire().stockName,
								accountEdit.getText().toString(),
								StockRecord.acquire().suffix, "001" }), 0, false, 7753, true, networkListener);
			} else {
				StringBuffer content = new StringBuffer();
				content.append("请确认您的操作:").append("\n取消账户")
						.append(accountEdit.getText().toString())
						.append("所签订的综合业务协议？");

				// Params are built here so that a later request 17 finds them ready.
				findBottomButton();
				DialogUtils.showYesNoDialog(QuoterepurchaseContract.this,
						"综合业务协议注销确认", content.toString(), new RepurchaseContractPagerListener(this));
			}

		} else if (request == 17) {
			sendSignRequest();
		}
	}

	private void sendSignRequest() {
		if (modeId == 0) {
			IndexMapper.send(8, 2, 7751, false, true, 0, params, 0, false, 7751, true, networkListener);
		} else {
			IndexMapper.send(8, 2, 7752, false, true, 0, params, 0, false, 7752, true, networkListener);
		}
	}

	@Override
	public void onDataReceived(ResponseReader res) {
		byte[] data = res.header.mBodyBuffer;

		// 7753 answers the agreement-text request; any other function number is treated as the
		// result of a sign or cancel submission.
		if (res.header.mSFuncNo == 7753) {
			int l = NumberUtils.cStringLength(data, 0);
			String contract = NumberUtils.decodeString(data, 0, l);
			
			// Params are built before leaving for the confirmation screen, because the send after
			// RESULT_OK reads them.
			findBottomButton();
			Intent intent = new Intent(this, QuoterepurchaseContractConfirm.class);
			intent.putExtra("contract", contract);
			startActivityForResult(intent, requestCode);
		} else {
			int l = NumberUtils.cStringLength(data, 0);
			String code = NumberUtils.decodeString(data, 0, l);
			String content = "您的申请已提交";
			// An empty serial number leaves only the submitted message.
			if (!StringUtils.isEmpty(code)) {
				content += "，流水号：" + code;
			}

			new AlertDialog.Builder(QuoterepurchaseContract.this).setTitle("综合业务协议")
					.setMessage(content)
					.setPositiveButton("确定", new RepurchaseContractDialogListener(this)).show();
		}
	}

	private void findBottomButton() {
		int shareholderId = shareholderSpinner.getSelectedItemPosition();
		String priceCode = StockRecord.acquire().openPrices[shareholderId];
		String type = StockRecord.acquire().highPrices[shareholderId];

		// Order: appId, stockName, stockCode, prefix, suffix, the selected openPrices and
		// highPrices entries, then "001".
		params = new String[] { AppConfig.appId, StockRecord.acquire().stockName,
				StockRecord.acquire().stockCode, StockRecord.acquire().prefix,
				StockRecord.acquire().suffix, priceCode, type, "001" };
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK return to this class's own request code triggers the sign send, so a
		// cancelled confirmation sends nothing.
		if (requestCode == this.requestCode && resultCode == RESULT_OK) {
			onResult(17, null);
		}
	}
}
