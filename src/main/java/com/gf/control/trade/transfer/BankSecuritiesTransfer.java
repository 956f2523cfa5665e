/*
 * Sends a bank-to-securities or securities-to-bank transfer, with the direction taken from the
 * intent's mode_id: 0 is bank to securities and any other value the reverse. setBankData turns
 * each row of the cached account grid into per-account arrays, including which passwords each
 * direction needs. The spinner lists bank names in grid order, so one position indexes every
 * array. refreshVisibility shows the password boxes that the selected account and mode require,
 * buildSubmitParams packs the form, and submitTransfer sends it as request 3902, whose reply
 * onDataReceived turns into a closing message.
 */
package com.gf.control.trade.transfer;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

public class BankSecuritiesTransfer extends BankTransferWindow {
    public static final String[] transferTypes = {"银行转证券(转入)", "证券转银行(转出)"};
    Spinner bankSpinner;
    EditText bankPasswordEdit;
    EditText fundsPasswordEdit;
    EditText transferSumEdit;
    int mode;
    private LinearLayout bankPasswordLayout;
    private LinearLayout fundsPasswordLayout;
    private EditText accountEdit;
    /**
     * Indexed [account][direction], with slot 0 for money in (mode 0) and slot 1 for money out
     * (mode 1), so mode picks the slot directly.
     */
    private boolean[][] fundsPasswordVisible;
    private boolean[][] bankPasswordVisible;
    private boolean[][] ownFlags;
    private String[] bankMarks;
    private String[] assetNames;
    private String[] accountCodes;
    private String[] currencyCodes;
    String[] bankNames;
    private String[] submitParams;
    boolean fromWebTradeCenter = false;

