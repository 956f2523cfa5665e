/*
 * Shows a margin or short-sell order for confirmation, submits it, and displays the reply. onInit
 * reads the order from intent extras and fills the preview layout; the submit button calls
 * findBottomButton, which hides the button and sends request 3900 for plain buy or sell (modes
 * 0–1) or 9004 for margin modes (2–5). Replies arrive in onDataReceived as success text or in
 * onResult as error codes, and handleException restores the button. Error codes 13 and 14 open a
 * delisting-agreement dialog whose answer comes back as code 17 or 18. The static last* fields
 * keep a refused order and are reset on success.
 */
package com.gf.control.trade.rzrq;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gf.c.send.TradePacketHandler;
import com.gf.common.AppConfig;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.contract.TSZL;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**
 * 融资融券 委托预览
 */
public class PreviewMarginTradingAndShortSellingOrder extends DebtWindow {
	private String marketId; // 市场
	/** 交易模式id：0委托买1委托卖2融资买3融券卖4买券还券5卖券还款 */
	int modeId;
	private String wtType;// 委托类型
	private String wtTypeName;
	private String stockCode;// 证券代码
	private String stockName;
	private String stockholder;// 股东号
	private String price;// 委托价格
	private String amount;// 委托数量
	private String sdsjyxwCode;
	private String ydhCode;
	private TextView msgView; // 提示信息
	private TextView warningView; // 提示信息
	private Button submitButton;// 确定按钮
	private int errorCode;
	private String errorMessage;
	private String rzrqFlag;
	private String detailIds;
	/** 委托类别名称列表 */
	private final String[][] orderTypeTable = { { "买入委托", "卖出委托", "融资买入", "融券卖出", "融券买券还券", "融资卖券还款" }, { "0", "0", "6", "7", "7", "6" } };
	/**
	 * Title style flag for each modeId: 0 for the buy-side modes 0, 2 and 4, and 1 for the
	 * sell-side modes. Like orderTypeTable, it is indexed directly by modeId, so modeId must be
	 * 0–5.
	 */
	private final int[] sideFlags = { 0, 1, 0, 1, 0, 1 };
	/** 提示信息 */
	private String msgText = "";
	/**
	 * Both texts are kept in fields so onInit can push them into the views after setContentView.
	 */
	private String warningText = "";
	/** 最近一次委托的信息 */
	private static int lastModeId;
	/**
	 * These fields are static, so the last order outlives this screen and is shared by every
	 * instance. setLastOrder stores a refused order here, and each success resets the fields to -1
	 * and empty strings.
	 */
	private static String lastWtType;
	private static String lastStockCode;
	private static String lastPrice;
	private static String lastAmount;

	/**
	 * Parameters in order are mode, order type, stock code, price and amount.
	 */
	private void setLastOrder(int a, String b, String c, String d, String e) {
		lastModeId = a;
		lastWtType = b;
		lastStockCode = c;
		lastPrice = d;
		lastAmount = e;
	}

	/**
	 * Even modes buy and odd modes sell: 0, 2 and 4 give "B", 1, 3 and 5 give "S", and any other
	 * value gives an empty string. For example, mode 5 gives "S".
	 */
	public static String getSideCode(int i) {
		String result = "";
		switch (i) {
			case 0:
			case 2:
			case 4:
				result = "B";
				break;
			case 1:
			case 3:
			case 5:
				result = "S";
				break;
		}
		return result;
	}

	/**
	 * The result text goes to the warning line while the progress line is blanked. An empty reply
	 * falls back to a fixed "order submitted" notice.
	 */
	private void showResult(String s) {
		if (StringUtils.isEmpty(s)) {
			s = "委托已提交。";
		}
		setMsgText("");
		setWarningText(s);
	}

	/**
	 * Needs msgView, so it can only be called after onInit has found the views; the same holds for
	 * setWarningText.
	 */
	private void setMsgText(String value) {
		msgText = value;
		msgView.setText(value);
	}

	private void setWarningText(String value) {
		warningText = value;
		warningView.setText(value);
	}

