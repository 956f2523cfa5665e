/*
 * Changes the rollover setting of an existing quote repurchase order. The intent extras prefill
 * the order fields, and the product name and rates are looked up by code in AppConfig.quoteList.
 * updateContVisibility shows or hides the rollover and end-date rows for the mode selected in the
 * mode spinner. onResult is the single dispatch point: request 301 builds a confirmation summary
 * and snapshots requestParams through findBottomButton, request 17 sends that snapshot with
 * function number 7706, and requests 368 and 1 open the date picker and store its date.
 * onDataReceived shows the contract number the server returns.
 */
package com.gf.control.trade.repurchase;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**
 * 
 *@desc 报价回购展期变更页面
 */
public class QuoterepurchaseChange extends PurchaseWindow {

	int modeId;
	/**
	 * Filled only by findBottomButton, so it stays null until the first 301 request and any send
	 * depends on one having happened.
	 */
	private String[] requestParams;

	/**
	 * Read from the intent extras "code", "date", "no", "balance", "cont" and "enddate"; cont is
	 * compared with "0" to preset the rollover spinner.
	 */
	String code;
	String initDate;
	String serialNo;
	String balance;
	String cont;
	String endDate;

	private Button dairyButton;

	private EditText quoteCodeEdit;
	private EditText repuNameEdit;
	private EditText initDateEdit;
	private EditText serialNoEdit;
	private EditText repuRateEdit;
	private EditText repuStopRateEdit;
	private EditText buyBalanceEdit;
    private LinearLayout contLayout;
    private Spinner contSpinner;
    private LinearLayout endDateLayout;
	private EditText endDateEdit;

	private Spinner  contModeSpinner;

	/**
	 * The selected index (0 open, 1 cancel, 2 modify) is sent as the change-mode value and also
	 * decides which rows updateContVisibility shows.
	 */
	private String[] contModeItems = new String[]{"开通展期", "取消展期", "修改展期"};
	/**
	 * Index 0 means no and index 1 means yes; the rest of the class tests the index, not the text.
	 */
	private String[] contItems = new String[]{"否", "是"};

	/************************************ 初始化操作 ************************************/

	@Override
	public void onInit() {
		setContentView(R.layout.user_quoterepurchasechange);

		//得到参数
		modeId = getIntent().getIntExtra("mode_id",0) ;
		code = getIntent().getStringExtra("code");
        initDate = getIntent().getStringExtra("date");
        serialNo = getIntent().getStringExtra("no");
        balance = getIntent().getStringExtra("balance");
        cont = getIntent().getStringExtra("cont");
        endDate = getIntent().getStringExtra("enddate") ;
		setTitle2("报价回购展期变更");

		initViews();

		dairyButton = (Button) findViewById(R.id.btn_dairy);
		dairyButton.setOnClickListener(new RepurchaseChangeClickListener(QuoterepurchaseChange.this));

		Button submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(new RepurchaseChangeConfirmClickListener(QuoterepurchaseChange.this));
	}

	/**
	 * Snapshots the current screen values into requestParams in the order appId, stockName,
	 * prefix, suffix, mode index, serial number, entry date, rate, end date; the end date is
	 * included even in cancel mode, when its row is hidden.
	 */
	private void findBottomButton() {

		String contModeId = String.valueOf(contModeSpinner.getSelectedItemPosition());
		String serialNoString = serialNoEdit.getText().toString() ;
		String initDateString = initDateEdit.getText().toString() ;
		String purRateString = repuRateEdit.getText().toString() ;
		String endDateString = endDateEdit.getText().toString();

		requestParams = new String[] { AppConfig.appId, StockRecord.acquire().stockName,
				StockRecord.acquire().prefix, StockRecord.acquire().suffix, contModeId, serialNoString, initDateString, purRateString, endDateString };
	}
	
	
	/************************************ 布局 ************************************/

	private void initViews() {
		quoteCodeEdit = (EditText) findViewById(R.id.edit_QuoteCode);
		quoteCodeEdit.setText(code);
        repuNameEdit = (EditText) findViewById(R.id.edit_repuname) ;
		initDateEdit = (EditText) findViewById(R.id.edit_initdate);
        initDateEdit.setText(initDate);
        serialNoEdit = (EditText) findViewById(R.id.edit_serialno);
        serialNoEdit.setText(serialNo);
        repuRateEdit = (EditText) findViewById(R.id.edit_repurate);
		repuStopRateEdit = (EditText) findViewById(R.id.edit_repustoprate);
		buyBalanceEdit = (EditText) findViewById(R.id.edit_buybalance);
        buyBalanceEdit.setText(balance);
		contLayout = (LinearLayout) findViewById(R.id.Layoutcont) ;
		contSpinner = (Spinner) findViewById(R.id.Spinnercont);
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
				R.layout.simple_spinner_item, contItems);
		arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		contSpinner.setAdapter(arrayAdapter);
		contSpinner.setOnItemSelectedListener(new RepurchaseChangeSpinnerNoopListener(this));
        endDateLayout = (LinearLayout) findViewById(R.id.Layoutenddate) ;
		endDateEdit = (EditText) findViewById(R.id.edit_enddate);
        endDateEdit.setText(endDate) ;

