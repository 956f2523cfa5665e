/*
 * Margin-trading login screen. onInit shows the password form only when StockRecord.loaded is set;
 * otherwise it sends the saved destination intent to the general login. findBottomButton stores
 * the typed password in StockRecord.remark and sends function 2905 with the current loginType. A
 * 2905 reply is parsed into StockRecord, and the screen then either reports missing shareholder
 * data or opens the destination and finishes. onResult handles codes 61, 31/11 and 8, and code 8
 * resends the request as login type 3.
 */
package com.gf.control.trade.rzrq;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.gf.common.AppConfig;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.TradeWindow;
import com.gf.model.config.StockRecord;
import com.gf.c.send.TradePacketHandler;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**
 * 融资融券登陆
 */
public class MarginTradingAndShortSellingLogin extends TradeWindow {
    private Intent destIntent;
    private EditText pswEdit;
    private TradePacketHandler requester;
    /**
     * Login type sent with 2905. It starts at 4, switches to 3 on result code 8, and returns to 4
     * after a 31 or 11 error whose message lacks the checked prefix.
     */
    private String loginType = "4";

    private void initViews() {
        setTitle2("融资融券登录");
        this.requester = new TradePacketHandler();
        this.pswEdit = (EditText) findViewById(R.id.edit_psw);
        this.pswEdit.setText("");
        findViewById(R.id.btn_login).setOnClickListener(new LoginSubmitListener(this));
    }

    @Override
    public void onResult(int returnCode, Bundle data) {
        if (returnCode == 61) {
            showToast("网速较慢,连接已超时！");
        } else if (returnCode == 31 || returnCode == 11) {
            String errorMessage = data.getString("msg");
            if (StringUtils.isEmpty(errorMessage)) {
                errorMessage = "网络正忙,连接失败！";
            } else if (errorMessage.equalsIgnoreCase("Socket is not connected") || errorMessage.indexOf("http://") !=
                    -1) {
                errorMessage = "网络正忙,连接失败！";
            }
            // Only a message beginning with the checked prefix opens the yes/no risk dialog; any
            // other message just resets the login type.
            if (errorMessage.indexOf("广发") == 0) {
                DialogUtils.showYesNoDialog(this, "风险提示：", errorMessage, new LoginDialogCallback(this));
            } else {
                this.loginType = "4";
            }
        } else if (returnCode == 8) {
            this.loginType = "3";
            findBottomButton();
        }
    }

    @Override
    public void onDataReceived(ResponseReader response) {
        if (response.header.mSFuncNo == 2905) {
            this.requester.parseMarginLoginReply(response.header.mBodyBuffer);
            // ready is set before the check and cleared when the parsed reply left bidVolumes
            // null, so it stays true only when shareholder data arrived.
            StockRecord.ready = true;
            if (StockRecord.acquire().bidVolumes == null) {
                StockRecord.ready = false;
                showToast("股东账户信息不全，导致融资融券无法使用，请联系客服");
            } else {
                if (this.destIntent != null) {
                    // CLEAR_TOP together with SINGLE_TOP reuses an existing destination activity
                    // in the task instead of stacking a new copy.
                    this.destIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.destIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(this.destIntent);
                }
                this.finish();
            }
        }
    }

    @Override
    public void handleException(Exception e) {
        DialogUtils.showConfirmDialog(this, "信息提示", "交易登录失败!\n错误信息：" + e.getMessage(), null);
    }

    @Override
    public void onInit() {
        this.destIntent = (Intent) this.extras.getParcelable("dest_intent");
        boolean isLoginSuccess = StockRecord.loaded;
        if (isLoginSuccess) {
            setContentView(R.layout.user_debt_login);
            initViews();
        } else {
            this.extras.putInt("type", 1);
            this.redirectToLogin(this.destIntent);
        }
    }

    public void findBottomButton() {
        String password = this.pswEdit.getText().toString();
        // remark is read later by DebtWindow.sendAccountRequest and by the collateral screen when
        // they build their requests.
        StockRecord.acquire().remark = password;
        String isMyself = AppConfig.clientType;
        String[] info = {
                "Z", StockRecord.acquire().stockCode, password, this.loginType, isMyself,
                StockRecord.acquire().stockName, StockRecord.acquire().stockCode, null, "R",
        };
        this.requester.sendOp2905(info, 2905, true, this.networkListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.trackingEnabled = true;
        super.onCreate(savedInstanceState);
    }
}
