/*
 * Shows a read-only preview of a reserved (scheduled) buy or sell order built from the launching
 * Intent's extras, then sends it as request 312 when confirmed. findBottomButton hides the submit
 * button and sends the order. onDataReceived treats a 312 reply under main function 2 as success:
 * it shows the order number and resets the static saved fields to mode -1. onResult handles
 * rejections, keeping the order in those static fields. For error codes 13 and 14 it opens a
 * dialog, and a later result 17 opens TSZL using errorCode and pendingMessage kept from that
 * earlier result. handleException brings the button back so the user can retry.
 */
package com.gf.control.trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.contract.TSZL;
import com.gf.model.config.StockRecord;
import com.gf.c.send.TradePacketCodec;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/*
进入股票交易界面中的预约买入/卖出，股票交易预约委托交易界面提交委托操作前的预览界面
*/

public class PreviewReservedStockOrder extends TradeWindow {

    /** 操作模式（买入/卖出） */
    int mode;

    /** 预约类型 */
    int yyType;

    /** 预约日期/委托截止日期 */
    private String yyDate;

    /** 股东代码 **/
    private String stockholder;

    /** 股票代码 */
    private String stockCode;

    /** 股票名称 */
    private String stockName;

    /** 交易市场 */
    private String marketId;

    /** 委托价格 */
    private String price;

    /** 委托数量 */
    private String amount;

    /** 提交按钮 */
    private Button submitButton;

    /** 委托状态文本 */
    private TextView msgView;

    /** 委托警告信息文本 */
    private TextView warningView;

    /** 委托状态文本内容 */
    private String msgText = "";

    /** 委托警告信息文本内容 */
    private String warningText = "";


    /** 委托状态描述 */
    private final String[] orderLabels = new String[] {
            "预约买入",
            "预约卖出"
    };

    /** 标题样式 */
    private final int[] orderModes = new int[] {
            0,
            1
    };

    /**
     * Filled from the "errorcode" entry on result 31 and read again on result 17: 13 gives TSZL
     * mode_id 0, and 14 gives mode_id 1.
     */
    private int errorCode;
    /**
     * The server message from result 31, kept until result 17 forwards it to TSZL as "msg".
     */
    private String pendingMessage;

    /** 模式（买入/卖出），未设置时为-1 */
    static private int savedMode;

    /** 预约类型 */
    static private String savedYyType;

    /** 股票代码 */
    static private String savedStockCode;

    /** 委托价格 */
    static private String savedPrice;

    /** 委托数量 */
    static private String savedAmount;

    /** 设定新的缓存，在成功提交后，把内存变量初始化为模式-1以重新配置 */
    private void saveState(int mode, String yyType,
                           String code, String price, String amount) {
        // The saved fields are static, so these values outlast this activity instance and are
        // shared by every instance of the class.
        savedMode = mode;
        savedYyType = yyType;
        savedStockCode = code;
        savedPrice = price;
        savedAmount = amount;
    }

    /** 显示处理结果，清空状态文本，提示消息放入警告信息文本 */
    private void showResult(String result) {
        // An empty result is replaced by a default "order submitted" text, so the warning line is
        // never left blank on success.
        if(StringUtils.isEmpty(result))
            result = "委托已提交。";

        // On success the status line is emptied and the result text goes to the warning line.
        setMessage("");
        setWarning(result);
    }

    /** 显示状态文本 */
    private void setMessage(String msg) {
        // Keeps the String and the view in step; msgView is only assigned in onInit, so this must
        // not be called before onInit.
        msgText = msg;
        msgView.setText(msgText);
    }

