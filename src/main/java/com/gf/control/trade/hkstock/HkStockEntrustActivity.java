/*
 * Runs the Hong Kong stock buy and sell order form. onInit reads the mode and stock code from the
 * intent, finds the views, attaches listeners and fills the form, and server replies then arrive
 * in onDataReceived, which branches on the function number. A five-character code makes loadQuote
 * request the 5004 trading units and the 5000 quote. The quote reply fills the price box and calls
 * sendOrderRequest, whose 5005 (buy) or 5011 (sell) reply feeds fillAmount to set the maximum and
 * the ratio-based quantity. submitOrder validates the input and asks for confirmation, and a 5006
 * reply reports success and clears the form.
 */
package com.gf.control.trade.hkstock;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;
import app.UserInfo;
import app.registry.ExchangeUnitResponse;
import app.registry.LatestPriceResponse;
import app.registry.StockHoldingsRequest;
import app.registry.OrderResultResponse;
import app.registry.PriceLevelRequest;
import app.registry.QuoteResponse;
import app.registry.StockListResponse;
import app.registry.StockOrderRequest;
import app.registry.StockPriceRequest;

import java.io.IOException;

/**
 * 功能说明: 港股通 买入卖出委托窗口
 */
public class HkStockEntrustActivity extends HkStockWindow {

	/**
	 * Trading-board picker filled from priceModeLabels; its selected position indexes that array
	 * when the confirmation text is built.
	 */
	private Spinner marketSpinner;
	

	/** 交易盘别 */
	private final String[] priceModeLabels = { "0 增强限价盘", "1 竞价限价盘" };

	/**
	 * 变量说明: 五档行情
	 */
	private LinearLayout saleLayout;
	/**
	 * Best ask price from the quote reply, or --- when the reply has none; its text colour
	 * compares it with the previous close.
	 */
	TextView salePriceText;
	private TextView saleValueText;
	private TextView currentPriceText;
	private LinearLayout buyLayout;
	TextView buyPriceText;
	private TextView buyValueText;

	
	/**
	 * 变量说明: 买卖操作
	 */
	private Spinner holderSpinner;
	/** 按钮-清空股票代码输入框 */
	ImageView deleteIcon;
	/** 股票代码输入框 */
	EditText codeEdit;
	TextView stockNameText;
	Button positionButton;
	EditText priceEdit;
	/**
	 * 按钮-减价格
	 */
	private ImageButton subButton;
	/**
	 * 按钮-加价格
	 */
	private ImageButton addButton;
	Button wudangButton;
	EditText priceStepEdit;
	EditText cnyPriceEdit;
	EditText priceUnitEdit;
	EditText moneyEdit;
	/** 五档行情 */
	LinearLayout wudangLayout;
	/**
	 * Shows maxQuantity; fillAmount and resetForm update both together.
	 */
	EditText maxEdit;
	EditText amountEdit;
	/* 最大数量 开始 */
	/** 比例选项卡 */
	private RadioGroup rateGroup;
	/** 1/1 */
	RadioButton rateAllButton;
	/** 1/2 */
	RadioButton rateHalfButton;
	/** 1/3 */
	RadioButton rateThirdButton;
	/** 1/4 */
	RadioButton rateQuarterButton;
	/** 其它 */
	RadioButton rateTempButton;
	/* 最大数量 结束 */

	private Button submitButton;

	/**
	 * fillAmount resets this to "HKN" on every call and sets "HKO" only when the 1/1 ratio is
	 * checked.
	 */
	String market = "HKN";
	String orderType = "0";
	/** 0：买入委托 1：卖出委托 */
	Integer mode = 0;
	/**
	 * Stock code passed in the intent under "code"; restoreForm copies it into the code box, and
	 * it is null when the caller sent none.
	 */
	private String initialCode;

	/** 最大数量默认值 */
	Integer maxQuantity = 0;

	boolean amountEdited = false;
	/** 行情返回时是否用最新价格覆盖委托价格 */
	boolean priceFilled;
	/** 用户是否修改过委托价格 */
	boolean priceUserEdited;
	boolean priceEnabled = true;
	boolean amountEnabled = true;
	/**
	 * Sent as the stock account in both quantity requests built by sendOrderRequest.
	 */
	String accountCode;
	/** 五档行情是否显示 */
	boolean quoteEnabled = false;
	/** 比例按钮是否改写委托数量 */
	boolean buyEnabled = true;
	/** 委托数量被改写时是否切换到"其它" */
	boolean sellEnabled = true;
	double lastPrice = -1.0;

