/*
 * Drives a fund redemption screen. The user enters a fund code, and a name-table query (function
 * 255) fills in the fund's name, net value, available funds and redeemable shares. Submitting
 * validates the input and shows a confirmation dialog, after which the order is sent as function
 * 140. Control arrives as numbered actions in onResult and as server replies in onDataReceived.
 * orderParams is built in action 301 and sent only in action 17, so confirmation must come before
 * sending. With the account-opening resource flag set, error 400077 offers to open an account, and
 * action 8 moves on to the risk-testing screen.
 */
package com.gf.control.trade.fund;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**
 * @remark 基金赎回
 */
public class FundRansom extends FundWindow {

    /**
     * Holds the code that is typed or passed in; its watcher and each request read the code from
     * here at the moment of the call.
     */
    EditText fundCodeEdit;
    private String initialCode;

    private EditText fundNameEdit;
    private EditText netValueEdit;
    private EditText avMoneyEdit;
    private EditText avRansomEdit;
    private EditText ransomCountEdit;
    private LinearLayout chargeModeLayout;
    private Spinner   chargeModeSpinner;
    /**
     * Server-side charge-mode code picked in buildOrderParams; it stays null unless charge modes
     * are enabled.
     */
    private String chargeMode;

    /**
     * Fund account taken from the name-table reply and shown in the confirmation text; "默认" when
     * absent or empty.
     */
    private String fundAccount;

    /**
     * Order fields fixed when the confirmation dialog is built and sent later by submitOrder.
     */
    private String[] orderParams;

    @Override
    public void onInit() {
        setContentView(R.layout.user_fund_ransom);

        initialCode = this.getIntent().getStringExtra("code");
        // The title gets the code only if it is exactly six numeric characters: "000001" gives
        // "基金赎回-000001", while "12345" or null gives the bare title.
        if (StringUtils.isEmpty(initialCode) || !NumberUtils.isNumeric(initialCode)
                || initialCode.length() != 6) {
            this.setTitle2("基金赎回");
        } else {
            this.setTitle2("基金赎回-" + initialCode);
        }

        fundNameEdit = (EditText) this.findViewById(R.id.edit_fund_name);
        netValueEdit = (EditText) this.findViewById(R.id.edit_netvalue);
        avMoneyEdit = (EditText) this.findViewById(R.id.edit_avmoney);
        avRansomEdit = (EditText) this.findViewById(R.id.edit_av_ransom);
        ransomCountEdit = (EditText) this.findViewById(R.id.edit_fund_ransom);

        chargeModeLayout = (LinearLayout) findViewById(R.id.place_fund_chargemode);
        chargeModeSpinner = (Spinner) this.findViewById(R.id.SpinnerChargeMode);

        fundCodeEdit = (EditText) this.findViewById(R.id.edit_fundcode);
        // The watcher is attached before setText below, so it also sees a code passed in through
        // the intent.
        fundCodeEdit.addTextChangedListener(new FundRansomCodeWatcher(this));
        // The code "0" means no code; the risk-testing screen passes it on its plain redemption
        // route, which leaves the field empty.
        if (initialCode != null && !initialCode.equalsIgnoreCase("0")) {
            fundCodeEdit.setText(initialCode);
        }

        this.findViewById(R.id.btn_submit).setOnClickListener(
                new FundRansomSubmitClick(this));

    }