    /** 显示警告信息文本 */
    private void setWarning(String msg) {
        warningText = msg;
        warningView.setText(warningText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        trackingEnabled = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInit()
    {
        setContentView(R.layout.user_trade_order_buyandsale_submit);

        //加载参数
        Intent intent = getIntent();
        // mode indexes orderLabels and orderModes, which both have length 2. A missing extra gives
        // 0 (buy), and any value other than 0 or 1 throws at the setTitleStyle call.
        this.mode = intent.getIntExtra("mode_id", 0);
        // yyType parity picks the layout labels: even means a single-day reservation labelled with
        // a reservation date, and odd (e.g. 3) means a period reservation labelled with a
        // deadline.
        this.yyType = intent.getIntExtra("yy_type", 0);
        this.yyDate = intent.getStringExtra("yy_date");
        this.stockholder = intent.getStringExtra("stockholder");
        this.stockCode = intent.getStringExtra("stock_code");
        this.stockName = intent.getStringExtra("stock_name");
        this.marketId = intent.getStringExtra("marketID");
        this.price = intent.getStringExtra("wtPrice");
        this.amount = intent.getStringExtra("amount");

        // The idle status text is loaded here and written to msgView once the view is found below.
        this.msgText = getResources().getString(R.string.string_entrust_submit);

        // For example, mode 1 with stock name X gives the title "预约卖出-X" and style orderModes[1] =
        // 1.
        setTitleStyle(orderLabels[mode]+"-"+this.stockName, orderModes[mode]);

        ((TextView)findViewById(R.id.txt_yy_type)).setText(yyType%2 == 0? "指定日预约" : "指定期间预约");
        ((TextView)findViewById(R.id.txt_entrust_date_lab)).setText(yyType%2 == 0? "预约日期：" : "截止日期：");
        ((TextView)findViewById(R.id.txt_entrust_date)).setText(this.yyDate);
        ((TextView)findViewById(R.id.txt_stockholder)).setText(this.stockholder);
        ((TextView)findViewById(R.id.txt_stockcode)).setText(this.stockCode);
        ((TextView)findViewById(R.id.txt_price)).setText(this.price);

        TextView tvAmountLab = (TextView)findViewById(R.id.txt_amount_lab);

        // An even mode shows the buy-quantity label and an odd mode shows the sell-quantity label.
        if(mode%2 == 0)
            tvAmountLab.setText(getResources().getString(R.string.string_buyamount));
        else
            tvAmountLab.setText(getResources().getString(R.string.string_saleamount));
        ((TextView)findViewById(R.id.txt_amount)).setText(this.amount);

        // 初始化控件
        msgView = (TextView)findViewById(R.id.txt_msg);
        msgView.setText(msgText);

        warningView = (TextView)findViewById(R.id.txt_msg_warning);
        warningView.setText(warningText);

        submitButton = (Button)findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new PreviewReservedConfirmClick(this));

        Button editBtn = (Button)findViewById(R.id.btn_back);
        editBtn.setOnClickListener(new PreviewReservedEditClick(this));
    }

    // 根据参数传送委托报文
    final
    void findBottomButton() {
        setMessage(getResources().getString(R.string.string_entrust_order_submiting));
        // Hidden so that a second tap cannot send the order twice; it is shown again only if
        // sending fails.
        submitButton.setVisibility(View.GONE);

        // Request 312 fields: terminal id, suffix, stockName, prefix, market, holder, code,
        // amount, price, direction ("1" for mode 0, otherwise "2"), two fixed "0", and the date.
        // yyDate must be present, because replaceAll runs on it; a yyyy-MM-dd value is sent as
        // yyyyMMdd.
        String p[] = new String[] {
                AppConfig.terminalId,
                StockRecord.acquire().suffix,
                StockRecord.acquire().stockName,
                StockRecord.acquire().prefix,
                this.marketId,
                this.stockholder,
                this.stockCode,
                this.amount,
                this.price,
                this.mode == 0? "1" : "2", //委托方向
                "0",
                "0",
                this.yyDate.replaceAll("-", "")
        };
        new TradePacketCodec().sendOp312(p, 312, true, networkListener);
    }

    @Override
    public void handleException(Exception exception) {
        // Returns the screen to its pre-submit state: idle status text, the generic error as the
        // warning, and the button visible again.
        setMessage(getResources().getString(R.string.string_entrust_submit));
        setWarning(getResources().getString(R.string.string_entrust_error));
        submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResult(int resultCode,Bundle bundle)
    {
        // Result 31 carries a server error code. The "errorcode" entry must be present, since trim
        // is called on it.
        if(resultCode == 31)
        {
            this.errorCode = StringUtils.parseIntOrZero(bundle.getString("errorcode").trim());
            String errormsg = bundle.getString("msg");

            // Both codes show the same delisting-agreement prompt; the message is held back until
            // the user's choice comes back as result 17 or 18.
            if(this.errorCode == 13 || this.errorCode == 14) {

                this.pendingMessage = errormsg;

                // 提示窗口 没有签署协议
                DialogUtils.showTwoButtonDialog(this, "交易未成功",
                        "买入该股票需要签署退市整理协议",
                        "现在去签署",
                        "不签署",
                        new PreviewReservedOrderCallback(this));
            }
            else {
                // Any other error code is shown as is, and the order stays in the saved fields.
                this.setWarning(errormsg);
                // 保存状态
                saveState(mode, "" + yyType,
                        this.stockCode, this.price, this.amount);
            }
        }
        else if(resultCode == 11 || resultCode == 555)  {
            // A missing or empty message falls back to the generic error text. In none of the
            // onResult branches is the submit button made visible again.
            String msg = bundle.getString("msg");
            this.setWarning(StringUtils.isEmpty(msg)? getResources().getString(R.string.string_entrust_error) : msg);
            // 保存状态
            saveState(mode, "" + yyType,
                    this.stockCode, this.price, this.amount);
        }

        // 签署协议
        else if(resultCode == 17) {
            // 签署协议
            String[] params = new String[] {
                    AppConfig.terminalId,
                    StockRecord.acquire().stockName,
                    StockRecord.acquire().stockCode,
                    StockRecord.acquire().prefix,
                    StockRecord.acquire().suffix,
                    marketId,
                    stockholder
            };

            // 设置值到Bundle
            Bundle loadBundle = new Bundle();
            // TSZL receives the message kept from result 31, the request body and the stock code.
            // mode_id is set only when errorCode is 13 or 14, so a result 17 without an earlier 13
            // or 14 sends no mode_id.
            loadBundle.putString("msg", pendingMessage);
            loadBundle.putStringArray("reqbody", params);
            loadBundle.putString("stock_code", stockCode);
            if (errorCode == 13)
                loadBundle.putInt("mode_id", 0);
            else if(errorCode == 14)
                loadBundle.putInt("mode_id", 1);

            this.startActivityWithBundle(TSZL.class, loadBundle);

            // The preview closes after TSZL starts, so going back does not return to an order that
            // was already rejected.
            finish();
        }
        else if(resultCode == 18)
        {
            // Result 18 means the agreement was declined; a fixed explanation is shown and the
            // order is kept.
            this.setWarning("因未签署退市整理股票电子合同,不能买入即将退市股票。");

            // 保存状态
            saveState(mode, "" + yyType,
                    this.stockCode, this.price, this.amount);
        }
    }

    @Override
    public void onDataReceived(ResponseReader reader)
    {
        // Only replies under main function 2 are handled; others are ignored.
        if(reader.header.mMFuncNo != 2)
            return;

        if(reader.header.mSFuncNo == 312) {
            // The 312 reply body is read as one string, which is shown as the order number.
            String stats = reader.readString();
            showResult("您的预约委托已提交，委托编号是" + stats);
            // 关闭缓存
            saveState(-1, "", "", "", "");
        }
    }

    /**
     * Empty body, so this callback does nothing on this screen.
     */
    @Override
    public void onTeardown() {

    }

    /**
     * Empty body: no context menu is built for any view here.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {

    }

    /**
     * Empty body: focus changes cause no action.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }
}
