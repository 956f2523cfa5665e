/*
 * Order-entry screen for the eight trade modes. onInit reads the mode, stock code, preset price
 * and two extra field values from the Intent, then wires the code, price, quantity, ratio and
 * five-level depth widgets. A six-digit numeric code triggers a quote request through
 * TradePacketCodec: function 2910 when the first order-type entry is selected, 7972 otherwise.
 * Replies arrive in onDataReceived, are cached in stockOrderResult or conditionalOrderResult, and
 * are drawn by showOrderInfo, which fills the depth table, may pick a default price and derives
 * the quantity from the available amount and the checked ratio. StockRecord.acquire() supplies the
 * parallel shareholder arrays that spinner positions index.
 */
package com.gf.control.trade;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.gf.c.send.TradePacketCodec;
import com.gf.common.NumberUtils;
import com.gf.common.ScaledAmount;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.model.data.OrderQuery2;
import com.gf.model.data.QuoteInfo;
import com.gf.model.data.TradeDirection;
import com.gf.views.widget.CustomTitle;

import gf.king.app.R;

public class StockOrderActivity extends TradeWindow {
	/**
	 * 委托类型：0、买入委托；1、卖出委托；2、意向买入；3、意向卖出；4、成交买入；5、成交卖出；6、定价买入；7、定价卖出
	 */
	int mode;
	/**
	 * 下拉框控制
	 */
	// 委托代码框控件
	EditText stockCodeEdit;
	// 股东下拉框控件
	Spinner shareholderSpinner;
	// 委托买卖类别控件
	Spinner bsTypeSpinner;
	/**
	 * 加减按钮
	 */
	ImageButton addButton, subButton;
	/**
	 * 委托买卖类别下拉框
	 */
	// 各组委托类别的显示文本
	String[][] exchangeOptions;
	// 各组委托类别对应的代码
	final String[][] exchangeTypes = {
			{ "", "00", "01", "02", "03", "04", },
			{ "", "03", "06" },
			{ "" } };

	/**
	 * 价格输入框
	 */
	EditText priceEdit;
	/**
	 * priceFilled is true while the price field holds a preset price from the Intent;
	 * showOrderInfo clears it when it finds the field empty. pendingPriceSet lets the next quote
	 * overwrite a non-empty field once, provided priceFilled is false, and is reset after that
	 * overwrite.
	 */
	boolean priceFilled, pendingPriceSet;
	// 价格过滤监听器，只添加一次
	private StockOrderPriceFilterWatcher priceFilterWatcher;

	// 五档买卖盘的控件
	private final int[] buySellButtonIds = { R.id.buy1, R.id.sale1, R.id.buy2,
			R.id.sale2, R.id.buy3, R.id.sale3, R.id.buy4, R.id.sale4, R.id.buy5,
			R.id.sale5 };

	// 五档买卖价格的控件
	private final int[] priceViewIds = { R.id.buy_price1, R.id.sale_price1,
			R.id.buy_price2, R.id.sale_price2, R.id.buy_price3,
			R.id.sale_price3, R.id.buy_price4, R.id.sale_price4,
			R.id.buy_price5, R.id.sale_price5, };
	// 五档买卖数量的控件
	private final int[] valueViewIds = { R.id.buy_value1, R.id.sale_value1,
			R.id.buy_value2, R.id.sale_value2, R.id.buy_value3,
			R.id.sale_value3, R.id.buy_value4, R.id.sale_value4,
			R.id.buy_value5, R.id.sale_value5 };

	/**
	 * 五档价格文本，显示行情时被填入
	 */
	final String[] blankValues = { "", "", "", "", "", "", "", "", "", "", };
	/**
	 * 当前委托类别分组（exchangeOptions 与 exchangeTypes 的下标）
	 */
	int category;

	// 各委托类型的标题文本
	final String[] modeTitles = { "买入委托", "卖出委托", "意向买入", "意向卖出", "成交买入",
			"成交卖出", "定价买入", "定价卖出" };
	/**
	 * Side of each mode, indexed like modeTitles: even modes give 0 and odd modes 1, matching the
	 * mode % 2 == 0 buy tests used elsewhere; it feeds setTitleStyle and applyModeColor.
	 */
	private final int[] modeSides = { 0, 1, 0, 1, 0, 1, 0, 1 };
	/**
	 * 状态显示标志
	 */
	boolean listening = true;

	/**
	 * Set true when a reply carries the flag value "1" (remark for 2910 in mode 0, the stock-name
	 * field for 7972 in mode 1) and false otherwise; the reply is shown either way.
	 */
	boolean pendingQuery;// 判断remark值是否为1

	boolean ready = true;
	/**
	 * 画面其他控件
	 */
	// 输入框委托数量
	EditText quantityEdit;
	/**
	 * Intent extra "code", copied into stockCodeEdit by initStockCodeField.
	 */
	private String stockCode;
	/**
	 * Intent extra "wtPrice"; when non-empty it pre-fills the price field and sets priceFilled.
	 */
	private String presetPrice;

