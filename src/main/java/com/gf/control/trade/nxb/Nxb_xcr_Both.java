/*
 * Runs a two-sided share generation in which one base code from motherFunds row 2 is split into an
 * up amount and a down amount. onResult dispatches on action codes. Action 2 queries request 255
 * for the selected base code. Action 301 checks both share boxes, fills requestParams and shows a
 * confirmation dialog. Action 17 sends request 7486 with requestParams. The 255 reply fills the
 * available maximum and suggests half of it for each leg, and the 7486 reply appears as a toast
 * with both application numbers or a failure reason.
 */
package com.gf.control.trade.nxb;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.model.data.SecurityInfo;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

import java.text.DecimalFormat;

/**
 * 双向份额生成。
 */
public class Nxb_xcr_Both extends NxbWindow {

	private Spinner outSpinner;
	EditText jcNameEdit;
	private EditText upShareEdit;
	private EditText downShareEdit;
	private EditText avmaxEdit;
	private Spinner targetSpinner;
	private String defaultLabel;
	private String[] baseCodes;
	private String[] requestParams;
	String inCode;
	String inName;
	/**
	 * The up and down counts times 1000 as text; onResult action 301 sets them before buildRequest
	 * reads them.
	 */
	private String upAmountStr;
	private String downAmountStr;

	private void buildRequest() {
		if (baseCodes != null) {
			// The selected position of outSpinner indexes baseCodes, because onInit builds that
			// spinner from the same array.
			String transCode = baseCodes[outSpinner.getSelectedItemPosition()];

			// inCode and inName are sent as they stand. inCode follows the base code and precedes
			// the up amount, and inName sits between the two amounts.
			requestParams = new String[]{
					AppConfig.appInfo,
					StockRecord.acquire().stockName,
					StockRecord.acquire().prefix,
					StockRecord.acquire().suffix,
					transCode, inCode, upAmountStr, inName, downAmountStr};
		}
	}

	private void submitRequest() {
		requester.sendOp7486(requestParams, 7486, true, networkListener);
	}

	@Override
	public void onResult(int action, Bundle data) {
		if (action == 2) {
			String stockName = StockRecord.acquire().stockName;
			String prefix = StockRecord.acquire().prefix;
			String transCode = baseCodes[outSpinner.getSelectedItemPosition()];
			String avCount = "0";
			String suffix = StockRecord.acquire().suffix;
			requester.sendOp255(
					new String[]{stockName, prefix, transCode, avCount,
							suffix, Integer.toString(150)}, 255,
					true, networkListener);
		} else if (action == 301) {
			if (defaultLabel == null) {
				defaultLabel = "默认";
			}
			if (baseCodes == null) {
				showToast("基础代码不可为空！");
			} else {
				String upShare = upShareEdit.getText().toString();
				if (upShare == null || "".equals(upShare)) {
					showToast("看涨份数不可为空！");
					return;
				}
				// The up amount is scaled before the down box is checked, so an empty down box
				// leaves upAmountStr updated while requestParams keeps its earlier value.
				upAmountStr = "" + Integer.valueOf(upShare).intValue() * 1000;
				String downShare = downShareEdit.getText().toString();
				if (downShare == null || "".equals(downShare)) {
					showToast("看跌份数不可为空！");
					return;
				}
				// For example, boxes holding "3" and "4" give "3000" and "4000".
				downAmountStr = "" + Integer.valueOf(downShare).intValue() * 1000;
				StringBuffer b = new StringBuffer();
				b.append("操作类型：双向份额生成").append("\n转出：")
						.append(baseCodes[outSpinner
								.getSelectedItemPosition()])
						.append("\n转入：").append(inCode).append("\n生成数量：")
						.append(upAmountStr).append("\n转入：").append(inName)
						.append("\n生成数量：").append(downAmountStr);
				buildRequest();
				DialogUtils.showYesNoDialog(this, "生成确认",
						b.toString(), new XcrBothActionListener(this));
			}

		} else if (action == 17) {
			submitRequest();
		}
	}

