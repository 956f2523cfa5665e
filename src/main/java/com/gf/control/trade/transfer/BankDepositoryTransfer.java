/*
 * Moves funds between the user's RMB depository bank accounts, always from a chosen out account to
 * one of the opposite kind. findBottomButton must run setBankData on the cached account grid
 * before it builds the out spinner, because the spinner takes its labels from outBankRows. Each
 * change of out account runs refreshInBanks, which sends request 2908 for that account's available
 * funds and swaps the in spinner to the other table. buildSubmitParams fills submitParams, which
 * submitTransfer sends as request 7952, so it must run first; onDataReceived handles both replies.
 */
package com.gf.control.trade.transfer;

import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.model.StringGrid;
import com.gf.c.send.GameRequests;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

public class BankDepositoryTransfer extends BankTransferWindow {
    public static final String[] columnHeaders =
            {"资产账号", "货币代码", "资产", "参考市值", "余额", "可用", "盈亏", "主账标志", "银行名称"};
    /**
     * Passed to remapRows for a 2908 reply; after the remap, field 0 is compared with the out
     * asset account, field 1 with the accountCodes entry, and field 5 gives the transferable
     * amount.
     */
    public static final int[] columnMap = {0, 1, 5, 4, 2, 3, 6, 9, 8};
    private static final int REQ_ID_DEPOSIT = 2908;
    private static final int REQ_ID_TRANSFER = 7952;
    Spinner outSpinner;
    EditText transferSumEdit;
    EditText fundsPasswordEdit;
    boolean needsRefresh;
    /**
     * All three tables are indexed [field][account]: outBankRows rows 0 to 3 hold label, primary
     * flag, bank name and asset account, while the two in tables hold label, bank name and asset
     * account in rows 0 to 2.
     */
    String[][] primaryInRows;
    String[][] secondaryInRows;
    String[][] outBankRows;
    private EditText outBankNameEdit;
    private EditText inBankNameEdit;
    Spinner inSpinner;
    private EditText transferSumMaxEdit;
    private ArrayAdapter inAdapter;
    private ArrayAdapter outAdapter;
    private String[] assetNames;
    /**
     * After setBankData, the first entries follow outBankRows order rather than grid order, and
     * each holds "0", since only rows whose first column is "0" are copied there.
     */
    private String[] accountCodes;
    private String[] currencyCodes;
    private String[] bankNames;
    private String[] submitParams;

    boolean fromWebTradeCenter = false;

    private void findBottomButton() {
        setTitle2("多存管资金调拨");
        ((Button) findViewById(R.id.btn_submit)).setOnClickListener(new DepositoryConfirmClickListener(this));
        outSpinner = (Spinner) findViewById(R.id.SpinnerBanks_out);
        outBankNameEdit = (EditText) findViewById(R.id.edit_bankname_out);
        inSpinner = (Spinner) findViewById(R.id.SpinnerBanks_in);
        inBankNameEdit = (EditText) findViewById(R.id.edit_bankname_in);
        fundsPasswordEdit = (EditText) findViewById(R.id.edit_funds_password);
        transferSumEdit = (EditText) findViewById(R.id.edit_transfer_sum);
        transferSumMaxEdit = (EditText) findViewById(R.id.edit_transfer_summax);
        // StockRecord's matrix is already set here, because BankTransferWindow only calls onInit
        // once the grid is cached.
        setBankData(StockRecord.acquire().matrix);
        outAdapter = new ArrayAdapter(getApplicationContext(), R.layout.simple_spinner_item, outBankRows[0]);
        outAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        outSpinner.setAdapter(outAdapter);
        outSpinner.setOnItemSelectedListener(new DepositoryAccountSelectedListener(this));
        // This is called directly for the first out account instead of waiting for a selection
        // event.
        refreshInBanks();
        if (getIntent() != null) {
            fromWebTradeCenter = getIntent().getBooleanExtra("formWebTradeCenter", false);
        }
    }

    //转出银行变化时，更新转入
    final void refreshInBanks() {
        // The out list holds only the filtered RMB rows; accountCodes follows the same order.
        int i = outSpinner.getSelectedItemPosition();
        // No RMB account: the dialog of setBankData closes the screen.
        if (i == -1) {
            return;
        }

        // The bank name field also records the last selection: if the new out row has the same
        // bank name, no query is sent and the in list stays as it is.
        String previousName = outBankNameEdit.getText().toString();
        outBankNameEdit.setText(outBankRows[2][i]);

        if (previousName.equals(outBankNameEdit.getText().toString())) {
            needsRefresh = false;//如果转出的银行没有变化，就不用继续了
            return;
        }
        //生成参数列表
        String[] params = new String[5];
        params[0] = StockRecord.acquire().flag;
        params[1] = StockRecord.acquire().prefix;
        params[2] = StockRecord.acquire().suffix;
        params[3] = StockRecord.acquire().stockName;
        params[4] = StockRecord.acquire().prefix;
        //发送请求
        request.sendOp2908(params, REQ_ID_DEPOSIT, true, networkListener);
        //刷新可调入的存管银行
        if ("*".equals(outBankRows[1][i])) {//转出为主账户
            inAdapter = new ArrayAdapter(getApplicationContext(), R.layout.simple_spinner_item, secondaryInRows[0]);//副账户
        } else {
            inAdapter = new ArrayAdapter(getApplicationContext(), R.layout.simple_spinner_item, primaryInRows[0]);//主账户
        }
        inAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        inSpinner.setAdapter(inAdapter);
        inSpinner.setOnItemSelectedListener(new DepositoryItemSelectedListener(this));
        refreshInBankName();
    }