	private RadioGroup rateGroup;
	RadioButton rateAllButton, rateHalfButton, rateThirdButton, rateQuarterButton,
			rateTempButton;

	/**
	 * Intent extras "DSJYXW" and "YDH", copied into their edit fields when non-empty, even in
	 * modes where those rows are hidden.
	 */
	private String dsjyxwValue;
	private String ydhValue;

	EditText dsjyxwEdit;
	EditText ydhEdit;
	// 可买或可卖数量
	int amount;
	/**
	 * Name from the last displayed quote, stored at the end of showOrderInfo.
	 */
	String stockName;
	
	/**
	 * Sends the 2910 and 7972 requests; onDataReceived also uses it to parse 2910 replies.
	 */
	TradePacketCodec tradeApi;
	// 2910 的返回结果
	QuoteInfo stockOrderResult;
	// 7972 的返回结果
	OrderQuery2 conditionalOrderResult;

	/**
	 * 初始化
	 */
	@Override
	public void onInit()
	{
		tradeApi = new TradePacketCodec();

		setContentView(R.layout.user_trade_buyandsale_new);

		// 获取上一个Activity传过来的数据
		mode = getIntent().getIntExtra("mode_id", 0);
		stockCode = getIntent().getStringExtra("code");
		presetPrice = getIntent().getStringExtra("wtPrice");
		dsjyxwValue = getIntent().getStringExtra("DSJYXW");
		ydhValue = getIntent().getStringExtra("YDH");
		// mode indexes both arrays directly, so it must lie in 0 to 7; a missing mode_id extra
		// gives 0, a buy order.
		setTitleStyle(modeTitles[mode], modeSides[mode]);
		// When the wt_type resource is 1, categories 0, 1 and 2 get distinct option lists;
		// otherwise all three show the default list.
		if (getResources().getInteger(R.dimen.wt_type) == 1)
		{
			exchangeOptions = new String[][]{
					getResources().getStringArray(R.array.wt_shenzhen),
					getResources().getStringArray(R.array.wt_shanghai),
					getResources().getStringArray(R.array.wt_default) };
		}
		else
		{
			exchangeOptions = new String[][]{
					getResources().getStringArray(R.array.wt_default),
					getResources().getStringArray(R.array.wt_default),
					getResources().getStringArray(R.array.wt_default) };
		}
		// 获取股东下拉框
		initShareholderSpinner();

		// 首次使用第一组委托类别
		setCategory(category = 0);
		// Attached only after setCategory, because setCategory is what looks up and assigns
		// bsTypeSpinner.
		bsTypeSpinner.setOnItemSelectedListener(new StockOrderPriceModeSelectListener(this));
		
		// 初始化输入框
		// 价格输入框控制
		initPriceField();
		updateAmountLabel();
		// 输入框数量控制
		initQuantityField();
		initDsjyxwField();
		initYdhField();

		// The argument is the side, not the mode, so only 0 or 1 arrive from here.
		applyModeColor(modeSides[mode]);
		// Its setText fires StockOrderCodeWatcher synchronously, so this field is wired after the
		// spinners and the price and quantity fields already exist.
		initStockCodeField();

		// 提交按钮事件处理
		findViewById(R.id.btn_submit).setOnClickListener(
				new StockOrderSubmitClick(this));
		// 刷新按钮事件处理
		findViewById(R.id.btn_refresh).setOnClickListener(
				new StockOrderRefreshListener(this));

		// 五档买卖盘的点击处理
		for (int i = 0; i < buySellButtonIds.length; i++)
		{
			// The index is the position in buySellButtonIds: even indices are buy levels 1 to 5,
			// odd ones sale levels, the same order showOrderInfo uses for the price and quantity
			// arrays.
			findViewById(buySellButtonIds[i]).setOnClickListener(
					new StockOrderOptionClickListener(this, i));
		}

		// 加法按钮处理
		addButton = (ImageButton) findViewById(R.id.imgb_add);
		addButton.setOnClickListener(new StockOrderPriceNormalizeListener(this));
		// 减法按钮处理
		subButton = (ImageButton) findViewById(R.id.imgb_sub);
		subButton.setOnClickListener(new StockOrderPriceFormatListener(this));

		// 可买可卖比例
		rateGroup = (RadioGroup) findViewById(R.id.rg_trade_rates);
		rateAllButton = (RadioButton) findViewById(R.id.rb_trade_rate_all);
		rateHalfButton = (RadioButton) findViewById(R.id.rb_trade_rate_half);
		rateThirdButton = (RadioButton) findViewById(R.id.rb_trade_rate_third);
		rateQuarterButton = (RadioButton) findViewById(R.id.rb_trade_rate_quarter);
		rateTempButton = (RadioButton) findViewById(R.id.rb_trade_rate_temp);
		// setAmountText reads the same ratio buttons whenever a new available amount arrives.
		rateGroup.setOnCheckedChangeListener(new StockOrderQuantityRadioListener(this));
		
		CustomTitle titla = (CustomTitle) findViewById(R.id.table_upbar);
		titla.setTitleType(6);
	}

