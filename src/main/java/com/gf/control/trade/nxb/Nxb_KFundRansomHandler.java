/*
 * Redemption form for mother fund shares. onInit fills a spinner with fund codes from
 * AppConfig.motherFunds[2]. Result code 2 requests details of the selected fund (request 255), and
 * the reply fills the form fields and the fund account. Result code 301 builds the submit
 * parameters and shows a confirmation, and result code 17 sends them as request 140, whose reply
 * is shown in a dialog. Codes 31 and 8 lead to account opening only when the isFundOpenAnAccount
 * resource is 1.
 */
package com.gf.control.trade.nxb;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.fund.FundRiskAndTesting;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**
 * 基金赎回
 */
public class Nxb_KFundRansomHandler extends NxbWindow {

    /**
     * Display fields filled from the 255 reply.
     */
    private EditText fundNameEdit, netValueEdit, avMoneyEdit, avRansomEdit;

    EditText ransomAmountEdit;

    private Spinner fundSpinner;
    /**
     * fundAccount is the display text and falls back to 默认; account keeps the raw value from the
     * reply and is the value that gets submitted.
     */
    private String fundAccount, account;

    /**
     * Set only by buildSubmitParams and sent unchanged by submitRansom.
     */
    private String[] submitParams;
    /**
     * Same array as AppConfig.motherFunds[2]; the spinner position is an index into it.
     */
    private String[] fundCodes;

    @Override
    public void onResult(int requestCode, Bundle data) {

        // Integer resource used as a switch; only the value 1 enables the account-opening steps
        // for codes 31 and 8.
        final int isFundOpenAnAccount = getResources().getInteger(R.dimen.isFundOpenAnAccount);
        if (requestCode == 2) {
            requestFundDetail();
        } else if (requestCode == 301) {
            // The fallback affects only the confirmation text; account, which is submitted, is
            // left as it was.
            if (fundAccount == null)
                fundAccount = "默认";
            if (fundCodes == null)
                this.showToast("产品代码不可为空！");
            else {
                // The parameters are fixed at confirmation time, so the later code 17 submit sends
                // the same values this dialog shows.
                buildSubmitParams();
                StringBuffer sb = new StringBuffer();
                sb.append("操作类型：产品赎回");
                sb.append("\n产品代码：").append(fundCodes[fundSpinner.getSelectedItemPosition()]);
                sb.append("\n产品名称：").append(fundNameEdit.getText().toString());
                sb.append("\n赎回份数：").append(ransomAmountEdit.getText().toString());
                sb.append("\n基金账户：").append(fundAccount);

                DialogUtils.showYesNoDialog(this, "母份额赎回确认", sb.toString(), new KFundRansomActionListener(
                        this));
            }
        } else if (requestCode == 17) {
            submitRansom();
        } else if (requestCode == 31) {
            String errorCode = data.getString("errorcode");
            // Only error 400077 leads to the account-opening question; other error codes show
            // nothing here.
            if (isFundOpenAnAccount == 1 && errorCode.trim().equals("400077")) {
                DialogUtils.showTwoButtonDialog(this, "温馨提示", "您还未开户，暂时不能进行此项操作，是否开户？", "是", "否",
                        new KFundRansomQuantityListener(this));
            }
        } else if (requestCode == 8) {
            if (isFundOpenAnAccount == 1) {
                // Opens FundRiskAndTesting with isFundCompanyAccount set to 1 and closes this
                // form.
                Bundle b = new Bundle();
                b.putInt("isFundCompanyAccount", 1);
                this.startActivityWithBundle(FundRiskAndTesting.class, b);
                this.finish();
            }
        }
    }

    @Override
    public void onDataReceived(ResponseReader reader) {
        super.onDataReceived(reader);
        if (reader.header.mSFuncNo == 255) {
            String[] info = requester.parseNameTable(responseBody);
            fundNameEdit.setText(info[1]);
            netValueEdit.setText(info[2]);
            avMoneyEdit.setText(info[4]);
            avRansomEdit.setText(info[5]);
            // Reply fields 1, 2, 4 and 5 fill the display, and field 3 is the fund account. An
            // empty account is shown as 默认 but is still submitted as an empty string.
            account = fundAccount = info[3];
            if ("".equals(fundAccount))
                fundAccount = "默认";
        } else if (reader.header.mSFuncNo == 140) {
            DialogUtils.showConfirmDialog(this, "",
                    requester.parseString5c(responseBody), new KFundRansomResetListener(this));
        }
    }

    @Override
    public void onInit() {
        setContentView(R.layout.user_fund_nxb_ransom);
        this.setTitle2("母份额赎回");
        fundNameEdit = (EditText) findViewById(R.id.edit_fund_name);
        netValueEdit = (EditText) findViewById(R.id.edit_netvalue);
        avMoneyEdit = (EditText) findViewById(R.id.edit_avmoney);
        avRansomEdit = (EditText) findViewById(R.id.edit_av_ransom);
        ransomAmountEdit = (EditText) findViewById(R.id.edit_fund_ransom);
        fundSpinner = (Spinner) findViewById(R.id.edit_fundcode);

        // AppConfig.motherFunds[2]是基金代码
        if (AppConfig.motherFunds != null && AppConfig.motherFunds.length > 0) {
            // Without mother funds, fundCodes stays null, and the code 301 check then reports a
            // missing product code.
            fundCodes = AppConfig.motherFunds[2];
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.simple_spinner_item, fundCodes);

            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            fundSpinner.setAdapter(adapter);
            fundSpinner.setOnItemSelectedListener(new KFundRansomItemSelectedListener(this));
        }

        findViewById(R.id.btn_submit)
                .setOnClickListener(new KFundRansomSubmitClickListener(this));
    }

    final void requestFundDetail() {
        // 取当前基金明细
        String[] params = new String[6];
        params[0] = StockRecord.acquire().stockName;
        params[1] = StockRecord.acquire().prefix;
        // Code of the fund currently selected in the spinner. params[5] is the function number 140
        // written as text.
        params[2] = fundCodes[fundSpinner.getSelectedItemPosition()];
        params[3] = "0";
        params[4] = StockRecord.acquire().suffix;
        params[5] = Integer.toString(140);

        requester.sendOp255(params, 255, true,
                networkListener);
    }

    private void buildSubmitParams() {
        String market = StockRecord.acquire().prefix;
        String type = StockRecord.acquire().suffix;
        String accountId = AppConfig.accountId;
        // If fundCodes is null, submitParams is left as it was before.
        if (fundCodes != null) {
            String fundCode = fundCodes[fundSpinner.getSelectedItemPosition()];
            // The amount is taken exactly as typed, with no check here.
            String ransomAmount = (ransomAmountEdit).getText().toString();// 赎回数量
            submitParams = new String[]{
                    StockRecord.acquire().stockName,
                    market, fundCode, /* 基金代码 */
                    type,
                    "0",
                    ransomAmount, // 赎回数量
                    "0",
                    "JJSH",
                    "0", "1", "", accountId,
                    account
            };
        }
    }

    /**
     * 提交赎回。
     */
    private void submitRansom() {
        // Sends whatever buildSubmitParams last stored; the reply arrives in onDataReceived under
        // function number 140.
        requester.sendOp140(submitParams, 140, true,
                networkListener);
    }

}