	/** 买入单位 */
	int priceStep = 100;
	/** 卖出单位 */
	int sellUnit = 100;

	/**
	 * Stays true until onInit finishes, so reloadQuoteIfReady does nothing while restoreForm sets
	 * up the form and requests the first quote itself.
	 */
	private boolean initializing = true;

	/**
	 * Gives the title, position button, maximum field, ratio buttons and submit button one colour,
	 * and builds both quantity labels by appending 数量; for example ("卖出", "可卖") gives 可卖数量 and
	 * 卖出数量, and the submit button reads 卖出.
	 */
	private void applyTradeColors(String actionText, String maxText, int color) {
		setTitleBackground(color);
		positionButton.setBackgroundColor(color);
		maxEdit.setTextColor(color);

		TextView maxLabel = (TextView) findViewById(R.id.tv_max);
		maxLabel.setText(maxText + "数量");

		TextView amountLabel = (TextView) findViewById(R.id.tv_amount);
		amountLabel.setText(actionText + "数量");

		rateAllButton.setTextColor(color);
		rateHalfButton.setTextColor(color);
		rateThirdButton.setTextColor(color);
		rateQuarterButton.setTextColor(color);

		submitButton.setBackgroundColor(color);
		submitButton.setText(actionText);
	}

	/**
	 * Asks the server how many shares can be traded, so that the reply can prefill the quantity;
	 * it runs after each quote reply. It sends nothing when there is no holder code, when the code
	 * does not trim to exactly five characters, or, in mode 0, when the price is not positive.
	 */
	final void sendOrderRequest(String code, String price) {
		// 股东类型为空时，请求没有响应，不能进行下一步
		if (exchangeCodes == null || "".equals(exchangeCodes[0])) {
			return;
		} else if (null == code || "".equals(code)
				|| code.trim().length() != 5) {
			return;
		} else if ((null == price || "".equals(price)
				|| Double.valueOf(price) <= 0) && mode == 0) {
			return;
		}
		/** 可买、可卖 */
		// 偶数为买入操作
		if ((mode % 2) == 0) {
			// Even modes ask for the buyable amount, which depends on the price; the reply comes
			// back as function 5005.
			StockOrderRequest request = StockOrderRequest.newBuilder()
					.setUserInfo(UserInfo
							.newBuilder()
							.setClientId(AppConfig.clientId)
							.setStockName(StockRecord.acquire().stockName)
							.setStockCode(StockRecord.acquire().stockCode)
							.setPrefix(StockRecord.acquire().prefix)
							.setSuffix(StockRecord.acquire().suffix).build())
					.setExchangeType("G").setStockAccount(accountCode).setStockCode(code)
					.setEntrustPrice(price).setEntrustProp("1").build();

			// The earlier price check covers only mode 0, so this test filters the other even
			// modes; a zero or negative price sends nothing.
			if (Double.valueOf(price) > 0) {
				// 请求-买入可买数量
				super.requestHelper.sendRequestType5005(super.requestParams, super.networkListener,
						request);
			}
		} else {
			// Odd modes ask for the current holding, which does not depend on the price; the 5011
			// reply supplies the sellable amount.
			StockHoldingsRequest x = StockHoldingsRequest.newBuilder()
					.setUserInfo(UserInfo
							.newBuilder()
							.setClientId(AppConfig.clientId)
							.setStockName(StockRecord.acquire().stockName)
							.setStockCode(StockRecord.acquire().stockCode)
							.setPrefix(StockRecord.acquire().prefix)
							.setSuffix(StockRecord.acquire().suffix).build())
					.setExchangeType("G").setStockAccount(accountCode).setStockCode(code).build();
			super.requestHelper.sendRequestType5011(super.requestParams, super.networkListener, x);
		}
	}