	/**
	 * 在onResume中调用
	 */
	@Override
	public void onResumeHook() {
		String stockCode = stockCodeEdit.getText().toString().trim();

		// Repeats the quote whenever the screen resumes with a six-digit numeric code, refreshing
		// the depth and available amount.
		if (stockCode != null && stockCode.length() == 6
				&& NumberUtils.isNumeric(stockCode)) {
			searchStock();
		}
	}

	final void searchStock() {
		String stockCode = stockCodeEdit.getText().toString().trim();
		// Anything other than exactly six numeric characters is ignored and no request is sent.
		if (!StringUtils.isEmpty(stockCode) && stockCode.length() == 6
				&& NumberUtils.isNumeric(stockCode)) {
			submitOrder(stockCode);
		}
	}

	// 获取股东下拉框
	private void initShareholderSpinner() {
			// Display entries come from lowPrices; the selected position later indexes highPrices
			// and openPrices, so the three arrays must stay parallel.
			ArrayAdapter<String> tAdapter = new ArrayAdapter<String>(this,
					R.layout.simple_spinner_item,
					StockRecord.acquire().lowPrices);
			tAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
			shareholderSpinner = (Spinner) findViewById(R.id.spinner_shareholder);
			shareholderSpinner.setAdapter(tAdapter);
	}
	private void initStockCodeField() {
		stockCodeEdit = (EditText) findViewById(R.id.edit_stockcode);
		stockCodeEdit.addTextChangedListener(new StockOrderCodeWatcher(this));
		stockCodeEdit.setText(stockCode);
		
	}
	// 委托类别下拉框
	private void refreshExchangeAdapter() {
		// Built from the current category's row; setCategory calls this only on first use or when
		// the category changes.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.simple_spinner_item, exchangeOptions[category]);
		adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		bsTypeSpinner.setAdapter(adapter);
	}

	private void initPriceField() {
		priceEdit = (EditText) findViewById(R.id.edit_price);
		priceEdit.addTextChangedListener(new StockOrderPriceWatcher(this));
		priceEdit.setKeyListener(new StockOrderDigitsKeyListener(this,false,true));
		priceEdit.setOnFocusChangeListener(new StockOrderFocusListener(this));
		if (!StringUtils.isEmpty(presetPrice)) {
			priceEdit.setText(presetPrice);
			priceFilled = true;
		}

		priceEdit.invalidate();
	}

	private void updateAmountLabel() {
		TextView textBsamount = (TextView) findViewById(R.id.text_bsamount);
		// Even modes are buys, so the label reads available-to-buy; odd modes read
		// available-to-sell.
		textBsamount.setText(mode % 2 == 0 ? "可买数量：" : "可卖数量：");
	}

	private void initQuantityField() {
		quantityEdit = (EditText) findViewById(R.id.edit_wtnum);
		((TextView) findViewById(R.id.text_wtnum))
				.setText(mode % 2 == 0 ? "买入数量：" : "卖出数量：");
		quantityEdit.addTextChangedListener(new QuantityWatcher(this));
	}

	private void initDsjyxwField() {
		dsjyxwEdit = (EditText) findViewById(R.id.edit_DSJYXW);
		// Only modes 4 and 5 keep this row visible; the text below is still filled when supplied.
		if (mode != 4 && mode != 5) {
			// 仅成交买入、成交卖出显示
			LinearLayout mDSJYXWLayout = (LinearLayout) findViewById(R.id.layout_DSJYXW);
			mDSJYXWLayout.setVisibility(View.GONE);
		}
		if (!StringUtils.isEmpty(dsjyxwValue)) {
			dsjyxwEdit.setText(dsjyxwValue);
		}
	}

	private void initYdhField() {
		ydhEdit = (EditText) findViewById(R.id.edit_YDH);
		if (mode != 4 && mode != 5) {
			// 仅成交买入、成交卖出显示
			LinearLayout mYDHLayout = (LinearLayout) findViewById(R.id.layout_YDH);
			mYDHLayout.setVisibility(View.GONE);
		}
		if (!StringUtils.isEmpty(ydhValue)) {
			ydhEdit.setText(ydhValue);
		}
	}

	private void applyModeColor(int mode) {
		switch (mode) {
		case 0: // 买入
			setStockColors(0xFFC7503C);
			break;
		case 1: // 卖出
			setStockColors(0xFF0054AA);
			break;
		default: // 其他情况一律黑色
			setStockColors(0xFF000000);
			break;
		}
	}