    //初始化界面
    private void findBottomButton() {
        if (mode == 0) {
            setTitle2("银行转证券");//银行转证券
        } else {
            setTitle2("证券转银行");//证券转银行
        }
        ((Button) findViewById(R.id.btn_submit)).setOnClickListener(new SecuritiesConfirmClickListener(this));
        bankSpinner = (Spinner) findViewById(R.id.SpinnerBanks);
        bankPasswordEdit = (EditText) findViewById(R.id.edit_bank_password);
        fundsPasswordEdit = (EditText) findViewById(R.id.edit_funds_password);
        transferSumEdit = (EditText) findViewById(R.id.edit_transfer_sum);
        accountEdit = (EditText) findViewById(R.id.edit_account);

        bankPasswordLayout = (LinearLayout) findViewById(R.id.place_bank_password);
        fundsPasswordLayout = (LinearLayout) findViewById(R.id.place_funds_password);

        // setBankData fills bankNames, which the adapter below needs, so it must run first.
        if (StockRecord.acquire().matrix != null)
            setBankData(StockRecord.acquire().matrix);
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_spinner_item, bankNames);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        bankSpinner.setAdapter(adapter);
        bankSpinner.setOnItemSelectedListener(new SecuritiesAccountSelectedListener(this));
        refreshVisibility();
        if (getIntent() != null) {
            fromWebTradeCenter = getIntent().getBooleanExtra("formWebTradeCenter", false);
        }
    }

    //参数是否显示的可视化处理
    final void refreshVisibility() {
        int i = bankSpinner.getSelectedItemPosition();
        if (i == -1) {
            return;
        }
        //(0-银行转证券,1-证券转银行)
        bankPasswordLayout.setVisibility(bankPasswordVisible[i][mode] ? View.VISIBLE : View.GONE);//判断银行密码是否显示
        fundsPasswordLayout.setVisibility(fundsPasswordVisible[i][mode] ? View.VISIBLE : View.GONE);//判断资金密码是否显示
        accountEdit.setText(bankMarks[i] + assetNames[i]);//显示部分-银行账号
    }

    //生成转账申请参数
    final void buildSubmitParams() {
        int i = bankSpinner.getSelectedItemPosition();
        String bankPassword = bankPasswordEdit.getText().toString();
        String fundsPassword = fundsPasswordEdit.getText().toString();
        String sum = transferSumEdit.getText().toString();
        // Eleven values in a fixed order. Both password boxes are read whether they are visible or
        // not, mode 0 sends direction "1" while other modes send "0", and position 9 is an empty
        // string.
        submitParams =
                new String[]{assetNames[i], accountCodes[i], fundsPassword,
                        currencyCodes[i], bankPassword, ((mode == 0) ? "1" : "0"), sum,
                        AppConfig.rights,
                        StockRecord.acquire().stockName,
                        "",StockRecord.acquire().suffix};
    }

    final void submitTransfer() {
        // 3902 is both the function number sent and the id that onDataReceived checks.
        request.sendOp3902(submitParams, 3902, true, networkListener);
    }

    public void setBankData(String[][] nameGrid) {
        int rowCount = nameGrid.length;
        accountCodes = new String[rowCount];
        currencyCodes = new String[rowCount];
        bankNames = new String[rowCount];
        assetNames = new String[rowCount];
        // Each account gets a two-slot flag row, and columns 6 to 9 become true only when they
        // parse to 1.
        fundsPasswordVisible = new boolean[rowCount][2];
        bankPasswordVisible = new boolean[rowCount][2];
        ownFlags = new boolean[rowCount][2];
        //显示主副资产账号标识
        bankMarks = new String[rowCount];
        for (int i = 0; i < rowCount; ++i) {
            accountCodes[i] = nameGrid[i][0]; //资产账号
            currencyCodes[i] = nameGrid[i][1];  //币种
            bankNames[i] = nameGrid[i][2];  //银行名称
            assetNames[i] = nameGrid[i][4]; //资产名称
            if ("*".equalsIgnoreCase(nameGrid[i][16])) { //是否主账户
                bankMarks[i] = "（主）";
            } else {
                bankMarks[i] = "（副）";
            }
            //(以下[0]-入金,[1]-出金)
            //入金是否需要资金密码,1-需要,0-不需要
            fundsPasswordVisible[i][0] = StringUtils.parseIntOrZero(nameGrid[i][6]) == 1;
            //入金是否需要银行密码,1-需要,0-不需要
            bankPasswordVisible[i][0] = StringUtils.parseIntOrZero(nameGrid[i][7]) == 1;
            //出金是否需要资金密码,1-需要,0-不需要
            fundsPasswordVisible[i][1] = StringUtils.parseIntOrZero(nameGrid[i][8]) == 1;
            //出金是否需要银行密码,1-需要,0-不需要
            bankPasswordVisible[i][1] = StringUtils.parseIntOrZero(nameGrid[i][9]) == 1;
            ownFlags[i][1] = StringUtils.parseIntOrZero(nameGrid[i][14]) == 1;
            ownFlags[i][0] = StringUtils.parseIntOrZero(nameGrid[i][15]) == 1;
        }
    }

    //接收到网络数据
    @Override
    public void onDataReceived(ResponseReader receivedData) {
        super.onDataReceived(receivedData);
        if (receivedData.header.mSFuncNo == 3902) {
            StringGrid strGrid = request.parseSlotO(responseBody);
            String contractId = strGrid.getCell(0, 0);
            String cashBalance = strGrid.getCell(1, 0);
            String msg;

            // The balance takes priority: a non-empty balance is shown even when a contract id
            // exists, the contract id is shown only when the balance is empty, and neither is
            // shown when the contract id is empty.
            if (contractId != null && contractId.length() > 0) {
                if (cashBalance != null && cashBalance.length() > 0) {
                    msg = "您的申请已提交,银行余额是" + cashBalance;
                } else {
                    msg = "您的申请已提交,合同号是" + contractId;
                }
            } else {
                msg = "您的申请已提交" + "！";
            }

            DialogUtils.showConfirmDialog(this, "", msg, new SecuritiesExitCallback(this));
        }
    }

    //初始化Activity
    @Override
    public void onInit() {
        // mode is read before findBottomButton because the title and the visibility checks depend
        // on it.
        mode = getIntent().getIntExtra("mode_id", 0);
        setContentView(R.layout.user_banktransfer);
        findBottomButton();
    }
}