	/**
	 * 功能说明: 调出行情接口,请求五档行情
	 */
	private void loadQuote(String stockCode) {
		// 股东类型为空时，请求没有响应，不能进行下一步
		if (exchangeCodes == null || "".equals(exchangeCodes[0])) {
			return;
		}

		// Two separate requests: 5004 returns the buy and sell units and 5000 the quote, and the
		// quote reply then leads on to sendOrderRequest.
		requestStockPrice(stockCode);
		requestPriceLevel(stockCode);
	}

	/**
	 * 功能说明: 根据股票代码查询价格
	 */
	private void requestStockPrice(String stockCode) {
		// The 5004 reply to this request is read as an ExchangeUnitResponse that sets priceStep
		// and sellUnit.
		StockPriceRequest request = StockPriceRequest
				.newBuilder()
				.setUserInfo(UserInfo
						.newBuilder()
						.setClientId(AppConfig.clientId)
						.setStockName(StockRecord.acquire().stockName)
						.setStockCode(StockRecord.acquire().stockCode)
						.setPrefix(StockRecord.acquire().prefix)
						.setSuffix(StockRecord.acquire().suffix).build())
				.setExchangeType("G")
				.setEntrustProp("HKN").setStockCode(stockCode).build();

		super.requestHelper.sendRequestType5004(super.requestParams, super.networkListener, request);
	}

	private void requestPriceLevel(String stockCode) {
		// The 5000 reply to this request fills the best bid and ask panel and can fill the price
		// box.
		PriceLevelRequest request = PriceLevelRequest.newBuilder()
				.setVersion("1").setExchangeType("G").setStockCode(stockCode).build();

		super.requestHelper.sendRequestType5000(super.requestParams, super.networkListener, request);
	}

	/**
	 * Sets the maximum field from a whole-number string and derives the order quantity from the
	 * checked ratio, rounded down to the trading unit. Callers cut off any decimal part first,
	 * because Integer.valueOf would reject a value like 1200.00.
	 */
	private void fillAmount(String orderSize) {

		/** 最大数量默认值 */
		maxEdit.setText(orderSize);
		maxQuantity = Integer.valueOf(orderSize);
		maxEdit.invalidate();
		// 赋值比例数量

		int quantity = maxQuantity;
		// 默认 1/1
		market = "HKN";

		// Worked example: a maximum of 1050 with 1/2 checked gives 525, which a buy unit of 100
		// rounds down to 500; with 1/4 checked it gives 262, rounded down to 200.
		if (rateQuarterButton.isChecked()) {
			quantity = maxQuantity / 4;

		} else if (rateThirdButton.isChecked()) {
			quantity = maxQuantity / 3;
		} else if (rateHalfButton.isChecked()) {
			quantity = maxQuantity / 2;
		} else if (rateAllButton.isChecked()) {
			market = "HKO";
			quantity = maxQuantity / 1;
		}

		/**
		 * 买卖数量都是自动生成
		 */
		if ((mode % 2) == 0) {
			// 买入
			// 不足一个买入单位的部分舍去
			if (quantity % priceStep != 0) {
				// Integer division drops the remainder, so a quantity below one unit becomes 0.
				quantity = (quantity / priceStep) * priceStep;
			}
		} else {
			// 卖出

			if (rateAllButton.isChecked()) {
				// Selling the whole position skips the rounding, so an odd lot such as 1050 can be
				// sold in full.
				quantity = maxQuantity;
			} else {
				// 比交易单位小的数都不可卖,置为0
				if (quantity % sellUnit != 0) {
					quantity = (quantity / sellUnit) * sellUnit;
				}
			}
		}

		// 比例选中
		if (rateAllButton.isChecked() || rateHalfButton.isChecked()
				|| rateThirdButton.isChecked() || rateQuarterButton.isChecked()) {

			// The quantity is written only when a ratio is checked. With 其它 checked, as resetForm
			// leaves it, the amount the user typed is kept.
			amountEdit.setText(quantity + "");
		}

	}

	/**
	 * 功能说明: 获取Intent参数
	 */
	private void readIntentExtras() {
		// mode falls back to 0, which is buy, when the intent carries none.
		mode = this.getIntent().getIntExtra("mode", 0);
		
		initialCode = this.getIntent().getStringExtra("code");
	}