	/** 按钮事件 */
	final void findBottomButton() {
		// Hidden before sending so the order cannot be submitted twice. It is shown again only if
		// sending fails.
		setMsgText(getResources().getString(R.string.string_entrust_submiting));
		submitButton.setVisibility(View.GONE);

		// 买入卖出委托
		if (modeId == 0 || modeId == 1) {
			// Field order follows the 3900 request layout: market, holder, record remark, side,
			// code, amount, price, a null slot, session, then three StockRecord fields. A modeId
			// outside 0–5 sends nothing, and the button stays hidden.
			String[] dataToSend = new String[] { marketId, stockholder, StockRecord.acquire().remark,
					PreviewMarginTradingAndShortSellingOrder.getSideCode(modeId), stockCode, amount, price, null, AppConfig.sessionId, StockRecord.acquire().summaryText,
					StockRecord.acquire().dateText, StockRecord.acquire().market };
			requester.sendOp3900(dataToSend, 3900, true, networkListener);
		} else if (modeId == 2 || modeId == 3 || modeId == 4 || modeId == 5) {// 融资融券委托
			// The 9004 request takes its type code from row 1 of orderTypeTable and ends with
			// detailIds from the intent. For example, modeId 3 sends side "S" with type "7".
			String[] requeString = new String[] { AppConfig.sessionId, StockRecord.acquire().remark, StockRecord.acquire().summaryText,
					StockRecord.acquire().note, marketId, stockholder, stockCode, amount, price, PreviewMarginTradingAndShortSellingOrder.getSideCode(modeId),
					orderTypeTable[1][modeId], "0", "0", " ", "", "1", detailIds };
			requester.sendOp9004(requeString, 9004, true, networkListener);
		}
	}

