/*
 * Collateral transfer screen for a margin account; payoffSpinner chooses the direction, ordinary
 * to credit or credit to ordinary. A six-digit numeric code in stockCodeEdit triggers applyStock,
 * which selects the shareholder accounts matching the code's market type and sends function 2910.
 * For a submission, the 2910 reply fills the quantity fields directly; for a return it triggers a
 * 9002 request, and that reply fills them. Result 301 validates input, snapshots the request with
 * buildParams and asks for confirmation. Result 17 then sends 9010 with those params, and any
 * other reply shows the returned contract number.
 */
package com.gf.control.trade.rzrq;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.model.data.QuoteInfo;
import com.gf.c.send.TradePacketHandler;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**
 * 融资融券担保品
 */
public class MarginTradingAndShortSellingMortgage extends DebtWindow {
    private Spinner payoffSpinner;
    EditText stockCodeEdit;
    private EditText stockOffEdit;
    EditText transferCountEdit;
    /**
     * Position 0 is submission (ordinary to credit) and position 1 is return (credit to ordinary).
     * The order matters because payoffSpinner positions index this array and buildParams sends
     * position plus one.
     */
    private String[] transferTypes = {"担保品提交（普通-->信用）", "担保品返还（信用-->普通）"};
    private Spinner shareholder2Spinner;
    private Spinner shareholder1Spinner;
    int modeId;
    private String stockCode = "";
    /**
     * Filled by buildParams when the confirmation dialog opens and sent as is by submitTransfer,
     * so it holds the values seen at confirmation time.
     */
    private String[] requestParams;

    private void applyStock(String stockCode) {
        // 数据不完整时不处理
        boolean stockInfoPresent = StockRecord.acquire().askVolumes != null && StockRecord.acquire().openPrices !=
                null;
        // The account matching below needs both arrays, so a code typed before this data exists is
        // ignored.
        if (!stockInfoPresent) return;
        // Each spinner moves to the first account entry equal to the market type. A null type,
        // from a non-numeric code, leaves both selections unchanged.
        String sh = getMarketType(stockCode);
        // 按市场类型选中对应的股东账户
        for (int i = 0; sh != null && i < StockRecord.acquire().askVolumes.length; i++) {
            if (sh.equals(StockRecord.acquire().askVolumes[i])) {
                this.shareholder2Spinner.setSelection(i);
                break;
            }
        }
        for (int j = 0; sh != null && j < StockRecord.acquire().openPrices.length; j++) {
            if (sh.equals(StockRecord.acquire().openPrices[j])) {
                this.shareholder1Spinner.setSelection(j);
                break;
            }
        }
        // Both quantity fields show 0 until the 2910 reply (and, for a return, the 9002 reply)
        // refills them.
        this.stockOffEdit.setText("0");
        this.transferCountEdit.setText("0");
        // A submission reads prices at the shareholder1 position and sends prefix/suffix. A return
        // reads them at the shareholder2 position and sends note/remark/summaryText plus a
        // trailing R.
        if (this.payoffSpinner.getSelectedItemPosition() == 0) {
            int chooseStock = this.shareholder1Spinner.getSelectedItemPosition();
            String highPrice1 = StockRecord.acquire().highPrices[chooseStock];
            String openPrice1 = StockRecord.acquire().openPrices[chooseStock];
            setTitle2("担保品提交-" + stockCode);
            String[] info = {
                    "S", openPrice1, highPrice1, StockRecord.acquire().prefix, StockRecord.acquire().suffix,
                    stockCode, "0", StockRecord.acquire().stockName, StockRecord.acquire().prefix,
            };
            this.requester.sendOp2910(info, 2910, true, this.networkListener);
        } else {
            int chooseStock1 = this.shareholder2Spinner.getSelectedItemPosition();
            String highPrice = StockRecord.acquire().highPrices[chooseStock1];
            String openPrice = StockRecord.acquire().openPrices[chooseStock1];
            setTitle2("担保品返还-" + stockCode);
            String[] info = {
                    "S", openPrice, highPrice, StockRecord.acquire().note, StockRecord.acquire().remark,
                    stockCode, "0", StockRecord.acquire().summaryText, StockRecord.acquire().note, "R",
            };
            this.requester.sendOp2910(info, 2910, true, this.networkListener);
        }
    }

    final void findBottomButton() {
        int transType = this.payoffSpinner.getSelectedItemPosition();
        // Position -1 means the spinner has no selection yet, so no lookup is made.
        if (transType == -1) return;
        onStockCodeChanged();
    }