		contModeSpinner = (Spinner) findViewById(R.id.Spinnercontmode);
		ArrayAdapter<String> arrayAdapter_1 = new ArrayAdapter<String>(this,
				R.layout.simple_spinner_item, contModeItems);
		arrayAdapter_1.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		contModeSpinner.setAdapter(arrayAdapter_1);
		contModeSpinner.setOnItemSelectedListener(new RepurchaseChangeSpinnerListener(this));

		// Each row whose column 2 equals the passed code overwrites the name (column 3) and rates
		// (columns 8 and 9), so the last match wins; with no match these fields are left unset.
		for (int i = 0; i < AppConfig.quoteList.length; i++) {
			if (code.equals(AppConfig.quoteList[i][2])) {
			    repuNameEdit.setText(AppConfig.quoteList[i][3]);
                repuRateEdit.setText(AppConfig.quoteList[i][8]);
                repuStopRateEdit.setText(AppConfig.quoteList[i][9]);
			}
		}
        // Any cont other than "0", including a missing extra, selects yes.
        if("0".equals(cont)) {
            contSpinner.setSelection(0);
        } else {
            contSpinner.setSelection(1);
        }
	}

	/**
	 * Mode 0 shows both rows and forces rollover to yes, mode 1 hides them and forces no, and mode
	 * 2 shows them but keeps the user's current rollover choice.
	 */
	final void updateContVisibility() {
		int position = contModeSpinner.getSelectedItemPosition();
		if (position == 0) {
				contLayout.setVisibility(View.VISIBLE);
				endDateLayout.setVisibility(View.VISIBLE);
				contSpinner.setSelection(1);
		} else if(position == 1) {
				contLayout.setVisibility(View.GONE);
				endDateLayout.setVisibility(View.GONE);
                contSpinner.setSelection(0);
		} else {
				contLayout.setVisibility(View.VISIBLE);
				endDateLayout.setVisibility(View.VISIBLE);
		}

	}

	/************************************ 事件处理 ************************************/

	@Override
	public void onResult(int request, Bundle data) {
		if (request == 301) {
			int position = contModeSpinner.getSelectedItemPosition();
			int contPosition = contSpinner.getSelectedItemPosition();
			String endDate = endDateEdit.getText().toString();

			StringBuffer content = new StringBuffer();
			content.append("请确认您的操作:")
					.append("\n变更模式：").append(contModeSpinner.getSelectedItem())
					.append("\n委托日期：").append(initDateEdit.getText())
					.append("\n流水号：").append(serialNoEdit.getText());

			// Rollover and end-date lines appear only for open or modify, and the end date only
			// when rollover is index 1; for example, mode 2 with rollover no lists the mode, date,
			// serial number and "no".
			if (position == 0 || position == 2) {
				content.append("\n自动续作：").append(contSpinner.getSelectedItem());
				if (contPosition == 1) {
					content.append("\n展期日期：").append(endDate);
				}
			}
			// The params are captured before the dialog appears, so a later request 17 sends the
			// values as they stood at confirm time.
			findBottomButton();
			DialogUtils.showYesNoDialog(QuoterepurchaseChange.this, "展期变更委托确认",
					content.toString(), new RepurchaseChangeCloseListener(QuoterepurchaseChange.this));
		} else if (request == 17) {
			sendRequest();
		} else if (request == 368) {
			DialogUtils.showDateSelectDialog(this, new RepurchaseChangeCallback(this));
		} else if (request == 1) {
			// Request 1 reads date_end from the bundle, so unlike request 17 it needs non-null
			// data.
			String date = data.getString("date_end");
			endDateEdit.setText(date);
		}
	}

	/**
	 * Sends whatever findBottomButton last stored, with function number 7706 and the shared
	 * networkListener.
	 */
	final void sendRequest() {
		parser.sendUnsubscribeRequest(requestParams, (short) 7706, networkListener);
	}
	
	@Override
	public void onDataReceived(ResponseReader res) {
		// The body begins with a string whose length cStringLength measures from offset 0; that
		// string is shown as the contract number.
		byte[] data = res.header.mBodyBuffer;
		int length = NumberUtils.cStringLength(data, 0);
		String result = NumberUtils.decodeString(data, 0, length);

		DialogUtils.showConfirmDialog(QuoterepurchaseChange.this, "", "您的申请已提交,合同号是"
				+ result, new RepurchaseChangeDoneListener(this));
	}
}