	/**
	 * 功能说明: 获取活动控件
	 */
	private void requestPriceLevels() {
		// 标题
		setTitle2(mode == 0 ? "买入委托" : "卖出委托");
		/* 返回 */
		View backView = this.findViewById(R.id.iv_back);
		backView.setOnClickListener(new EntrustCloseListener(this));
		/* 汇率额度 */
		TextView rateText = (TextView) this.findViewById(R.id.tv_right);
		rateText.setText("汇率额度");
		rateText.setVisibility(View.VISIBLE);
		rateText.setOnClickListener(new DegreeInfoClickListener(this));
		/* 行情一栏 开始 */
		// 卖方一至五分档
		saleLayout = (LinearLayout) this.findViewById(R.id.layout_sale);
		salePriceText = (TextView) this.findViewById(R.id.tv_sale_price);
		saleValueText = (TextView) this.findViewById(R.id.tv_sale_value);
		// 最新价格
		currentPriceText = (TextView) this.findViewById(R.id.tv_current_price);
		// 买方一至五分档
		buyLayout = (LinearLayout) this.findViewById(R.id.layout_buy);
		buyPriceText = (TextView) this.findViewById(R.id.tv_buy_price);
		buyValueText = (TextView) this.findViewById(R.id.tv_buy_value);
		/* 行情一栏 结束 */

		/** ========= 买卖操作 开始 ============ */
		// 交易盘别
		marketSpinner = (Spinner) this.findViewById(R.id.spinner_grail_type);
		// 股东代码
		holderSpinner = (Spinner) this.findViewById(R.id.spinner_stock_holder);
		// 股票代码
		codeEdit = (EditText) this.findViewById(R.id.txt_code);
		// 清空股票代码
		deleteIcon = (ImageView) this.findViewById(R.id.iv_delete);
		// 股票名称
		stockNameText = (TextView) this.findViewById(R.id.tv_name);
		// 持仓
		positionButton = (Button) this.findViewById(R.id.btn_position);
		// 委托价格
		priceEdit = (EditText) this.findViewById(R.id.txt_price);
		// 减
		subButton = (ImageButton) this.findViewById(R.id.ibtn_sub);
		// 加
		addButton = (ImageButton) this.findViewById(R.id.ibtn_add);
		// 五档行情
		wudangButton = (Button) this.findViewById(R.id.btn_wudang);
		// 价格步长
		priceStepEdit = (EditText) this.findViewById(R.id.txt_price_step);
		// 参考人民币价格
		cnyPriceEdit = (EditText) this.findViewById(R.id.txt_cny_price);
		// 交易单位
		priceUnitEdit = (EditText) this.findViewById(R.id.txt_price_unit);
		// 发生金额(人民币)
		moneyEdit = (EditText) this.findViewById(R.id.txt_money);
		// 五档行情
		wudangLayout = (LinearLayout) this.findViewById(R.id.layout_wudang);
		// 可买可卖数量
		maxEdit = (EditText) this.findViewById(R.id.txt_max);
		// 委托数量
		amountEdit = (EditText) this.findViewById(R.id.txt_amount);
		/* 最大数量 开始 */
		rateGroup = (RadioGroup) this.findViewById(R.id.rg_hkc_trade_rates);
		// All five ratio buttons belong to rateGroup, so at most one is checked at a time;
		// fillAmount reads which one.
		rateAllButton = (RadioButton) this.findViewById(R.id.rb_hkc_trade_rate_all);
		rateHalfButton = (RadioButton) this.findViewById(R.id.rb_hkc_trade_rate_half);
		rateThirdButton = (RadioButton) this.findViewById(R.id.rb_hkc_trade_rate_third);
		rateQuarterButton = (RadioButton) this.findViewById(R.id.rb_hkc_trade_rate_quarter);
		rateTempButton = (RadioButton) this.findViewById(R.id.rb_hkc_trade_rate_temp);
		/* 最大数量 结束 */
		// 确认委托
		submitButton = (Button) this.findViewById(R.id.btn_submit);

		/** ========= 买卖操作 结束 ============ */

		setupSpinner(marketSpinner, priceModeLabels);

		/* 股东类型 */
		if (exchangeCodes == null) {
			/** 股东类型可为空，在用户获取时没有获取到股东类型 */
			exchangeCodes = new String[] { "" };
		}
		// When exchangeCodes is null it is replaced by a single empty entry so that the spinner
		// has an item. That empty first entry still makes loadQuote, sendOrderRequest and
		// submitOrder stop early.
		setupSpinner(holderSpinner, exchangeCodes);

	}

