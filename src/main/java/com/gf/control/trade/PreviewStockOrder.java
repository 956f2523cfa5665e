/*
 * Shows a read-only preview of an ordinary stock order taken from the launching Intent, then sends
 * it when confirmed. There are eight modes, with even modes styled as buy and odd modes as sell.
 * findBottomButton picks one of three request shapes: request 3900 with or without the two extra
 * codes when wtType is empty, and request 7971 otherwise. Replies to either request under main
 * function 2 are parsed by the same entrustService, shown, and reset the static saved fields to
 * mode -1. onResult and handleException handle rejection and send failure in the same way as the
 * reserved-order preview, including the agreement flow through result codes 13, 14, 17 and 18.
 */
package com.gf.control.trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.contract.TSZL;
import com.gf.model.data.TradeDirection;
import com.gf.model.config.StockRecord;
import com.gf.c.send.TradePacketCodec;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**
 * 进入股票交易界面，输入委托交易信息后提交委托操作前的预览界面
 */
public class PreviewStockOrder extends TradeWindow {

    /** 委托交易服务对象 */
    TradePacketCodec entrustService;

    /** 操作模式（买入/卖出） */
    int mode;

    /** 委托类型 */
    private String wtType;

    /** 委托类型描述 */
    private String wtTypeName;

    /** 股东代码 */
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

    /** 附加委托参数 */
    private String extraCode1;