    /**
     * Chooses the same table as refreshInBanks by checking the out row's flag again, and expects
     * an out selection, which refreshInBanks has already checked. An in position of -1 or an empty
     * table clears the name.
     */
    final void refreshInBankName() {
        int inIndex = inSpinner.getSelectedItemPosition();
        int outIndex = outSpinner.getSelectedItemPosition();

        if ("*".equals(outBankRows[1][outIndex])) {
            if (inIndex == -1 || null == secondaryInRows[1] || 0 == secondaryInRows[1].length) {
                inBankNameEdit.setText("");
            } else {
                inBankNameEdit.setText(secondaryInRows[1][inIndex]);//secondaryInRows[1]银行名称
            }
        } else {
            if (inIndex == -1 || null == primaryInRows[1] || 0 == primaryInRows[1].length) {
                inBankNameEdit.setText("");
            } else {
                inBankNameEdit.setText(primaryInRows[1][inIndex]);//主资产账户银行名称
            }
        }
    }

    /**
     * Expects both spinners to have a selection. Both branches build the same seven values and
     * differ only at index 4: for example, out flag "*" with in position 1 puts
     * secondaryInRows[2][1] there.
     */
    final void buildSubmitParams() {
        int inBank = inSpinner.getSelectedItemPosition();
        int outBank = outSpinner.getSelectedItemPosition();
        String fundsPassword = fundsPasswordEdit.getText().toString();
        String sum = transferSumEdit.getText().toString();
        //转出银行为主账户时，转入副账户
        if ("*".equals(outBankRows[1][outBank])) {
            submitParams = new String[7];
            submitParams[0] = outBankRows[3][outBank];//outbank对应的资产账号
            submitParams[1] = fundsPassword;//资金密码
            submitParams[2] = accountCodes[outBank];//资产账号
            submitParams[3] = sum;//转账金额
            submitParams[4] = secondaryInRows[2][inBank];//入金对应的资产账号
            submitParams[5] = AppConfig.rights;
            submitParams[6] = StockRecord.acquire().stockName;
        } else {
            submitParams = new String[7];
            submitParams[0] = outBankRows[3][outBank];//outbank对应的资产账号
            submitParams[1] = fundsPassword;//资金密码
            submitParams[2] = accountCodes[outBank];//资产账号
            submitParams[3] = sum;//转账金额
            submitParams[4] = primaryInRows[2][inBank];//入金对应的资产账号
            submitParams[5] = AppConfig.rights;
            submitParams[6] = StockRecord.acquire().stockName;
        }
    }

    //提交请求
    final void submitTransfer() {
        request.sendOp7952(submitParams, REQ_ID_TRANSFER, true, networkListener);
    }