	/**
	 * One colour for all eight labels, including the two rows hidden outside modes 4 and 5.
	 */
	private void setStockColors(int color) {
		((TextView) findViewById(R.id.tv_stock_code)).setTextColor(color);
		((TextView) findViewById(R.id.tv_share_holder)).setTextColor(color);
		((TextView) findViewById(R.id.tv_price)).setTextColor(color);
		((TextView) findViewById(R.id.text_bsamount)).setTextColor(color);
		((TextView) findViewById(R.id.text_wtnum)).setTextColor(color);
		((TextView) findViewById(R.id.tv_bstype)).setTextColor(color);
		((TextView) findViewById(R.id.tv_DSJYXW)).setTextColor(color);
		((TextView) findViewById(R.id.tv_YDH)).setTextColor(color);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		trackingEnabled = true;
		super.onCreate(savedInstanceState);
	}

	/**
	 * 输入股票代码后的行情查询
	 * 
	 * @param strStockNo 股票代码
	 * 
	 */
	private void submitOrder(String strStockNo) 
	{
		// Without shareholder market codes nothing is sent, since the request needs the selected
		// row's values.
		if (StockRecord.acquire().openPrices != null) {
			String marketFlag = getMarketCode(strStockNo);
			// While initPending is set, the shareholder row is preselected as the first row whose
			// openPrices entry equals the code's market flag; a null flag from a non-numeric code
			// leaves the selection unchanged.
			if (initPending) {
				for (int i = 0; marketFlag != null
						&& i < StockRecord.acquire().openPrices.length; i++) {
					if (marketFlag.equals(StockRecord.acquire().openPrices[i])) {
						shareholderSpinner.setSelection(i);
						break;
					}
				}
			}
			// 获取两个下拉框的选择位置
			int selItem1 = shareholderSpinner.getSelectedItemPosition();
			int selItem2 = bsTypeSpinner.getSelectedItemPosition();

			// Position selItem1 picks the row of highPrices and openPrices sent with the request;
			// this local shadows the stockName field.
			String stockName = StockRecord.acquire().highPrices[selItem1];
			String tempmarket = StockRecord.acquire().openPrices[selItem1];
			// The title shows the code until showOrderInfo replaces it with the quote's name.
			setTitle2(modeTitles[mode] + "-" + strStockNo);

			// Position 0 or -1 (no selection) requests 2910 with the entered price, or null when
			// the field is empty; any other position requests 7972 with that position's code from
			// exchangeTypes, so an option list must not be longer than its exchangeTypes row (6, 3
			// and 1 entries).
			if (selItem2 == 0 || selItem2 == -1) {

				String strPrice = !StringUtils.isEmpty(priceEdit.getText()
						.toString()) ? priceEdit.getText().toString() : null;
				String[] parameters = { TradeDirection.toCode(mode), tempmarket, stockName,
						StockRecord.acquire().prefix, StockRecord.acquire().suffix,
						strStockNo, strPrice, StockRecord.acquire().stockName,
						StockRecord.acquire().prefix };
				tradeApi.sendOp2910(parameters, 2910, false, networkListener);
			} else {
				String[] args = { tempmarket, stockName,
						StockRecord.acquire().prefix, strStockNo,
						exchangeTypes[category][selItem2],
						StockRecord.acquire().stockName, StockRecord.acquire().prefix,
						StockRecord.acquire().suffix,
				};
				tradeApi.sendOp7972(args, 7972, false, networkListener);
			}
		}
	}