	@Override
	public void onDataReceived(ResponseReader reader) {
		super.onDataReceived(reader);
		if (reader.header.mSFuncNo == 255) {
			String[] data = requester.parseNameTable(responseBody);
			String avmax = "";
			DecimalFormat df = new DecimalFormat("0.000");
			if (data[5] != null && !"".equals(data[5].trim())) {
				double temp = NumberUtils.parseDoubleSafe(data[5]);
				temp = temp / 1000.0;
				avmax = df.format(temp);
			}
			avmaxEdit.setText(avmax);
			if (avmax != null && !"".equals(avmax.trim())) {
				// Each leg is offered half the maximum, rounded down, so "7.500" puts 3 in both
				// boxes; an empty maximum leaves the boxes untouched.
				int shareHalf = (int) Math.floor(NumberUtils.parseDoubleSafe(avmax) / 2.0);
				upShareEdit.setText("" + shareHalf);
				downShareEdit.setText("" + shareHalf);
			}
			defaultLabel = data[3];
			if ("".equals(defaultLabel)) {
				defaultLabel = "默认";
			}

		} else if (reader.header.mSFuncNo == 7486) {

			String[] result = requester.parseSetS(responseBody);
			String msg = "";
			if (result != null && result.length > 1) {
				msg = "申报成功, 看涨申报编号:" + result[0] + ", 看跌申报编号:" + result[1];
				// A non-blank third field turns the message into the failure reason instead of the
				// two application numbers.
				if (result[2] != null && !"".equals(result[2].trim())) {
					msg = "申报失败: " + result[2];
				}
				this.showToast(msg);
			}
		}
	}

	@Override
	public void onInit() {
		this.setContentView(R.layout.user_fund_transfer_both);
		this.setTitle2("双向份额生成");

		// outSpinner is bound to the view with id edit_fund_tr_in and lists the base codes.
		outSpinner = (Spinner) this.findViewById(R.id.edit_fund_tr_in);
		jcNameEdit = (EditText) this.findViewById(R.id.jc_name);
		avmaxEdit = (EditText) this.findViewById(R.id.edit_fund_tr_avmax);
		targetSpinner = (Spinner) this.findViewById(R.id.spinner_target);
		upShareEdit = (EditText) this.findViewById(R.id.edit_tr_share);
		downShareEdit = (EditText) this.findViewById(R.id.edit_tr_share2);

		// Nothing is wired, including the submit button, unless row 2 of motherFunds exists.
		if (AppConfig.motherFunds != null && AppConfig.motherFunds[2] != null) {
			if (AppConfig.motherFunds != null && AppConfig.motherFunds.length > 0) {
				baseCodes = AppConfig.motherFunds[2];
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
						R.layout.simple_spinner_item, baseCodes);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				outSpinner.setAdapter(adapter);
				outSpinner.setOnItemSelectedListener(new XcrBothSelectLabelListener(this));
			}

			// The target spinner lists the names of the first fund group's items and is set up
			// only when fundItems is non-empty.
			if (fundItems != null && !fundItems.isEmpty()) // 初始化基金下拉列表。
			{
				String[] strItems = new String[fundItems.get(0).getItems().size()];
				int naIndex = 0;
				for (SecurityInfo item : (java.util.List<SecurityInfo>) fundItems.get(0).getItems()) {
					strItems[naIndex++] = item.getName();
				}
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
						R.layout.simple_spinner_item, strItems);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				this.targetSpinner.setAdapter(adapter);
				this.targetSpinner.setOnItemSelectedListener(new XcrBothSelectModelListener(this));
			}
			Button btnSubmit = (Button) this.findViewById(R.id.btn_submit);
			btnSubmit.setOnClickListener(new XcrBothSubmitClickListener(this));
		}
	}
}
