/*
 * Runs a share-split screen. onInit fills the base code and name from the first entries of
 * AppConfig.motherFunds[2] and [3], lists the names from the first fundItems result in the target
 * spinner, and queries fund info with op 255. The 255 reply sets the available amount in whole
 * thousands and the fund account. Action 301 checks the entered amount against that figure, builds
 * splitRequest and asks for confirmation. Action 17 sends splitRequest with op 7490, and its reply
 * shows the serial number, clears the input and queries again.
 */
package com.gf.control.trade.nxb;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.model.data.QueryResult;
import com.gf.model.data.SecurityInfo;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

public class Nxb_ShareSplit extends NxbWindow {

	private EditText baseCodeInput;
	private EditText productNameInput;
	private Spinner targetSpinner;
	private EditText maxAmountView;
	EditText splitAmountInput;
	String hedgeTarget;
	String tradeRemark;
	private String fundAccount;
	private String availableShares;
	private String[] splitRequest;

	/**
	 * Builds the query from the base code text at call time; the last field is the number 140,
	 * sent as text.
	 */
	private void queryFundInfo() {
		final StockRecord info = StockRecord.acquire();
		String[] fundInfoRequest = { info.stockName, info.prefix,
				baseCodeInput.getText().toString(), "0", info.suffix,
				Integer.toString(140) };
		requester.sendOp255(fundInfoRequest, 255, true, networkListener);
	}

	@Override
	public void onInit() {

		setContentView(R.layout.user_fund_nxb_share_split);
		setTitle2("份额拆分");
		baseCodeInput = (EditText) findViewById(R.id.txt_base_code);
		productNameInput = (EditText) findViewById(R.id.txt_product_name);
		targetSpinner = (Spinner) findViewById(R.id.spinner_target);
		splitAmountInput = (EditText) findViewById(R.id.txt_split_amount);
		maxAmountView = (EditText) findViewById(R.id.txt_max_amount);

		// An early return here leaves both buttons without listeners and sends no query.
		if (AppConfig.motherFunds == null || AppConfig.motherFunds[2] == null) {
			return;
		}
		if (AppConfig.motherFunds != null && AppConfig.motherFunds.length > 0) {
			baseCodeInput.setText(AppConfig.motherFunds[2][0]);
			productNameInput.setText(AppConfig.motherFunds[3][0]);
		}
		if (fundItems != null && !fundItems.isEmpty()) {
			// The array is sized to the first result's item count and each item is read as a
			// SecurityInfo name.
			String[] nameArray = new String[((QueryResult) fundItems.get(0))
					.getItems().size()];
			int index = 0;
			for (Object item : ((QueryResult) fundItems.get(0)).getItems()) {
				nameArray[index++] = ((SecurityInfo) item).getName();
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.simple_spinner_item, nameArray);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			targetSpinner.setAdapter(adapter);
			targetSpinner
					.setOnItemSelectedListener(new ShareSplitItemSelectedListener(
							this));
		}
		findViewById(R.id.btn_split).setOnClickListener(
				new ShareSplitSubmitClickListener(this));
		findViewById(R.id.btn_reset).setOnClickListener(
				new ShareSplitClearClickListener(this));
		queryFundInfo();
	}

	@Override
	public void onDataReceived(ResponseReader packet) {
		super.onDataReceived(packet);
		if (packet.header.mSFuncNo == 255) {
			String[] list = requester.parseNameTable(responseBody);
			// Field 5 holds the available shares, shown in whole thousands, e.g. 12500 gives
			// floor(12.5) = 12; an empty value is shown as "0.000".
			availableShares = list[5];
			if (availableShares == null || "".equals(availableShares.trim())) {
				availableShares = "0.000";
			} else {
				double maxOutNum = NumberUtils.parseDoubleSafe(availableShares);
				availableShares = String.valueOf((int) Math.floor(maxOutNum
						/ 1000.0));
			}
			maxAmountView.setText(availableShares);
			fundAccount = list[3];
			if ("".equals(fundAccount)) {
				fundAccount = "默认";
			}
		} else if (packet.header.mSFuncNo == 7490) {
			// In the 7490 reply, element 0 is the split serial number and element 1 is optional
			// extra text added after a comma.
			String[] message = requester.parseSetT(responseBody);
			if (message != null && message.length > 0) {
				StringBuilder sb = new StringBuilder();
				sb.append("拆分序列号：").append(message[0]);
				if (message[1] != null && !"".equals(message[1].trim())) {
					sb.append(", ").append(message[1]);
				}
				showToast(sb.toString());

				splitAmountInput.setText("");
				// Queries again so the shown available amount reflects the completed split.
				queryFundInfo();

			}
		}

	}

	@Override
	public void onResult(int actionId, Bundle args) {
		if (actionId == 301) {
			String splitAmountText = splitAmountInput.getText().toString();
			if (splitAmountText == null || "".equals(splitAmountText)) {
				showToast("拆分数量不可为空！");
			} else if (NumberUtils.parseDoubleSafe(splitAmountText) > NumberUtils
					.parseDoubleSafe(availableShares)) {
				showToast("拆分数量不能大于可用数量！");
			} else {
				// Converts back to single shares, e.g. "12" gives 12000 and "1.5" gives 1500; this
				// figure is both shown and sent.
				int inputValue = (int) Math.round(NumberUtils
						.parseDoubleSafe(splitAmountText) * 1000);
				StringBuffer message = new StringBuffer();
				message.append("操作类型：份额拆分");
				message.append("\n基础份额：")
						.append(productNameInput.getText().toString());
				message.append("\n挂钩标的：").append(hedgeTarget);
				message.append("\n拆分数量：").append(inputValue);
				final StockRecord info = StockRecord.acquire();
				// The converted amount is sent as the twelfth field, next to the base code and the
				// fixed values "2" and "98".
				splitRequest = new String[] {
						"",
						info.stockName,
						AppConfig.operatorId,
						info.stockName,
						info.stockCode,
						info.prefix,
						info.suffix,
						"2",
						"",
						baseCodeInput.getText().toString(),
						"98",
						String.valueOf(inputValue),
						"",
						tradeRemark
				};
				DialogUtils.showYesNoDialog(this, "拆分确认", message.toString(),
						new ShareSplitActionListener(this));
			}
		} else if (actionId == 17) {
			// Sends the request built by the most recent 301 pass.
			requester.sendOp7490(splitRequest, 7490, true, networkListener);
		}
	}
}
