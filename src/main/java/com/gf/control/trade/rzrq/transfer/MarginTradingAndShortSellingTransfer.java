/*
 * Moves funds between a bank and the securities account in the direction given by transferMode.
 * The cached bank table is split into parallel per-bank arrays behind a spinner, and the selected
 * bank together with the mode decides which password rows show. Submitting goes through
 * onResult(301), which builds the confirmation text and request parameters; confirming gives
 * onResult(17), which sends the 3902 request, and the reply dialog clears the inputs when it
 * finishes. onInit must run first because it reads the mode and binds every view the other methods
 * use.
 */
package com.gf.control.trade.rzrq.transfer;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import java.lang.reflect.Array;

public class MarginTradingAndShortSellingTransfer extends DebtBankTransferWindow
{
	public static final String[] transferModeNames = {"银行转证券(转入)", "证券转银行(转出)"};
	private LinearLayout fundsPasswordRow;
	private LinearLayout bankPasswordRow;
	private Spinner bankSpinner;
	private String[] bankNames;
	private EditText accountEdit;
	EditText transferSumEdit;
	EditText fundsPasswordEdit;
	EditText bankPasswordEdit;
	private String[] bankCodes;
	private String[] branchCodes;
	/**
	 * 0 or 1 from the mode_id extra; indexes transferModeNames and the second dimension of the
	 * visibility tables.
	 */
	private int transferMode;
	/**
	 * Per bank, index 1 comes from column 14 and index 0 from column 15.
	 */
	private boolean[][] flagsTable;
	private String[] accountNos;
	private boolean[][] fundsPasswordVisible;
	private boolean[][] bankPasswordVisible;
	private String[] accountTypes;
	/**
	 * Filled by collectInput and sent by sendTransfer, so collectInput has to run first.
	 */
	private String[] requestParams;
  

	private void findBottomButton()
	{
		if(transferMode == 0)
		{
			setTitle2("银行转证券");
		}
		else
		{
			setTitle2("证券转银行");
		}
		findViewById(gf.king.app.R.id.btn_submit).setOnClickListener(new SubmitClickListener(this));
		this.bankSpinner = ((Spinner)findViewById(gf.king.app.R.id.SpinnerBanks));
		this.bankPasswordEdit = ((EditText)findViewById(gf.king.app.R.id.edit_bank_password));
		this.fundsPasswordEdit = ((EditText)findViewById(gf.king.app.R.id.edit_funds_password));
		this.transferSumEdit = ((EditText)findViewById(gf.king.app.R.id.edit_transfer_sum));
		this.accountEdit = ((EditText)findViewById(gf.king.app.R.id.edit_account));
		this.bankPasswordRow = ((LinearLayout)findViewById(gf.king.app.R.id.place_bank_password));
		this.fundsPasswordRow = ((LinearLayout)findViewById(gf.king.app.R.id.place_funds_password));
		// Fills bankNames, which the adapter below needs.
		loadBankList(StockRecord.tableRows);
		ArrayAdapter adapter = new ArrayAdapter(this, gf.king.app.R.layout.simple_spinner_item, bankNames);
		adapter.setDropDownViewResource(gf.king.app.R.layout.simple_spinner_dropdown_item);
		this.bankSpinner.setAdapter(adapter);
		this.bankSpinner.setOnItemSelectedListener(new BankSelectedListener(this));
		// Called directly so the rows match the initial selection before any selection event
		// arrives.
		updateRowVisibility();
	}

	final void updateRowVisibility()
	{
		int index = this.bankSpinner.getSelectedItemPosition();
		// -1 means nothing is selected, for example with an empty bank list.
		if (index == -1)
			return;
		// Lookup is [bank][mode]: bank 2 in mode 1 reads bankPasswordVisible[2][1], which came
		// from column 9.
		this.bankPasswordRow.setVisibility(this.bankPasswordVisible[index][this.transferMode] ? View.VISIBLE : View.GONE);
		this.fundsPasswordRow.setVisibility(this.fundsPasswordVisible[index][this.transferMode] ? View.VISIBLE : View.GONE);
		// Shows the main/secondary label before the account number.
		this.accountEdit.setText(this.accountTypes[index] + this.accountNos[index]);
	}

	private void collectInput()
	{
		int index = this.bankSpinner.getSelectedItemPosition();
		String bankPassword  = this.bankPasswordEdit.getText().toString();
		String fundsPassword  = this.fundsPasswordEdit.getText().toString();
		String transferSum  = this.transferSumEdit.getText().toString();
		// Mode 0 (into securities) is sent as "1" and mode 1 as "0".
		this.requestParams = new String[]{this.accountNos[index], this.bankCodes[index], fundsPassword, this.branchCodes[index],
				bankPassword, this.transferMode == 0 ? "1" : "0", transferSum, AppConfig.clientType, 
				StockRecord.acquire().summaryText, "R", StockRecord.acquire().suffix};
	}