	/**
	 * 功能说明: 添加对控件的事件监听
	 */
	private void bindListeners() {
		// 交易盘别
		marketSpinner.setOnItemSelectedListener(new OrderTypeSelectedListener(this));
		// 股东代码类型
		holderSpinner.setOnItemSelectedListener(new ExchangeSelectedListener(this));

		// 股票代码
		codeEdit.addTextChangedListener(new StockCodeWatcher(this));
		deleteIcon.setOnClickListener(new ClearCodeClickListener(this));

		positionButton.setOnClickListener(new QueryListClickListener(this));

		// 委托价格
		addButton.setOnClickListener(new PriceIncreaseClickListener(this));

		subButton.setOnClickListener(new PriceDecreaseClickListener(this));

		priceEdit.addTextChangedListener(new EntrustPriceWatcher(this));
		priceEdit.setKeyListener(new EntrustKeyListener(this, false, true));

		priceEdit.setOnFocusChangeListener(new EntrustFocusListener(this));

		// 委托数量
		amountEdit.addTextChangedListener(new EntrustTotalWatcher(this));
		// 比例点击事件
		rateGroup.setOnCheckedChangeListener(new EntrustRadioListener(this));

		// 卖方报价
		saleLayout.setOnClickListener(new BidPriceClickListener(this));
		// 买方报价
		buyLayout.setOnClickListener(new AskPriceClickListener(this));

		// 五档行情
		wudangButton.setOnClickListener(new MarketInfoToggleListener(this));

		// 提交确认
		submitButton.setOnClickListener(new EntrustRefreshClickListener(this));

	}

	/**
	 * 功能说明: 买卖委托提交
	 */

	final void submitOrder() {
		// 不存在股东代码，则不具有相应交易功能，比如港股通
		if (exchangeCodes == null || "".equals(exchangeCodes[0])) {
			DialogUtils.showMessageDialog(window, "请开通港股交易功能！");
			return;
		}

		String stockCode = codeEdit.getText().toString();
		// The checks stop at the first failure, each with its own toast; only codes shorter than
		// five characters are rejected here.
		if (stockCode == null || "".equals(stockCode)) {
			showToast("请输入股票代码！");
			return;
		} else if (stockCode.length() < 5) {

			showToast("请输入正确的股票代码！");
			return;
		}
		
    	String entrustPrice = priceEdit.getText().toString();
    	
    	if( StringUtils.isEmpty( entrustPrice ) ) {
    		showToast("请输入委托价格！");
    		return;
    	} else if( entrustPrice.indexOf( " " ) != -1 ) {
    		showToast("委托价格中不能有空格！");
    		return;
    	}

		// Whole numbers get .000 first so the trailing-dot check below does not reject them: 12
		// becomes 12.000.
		if (entrustPrice.indexOf(".") == -1) {
			entrustPrice += ".000";
		}

		String postfix = entrustPrice.substring(entrustPrice.length() - 1,
				entrustPrice.length());
		String cha = entrustPrice.substring(0, 1);
		// A leading or trailing dot is a format error, so both 12. and .5 are refused.
		if (postfix.equalsIgnoreCase(".") || cha.equalsIgnoreCase(".")) {

			showToast("委托价格输入格式错误！");
			return;
		}

		String pricePost = entrustPrice.substring(
				entrustPrice.indexOf(".") + 1, entrustPrice.length());

		if (!StringUtils.isEmpty(pricePost)) {
			int decimals = pricePost.length();
			if (decimals == 1) {
				// 补0，使小数位数为三位
				entrustPrice += "00";
			} else if (decimals == 2) {
				entrustPrice += "0";
			}
		} else {
			// 若无小数点后的数值，则默认补上000
			entrustPrice += "000";
		}

		if ("".equals(amountEdit.getText().toString())) {
			showToast("请输入买卖股数！");
			return;
		}

		String buyOrSell;
		// Only mode 0 is worded as a buy; every other mode is labelled as a sale.
		if (mode == 0) {
			buyOrSell = "买入";
		} else {
			buyOrSell = "卖出";
		}

		StringBuffer buffer = new StringBuffer();
		// The summary reads each value from the form as displayed: the board label picked by
		// spinner position, code, name, unit, price in HKD, quantity and amount in CNY.
		buffer.append("交易盘别：")
				.append(priceModeLabels[marketSpinner.getSelectedItemPosition()])
				.append("\n股票代码：").append(stockCode).append("\n股票名称：")
				.append(stockNameText.getText().toString()).append("\n最小单位：")
				.append(priceUnitEdit.getText().toString()).append("\n")
				.append(buyOrSell).append("价格：")
				.append(priceEdit.getText().toString()).append("(HKD)")
				.append("\n").append(buyOrSell).append("数量：")
				.append(amountEdit.getText().toString()).append("\n发生金额：")
				.append(moneyEdit.getText().toString()).append("(CNY)");

		// Nothing is sent here; what happens next is left to EntrustConfirmCallback when the user
		// answers the dialog.
		DialogUtils.showYesNoDialog(this, buyOrSell + "委托确认",
				buffer.toString(), new EntrustConfirmCallback(this));
	}

