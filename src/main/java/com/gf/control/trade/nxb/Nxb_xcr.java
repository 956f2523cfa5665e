/*
 * Runs a share generation form in which two spinners pick a base code from motherFunds row 2 and a
 * target code from otherFunds row 2. onResult dispatches on action codes. Action 2 queries request
 * 255 for the selected base code. Action 301 validates the target code and the share count,
 * prepares requestParams and shows a confirmation dialog. Action 17 sends request 150 with
 * whatever requestParams holds. onDataReceived shows the available maximum from the 255 reply and
 * stores its label, and shows the first string of the 150 reply as a toast.
 */
package com.gf.control.trade.nxb;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.adapter.StringSpinnerAdapter;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

import java.text.DecimalFormat;

/** 份额生成。 */
public class Nxb_xcr extends NxbWindow {

	private Spinner inSpinner;
	private Spinner outSpinner;
	EditText jcNameEdit;
	EditText jjNameEdit;
	private EditText shareEdit;
	private EditText avmaxEdit;
	private String defaultLabel;
	private String[] baseCodes;
	private String[] requestParams;
	/**
	 * The share count times 1000 as text; onResult action 301 sets it before buildRequest reads
	 * it.
	 */
	private String generatedAmount;
	private String quantityText = "";

	/**
	 * requestParams is left unchanged when baseCodes is null or otherFunds is empty. appinfo
	 * goes last but one here, not first.
	 */
	private void buildRequest() {
		String stockName = StockRecord.acquire().stockName;
		String prefix = StockRecord.acquire().prefix;
		String suffix = StockRecord.acquire().suffix;
		String appinfo = AppConfig.appInfo;
		if (baseCodes != null) {
			String transCode = baseCodes[inSpinner.getSelectedItemPosition()];
			String transCount = generatedAmount;
			if (AppConfig.otherFunds != null && AppConfig.otherFunds.length > 0) {
				// Row 2 of otherFunds holds the codes and is indexed by outSpinner position,
				// matching the adapter built from that row in onInit.
				String generated = AppConfig.otherFunds[2][outSpinner.getSelectedItemPosition()];
				requestParams = new String[]{stockName, prefix, transCode,
						transCount, generated, suffix, appinfo, quantityText};
			} else {
				showToast("没有子份额代码");
			}
		}
	}

	private void submitRequest() {
		// Sends requestParams as last built, so if buildRequest never ran or returned early, this
		// is null or the earlier request.
		requester.sendOp150(requestParams, 150, true, networkListener);
	}

	@Override
	public void onResult(int action, Bundle data) {
		if (action == 2) {
			String stockName = StockRecord.acquire().stockName;
			String prefix = StockRecord.acquire().prefix;
			// The selected base code is sent together with avCount "0" and the literal 150, both
			// as they stand.
			String transCode = baseCodes[inSpinner.getSelectedItemPosition()];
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
				// A position below zero, meaning nothing is selected, yields an empty code, which
				// the next check rejects.
				String code = outSpinner.getSelectedItemPosition() < 0 ? ""
						: AppConfig.otherFunds[2][outSpinner.getSelectedItemPosition()];
				if (!NumberUtils.isNonEmptyString(code)) {
					showToast("生成代码不可为空！");
				} else if (code.length() != 6) {
					showToast("请输入正确的代码！");
				} else {
					String share = shareEdit.getText().toString();
					if (share != null && !"".equals(share)) {
						// The share box counts in thousands, so "12" becomes "12000", which the
						// dialog shows and buildRequest sends.
						generatedAmount = "" + Integer.valueOf(share)
								.intValue() * 1000;
						StringBuffer b = new StringBuffer();
						// Row 3 of otherFunds is shown in parentheses after the row 2 code at
						// the same position.
						b.append("操作类型：份额生成")
								.append("\n转出：")
								.append(baseCodes[inSpinner
										.getSelectedItemPosition()])
								.append("\n转入：")
								.append(AppConfig.otherFunds[2][outSpinner
										.getSelectedItemPosition()]
										+ "("
										+ AppConfig.otherFunds[3][outSpinner
										.getSelectedItemPosition()]
										+ ")")
								.append("\n生成数量：")
								.append(generatedAmount);
						// requestParams is filled before the dialog appears, so it already matches
						// the confirmed values when action 17 sends it.
						buildRequest();
						DialogUtils.showYesNoDialog(this, "生成确认",
								b.toString(), new XcrCallback(this));
					} else {
						showToast("生成数量不可为空！");
					}
				}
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
			// The available maximum in field 5 is divided by 1000 and shown with three decimals,
			// so "2500" shows as "2.500"; a blank field empties the box.
			if (data[5] != null && !"".equals(data[5].trim())) {
				double temp = NumberUtils.parseDoubleSafe(data[5]);
				temp = temp / 1000.0;
				avmax = df.format(temp);
			}
			avmaxEdit.setText(avmax);
			// Field 3 becomes the label, and 默认 replaces an empty value.
			defaultLabel = data[3];
			if ("".equals(defaultLabel)) {
				defaultLabel = "默认";
			}

		} else if (reader.header.mSFuncNo == 150) {
			int offset = 0;
			// The reply body starts at offset 0 with a length-prefixed string, which is read as
			// the order id and shown as a toast.
			int subContentLength = NumberUtils.getStringLength(responseBody, offset);
			String orderId = NumberUtils.readString(responseBody, offset,
					subContentLength);
			offset += (subContentLength + 1);

			showToast(orderId);
		}
	}

	@Override
	public void onInit() {
		setContentView(R.layout.user_fund_transfer);
		this.setTitle2("份额生成");
		inSpinner = (Spinner) findViewById(R.id.edit_fund_tr_in);
		avmaxEdit = (EditText) findViewById(R.id.edit_fund_tr_avmax);
		outSpinner = (Spinner) findViewById(R.id.edit_fund_tr_out);
		shareEdit = (EditText) findViewById(R.id.edit_tr_share);
		jjNameEdit = (EditText) findViewById(R.id.jj_name);
		jcNameEdit = (EditText) findViewById(R.id.jc_name);

		// Spinners and the submit button are wired only when row 2 of motherFunds exists.
		if (AppConfig.motherFunds != null && AppConfig.motherFunds[2] != null) {
			// Row 2 of motherFunds supplies both the spinner items and baseCodes, so the spinner
			// positions index baseCodes directly.
			if (AppConfig.motherFunds != null && AppConfig.motherFunds.length > 0) {
				baseCodes = AppConfig.motherFunds[2];
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
						R.layout.simple_spinner_item, baseCodes);
				adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
				inSpinner.setAdapter(adapter);
				inSpinner.setOnItemSelectedListener(new XcrTypeSelectListener(this));
			}
			this.findViewById(R.id.btn_submit).setOnClickListener(new XcrTradeClickListener(this));
			// The target spinner gets an adapter and listener only when otherFunds has rows;
			// otherwise it stays empty.
			if (AppConfig.otherFunds != null && AppConfig.otherFunds.length > 0) {
				StringSpinnerAdapter spinneradapter = new StringSpinnerAdapter(this, R.layout.spinneradapter, AppConfig.otherFunds[2]);
				outSpinner.setAdapter(spinneradapter);
				outSpinner.setOnItemSelectedListener(new XcrDirectionSelectListener(this));
			}
		}
	}
}
