/*
 * Screen that queries a bank account balance. onInit sets the layout and wires the views.
 * loadBankData splits the StockRecord matrix into per-bank arrays indexed by spinner position, and
 * updateAccountView uses those arrays to show the password rows and the account text. The submit
 * button sends request code 301 to onResult, which collects parameters and sends op 4901.
 * onDataReceived routes the 4901 reply to onSubmitResponse and the 2917 reply to
 * onBalanceResponse. When the 4901 reply carries a request number but no balance, op 2917 lists
 * transfer records, and the record matching requestNo is polled a limited number of times before a
 * dialog shows the result.
 */
package com.gf.control.trade.transfer;

import android.os.Bundle;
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

import gf.king.app.R;

/**
 * 查询银行余额
 */
public class QueryBankBalance extends BankTransferWindow {
    
    /**
     * 转账方式
     */
    public static final String[] transferTypes = {"银行转证券(转入)", "证券转银行(转出)"};
    
    private EditText fundsPasswordEdit;
    /**
     * Request number from the last 4901 reply; onBalanceResponse compares it with column 12 of
     * each 2917 record.
     */
    private String requestNo = "";
    private EditText bankPasswordEdit;
    /**
     * Per bank, [0] comes from column 7 and [1] from column 9 of that bank's row; each is true
     * only when the value parses to 1.
     */
    private boolean[][] transferEnabled;
    private LinearLayout fundsPasswordLayout;
    private Spinner bankSpinner;
    private LinearLayout bankPasswordLayout;
    /**
     * Nine values in fixed order: account number, account id, funds password, bank id, bank
     * password, user id, stock name, prefix, suffix.
     */
    private String[] submitParams;
    /**
     * Per bank, [0] comes from column 6 and [1] from column 8, true only when the value parses to
     * 1.
     */
    private boolean[][] queryEnabled;
    private String[] accountIds;

    /**
     * Per bank, [0] controls the bank password row (column 15) and [1] the funds password row
     * (column 14).
     */
    private boolean[][] passwordVisibility;

    private EditText accountEdit;

    private String[] bankIds;

    /**
     * parseNames gives the request number at [0] and the balance at [1]. A null result shows
     * nothing. With a request number and a balance, the balance is shown. With a request number
     * but no balance, op 2917 is sent and the method returns without a dialog. With no request
     * number, only a submitted message is shown.
     */
    private void onSubmitResponse(byte[] data) {
        String[] result = request.parseNames(data);
        String message;
        if (result != null) {
            requestNo = result[0];
            String balance = result[1];
            if (requestNo != null && requestNo.length() > 0) {
                if (balance == null || balance.length() <= 0) {
                    // no balance in the reply yet: look it up in the transfer records
                    String[] queryParams = new String[] {
                        "Z",
                        StockRecord.acquire().prefix,
                        "",
                        "0",
                        StockRecord.acquire().stockName,
                        StockRecord.acquire().prefix
                    };
                    request.sendOp2917(queryParams, 2917, true, networkListener);
                    return;
                }

                message = "您的申请已提交,银行余额是" + balance;
            } else {
                message = "您的申请已提交" + "！";
            }

            // When this dialog ends, BalanceResultCallback calls startActivity2 with this class
            // and then finishes this screen.
            DialogUtils.showConfirmDialog(this, "", message, new BalanceResultCallback(this));

        }
    }

    /**
     * Poll counter that starts at 1 and only grows. With maxRetryCount 3, onBalanceResponse
     * re-sends 2917 while it is 1 and 2, so one record is queried at most three times, counting
     * the first query from onSubmitResponse.
     */
    int retryCount = 1;
    int maxRetryCount = 3;
    /**
     * getCols serves as the record count, and getCell(column, index) reads a field of record
     * index. Column 12 is matched against requestNo. A status of "0" in column 16 takes the
     * balance from column 13, and a status of " " re-queries while retries remain.
     */
    private void onBalanceResponse(byte[] data) {
        StringGrid mf = request.parseSlotP(data);

        int count;
        if (mf == null) {
            count = 0;
        } else {
            count = mf.getCols();
        }

        // A null grid counts as zero records, so only the toast is shown and no dialog follows.
        if (count == 0) {
            showToast("无满足条件数据...");
        } else {
            String balanceText = "";

            for(int index = 0; index < count; ++index) {
                if (mf.getCell(12, index).equals(this.requestNo)) {
                    if (mf.getCell(16, index).equals("0")) {
                        balanceText = "您的银行余额：" + mf.getCell(13, index);
                    }

                    // record still pending: query again, at most maxRetryCount times
                    if (mf.getCell(16, index).equals(" ")
                            && retryCount < maxRetryCount)
                    {
                        String[] queryParams = new String[] {
                        		"Z",
                        		StockRecord.acquire().prefix,
                        		"",
                        		"0",
                        		StockRecord.acquire().stockName,
                        		StockRecord.acquire().prefix
                        };
                        
                        request.sendOp2917(queryParams, 2917, true, networkListener);
                        retryCount ++;
                        // Returning skips the dialog; the next 2917 reply enters this method
                        // again.
                        return;
                    }
                }
            }

            String message;
            // An empty balanceText means no matching record had status "0", including a record
            // still pending after the retries ran out, so a query-submitted message is shown
            // instead.
            if(balanceText.length()==0)
            {
            	message = "您的查询已经提交，请到\"转账查询\"界面查看结果。";
            }else
            {
            	message = balanceText;
            }
            
            // BalanceFinishCallback closes this screen once the dialog finishes.
            DialogUtils.showConfirmDialog(this, "", message, new BalanceFinishCallback(this));

        }
    }