    /** 附加委托参数 */
    private String extraCode2;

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
            "买入委托",
            "卖出委托",
            "意向买入",
            "意向卖出",
            "成交买入",
            "成交卖出",
            "定价买入",
            "定价卖出"
    };

    /** 标题样式 */
    private final int[] orderModes = new int[] {
            0,
            1,
            0,
            1,
            0,
            1,
            0,
            1
    };

    /** 签署风险协议是会用到 */
    private int errorCode;
    /**
     * Message from result 31, held until result 17 passes it to TSZL as "msg".
     */
    private String pendingMessage;

    /**
     * Fixed to "trading" by the constructor and never changed afterwards.
     */
    final String pageTag;

    public PreviewStockOrder() {
        pageTag = "trading";
    }

    /** 模式（买入/卖出），未设置时为-1 */
    static private int savedMode;

    /** 委托类别 */
    static private String savedWtType;

    /** 股票代码 */
    static private String savedStockCode;

    /** 委托价格 */
    static private String savedPrice;

    /** 委托数量 */
    static private String savedAmount;

    /** 设定新的缓存，在成功提交后，把内存变量初始化为模式-1以重新配置 */
    private void saveState(int mode, String wtType,
                           String code, String price, String amount) {
        // Static, so the saved order outlasts this instance and is shared by all instances; mode
        // -1 marks it as cleared.
        savedMode = mode;
        savedWtType = wtType;
        savedStockCode = code;
        savedPrice = price;
        savedAmount = amount;
    }

    /** 显示处理结果，清空状态文本，提示消息放入警告信息文本 */
    private void showResult(String result) {
        // An empty result from either reply parser is replaced by a default "order submitted"
        // text.
        if(StringUtils.isEmpty(result))
            result = "委托已提交。";

        setMessage("");
        setWarning(result);
    }

    /** 显示状态文本 */
    private void setMessage(String msg) {
        // msgView is assigned in onInit, so status updates must wait until onInit has run.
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
        // A single codec is both the sender and the reply parser, so it has to exist before
        // findBottomButton or onDataReceived runs.
        entrustService = new TradePacketCodec();

        setContentView(R.layout.user_trade_buyandsale_submit);

        Intent intent = getIntent();

        //加载委托类型
        this.mode = intent.getIntExtra("mode_id", 0);
        // wtType must be present, because findBottomButton calls equals on it; an empty string
        // selects request 3900, and any other value selects request 7971.
        this.wtType = intent.getStringExtra("wt_type");
        this.wtTypeName = intent.getStringExtra("wt_type_name");
        this.stockholder = intent.getStringExtra("stockholder");
        this.stockCode = intent.getStringExtra("stock_code");
        this.stockName = intent.getStringExtra("stock_name");
        this.marketId = intent.getStringExtra("marketID");
        this.price = intent.getStringExtra("wtPrice");
        this.amount = intent.getStringExtra("amount");

        // The two extra codes are always written to their views, but their rows stay visible only
        // for modes 4 and 5.
        this.extraCode1 = intent.getStringExtra("sDSJYXW");
        this.extraCode2 = intent.getStringExtra("sYDH");

        this.msgText = getResources().getString(R.string.string_entrust_submit);

        // mode must be 0 to 7 to index both arrays; for example, mode 5 with stock name X gives
        // "成交卖出-X" with style 1.
        setTitleStyle(orderLabels[mode] + "-" + this.stockName, orderModes[mode]);

        ((TextView)findViewById(R.id.txt_wt_type)).setText(this.wtTypeName);
        ((TextView)findViewById(R.id.txt_stockholder)).setText(this.stockholder);
        ((TextView)findViewById(R.id.txt_stockcode)).setText(this.stockCode);
        ((TextView)findViewById(R.id.txt_price)).setText(this.price);


        TextView tvAmountLab = (TextView)findViewById(R.id.txt_amount_lab);

        // Parity picks the quantity label: for example, mode 6 gets the buy label and mode 3 gets
        // the sell label.
        if(mode%2 == 0)
            tvAmountLab.setText(getResources().getString(R.string.string_buyamount));
        else
            tvAmountLab.setText(getResources().getString(R.string.string_saleamount));
        ((TextView)findViewById(R.id.txt_amount)).setText(this.amount);

        ((TextView)findViewById(R.id.txt_sDSJYXW)).setText(this.extraCode1);
        ((TextView)findViewById(R.id.txt_sYDH)).setText(this.extraCode2);

        if(mode != 4 && mode != 5) {
            ((LinearLayout)findViewById(R.id.layout_sDSJYXW)).setVisibility(View.GONE);
            ((LinearLayout)findViewById(R.id.layout_sYDH)).setVisibility(View.GONE);
        }

        // 初始化控件
        msgView = (TextView)findViewById(R.id.txt_msg);
        msgView.setText(msgText);

        warningView = (TextView)findViewById(R.id.txt_msg_warning);
        warningView.setText(warningText);

        submitButton = (Button)findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new PreviewOrderConfirmClick(this));

        Button editBtn = (Button)findViewById(R.id.btn_back);
        editBtn.setOnClickListener(new PreviewOrderEditClick(this));

    }

    // 根据参数传送委托报文
    final
    void findBottomButton() {
        // The status switches to "submitting" and the button is removed before sending.
        setMessage(getResources().getString(R.string.string_entrust_submiting));
        // Hidden so that a repeated tap cannot send the order twice; it is shown again only if
        // sending fails.
        submitButton.setVisibility(View.GONE);

        if(this.wtType.equals(""))
        {
        // An empty extraCode1 sends the shorter 12-field request; otherwise both extra codes are
        // added.
        if (StringUtils.isEmpty(extraCode1)) {
            // The buy/sell flag is "0" only for mode 0, so mode 2 (intent buy) is sent as "1".
            // Index 7 is sent as null.
            final String p[] = new String[] {
                this.marketId, //交易市场
                this.stockholder, //股东代码
                StockRecord.acquire().suffix,
                TradeDirection.toCode(this.mode), //委托方向
                this.stockCode,
                this.amount,
                this.price,
                null,
                AppConfig.terminalId,
                StockRecord.acquire().stockName,
                StockRecord.acquire().prefix,
                this.mode == 0? "0" : "1" //买卖标识
            };

            entrustService.sendOp3900(p, 3900, true, networkListener);

        } else {
            // Same layout as above, with extraCode1 and extraCode2 inserted at indexes 11 and 12,
            // which moves the buy/sell flag to index 13.
            final String p[] = new String[] {
                this.marketId, //交易市场
                this.stockholder, //股东代码
                StockRecord.acquire().suffix,
                TradeDirection.toCode(this.mode), //委托方向
                this.stockCode,
                this.amount,
                this.price,
                null,
                AppConfig.terminalId,
                StockRecord.acquire().stockName,
                StockRecord.acquire().prefix,
                extraCode1,
                extraCode2,
                this.mode == 0? "0" : "1" //买卖标识
            };

            entrustService.sendOp3900(p, 3900, true, networkListener);
        }
        }
        else { //委托扩展类型

            // Request 7971 layout: null at index 5, amount at 6, wtType at 7 and "" at 8. Here the
            // flag is reversed: mode 0 sends "1", and every other mode sends "0".
            final String p[] = new String[] {
                this.marketId, //交易市场
                this.stockholder, //股东代码
                StockRecord.acquire().suffix,
                TradeDirection.toCode(this.mode), //委托方向
                this.stockCode,
                null,
                this.amount,
                this.wtType,
                "",
                AppConfig.terminalId,
                StockRecord.acquire().stockName,
                StockRecord.acquire().prefix,
                this.mode == 0? "1" : "0" //买卖标识
            };

            entrustService.sendOp7971(p, 7971, true, networkListener);
        }
    }

    @Override
    public void handleException(Exception exception) {
        // Undoes the submitting state so the user can press submit again.
        setMessage(getResources().getString(R.string.string_entrust_submit));
        setWarning(getResources().getString(R.string.string_entrust_error));
        submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResult(int resultCode,Bundle bundle)
    {
        // Result 31 carries a server error code; the "errorcode" entry must be present because it
        // is trimmed.
        if(resultCode == 31)
        {
            this.errorCode = StringUtils.parseIntOrZero(bundle.getString("errorcode").trim());
            String errormsg = bundle.getString("msg");

            if(this.errorCode == 13 || this.errorCode == 14) {

                this.pendingMessage = errormsg;

                // 提示窗口 没有签署协议
                String alertStr = "";
                // The prompt depends on the code: 13 asks for the delisting agreement, and 14 asks
                // for the risk-warning agreement.
                if (this.errorCode == 13)
                    alertStr = "买入该股票需要签署退市整理协议";
                else if (this.errorCode == 14)
                    alertStr = "买入该股票需要签署风险警示协议";
                DialogUtils.showTwoButtonDialog(this, "交易未成功",
                        alertStr,
                        "现在去签署",
                        "不签署",
                        new PreviewOrderCallback(this));
            }
            else {
                // Other error codes are shown directly, and the order stays in the saved fields.
                this.setWarning(errormsg);
                // 保存状态
                saveState(mode, this.wtType,
                        this.stockCode, this.price, this.amount);
            }
        }
        else if(resultCode == 11 || resultCode == 555)  {
            String msg = bundle.getString("msg");
            // An empty message falls back to the generic error text. The submit button stays
            // hidden after every onResult branch.
            this.setWarning(StringUtils.isEmpty(msg)? getResources().getString(R.string.string_entrust_error) : msg);
            // 保存状态
            saveState(mode, this.wtType,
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
            // TSZL receives the kept message, the request body and the stock code. mode_id is 0
            // for errorCode 13, 1 for 14, and absent otherwise.
            loadBundle.putString("msg", pendingMessage);
            loadBundle.putStringArray("reqbody", params);
            loadBundle.putString("stock_code", stockCode);
            if (errorCode == 13)
                loadBundle.putInt("mode_id", 0);
            else if(errorCode == 14)
                loadBundle.putInt("mode_id", 1);

            this.startActivityWithBundle(TSZL.class, loadBundle);

            // The preview closes after TSZL is started.
            finish();
        }
        else if(resultCode == 18)
        {
            // Result 18 means the agreement was declined; a fixed explanation is shown and the
            // order is kept.
            this.setWarning("因未签署退市整理股票电子合同,不能买入即将退市股票。");

            // 保存状态
            saveState(mode, this.wtType,
                    this.stockCode, this.price, this.amount);
        }
    }

    @Override
    public void onDataReceived(ResponseReader reader)
    {
        // Replies outside main function 2 are ignored.
        if(reader.header.mMFuncNo != 2)
            return;

        if(reader.header.mSFuncNo == 3900)
        {
            // A 3900 reply is parsed by readBaseStats, and its result text is shown.
            String stats = this.entrustService.readBaseStats(reader).getResult();

            showResult(stats);
            // 关闭缓存
            saveState(-1, "", "", "", "");
        }
        else if(reader.header.mSFuncNo == 7971) {
            // A 7971 reply is parsed by readExtraStats instead; the display and the reset are the
            // same as for 3900.
            String stats = this.entrustService.readExtraStats(reader).getResult();

            showResult(stats);
            // 关闭缓存
            saveState(-1, "", "", "", "");
        }
    }
}