	/**
	 * Puts the progress line back to its initial prompt, shows a generic error, and makes the
	 * submit button visible again so the order can be resent.
	 */
	@Override
	public void handleException(Exception exception) {
		setMsgText(getResources().getString(R.string.string_entrust_submit));
		setWarningText(getResources().getString(R.string.string_entrust_error));
		submitButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onResult(int resultCode, Bundle data) {
		// Codes 11, 555 and 31 read from data, so they need a non-null bundle. Codes 17 and 18
		// come from PreviewDialogCallback with null data.
		switch (resultCode) {
			case 17:
				String[] dataToSend = new String[] { AppConfig.sessionId, StockRecord.acquire().stockName, StockRecord.acquire().stockCode,
						StockRecord.acquire().prefix, StockRecord.acquire().suffix, marketId, stockholder };

				// 设置跳到签署退市整理协议
				Bundle bundle = new Bundle();
				// errorMessage and errorCode were saved by case 31. mode_id is 0 for error 13, 1
				// for error 14, and left unset for any other code.
				bundle.putString("msg", errorMessage);
				bundle.putStringArray("reqbody", dataToSend);
				bundle.putString("stock_code", stockCode);
				if (errorCode == 13)
					bundle.putInt("mode_id", 0);
				else if (errorCode == 14)
					bundle.putInt("mode_id", 1);
				startActivityWithBundle(TSZL.class, bundle);
				finish();
				break;
			case 11:
			case 555:
				String s = data.getString("msg");
				if (StringUtils.isEmpty(s))
					s = getResources().getString(R.string.string_entrust_error);
				setWarningText(s);
				// The refused order is kept in the static last* fields.
				setLastOrder(modeId, wtType, stockCode, price, amount);
				break;
			case 31:
				// The code is trimmed before parsing. Only 13 and 14 lead to the agreement dialog;
				// any other value is shown as a warning and the order is recorded.
				errorCode = StringUtils.parseIntOrZero(data.getString("errorcode").trim());
				String msg = data.getString("msg");
				if (errorCode == 13 || errorCode == 14) {
					errorMessage = msg;
					// The dialog's callback comes back into this method with code 17 or 18.
					DialogUtils.showTwoButtonDialog(this, "交易未成功", "买入该股票需要签署退市整理协议", "现在去签署", "不签署", new PreviewDialogCallback(this));
				} else {
					setWarningText(msg);
					setLastOrder(modeId, wtType, stockCode, price, amount);
				}
				break;
			case 18:
				setWarningText("因未签署退市整理股票电子合同,不能买入即将退市股票。");
				setLastOrder(modeId, wtType, stockCode, price, amount);
				break;
		}
	}

	@Override
	public void onDataReceived(ResponseReader r) {
		// Only main function 2 is handled. Sub-functions 3900, 9004 and 7971 each show their
		// result and clear the last order; anything else is ignored.
		if (r.header.mMFuncNo == 2) {
			if (r.header.mSFuncNo == 3900) {
				// 显示委托结果
				String message = requester.readBaseStats(r).getResult();
				showResult(message);
				setLastOrder(-1, "", "", "", "");
			} else if (r.header.mSFuncNo == 9004) {
				// 显示委托结果
				String message = "您的申请已提交，合同号是:" + TradePacketHandler.readInfoB(r).getExchangeName();
				showResult(message);
				setLastOrder(-1, "", "", "", "");
			} else if (r.header.mSFuncNo == 7971) {
				// 显示委托结果
				String message = requester.readExtraStats(r).getResult();
				showResult(message);
				setLastOrder(-1, "", "", "", "");
			}
		}
	}

	@Override
	public void onInit() {
		// mode_id defaults to 0 when absent. It indexes orderTypeTable and sideFlags below, so it
		// must be 0–5.
		modeId = getIntent().getIntExtra("mode_id", 0);
		wtType = getIntent().getStringExtra("wt_type");
		wtTypeName = getIntent().getStringExtra("wt_type_name");
		stockholder = getIntent().getStringExtra("stockholder");
		stockCode = getIntent().getStringExtra("stock_code");
		stockName = getIntent().getStringExtra("stock_name");
		marketId = getIntent().getStringExtra("marketID");
		price = getIntent().getStringExtra("wtPrice");
		amount = getIntent().getStringExtra("amount");
		sdsjyxwCode = getIntent().getStringExtra("sDSJYXW");
		ydhCode = getIntent().getStringExtra("sYDH");
		rzrqFlag = getIntent().getStringExtra("sRzrqBz");
		detailIds = getIntent().getStringExtra("detail_ids");

		// Set before the views exist; it is pushed into msgView once the layout is inflated.
		msgText = getResources().getString(R.string.string_entrust_submit);

		setContentView(R.layout.user_trade_buyandsale_submit);
		// The title is the mode's name, a dash, and the stock name; for example, mode 2 gives
		// "融资买入-" followed by the stock name.
		setTitleStyle(orderTypeTable[0][modeId] + "-" + stockName, sideFlags[modeId]);
		TextView tv = null;
		tv = (TextView) findViewById(R.id.txt_wt_type);
		tv.setText(wtTypeName); // 委托类别
		tv = (TextView) findViewById(R.id.txt_stockholder);
		tv.setText(stockholder); // 股东代码
		tv = (TextView) findViewById(R.id.txt_stockcode);
		tv.setText(stockCode); // 证券代码
		tv = (TextView) findViewById(R.id.txt_price);
		tv.setText(price);// 价格
		tv = (TextView) findViewById(R.id.txt_amount_lab);
		// Even modes are buy-side, matching getSideCode, so they get the buy-quantity label.
		if (modeId % 2 == 0) {
			tv.setText(getResources().getString(R.string.string_buyamount)); // 买入数量
		} else {
			tv.setText(getResources().getString(R.string.string_saleamount));// 卖出数量
		}
		tv = (TextView) findViewById(R.id.txt_amount);
		tv.setText(amount);
		// These two values are filled in, but the rows that hold them are hidden just below.
		tv = (TextView) findViewById(R.id.txt_sDSJYXW);
		tv.setText(sdsjyxwCode);
		tv = (TextView) findViewById(R.id.txt_sYDH);
		tv.setText(ydhCode);
		((LinearLayout) findViewById(R.id.layout_sDSJYXW)).setVisibility(View.GONE);
		((LinearLayout) findViewById(R.id.layout_sYDH)).setVisibility(View.GONE);

		msgView = (TextView) findViewById(R.id.txt_msg);
		msgView.setText(msgText);
		warningView = (TextView) findViewById(R.id.txt_msg_warning);
		warningView.setText(warningText);

		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(new PreviewSubmitListener(this));

		Button backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new PreviewBackListener(this));
	}

}