	/**
	 * 功能说明: 初始化买入卖出数据
	 */
	private void restoreForm() {
		// Colours are applied first so the form matches the mode before any reply arrives.
		updateActionColor();

		// bindListeners has already added StockCodeWatcher, so this setText also notifies it.
		codeEdit.setText(initialCode);

		maxEdit.setText(maxQuantity + "");
		amountEdit.setText("");

		// 只有输入完整的股票代码进入界面时，才请求五档行情
		if (codeEdit.getText() != null
				&& codeEdit.getText().toString().trim().length() == 5) {
			// With a full code the name label replaces the position button and the quote is
			// requested; otherwise the position button is shown and the quote panel is blanked.
			stockNameText.setVisibility(View.VISIBLE);
			positionButton.setVisibility(View.GONE);

			loadQuote(codeEdit.getText().toString().trim());
		} else {
			stockNameText.setVisibility(View.GONE);
			positionButton.setVisibility(View.VISIBLE);

			clearQuoteViews();
		}
	}

	/**
	 * The parity of mode picks the scheme: even values are buys in colorYellow, odd values are
	 * sales in colorBlue.
	 */
	private void updateActionColor() {
		if (mode % 2 == 0) {
			applyTradeColors("买入", "可买", colorYellow);

		} else {
			applyTradeColors("卖出", "可卖", colorBlue);
		}
	}

	/**
	 * 功能说明: 切换股票更新
	 */
	final void reloadQuoteIfReady() {
		// Ignored during onInit. Afterwards only a trimmed five-character code reloads the quote,
		// so partial input sends nothing.
		if (!initializing) {
			String stockCode = codeEdit.getText().toString().trim();
			if (!StringUtils.isEmpty(stockCode) && stockCode.length() == 5) {
				loadQuote(stockCode);
			}
		}
	}

	/**
	 * 功能说明: 清空表单
	 */
	private void resetForm() {
		// Called after a successful order reply. It clears every input, sets the maximum to zero
		// and checks 其它, so that later quantity replies no longer overwrite the amount.
		codeEdit.setText("");
		priceEdit.setText("");
		priceStepEdit.setText("");
		cnyPriceEdit.setText("");
		priceUnitEdit.setText("");
		maxQuantity = 0;
		maxEdit.setText( "0" );
		amountEdit.setText("");
		moneyEdit.setText("");
		rateTempButton.setChecked(true);
		
		stockNameText.setVisibility(View.GONE);
		positionButton.setVisibility(View.VISIBLE);
		
		clearQuoteViews();
	}
		
	/**
	 * 功能说明: 重置五档报价
	 */
	final void clearQuoteViews() {
		// Collapses the five-level panel, restores the toggle's label and grey background and puts
		// --- in every quote field; the next 5000 reply recolours the toggle.
		wudangButton.setText("显示行情");
		wudangButton.setBackgroundColor(0xff646464);
		wudangLayout.setVisibility(View.GONE);

		salePriceText.setText("---");
		saleValueText.setText("---");
		buyPriceText.setText("---");
		buyValueText.setText("---");
		currentPriceText.setText("---");
	}
	