	@Override
	public void onResult(int result, Bundle extras) {
		switch (result) {

		// Codes 11 and 61 carry a message under "msg"; an empty one, the socket-not-connected text
		// or any text containing a URL prefix is replaced by a fixed no-data message before the
		// toast.
		case 11:
		case 61: {
			String message = extras.getString("msg");
			if (StringUtils.isEmpty(message)) {
				message = "没有相关数据！";
			} else
				// 连接失败时返回的提示
				if (message.equalsIgnoreCase("Socket is not connected")
						|| message.indexOf("http://") != -1) {
					message = "没有相关数据！";
				}
			showToast(message);
			break;
		}
		// Redraws the cached reply for the function number stored as a short under "mSFuncNo";
		// onDataReceived builds that Bundle itself, and nothing is drawn when the matching reply
		// has not been cached.
		case 17: {
			short funcNo = extras.getShort("mSFuncNo");
			if (funcNo == 2910 && stockOrderResult != null) {
				showOrderInfo(String.valueOf(stockOrderResult.getType()), stockOrderResult
						.getStatus(), stockOrderResult.getAccount(),
						stockOrderResult.getSession(), stockOrderResult
								.getAmount(), stockOrderResult.getVolume(),
						stockOrderResult.getPrice(), stockOrderResult
								.getOpenPrice(), stockOrderResult
								.getLowPrice(), stockOrderResult
								.getClosePrice(), stockOrderResult
								.getBidPrice(), stockOrderResult.getAskPrice(),
						stockOrderResult.getBidVolume(), stockOrderResult
								.getAskVolume(), stockOrderResult.getTurnover(),
						stockOrderResult.getTrades(), stockOrderResult
								.getChange(), stockOrderResult.getChangeRate(),
						stockOrderResult.getPrevClose(), stockOrderResult
								.getLimitUp(), stockOrderResult.getLimitDown(),
						stockOrderResult.getDayHigh(), stockOrderResult
								.getDayLow(), stockOrderResult.getTotal(),

						stockOrderResult.getMaxQty(), stockOrderResult
								.getMinQty(), stockOrderResult.getLotSize(),
						stockOrderResult.getTickSize(), stockOrderResult
								.getExchangeName(), stockOrderResult.getSectorName(),
						stockOrderResult.getIndustryName(),
						stockOrderResult.getRegionName(), stockOrderResult
								.getId());

			} else if (funcNo == 7972 && conditionalOrderResult != null) {
				showOrderInfo(String.valueOf(conditionalOrderResult.getSide()),
						conditionalOrderResult.getStatus(),
						conditionalOrderResult.getOrderNo(),
						conditionalOrderResult.getExchange(),
						conditionalOrderResult.getDealQty(),
						conditionalOrderResult.getDealPrice(),
						conditionalOrderResult.getDealAmount(),
						conditionalOrderResult.getEntrustQty(),
						conditionalOrderResult.getCancelQty(),
						conditionalOrderResult.getFrozenAmount(),
						conditionalOrderResult.getCost(),
						conditionalOrderResult.getMarketPrice(),
						conditionalOrderResult.getFundLimit(),
						conditionalOrderResult.getUsableFund(),
						conditionalOrderResult.getPendingQty(),
						conditionalOrderResult.getCanSellQty(),
						conditionalOrderResult.getTotalQty(),
						conditionalOrderResult.getPreQty(),
						conditionalOrderResult.getCurQty(),
						conditionalOrderResult.getExtraQty(),
						conditionalOrderResult.getPageSize(),
						conditionalOrderResult.getTotalPages(),
						conditionalOrderResult.getRowCount(),
						conditionalOrderResult.getStartIndex(),
						conditionalOrderResult.getEndIndex(),
						conditionalOrderResult.getSortCol(),
						conditionalOrderResult.getSortDir(),
						conditionalOrderResult.getPageNo(),
						conditionalOrderResult.getAccountNo(),
						conditionalOrderResult.getSecAccount(),
						conditionalOrderResult.getTradeTime(),
						conditionalOrderResult.getRemark(),
						conditionalOrderResult.market);
			}
			break;
		}
		// Emptying the code field also fires the code watcher.
		case 18:
			stockCodeEdit.setText("");
			break;
		default:
			break;
		}
	}

	/**
	 * 根据股票代码判断市场标识
	 * 
	 * @param strStockNo
	 * @return 市场标识，代码不是数字时为 null
	 */
	public String getMarketCode(String strStockNo) {

		// Ranges are tested in order and the first match wins: stockNo 1 gives "0", 200001 gives
		// "2", 900001 gives "3", 400001 gives "4", and 600000 matches none and falls through to
		// "1". A non-numeric code returns null.
		String marketFlag = null;
		int stockNo = 0;
		if (NumberUtils.isNumeric(strStockNo)) {
			stockNo = StringUtils.parseIntOrZero(strStockNo);
			if ((1 <= stockNo && stockNo <= 9999)
					|| (70000 <= stockNo && stockNo <= 129999)
					|| (131800 <= stockNo && stockNo <= 131999)
					|| (150000 <= stockNo && stockNo <= 189999)
					|| (300000 <= stockNo && stockNo <= 309999)
					|| (360000 <= stockNo && stockNo <= 389999)
					|| (30000 <= stockNo && stockNo <= 32999)
					|| (38000 <= stockNo && stockNo <= 39999)
			) {
				marketFlag = "0";
			} else if ((200000 <= stockNo && stockNo <= 200999)
					|| (205000 <= stockNo && stockNo <= 209999)
					|| (270000 <= stockNo && stockNo <= 289999)
					|| (360000 <= stockNo && stockNo <= 369999)) {
				marketFlag = "2";
			} else if ((900000 <= stockNo && stockNo <= 900999)
					|| (938000 <= stockNo && stockNo <= 938999)
					|| (939988 == stockNo)) {
				marketFlag = "3";
			} else if (400000 <= stockNo && stockNo <= 499999) {
				marketFlag = "4";
			} else {
				marketFlag = "1";
			}
		}
		return marketFlag;
	}

	/**
	 * While true, the next displayed reply reselects shareholder and category from its market and
	 * holder id; showOrderInfo clears it after that one use.
	 */
	boolean initPending;// 为 true 时按返回的市场和股东信息选择股东下拉框