    private void buildParams() {
        // Spinner position plus one: a submission is sent as 1 and a return as 2.
        int transType = this.payoffSpinner.getSelectedItemPosition() + 1;
        String stockCode = this.stockCodeEdit.getText().toString();
        String transCount = this.transferCountEdit.getText().toString();
        // Values come from parallel StockRecord arrays. The shareholder2 position indexes
        // askPrices, askVolumes and bidPrices; the shareholder1 position indexes highPrices and
        // volumes.
        int shSpin = this.shareholder2Spinner.getSelectedItemPosition();
        String askPrice = StockRecord.acquire().askPrices[shSpin];
        String askVolume = StockRecord.acquire().askVolumes[shSpin];
        String bidPrice = StockRecord.acquire().bidPrices[shSpin];
        int shOne = this.shareholder1Spinner.getSelectedItemPosition();
        String highPrice = StockRecord.acquire().highPrices[shOne];
        String closePrice = StockRecord.acquire().volumes[shOne];
        this.requestParams = new String[]{
                AppConfig.clientType, StockRecord.acquire().remark, StockRecord.acquire().summaryText,
                StockRecord.acquire().note, askPrice, bidPrice, StockRecord.acquire().stockName,
                StockRecord.acquire().prefix, highPrice, closePrice, String.valueOf(transType),
                askVolume, stockCode, transCount, "0", " ", StockRecord.acquire().suffix,
        };
    }

    private void submitTransfer() {
        // 发送委托
        this.requester.sendOp9010(this.requestParams, 9010, true, this.networkListener);
    }

