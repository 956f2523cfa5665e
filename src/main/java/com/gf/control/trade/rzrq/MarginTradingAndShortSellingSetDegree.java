/*
 * Limit setting screen: the type spinner picks the financing or short limit, findBottomButton
 * sends 9033 for it, and the parsed reply in degreeInfo fills the current and highest limit
 * fields. Submit (code 301) checks the wanted limit against the current field and, for a raise, a
 * reason, then stores the 9034 parameters and asks for confirmation; code 17 sends the stored
 * parameters and code 18 clears the wanted limit. The 9034 reply shows the application number.
 */
package com.gf.control.trade.rzrq;

import android.os.Bundle;
import android.view.View;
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
 * 融资融券额度设置: 9033 gives the present limits, 9034 applies for a new one; a raise needs a
 * reason.
 */
public class MarginTradingAndShortSellingSetDegree extends DebtWindow {
	/** The position, as text, is the limit type sent with 9033 and 9034. */
	private String[] degreeTypes = { "融资额度", "融券额度" };
	/**
	 * Position 0 is a raise and shows the reason field; position 1 is a cut and hides it.
	 */
	private String[] directions = { "调高额度", "调低额度" };
	private Spinner typeSpinner;
	private Spinner directionSpinner;
	private EditText currentDegree;
	private EditText maxDegree;
	EditText changeDegreeInput;
	private EditText reasonInput;
	/** 9033 values: [0] financing limit, [1] short limit, [2] highest financing, [3] highest short. */
	private String[] degreeInfo;
	/**
	 * Filled at code 301 and sent at code 17.
	 */
	private String[] requestParams;

	/** 查询额度 */
	final void findBottomButton() {
		// Sends 9033 for the selected limit type with two empty trailing fields; the limit fields
		// change only when the reply arrives.
		String[] info = { AppConfig.clientId, StockRecord.acquire().remark, StockRecord.acquire().summaryText,
				StockRecord.acquire().note, String.valueOf(this.typeSpinner.getSelectedItemPosition()), "", "" };
		this.requester.sendOp9033(info, 9033, true, this.networkListener);
	}

	final void refreshDegreeFields() {
		if (this.degreeInfo == null)
			return;
		int type = this.typeSpinner.getSelectedItemPosition();
		// Type 0 reads entries 0 and 2, type 1 reads entries 1 and 3.
		this.currentDegree.setText(this.degreeInfo[type]);
		this.maxDegree.setText(this.degreeInfo[type + 2]);
	}

	/** A raise asks for a reason; a cut does not. */
	final void updateReasonVisibility() {
		findViewById(R.id.layout_degree_reason).setVisibility(
				this.directionSpinner.getSelectedItemPosition() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onResult(int returnCode, Bundle data) {
		if (returnCode == 301) {
			String degree = this.changeDegreeInput.getText().toString().trim();
			boolean raise = this.directionSpinner.getSelectedItemPosition() == 0;
			// The current limit is read back from the field, as filled from the last 9033 reply.
			double current = NumberUtils.parseDoubleSafe(this.currentDegree.getText().toString());
			double wanted = NumberUtils.parseDoubleSafe(degree);
			String reason = raise ? this.reasonInput.getText().toString().trim() : "";
			if (StringUtils.isEmpty(degree) || wanted <= 0) {
				showToast("请输入申请额度！");
			} else if (raise ? wanted <= current : wanted >= current) {
				showToast(raise ? "调高后的额度应大于当前额度！" : "调低后的额度应小于当前额度！");
			} else if (raise && StringUtils.isEmpty(reason)) {
				showToast("请输入申请理由！");
			} else {
				int type = this.typeSpinner.getSelectedItemPosition();
				this.requestParams = new String[] { AppConfig.clientId, StockRecord.acquire().remark,
						StockRecord.acquire().summaryText, StockRecord.acquire().note, String.valueOf(type), degree,
						reason };
				DialogUtils.showYesNoDialog(this, "额度设置确认", "请确认您的操作:\n额度类型：" + this.degreeTypes[type]
						+ "\n申请额度：" + degree, new DegreeDialogCallback(this));
			}
		} else if (returnCode == 17) {
			this.requester.sendOp9034(this.requestParams, 9034, true, this.networkListener);
		} else if (returnCode == 18) {
			this.changeDegreeInput.setText("");
		}
	}

	@Override
	public void onDataReceived(ResponseReader response) {
		byte[] body = response.header.mBodyBuffer;
		if (response.header.mSFuncNo == 9033) {
			this.degreeInfo = this.requester.parseTitles(body);
			refreshDegreeFields();
		} else if (response.header.mSFuncNo == 9034) {
			// The application number comes from the 9034 body through parseMemberName.
			DialogUtils.showConfirmDialog(this, "", "您的申请已提交,申请编号是" + this.requester.parseMemberName(body),
					new DegreeResetCallback(this));
		}
	}

	@Override
	public void onInit() {
		setContentView(R.layout.user_debt_degree);
		setTitle2("额度设置");
		this.typeSpinner = (Spinner) findViewById(R.id.spinner_degree_type);
		this.directionSpinner = (Spinner) findViewById(R.id.spinner_degree_direction);
		this.currentDegree = (EditText) findViewById(R.id.edit_degree_current);
		this.maxDegree = (EditText) findViewById(R.id.edit_degree_max);
		this.changeDegreeInput = (EditText) findViewById(R.id.edit_degree_change);
		this.reasonInput = (EditText) findViewById(R.id.edit_degree_reason);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, this.degreeTypes);
		adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		this.typeSpinner.setAdapter(adapter);
		this.typeSpinner.setOnItemSelectedListener(new DegreeSelectListener(this));
		ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.simple_spinner_item, this.directions);
		adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		this.directionSpinner.setAdapter(adapter2);
		this.directionSpinner.setOnItemSelectedListener(new DegreeSpinnerListener(this));
		findViewById(R.id.btn_submit).setOnClickListener(new DegreeClickListener(this));
		// The first 9033 query goes out at start for the initially selected type.
		findBottomButton();
	}
}