    @Override
    public void onResult(int nAction, Bundle bundle) {

        // Resource flag; the value 1 enables the open-account prompt and redirect below.
        int isFundOpenAnAccount = this.getResources().getInteger(
                R.dimen.isFundOpenAnAccount);

        // Action 2 queries fund info for the current code; the reply arrives as function 255 in
        // onDataReceived.
        if (nAction == 2) {
            String fundCode = fundCodeEdit.getText().toString();
            // 基金信息查询
            String[] queryParams = {"Z",
                    StockRecord.acquire().prefix, fundCode, "0",
                    StockRecord.acquire().suffix, Integer.toString(140)};
            requests.sendOp255(queryParams,
                    255, true, networkListener);
        } else if (nAction == 301) {

            // Keeps the confirmation text from showing null before any fund query has answered.
            if (fundAccount == null) {
                fundAccount = "默认";
            }

            String fundCode = fundCodeEdit.getText().toString();
            if (!NumberUtils.isNonEmptyString(fundCode)) {
                showToast("基金代码不可为空！");
                return;
            }

            // Only the length is checked here; a non-empty code that is not six characters long
            // stops with a toast.
            if (fundCode.length() != 6) {
                this.showToast("请输入正确的基金代码！");
            } else {
                // Until the 255 reply sets an adapter, the spinner has no selection and reports a
                // negative position, so no charge mode could be looked up.
                if (AppConfig.hasChargeModes()
                        && chargeModeSpinner.getSelectedItemPosition() < 0) {
                    this.showToast("请先查询基金信息！");
                    return;
                }
                // Params are fixed from the values shown in the dialog, so the strings sent on
                // confirm are the ones built here.
                this.buildOrderParams();

                StringBuffer msgBuf = new StringBuffer();
                msgBuf.append("操作类型：基金赎回");
                msgBuf.append("\n基金代码：").append(fundCodeEdit.getText().toString());
                msgBuf.append("\n基金名称：").append(fundNameEdit.getText().toString());
                msgBuf.append("\n赎回份数：").append(
                        ransomCountEdit.getText().toString());
                if (AppConfig.hasChargeModes()) {
                    msgBuf.append("\n收费方式：").append(chargeModeSpinner.getSelectedItem().toString());
                }
                msgBuf.append("\n基金账户：").append(fundAccount);

                DialogUtils.showYesNoDialog(this, "基金交易确认",
                        msgBuf.toString(), new FundRansomDialogListener(this));
            }
        } else if (nAction == 17) {
            // Sends orderParams as built by the most recent action 301; nothing is rebuilt here.
            this.submitOrder();
        } else if (nAction == 31) {
            // Error code 400077 with the flag set means no account is open, so the user is offered
            // to open one.
            String errorcode = bundle.getString("errorcode");

            // 如果是未开户，提示是否开户
            if (isFundOpenAnAccount == 1 && errorcode.trim().equals("400077")) {
                DialogUtils.showTwoButtonDialog(this, "温馨提示",
                        "您还未开户，暂时不能进行此项操作，是否开户？", "是", "否",
                        new FundRansomRiskListener(this));
            }
        } else if (nAction == 8) {
            // Opens risk testing in company-account mode, which skips type selection and starts
            // with the risk query, then closes this screen.
            if (isFundOpenAnAccount == 1) {
                Bundle bundleT = new Bundle();
                bundleT.putInt("isFundCompanyAccount", 1);
                this.startActivityWithBundle(FundRiskAndTesting.class, bundleT);
                this.finish();
            }
        }
    }

    @Override
    public void onDataReceived(ResponseReader reader) {

        byte[] content = reader.header.mBodyBuffer;

        if (reader.header.mSFuncNo == 255) {
            String[] s_params = requests.parseNameTable(content);

            // Name-table columns: 1 name, 2 net value, 3 fund account, 4 available funds, 5
            // redeemable shares; the share count also prefills the redemption amount.
            fundNameEdit.setText(s_params[1]);
            netValueEdit.setText(s_params[2]);
            avMoneyEdit.setText(s_params[4]);
            avRansomEdit.setText(s_params[5]);
            ransomCountEdit.setText(s_params[5]);

            fundAccount = s_params[3];

            if ("".equals(fundAccount)) {
                fundAccount = "默认";
            }

            // The charge-mode row is hidden first and shown again only when modes are configured,
            // so each reply resets it.
            chargeModeLayout.setVisibility(View.GONE);
            if (AppConfig.hasChargeModes()) {
                // Labels come from chargeModes[1]; buildOrderParams reads the code at the same
                // index in chargeModes[0], so both rows must line up.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                        this,
                        R.layout.simple_spinner_item,
                        AppConfig.chargeModes[1]);

                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                chargeModeSpinner.setAdapter(adapter);
                chargeModeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other function number, such as the order reply, is shown as text in a confirm
            // dialog.
            DialogUtils.showConfirmDialog(this, "", requests.parseString5(content),
                    new FundRansomDoneListener(this));
        }
    }

    private void buildOrderParams() {
        final String prefix = StockRecord.acquire().prefix;
        final String suffix = StockRecord.acquire().suffix;
        final String userName = AppConfig.userName;
        final String fundCode = fundCodeEdit.getText().toString();
        final String counts = ransomCountEdit.getText().toString();

        if (AppConfig.hasChargeModes()) {
            int idx = chargeModeSpinner.getSelectedItemPosition();
            // Example: choosing the second label (index 1) sends chargeModes[0][1].
            chargeMode = AppConfig.chargeModes[0][idx];
        }

        // 基金赎回
        String[] theParams = {StockRecord.acquire().stockName,
                prefix, fundCode, suffix, "0", counts, "0", "JJSH", "0", "",
                "", userName, chargeMode};

        orderParams = theParams;
    }

    /**
     * Relies on buildOrderParams having run in action 301 first.
     */
    private void submitOrder() {
        // 基金赎回
        requests.sendOp140(orderParams,
                140, true, networkListener);
    }
}