	private void selectHolderAndType(int tempmarket, String cptTypeS) {

		int newCategory;
		// Markets below 4 map to market % 2 (0 and 2 to category 0, 1 and 3 to category 1); any
		// other market goes to category 2.
		if (tempmarket < 4) {
			newCategory = tempmarket % 2;
		} else {
			newCategory = 2;
		}
		StockRecord record = StockRecord.acquire();
		// With a holder id, every row matching both id and market is selected in turn, so the last
		// match wins; without one, the first row of that market is chosen. No match leaves the
		// selection as it was.
		if (cptTypeS != null && cptTypeS.length() > 0) {
			for (int i = 0; i < record.openPrices.length; i++) {
				if (cptTypeS.equals(record.highPrices[i])
						&& record.openPrices[i].equals("" + tempmarket)) {
					shareholderSpinner.setSelection(i);
				}
			}
		} else {
			// 没有股东信息时，选第一个市场相符的
			boolean selected = false;
			for (int i = 0; i < record.openPrices.length; i++) {
				if (record.openPrices[i].equals("" + tempmarket) && !selected) {
					shareholderSpinner.setSelection(i);
					selected = true;
				}
			}
		}
		setCategory(newCategory);
	}

	private void setCategory(int category) {

		// The spinner is looked up on every call because onInit relies on this method to assign
		// bsTypeSpinner; the adapter is replaced only when none exists yet or the category
		// actually changes.
		int lastcategory = this.category;
		this.category = category;
		bsTypeSpinner = (Spinner) findViewById(R.id.spinner_bstype);
		if (bsTypeSpinner.getAdapter() == null) {
			refreshExchangeAdapter();
		} else if (category != lastcategory) {
			refreshExchangeAdapter();
		}
	}

	void setPriceText(String buyOrSell)
	{
		// Empty text and the "---" placeholder leave the field unchanged. The filter watcher is
		// attached on the first accepted price and reused afterwards, so it is never registered
		// twice.
		if (!StringUtils.isEmpty(buyOrSell) && !"---".equals(buyOrSell)) {
			if (priceFilterWatcher == null) {
				priceFilterWatcher = new StockOrderPriceFilterWatcher(this);
				priceEdit.addTextChangedListener(priceFilterWatcher);
			}
			priceEdit.setText(buyOrSell);
			priceEdit.invalidate();
		}
	}

	private void setAmountText(String strAmount) {
		EditText tAmount = (EditText) findViewById(R.id.eidit_bsamount);

		tAmount.setText(strAmount);
		// strAmount must be a decimal integer string; Integer.valueOf throws otherwise, after the
		// label has already been set.
		amount = Integer.valueOf(strAmount);

		tAmount.invalidate();
		// With amount 1050, quarter gives 262, third 350 and half 525; buy modes then round down
		// to whole hundreds (200, 300, 500, and 1000 at full), while sell modes keep 1050 at full
		// and round only the partial ratios.
		int amountTemp = amount;
		if (rateQuarterButton.isChecked()) {
			amountTemp /= 4;
		} else if (rateThirdButton.isChecked()) {
			amountTemp /= 3;
		} else if (rateHalfButton.isChecked()) {
			amountTemp /= 2;
		}
		if (mode % 2 == 0) {// 买入委托
			amountTemp = amountTemp / 100 * 100;
		} else { // 卖出委托
			if (rateAllButton.isChecked()) {// 100%
				amountTemp = amount;
			} else {
				amountTemp = amountTemp / 100 * 100;
			}
		}

		// With only the temp button or nothing checked, the quantity field keeps whatever was
		// typed.
		if (rateAllButton.isChecked() || rateHalfButton.isChecked()
				|| rateThirdButton.isChecked() || rateQuarterButton.isChecked()) {

			quantityEdit.setText("" + amountTemp);

		}
	}

	private void setUnitText(String unText) {
		TextView text = (TextView) findViewById(R.id.text_unit1);

		text.setText(unText);
		text.invalidate();

		text = (TextView) findViewById(R.id.text_unit2);
		text.setText(unText);
		text.invalidate();
	}