    private void initSpinners() {
        ArrayAdapter<String> lowPriceAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, StockRecord
                .acquire().lowPrices);
        lowPriceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        this.shareholder1Spinner = (Spinner) findViewById(R.id.spinner_shareholder1);
        this.shareholder1Spinner.setAdapter(lowPriceAdapter);
        ArrayAdapter<String> bidSprice = new ArrayAdapter<>(this, R.layout.simple_spinner_item, StockRecord.acquire()
                .bidVolumes);
        bidSprice.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        this.shareholder2Spinner = (Spinner) findViewById(R.id.spinner_shareholder2);
        this.shareholder2Spinner.setAdapter(bidSprice);
    }

    private void initStockCode() {
        this.stockCodeEdit = (EditText) findViewById(R.id.edit_stockcode);
        // The watcher is attached before setText so that setting the initial empty code already
        // notifies it.
        this.stockCodeEdit.addTextChangedListener(new MortgageCodeWatcher(this));
        this.stockCodeEdit.setText(stockCode);
    }

    final void onStockCodeChanged() {
        String input = this.stockCodeEdit.getText().toString().trim();
        // The code is accepted only as exactly six numeric characters after trimming: " 600000 "
        // passes, while "60000" or "60000A" is ignored.
        boolean validInput = !StringUtils.isEmpty(input) && input.length() == 6 && NumberUtils.isNumeric(input);
        if (validInput) applyStock(input);
    }

    @Override
    public void onResult(int returnCode, Bundle data) {
        // Checks run in order: missing code, code shorter than six characters, empty quantity.
        // Only when all pass are the params built and the confirmation shown.
        if (returnCode == 301) {
            int transMode = this.payoffSpinner.getSelectedItemPosition();
            String stockCode1 = this.stockCodeEdit.getText().toString();
            if (stockCode1 == null || "".equals(stockCode1)) {
                showToast("请输入股票代码！");
            } else if (stockCode1.length() < 6) {
                showToast("请输入正确的股票代码！");
            } else {
                String TransCount1 = this.transferCountEdit.getText().toString();
                if ("".equals(TransCount1)) {
                    showToast("请输入过户数量！");
                } else {
                    String stockCode2 = this.stockCodeEdit.getText().toString();
                    StringBuffer confirmMessage = new StringBuffer();
                    confirmMessage.append("请确认您的操作:")
                            .append("\n过户方式：").append(this.transferTypes[transMode])
                            .append("\n过户证券：").append(stockCode2)
                            .append("\n过户数量：").append(TransCount1);
                    buildParams();
                    DialogUtils.showYesNoDialog(this, "担保品划转确认", confirmMessage.toString(), new
                            MortgageDialogCallback(this));
                }
            }
        } else if (returnCode == 17) {
            // Sends the params that buildParams captured when the dialog was opened.
            this.submitTransfer();
        }
    }

    public String getMarketType(String stockCode) {
        // Stays null for non-numeric input, which applyStock treats as no match.
        String marketType = null;
        if (NumberUtils.isNumeric(stockCode)) {
            int code = StringUtils.parseIntOrZero(stockCode);
            // Ranges are tested top to bottom and the first match wins. 300750 lies in
            // 300000–309999 and gives 0, and 360500 is in both the first and second groups but
            // still gives 0. 900100 gives 3, 430000 gives 4, and 600000 matches none and gives 1.
            if ((code >= 1 && code <= 9999)
                    || (code >= 70000 && code <= 129999)
                    || (code >= 131800 && code <= 131999)
                    || (code >= 150000 && code <= 189999)
                    || (code >= 300000 && code <= 309999)
                    || (code >= 360000 && code <= 389999)
                    || (code >= 30000 && code <= 32999)
                    || (code >= 38000 && code <= 39999))
                marketType = "0";
            else if ((code >= 200000 && code <= 200999)
                    || (code >= 205000 && code <= 209999)
                    || (code >= 270000 && code <= 289999)
                    || (code >= 360000 && code <= 369999))
                marketType = "2";
            else if ((code >= 900000 && code <= 900999)
                    || (code >= 938000 && code <= 938999)
                    || code == 939988)
                marketType = "3";
            else if (code >= 400000 && code <= 499999)
                marketType = "4";
            else
                marketType = "1";
        }
        return marketType;
    }

    @Override
    public void onDataReceived(ResponseReader response) {
        // body is used only by the last branch, which treats every function number other than 9002
        // and 2910 as the transfer reply carrying the contract number.
        byte[] body = response.header.mBodyBuffer;
        if (response.header.mSFuncNo == 9002) {
            QuoteInfo quote = TradePacketHandler.readInfoA(response);
            this.stockOffEdit.setText(quote.getExchangeName());
            // Both quantity fields receive the same parsed value.
            this.transferCountEdit.setText(quote.getExchangeName());
        } else if (response.header.mSFuncNo == 2910) {
            QuoteInfo quote = this.requester.readCharInfo(response);
            // A submission is complete after 2910. A return needs a second 9002 query for the
            // selected shareholder2 account, and the branch above handles its reply.
            if (this.payoffSpinner.getSelectedItemPosition() == 0) {
                setTitle2("担保品提交-" + quote.getSession());
                this.stockOffEdit.setText(quote.getIndustryName());
                this.transferCountEdit.setText(quote.getIndustryName());
            } else {
                int choseStock = this.shareholder2Spinner.getSelectedItemPosition();
                String askPrice1 = StockRecord.acquire().askPrices[choseStock];
                String askVolume = StockRecord.acquire().askVolumes[choseStock];
                String stockCode1 = this.stockCodeEdit.getText().toString();
                setTitle2("担保品返还-" + quote.getSession());
                String[] info = {
                        AppConfig.clientType, StockRecord.acquire().summaryText, StockRecord.acquire().note,
                        StockRecord.acquire().remark, askVolume, askPrice1, stockCode1, "1", "-1", "0",
                        "0", "S",
                };
                this.requester.sendOp9002(info, 9002, true, this.networkListener);
            }
        } else {
            String memberName = this.requester.parseMemberName(body);
            DialogUtils.showConfirmDialog(this, "", "您的申请已提交,合同号是" + memberName, new
                    MortgageResetCallback(this));
        }
    }

    @Override
    public void onInit() {
        setContentView(R.layout.user_debt_mortgage);
        // Read from the extra passed by the menu screen; defaults to 0 when absent.
        this.modeId = getIntent().getIntExtra("mode_id", 0);
        setTitle2("担保品划转");
        this.payoffSpinner = (Spinner) findViewById(R.id.SpinnerDebtpayoffstock);
        this.stockOffEdit = (EditText) findViewById(R.id.edit_debt_stockoff1);
        this.transferCountEdit = (EditText) findViewById(R.id.edit_debt_stockoff_sum);
        // The account spinners and code field are created before payoffSpinner gets its adapter.
        // findBottomButton runs last so that every view it reads already exists.
        initSpinners();
        initStockCode();
        // Spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, this.transferTypes);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        this.payoffSpinner.setAdapter(adapter);
        this.payoffSpinner.setOnItemSelectedListener(new MortgageSelectListener(this));

        findBottomButton();
        // 按钮
        findViewById(R.id.btn_submit).setOnClickListener(new MortgageClickListener(this));
    }
}