    /**
     * Must run after setContentView because it looks views up by id. loadBankData has to fill
     * bankNames and the other arrays before the adapter is built and before updateAccountView
     * indexes them.
     */
    private void findBottomButton() {
        setTitle2("查询银行余额");
        findViewById(R.id.btn_submit).setOnClickListener(new BalanceQuerySubmitListener(this));
        bankSpinner = (Spinner) findViewById(R.id.SpinnerBanks);
        bankPasswordEdit = (EditText) findViewById(R.id.edit_bank_password);
        fundsPasswordEdit = (EditText) findViewById(R.id.edit_funds_password);
        accountEdit = (EditText) findViewById(R.id.edit_account);
        bankPasswordLayout = (LinearLayout) findViewById(R.id.place_bank_password);
        fundsPasswordLayout = (LinearLayout) findViewById(R.id.place_funds_password);
        loadBankData(StockRecord.acquire().matrix);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, bankNames);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        bankSpinner.setAdapter(adapter);
        bankSpinner.setOnItemSelectedListener(new BalanceAccountSelectedListener(this));
        // Called directly so the views match the initial selection.
        updateAccountView();
    }

    private String[] accountNumbers;

    private String[] bankNames;

    private String[] accountTypes;

    /**
     * Position -1 means nothing is selected and leaves the views unchanged. Visibility 0 and 8 are
     * View.VISIBLE and View.GONE. For example, flags {true, false} show the bank password row and
     * hide the funds password row. The account text is the primary or secondary marker followed by
     * the account number.
     */
    final void updateAccountView() {
        int position = bankSpinner.getSelectedItemPosition();
        if (position != -1) {        	
            LinearLayout bankPassword = this.bankPasswordLayout;            
            boolean shown = this.passwordVisibility[position][0];
            byte visible = 0;
            int visibility;
            if (shown) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            bankPassword.setVisibility(visibility);
            LinearLayout fundsPassword = fundsPasswordLayout;
            shown = passwordVisibility[position][1];
            // visible is 0, so a true funds flag leaves the row shown, and a false flag switches
            // it to 8.
            visibility = visible;
            if (!shown) {
                visibility = 8;
            }

            fundsPassword.setVisibility(visibility);
            accountEdit.setText(accountTypes[position] + accountNumbers[position]);
        }

    }
    
    /**
     * Requires a selected bank, because the spinner position indexes accountNumbers, accountIds
     * and bankIds. Passwords are read as typed.
     */
    private void collectSubmitParams() {
        int transferIndex = bankSpinner.getSelectedItemPosition();
        String bankPassword = bankPasswordEdit.getText().toString();
        String fundsPassword = fundsPasswordEdit.getText().toString();
        submitParams = new String[] {
                accountNumbers[transferIndex], accountIds[transferIndex], fundsPassword,
                bankIds[transferIndex], bankPassword, AppConfig.userId,
                StockRecord.acquire().stockName,
                StockRecord.acquire().prefix,
                StockRecord.acquire().suffix
        };
    }

    private void sendSubmitRequest() {
        request.sendOp4901(submitParams, 4901, true, networkListener);
    }
    
    /**
     * Only code 301 from BalanceQuerySubmitListener starts the query. Collecting must come first,
     * because sendSubmitRequest sends whatever submitParams holds.
     */
    @Override
    public void onResult(int requestCode, Bundle extras) {
        if (requestCode == 301) {
            collectSubmitParams();
            sendSubmitRequest();
        }
    }

    /**
     * Turns each matrix row into one index of every parallel array, so index i matches spinner
     * position i. It reads columns 0, 1, 2, 4, 6 to 9 and 14 to 16, so each row needs at least 17
     * entries. Every call replaces all arrays, and an empty matrix gives empty arrays.
     */
    public void loadBankData(String[][] rows) {
        int length = rows.length;
        accountIds = new String[length];
        bankIds = new String[length];
        bankNames = new String[length];
        queryEnabled = new boolean[length][2];
        transferEnabled = new boolean[length][2];
        passwordVisibility = new boolean[length][2];
        accountNumbers = new String[length];
        accountTypes = new String[length];

        for(int index = 0; index < length; ++index) {
            accountIds[index] = rows[index][0];
            bankIds[index] = rows[index][1];
            bankNames[index] = rows[index][2];
            accountNumbers[index] = rows[index][4];
            // Only "*" in column 16, compared ignoring case, marks a primary account; every other
            // value, null included, gets the secondary marker.
            if ("*".equalsIgnoreCase(rows[index][16])) {
                accountTypes[index] = "（主）";
            } else {
                accountTypes[index] = "（副）";
            }

            queryEnabled[index][0] = StringUtils.parseIntOrZero(rows[index][6]) == 1;
            transferEnabled[index][0] = StringUtils.parseIntOrZero(rows[index][7]) == 1;
            queryEnabled[index][1] = StringUtils.parseIntOrZero(rows[index][8]) == 1;
            transferEnabled[index][1] = StringUtils.parseIntOrZero(rows[index][9]) == 1;
            passwordVisibility[index][1] = StringUtils.parseIntOrZero(rows[index][14]) == 1;
            passwordVisibility[index][0] = StringUtils.parseIntOrZero(rows[index][15]) == 1;

        }

    }


    @Override
    public void onDataReceived(ResponseReader response) {
        super.onDataReceived(response);
        // Replies other than 4901 and 2917 are handled only by super.
        if (response.header.match(2, 4901)) {
            onSubmitResponse(responseBody);
        }else if(response.header.match(2, 2917)){
    		onBalanceResponse(responseBody);
    	}

    }

    @Override
    public void onInit() {
        // The layout is set before findBottomButton looks up its views.
        setContentView(R.layout.user_bankqueryfund);
        findBottomButton();
    }
}