	/**
	 * 显示行情查询结果：五档买卖盘、委托价格、可买卖数量、单位和标题
	 */
	private void showOrderInfo(String marketCode, short status, String account,
			String stockName, int refPrice, int ignored1, int ignored2, int ignored3,
			int buyPrice1, int buyQty1, int buyPrice2, int buyQty2,
			int buyPrice3, int buyQty3, int buyPrice4, int buyQty4,
			int buyPrice5, int buyQty5, int salePrice1, int saleQty1,
			int salePrice2, int saleQty2, int salePrice3, int saleQty3,
			int salePrice4, int saleQty4, int salePrice5, int saleQty5,
			String buyAmount, String extraText, String saleAmount,
			String unText, String holderId) 
	{

		// The reply's market code and holder id choose the shareholder row and category before
		// anything is drawn.
		if (initPending) {
			selectHolderAndType(StringUtils.parseIntOrZero(marketCode), holderId);
			initPending = false;
		}
		// Reference against which each depth price is compared for its colour, and the last
		// fallback for the order price.
		ScaledAmount originPrice = new ScaledAmount(refPrice);

		String[] depthQuantities = new String[blankValues.length];
		int[] depthColors = new int[blankValues.length];

		// This is the blankValues field itself, not a copy, so after this call that field holds
		// the prices last shown.
		String[] depthPrices = blankValues;

		// Indices alternate buy and sale per level (0 buy1, 1 sale1, up to 9 sale5), matching
		// priceViewIds, valueViewIds and buySellButtonIds.
		fillDepthRow(depthPrices, depthQuantities, depthColors, 0, buyPrice1, buyQty1, originPrice);
		fillDepthRow(depthPrices, depthQuantities, depthColors, 1, salePrice1, saleQty1, originPrice);
		fillDepthRow(depthPrices, depthQuantities, depthColors, 2, buyPrice2, buyQty2, originPrice);
		fillDepthRow(depthPrices, depthQuantities, depthColors, 3, salePrice2, saleQty2, originPrice);
		fillDepthRow(depthPrices, depthQuantities, depthColors, 4, buyPrice3, buyQty3, originPrice);
		fillDepthRow(depthPrices, depthQuantities, depthColors, 5, salePrice3, saleQty3,
				originPrice);
		fillDepthRow(depthPrices, depthQuantities, depthColors, 6, buyPrice4, buyQty4,
				originPrice);
		fillDepthRow(depthPrices, depthQuantities, depthColors, 7, salePrice4, saleQty4,
				originPrice);
		fillDepthRow(depthPrices, depthQuantities, depthColors, 8, buyPrice5, buyQty5,
				originPrice);
		fillDepthRow(depthPrices, depthQuantities, depthColors, 9, salePrice5, saleQty5,
				originPrice);

		fillDepthLabels(depthPrices, depthColors, depthQuantities);

		// 委托类别为第一项时，按五档行情填入委托价格
		if (bsTypeSpinner.getSelectedItemPosition() == 0
				|| bsTypeSpinner.getSelectedItemPosition() == -1) {
			String priceText;
			// A buy takes sale1, then buy1, then the reference price; a sell takes buy1, then
			// sale1, then the reference. With sale1 "---" and buy1 "10.50", a buy order gets
			// "10.50".
			if (mode % 2 == 0) {
				priceText = pickValue(depthPrices[1], depthPrices[0], originPrice
						.toString());
			} else {
				priceText = pickValue(depthPrices[0], depthPrices[1], originPrice
						.toString());
			}
			// An empty field is always filled and marked as not preset; a non-empty one is
			// overwritten only when it was not preset and pendingPriceSet asks for it, and only
			// once.
			if (StringUtils.isEmpty(priceEdit.getText().toString())) {
				priceFilled = false;
				setPriceText(priceText);
			} else if (!priceFilled && pendingPriceSet) {
				setPriceText(priceText);
				pendingPriceSet = false;
			}
		}

		// Even modes use the reply's buy amount, odd modes its sale amount; setAmountText then
		// derives the quantity from it.
		String strAmount = mode % 2 == 0 ? buyAmount : saleAmount;
		setAmountText(strAmount);
		// An empty or all-space unit falls back to 股, giving "[股]"; any other unit text is
		// bracketed as it is.
		setUnitText("["
				+ (StringUtils.isEmpty(unText) || StringUtils.isEmpty(unText.trim()) ? "股"
						: unText) + "]");
		setTitle2(modeTitles[mode] + "-" + stockName);
		this.stockName = stockName;
	}

	/**
	 * 将五档价格、颜色和数量显示到界面
	 * 
	 * @param depthPrices
	 * @param depthColors
	 * @param depthQuantities
	 */
	private void fillDepthLabels( String[] depthPrices, int[] depthColors,
			String[] depthQuantities) {
		// Walks the ten positions in the shared buy/sale order; all three arrays need at least
		// priceViewIds.length entries.
		for (int i = 0; i < priceViewIds.length; i++) {
			TextView priceText = ((TextView) findViewById(priceViewIds[i]));
			priceText.setText(depthPrices[i]);
			priceText.setTextColor(depthColors[i]);
			TextView quantityText = ((TextView) findViewById(valueViewIds[i]));
			quantityText.setText(depthQuantities[i]);
		}
	}

	private void fillDepthRow(String[] prices, String[] quantities,
			int[] colors, int index, int rawPrice, int rawQuantity,
			ScaledAmount lastPrice) {
		ScaledAmount currentPrice = new ScaledAmount(rawPrice);
		prices[index] = currentPrice.toString();

		// 低于、等于、高于参考价分别用绿、白、红
		int colorIndex = 1 + ScaledAmount.compare(currentPrice, lastPrice);
		int[] colorMap = { 0xFF0A5800, 0xFFFFFFFF, 0xFFFF0000 };
		colors[index] = colorMap[colorIndex];

		// 同一对象改存数量后取数量文本
		currentPrice.setPacked(rawQuantity);
		quantities[index] = currentPrice.toString();
	}