	private void sendTransfer()
	{
		this.requester.sendOp3902(this.requestParams, 3902, true, this.networkListener);
	}

	@Override
	public void onResult(int action, Bundle data)
	{
		switch (action)
		{
		case 301:
			int index = this.bankSpinner.getSelectedItemPosition();
			StringBuffer message = new StringBuffer();
			message.append("请确认您的操作:").append("\n转账方式：")
			.append(transferModeNames[this.transferMode]).append("\n转账银行：").
			append(this.bankNames[index]).append("\n转账金额：")
			.append(this.transferSumEdit.getText().toString());
			// Parameters are captured when the dialog opens, so edits made while it is showing are
			// not sent.
			collectInput();
			DialogUtils.showYesNoDialog(this, "银证转账确认", message.toString(),
					new ConfirmDialogListener(this));
			break;
		// Sent by ConfirmDialogListener when the user confirms.
		case 17:
			sendTransfer();
		}
	}

	public void loadBankList(String[][] banks)
	{
		// Each row needs at least 17 columns, since column 16 is read. The two-column boolean
		// tables start all false.
		int length = banks.length;
		this.bankCodes = new String[length];
		this.branchCodes = new String[length];
		this.bankNames = new String[length];
		this.fundsPasswordVisible = (boolean[][]) Array.newInstance(Boolean.TYPE, new int[]{length, 2});
		this.bankPasswordVisible = (boolean[][]) Array.newInstance(Boolean.TYPE, new int[]{length, 2});
		this.flagsTable = (boolean[][]) Array.newInstance(Boolean.TYPE, new int[]{length, 2});
		this.accountNos = new String[length];
		this.accountTypes = new String[length];
		for (int i = 0; i < length; ++i)
		{
			// 6/7、8/9：转入、转出时是否需要资金密码/银行密码；16：主发起行标志(*为主)
			this.bankCodes[i] = banks[i][0];
			this.branchCodes[i] = banks[i][1];
			this.bankNames[i] = banks[i][2];
			this.accountNos[i] = banks[i][4];
			if ("*".equalsIgnoreCase(banks[i][16]))
				this.accountTypes[i] = "（主）";
			else
				this.accountTypes[i] = "（副）";
			// Only the value 1 enables a row: with columns 6 and 7 as "1" and "0", mode 0 shows
			// the funds password and hides the bank password.
			this.fundsPasswordVisible[i][0] = StringUtils.parseIntOrZero(banks[i][6]) == 1 ? true : false;
			this.bankPasswordVisible[i][0] = StringUtils.parseIntOrZero(banks[i][7]) == 1 ? true : false;
			this.fundsPasswordVisible[i][1] = StringUtils.parseIntOrZero(banks[i][8]) == 1 ? true : false;
			this.bankPasswordVisible[i][1] = StringUtils.parseIntOrZero(banks[i][9]) == 1 ? true : false;
			this.flagsTable[i][1] = StringUtils.parseIntOrZero(banks[i][14]) == 1 ? true : false;
			this.flagsTable[i][0] = StringUtils.parseIntOrZero(banks[i][15]) == 1 ? true : false;
		}
	}

	@Override
	public void onDataReceived(ResponseReader response)
	{
		// super runs first so responseBody holds this reply before it is parsed.
		super.onDataReceived(response);
		if (response.header.mSFuncNo == 3902)
		{
			StringGrid stringGrid = this.requester.parseSlotO(this.responseBody);
			String contractNo = stringGrid.getCell(0, 0);
			String bankBalance = stringGrid.getCell(1, 0);
			StringBuilder message = new StringBuilder();
			// A non-empty balance wins over the contract number, but only when a contract number
			// is present; with no contract number the plain notice is shown.
			if ((contractNo != null) && (contractNo.length() > 0))
				if ((bankBalance != null) && (bankBalance.length() > 0))
					message.append("您的申请已提交,银行余额是" + bankBalance);
				else
					message.append("您的申请已提交,合同号是" + contractNo);
			else
				message.append("您的申请已提交" + "！");
			// Dismissing this dialog clears the passwords and the amount.
			DialogUtils.showConfirmDialog(this, "", message.toString(),
					new ResetInputListener(this));
		}
	}

	@Override
	public void onInit()
	{
		// Defaults to 0, bank into securities, when the extra is missing.
		this.transferMode = getIntent().getIntExtra("mode_id", 0);
		setContentView(gf.king.app.R.layout.user_banktransfer);
		findBottomButton();
	}
}
