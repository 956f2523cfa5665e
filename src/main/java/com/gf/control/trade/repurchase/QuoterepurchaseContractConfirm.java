/*
 * Displays the agreement text received in the contract extra and passes submit-button clicks to
 * RepurchaseConfirmClickListener.
 */
package com.gf.control.trade.repurchase;

import android.widget.Button;
import android.widget.TextView;

import com.gf.control.trade.TradeWindow;

import gf.king.app.R;

public class QuoterepurchaseContractConfirm extends TradeWindow {

	String contract = "";
	TextView contractText;

	Button submitButton;

	@Override
	public void onInit() {
		setContentView(R.layout.activity_quoterepurchase_contract_confirm);

		if (getIntent() != null) {
			// Without a contract extra, getStringExtra returns null and replaces the empty
			// default.
			contract = getIntent().getStringExtra("contract");
		}

		setTitle2("报价回购业务协议");

		contractText = (TextView) findViewById(R.id.text_contract);
		contractText.setText(contract);

		submitButton = (Button) findViewById(R.id.button_submit);
		submitButton.setOnClickListener(new RepurchaseConfirmClickListener(QuoterepurchaseContractConfirm.this));
	}
}