	/**
	 * 取第一个不是"---"的价格，都是时取默认值
	 * 
	 * @param p1
	 * @param p2
	 * @param fallback
	 * @return
	 */
	private String pickValue(String p1, String p2, String fallback) {

		if (p1.equals("---")) {
			if (!p2.equals("---")) {
				return p2;
			} else {
				return fallback;
			}
		} else {
			return p1;
		}
	}

	@Override
	public void onDataReceived(ResponseReader reader) {
		// Both 2910 outcomes display the same cached reply; the remark test decides only
		// pendingQuery and applies only in mode 0, so other modes always take the direct path.
		if (reader.header.mSFuncNo == 2910) 
		{
			stockOrderResult = tradeApi.readCharInfo(reader);
			if (stockOrderResult.getRemark().equals("1")
					&& mode == 0) {
				pendingQuery = true;
				Bundle content = new Bundle();
				content.putShort("mSFuncNo", (short) 2910);
				onResult(17, content);
			} else {
				pendingQuery = false;
				showOrderInfo(String.valueOf(stockOrderResult.getType()), stockOrderResult
						.getStatus(), stockOrderResult.getAccount(),
						stockOrderResult.getSession(), stockOrderResult
								.getAmount(), stockOrderResult.getVolume(),
						stockOrderResult.getPrice(), stockOrderResult
								.getOpenPrice(), stockOrderResult
								.getLowPrice(), stockOrderResult
								.getClosePrice(), stockOrderResult
								.getBidPrice(), stockOrderResult.getAskPrice(),
						stockOrderResult.getBidVolume(), stockOrderResult
								.getAskVolume(), stockOrderResult.getTurnover(),
						stockOrderResult.getTrades(), stockOrderResult
								.getChange(), stockOrderResult.getChangeRate(),
						stockOrderResult.getPrevClose(), stockOrderResult
								.getLimitUp(), stockOrderResult.getLimitDown(),
						stockOrderResult.getDayHigh(), stockOrderResult
								.getDayLow(), stockOrderResult.getTotal(),

						stockOrderResult.getMaxQty(), stockOrderResult
								.getMinQty(), stockOrderResult.getLotSize(),
						stockOrderResult.getTickSize(), stockOrderResult
								.getExchangeName(), stockOrderResult.getSectorName(),
						stockOrderResult.getIndustryName(),
						stockOrderResult.getRegionName(), stockOrderResult
								.getId()
								);
			}
		} else if (reader.header.mSFuncNo == 7972 && mode == 1) {// 卖出
			// In sell mode a 7972 reply is drawn like a quote, with its stock-name field playing
			// the role remark plays for 2910.
			conditionalOrderResult = TradePacketCodec.readOp7972Reply(reader);
			if (conditionalOrderResult.getStockName().equals("1")) {
				pendingQuery = true;
				Bundle content = new Bundle();
				content.putShort("mSFuncNo", (short) 7972);
				onResult(17, content);
			} else {
				pendingQuery = false;
				showOrderInfo(String.valueOf(conditionalOrderResult
						.getSide()), conditionalOrderResult.getStatus(),
						conditionalOrderResult.getOrderNo(),
						conditionalOrderResult.getExchange(),
						conditionalOrderResult.getDealQty(),
						conditionalOrderResult.getDealPrice(),
						conditionalOrderResult.getDealAmount(),
						conditionalOrderResult.getEntrustQty(),
						conditionalOrderResult.getCancelQty(),
						conditionalOrderResult.getFrozenAmount(),
						conditionalOrderResult.getCost(),
						conditionalOrderResult.getMarketPrice(),
						conditionalOrderResult.getFundLimit(),
						conditionalOrderResult.getUsableFund(),
						conditionalOrderResult.getPendingQty(),
						conditionalOrderResult.getCanSellQty(),
						conditionalOrderResult.getTotalQty(),
						conditionalOrderResult.getPreQty(),
						conditionalOrderResult.getCurQty(),
						conditionalOrderResult.getExtraQty(),
						conditionalOrderResult.getPageSize(),
						conditionalOrderResult.getTotalPages(),
						conditionalOrderResult.getRowCount(),
						conditionalOrderResult.getStartIndex(),
						conditionalOrderResult.getEndIndex(),
						conditionalOrderResult.getSortCol(),
						conditionalOrderResult.getSortDir(),
						conditionalOrderResult.getPageNo(),
						conditionalOrderResult.getAccountNo(),
						conditionalOrderResult.getSecAccount(),
						conditionalOrderResult.getTradeTime(),
						conditionalOrderResult.getRemark(),
						conditionalOrderResult.market);
			}
		} else if (reader.header.mSFuncNo == 7972 && mode == 0) {// 买入
			// In buy mode a 7972 reply only updates the available amount from its account-number
			// field, which setAmountText parses as an integer; other modes ignore 7972 replies.
			conditionalOrderResult = TradePacketCodec.readOp7972Reply(reader);
			setAmountText(conditionalOrderResult.getAccountNo());
		}
	}
}