    //设置银行数据
    public void setBankData(String[][] nameGrid) {
        // Makes three passes over the grid, one row per account: count rows whose first column is
        // "0" by their column 16 flag, copy four columns of every row, then fill the tables in
        // grid order. Example: first columns "0","0","1","0" with flags "*","","*","" give 3 out
        // rows, 1 primary and 2 secondary; the third row is skipped.
        int nameGridCount = nameGrid.length;
        accountCodes = new String[nameGridCount];
        currencyCodes = new String[nameGridCount];
        bankNames = new String[nameGridCount];
        assetNames = new String[nameGridCount];
        int primary2InOccurs = 0;
        int others2InOccurs = 0;
        int out2InOccurs = 0;
        for (int i = 0; i < nameGridCount; ++i) {//计算各种银行账号的个数
            if ("0".equals(nameGrid[i][0])) {//该资产账号是人民币账号
                ++out2InOccurs;//可转出的银行个数+1
                if ("*".equals(nameGrid[i][16])) {//资产账号类型为主资产账号
                    ++primary2InOccurs;//可转入的"主资产账号"银行个数+1
                } else {                         //资产账号类型为副资产账号
                    ++others2InOccurs;//可转入的"副资产账号"银行个数+1
                }
            }
        }
        // The dialog does not stop this method: the tables are still built, possibly empty, so
        // findBottomButton can still create its adapters.
        if (out2InOccurs < 2) {
            DialogUtils.showConfirmDialog(this, "", "只开通一个人民币转账银行，不能操作本业务！",
                    new DepositoryFinishCallback(this));
        }
        outBankRows = new String[4][out2InOccurs];
        primaryInRows = new String[4][primary2InOccurs];
        secondaryInRows = new String[4][others2InOccurs];
        // These parallel arrays follow the full nameGrid row order, except accountCodes, which the
        // filtered loop below refills in the order of outBankRows and the in tables.
        for (int i = 0; i < nameGridCount; ++i) {
            assetNames[i] = nameGrid[i][4]; //资产名称
            accountCodes[i] = nameGrid[i][0]; //资产账号
            currencyCodes[i] = nameGrid[i][1];//币种
            bankNames[i] = nameGrid[i][2];
        }
        int secondaryAccountIndex = 0;
        int primaryAccountIndex = 0;
        int outAccountIndex = 0;
        for (int i = 0; i < nameGridCount; ++i) {
            if ("0".equals(nameGrid[i][0])) {//0为人民币资产代码
                // outAccountIndex advances in both branches, so outBankRows and accountCodes stay
                // aligned, while each in table keeps its own counter.
                accountCodes[outAccountIndex] = nameGrid[i][0];
                if ("*".equals(nameGrid[i][16])) {//主资产账号
                    outBankRows[0][outAccountIndex] = "（主）" + nameGrid[i][4];
                    outBankRows[1][outAccountIndex] = nameGrid[i][16];//outBankRows[1]主账户标志
                    outBankRows[2][outAccountIndex] = nameGrid[i][2];//outBankRows[2]银行名称
                    outBankRows[3][outAccountIndex] = nameGrid[i][4];//outBankRows[3]人民币资金账号
                    primaryInRows[0][primaryAccountIndex] = "（主）" + nameGrid[i][4];
                    primaryInRows[1][primaryAccountIndex] = nameGrid[i][2];
                    primaryInRows[2][primaryAccountIndex] = nameGrid[i][4];
                    ++outAccountIndex;
                    ++primaryAccountIndex;
                } else {//副账号
                    outBankRows[0][outAccountIndex] = "（副）" + nameGrid[i][4];
                    outBankRows[1][outAccountIndex] = nameGrid[i][16];//outBankRows[1]主账户标志
                    outBankRows[2][outAccountIndex] = nameGrid[i][2];//outBankRows[2]银行名称
                    outBankRows[3][outAccountIndex] = nameGrid[i][4];//outBankRows[3]人民币资金账号
                    secondaryInRows[0][secondaryAccountIndex] = "（副）" + nameGrid[i][4];
                    secondaryInRows[1][secondaryAccountIndex] = nameGrid[i][2];
                    secondaryInRows[2][secondaryAccountIndex] = nameGrid[i][4];
                    ++outAccountIndex;
                    ++secondaryAccountIndex;
                }
            }
        }
    }

    //接收到网络数据
    @Override
    public void onDataReceived(ResponseReader receivedData) {
        // super stores responseBody, which both branches below parse, so it must run first.
        super.onDataReceived(receivedData);
        int reqId = receivedData.header.mSFuncNo;
        if (reqId == REQ_ID_DEPOSIT) {//查询转出账户的可调拨资金
            StringGrid strGrid = new GameRequests().parseSetF(responseBody);
            int rowCount = (strGrid == null) ? 0 : strGrid.getCols();
            if (rowCount > 0) {
                String[][] nameGrid = strGrid.remapRows(columnMap);//字段映射到columnMap
                for (int i = 0; i < rowCount; i++) {//遍历所有银行账号
                    // The out position is read when the reply arrives. The first record matching
                    // both asset account and code sets the maximum and ends the method; if nothing
                    // matches, the field is left as it was.
                    if (nameGrid[0][i].equalsIgnoreCase(outBankRows[3][outSpinner.getSelectedItemPosition()])) {//资产账号与转出银行对应的资产账号相等
                        if (nameGrid[1][i].equalsIgnoreCase(accountCodes[outSpinner.getSelectedItemPosition()])) {//货币代码与转出银行对应的代码相等
                            transferSumMaxEdit.setText(nameGrid[5][i]);//设置该银行账号的可调出资金
                            return;
                        }
                    }
                }
            } else {
                showToast("无满足条件数据...");
            }
        } else if (reqId == REQ_ID_TRANSFER) {
            String msg = "您的申请已成功。" + request.parseText(responseBody);
            DialogUtils.showConfirmDialog(this, "", msg, new DepositoryFinishOnlyCallback(this));
        }
    }

    //初始化Activity
    @Override
    public void onInit() {
        // The layout must be set before findBottomButton looks up its views.
        setContentView(R.layout.user_bankchange);
        findBottomButton();
    }
}