	/**
	 * 功能说明: 请求数据返回，进行数据处理，回调接口
	 */
	@Override
	public void onDataReceived(ResponseReader packet) {
		// The base class handles the packet first; each branch below then parses super.response as
		// the message type for the packet's function number.
		super.onDataReceived(packet);

		// 行情
		if (packet.header.mSFuncNo == 5000) {
			try {
				QuoteResponse quoteResponse = QuoteResponse.parseFrom(super.response);

				// 股票名称
				stockNameText.setText(quoteResponse.getStockName());

				// ====== 报价栏 ======

				String preColsePrice = quoteResponse.getClosePrice();
				// 最新价格
				String realPrice = quoteResponse.getLastPrice();
				currentPriceText.setText(realPrice);

				// 卖方一至五分档报价
				String salePrice = quoteResponse.getSaleOffers(0).getPrice();
				String saleValue = quoteResponse.getSaleOffers(0).getAmount(); 
				// Only the first level of each side is displayed; the deeper levels in the reply
				// are not read.
				salePriceText.setText(salePrice);
				saleValueText.setText(saleValue);

				// 买方一至五分档报价
				String buyPrice = quoteResponse.getBuyOffers(0).getPrice();
				String buyValue = quoteResponse.getBuyOffers(0).getAmount();
				buyPriceText.setText(buyPrice);
				buyValueText.setText(buyValue);

				// Empty prices become "0" so that Double.valueOf can compare them; the displayed
				// texts are replaced with --- further down.
				if (StringUtils.isEmpty(preColsePrice)) {
					preColsePrice = "0";
				}
				if (StringUtils.isEmpty(realPrice)) {
					realPrice = "0";
				}
				if (StringUtils.isEmpty(preColsePrice)) {
					preColsePrice = "0";
				}

				// 现价
				int currentColor = Double.valueOf(realPrice) > Double.valueOf(preColsePrice) ? colorRed
						: colorGreen;
				// A price above the previous close shows in colorRed, and one at or below it in
				// colorGreen. A zero price, including one that was empty, uses pendingValue; for
				// example, a last price of 10.2 against a close of 10.0 shows red.
				currentPriceText.setTextColor(Double.valueOf(realPrice) == 0 ? pendingValue
						: currentColor);
				// 卖一价
				String saleNum = StringUtils.isEmpty(salePrice) ? "0" : salePrice;
				int saleColor = Double.valueOf(saleNum) > Double.valueOf(preColsePrice) ? colorRed
						: colorGreen;
				salePriceText.setTextColor(Double.valueOf(saleNum) == 0 ? pendingValue
						: saleColor);
				// 买一价
				String buyNum = StringUtils.isEmpty(buyPrice) ? "0" : buyPrice;
				int buyColor = Double.valueOf(buyNum) > Double.valueOf(preColsePrice) ? colorRed
						: colorGreen;
				buyPriceText.setTextColor(Double.valueOf(buyNum) == 0 ? pendingValue
						: buyColor);

				// The dashes are written after the colours are set, so empty fields show --- in
				// pendingValue.
				if (StringUtils.isEmpty(salePrice)) {
					salePriceText.setText("---");
				}
				if (StringUtils.isEmpty(saleValue)) {
					saleValueText.setText("---");
				}

				if (StringUtils.isEmpty(quoteResponse.getLastPrice())) {
					currentPriceText.setText("---");
				}

				if (StringUtils.isEmpty(buyPrice)) {
					buyPriceText.setText("---");
				}
				if (StringUtils.isEmpty(buyValue)) {
					buyValueText.setText("---");
				}
				
				
				// 默认显示最新价格
				if ( StringUtils.isEmpty( priceEdit.getText().toString() ) ) {

					// An empty price box always takes the last price. A filled box is overwritten
					// only when priceFilled is set and the user has not edited the price.
					priceEdit.setText( quoteResponse.getLastPrice() );

				} else if ( !priceUserEdited && priceFilled ) {

					priceEdit.setText( quoteResponse.getLastPrice() );

					// Clearing the flag means later quote refreshes leave the price alone until
					// something sets priceFilled again; the call after this uses the current price
					// to refresh the tradable quantity.
					priceFilled = false;
				}

				// 通过最新价格算出可买可卖数量，用来默认输入数量
				sendOrderRequest( codeEdit.getText().toString().trim(), priceEdit
						.getText().toString().trim() );
				
			} catch (IOException e) {
				e.printStackTrace();
			}

			// 显示五档行情
			if ((mode % 2) == 0) {
				// This runs after the try block, so it happens even when parsing throws.
				wudangButton.setBackgroundColor(colorYellow);
			} else {
				wudangButton.setBackgroundColor(colorBlue);
			}
			// 查询某一股票更新信息
		} else if (packet.header.mSFuncNo == 5004) {
			try {
				// The units are overwritten only when the reply carries them, so 100 stays the
				// default. The unit field shows the buy unit in mode 0 and the sell unit
				// otherwise.
				ExchangeUnitResponse exchangeUnitResponse = ExchangeUnitResponse
						.parseFrom(super.response);
				// 买入单位
				String step = exchangeUnitResponse.getBuyUnit();
				if( !StringUtils.isEmpty( step ) )
					priceStep = Integer.valueOf(step);

				// 卖出单位
				String unit = exchangeUnitResponse.getSellUnit();
				
				System.out.println("sellUnit = " + unit);
				
				if( !StringUtils.isEmpty( unit ) )
					sellUnit = Integer.valueOf(unit);

				// 显示交易单位
				priceUnitEdit.setText( mode == 0 ? step : unit );

			} catch (IOException e) {
				e.printStackTrace();
			}
			// 可卖数量
		} else if (packet.header.mSFuncNo == 5011) {
			try {
				// Only the first holding is read. Its enable amount, with any decimal part cut off
				// (300.00 becomes 300), becomes the maximum; when there is no holding or no amount
				// the maximum is 0.
				StockListResponse stockListResponse = StockListResponse
						.parseFrom(super.response);

				String orderSize;
				// 返回只获取第一条记录
				if (stockListResponse.getStockHoldingsList().size() > 0
						&& !StringUtils.isEmpty(orderSize = stockListResponse.getStockHoldings(0).getEnableAmount())) {
					// 委托数量
					if (orderSize.indexOf(".") != -1) {
						orderSize = orderSize.substring(0,
								orderSize.indexOf("."));
					}
				} else {
					orderSize = "0";
				}
				// In buy mode the amount comes from the 5005 reply instead.
				if (mode == 1) {
					// 可卖只能计算一次，不能随着行情更新而变化
					fillAmount(orderSize);
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
			// 可买数量
		} else if (packet.header.mSFuncNo == 5005) {

			try {
				// An empty amount becomes 0 and any decimal part is cut off (2000.5 becomes 2000)
				// before fillAmount runs in mode 0.
				LatestPriceResponse latestPriceResponse = LatestPriceResponse
						.parseFrom(super.response);

				// 委托数量
				String orderSize = latestPriceResponse.getEnableAmount();

				if (StringUtils.isEmpty(orderSize)) {
					orderSize = "0";
				}

				orderSize = orderSize.indexOf(".") != -1 ? orderSize.substring(
						0, orderSize.indexOf(".")) : orderSize;

				if (mode == 0) {
					// 在这里可以计算可买数量，因为可买数量动态跟随价格变化
					fillAmount(orderSize);
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (packet.header.mSFuncNo == 5006) {
			try {
				// The toast shows the returned entrust number, and resetForm then clears the form
				// for the next order.
				OrderResultResponse orderResultResponse = OrderResultResponse
						.parseFrom(super.response);

				String entrustStatus = (mode == 0 ? "买入" : "卖出") + "委托提交成功，委托编号: "
						+ orderResultResponse.getEntrustNo();

				System.out.println(entrustStatus);
				showToast(entrustStatus);

				resetForm();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onInit() {
		// Order matters here. The mode must be read before requestPriceLevels sets the title, the
		// views must exist before bindListeners and restoreForm, and initializing is cleared last.
		super.onInit();
		setContentView(R.layout.trade_hk_stock_entrust);

		readIntentExtras();
		requestPriceLevels();

		bindListeners();

		restoreForm();
		initializing = false;

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result with code 0 and data puts the chosen stock_code into the code box, which
		// notifies StockCodeWatcher.
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 0) {
			if (data != null) {
				String pickedCode = data.getStringExtra("stock_code");
				System.out.println("stock_code = " + pickedCode);
				codeEdit.setText(pickedCode);
			}
		}
	}
}
