/*
 * Runs a reserved stock order screen: the user picks buy or sell, a shareholder row, an entrust
 * date and a stock code, and the screen fetches a quote and fills in the price, a five-level book
 * and the available quantity. onInit builds the views and hands this activity to its listener
 * helper objects, and the entrust date defaults to tomorrow. A six-digit numeric code leads to
 * queryPrice, which chooses the shareholder row and sends a function-2910 request whose reply
 * returns through onDataReceived. A reply flagged "1" while buying raises a risk-warning dialog
 * instead of being shown, and onResult with ID 17 can render the stored reply afterwards. The
 * StockRecord arrays lowPrices, highPrices and openPrices are read at the same index, the
 * shareholder spinner position.
 */
package com.gf.control.trade;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.gf.common.NumberUtils;
import com.gf.common.ScaledAmount;
import com.gf.common.StringUtils;
import com.gf.c.send.TradePacketCodec;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.model.data.OrderQuery2;
import com.gf.model.data.QuoteInfo;
import com.gf.model.data.TradeDirection;
import com.gf.views.tools.DialogUtils;

import java.util.Calendar;

import gf.king.app.R;

public class ReservedStockOrderActivity extends TradeWindow {
	
	/**
	 * onResult compares the function number it is handed against these two values to choose which
	 * stored reply to render again.
	 */
	private final int FUNC_2910=2910;
	private final int FUNC_7972=7972;
	
	TradePacketCodec mFrameHandler;	// 请求发包管理器
	
	// 控件
	EditText stockCodeEdit;
	
	private ImageButton addButton;
	private ImageButton subButton;

	/**
	 * Only index 0 is passed to setTitleStyle, so the title style in onInit does not depend on
	 * tradeType.
	 */
	private final int[] tradeTypeCodes={0,1};
	/**
	 * Every test of this value uses tradeType % 2, so even values act as buy and odd values as
	 * sell.
	 */
	int tradeType=0;//0买入，1卖出
	
	Spinner shareholderSpinner;
	boolean needShareholderInit;
	private Spinner tradeTypeSpinner;
	
	//委托日期选择组件
	private TextView entrustDateLabel;
	private Button entrustDateButton;
	/**
	 * The picker reports the chosen date through this listener; year, month and day hold the
	 * current choice, with month zero-based as Calendar gives it.
	 */
	private DatePickerDialog.OnDateSetListener dateSetListener = new ReservedDateSetListener(this);
	int year;
	int month;
	int day;
	String entrustDate;
	
	// 委托价格
	EditText priceEdit;
	/**
	 * When this is set and the price did not come from the intent, the next reply replaces the
	 * price box and clears the flag.
	 */
	boolean priceDirty;
	/**
	 * Set only when the wtPrice extra is non-empty; while it is true, a non-empty price box is
	 * never replaced by a quote.
	 */
	boolean priceFromOrder; // 价格框是否保留传入的委托价格
	/**
	 * Attached by fillPrice the first time it writes a price, and only once.
	 */
	private ReservedPriceWatcher priceWatcher;
	private String initialStockCode;
	private String initialPrice;

	TextView bsamountLabel;
	
	// 委托数量
	EditText wtnumEdit;
	
	TextView wtnumLabel;
	
	String stockName;
	/**
	 * True only after a flagged reply opened the warning dialog; false whenever a reply was shown
	 * directly.
	 */
	boolean hasRiskWarning;// 是否弹出了退市整理风险警告
	/**
	 * The latest parsed replies are kept so that onResult ID 17 can render them later.
	 */
	private QuoteInfo entrustResult;
	private OrderQuery2 batchResult;
	
	/**
	 * The ten slots interleave the two sides level by level: even indexes are buy levels 1–5 and
	 * odd indexes are sell levels 1–5; quotePriceIds and quoteValueIds use the same order.
	 */
	private final int[] quoteButtonIds={R.id.buy1,R.id.sale1,R.id.buy2,R.id.sale2,
		R.id.buy3,R.id.sale3,R.id.buy4,R.id.sale4,R.id.buy5,R.id.sale5};
	private final int[] quotePriceIds={R.id.buy_price1,R.id.sale_price1,R.id.buy_price2,R.id.sale_price2,
		R.id.buy_price3,R.id.sale_price3,R.id.buy_price4,R.id.sale_price4,R.id.buy_price5,R.id.sale_price5};
	private final int[] quoteValueIds={R.id.buy_value1,R.id.sale_value1,R.id.buy_value2,R.id.sale_value2,
		R.id.buy_value3,R.id.sale_value3,R.id.buy_value4,R.id.sale_value4,R.id.buy_value5,R.id.sale_value5};
	
	int yyType=0;
	
	/**
	 * Shown price texts for the ten slots, rewritten in place on each reply and kept between
	 * replies; slots 0 and 1 feed the default price choice.
	 */
	final String[] quoteTexts={"","","","","","","","","",""};
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate runs, so it is already set while the base class creates
		// the window.
		trackingEnabled = true;
		super.onCreate(savedInstanceState);
	}
	
	

	@Override
	public void onInit() {
		setContentView(R.layout.user_trade_buyandsale_order);
		//获得实例
		mFrameHandler = new TradePacketCodec();
		
		//获取yy_type
		Intent intent = getIntent();
		yyType = intent.getIntExtra("yy_type", 0);
		
		// 获得传入数据代码和价格
		initialStockCode = getIntent().getStringExtra("code");
		initialPrice = getIntent().getStringExtra("wtPrice");
		setTitleStyle("预约委托", tradeTypeCodes[0]);
		
		//交易类型选择
		initTradeTypeSpinner();
		
		//股东选择
		initShareholderSpinner();
		
		// 委托价格
		initPriceField();
		
		// 可买数量
		initBsamountLabel();
		
		// 委托数量
		findBottomButton();
		
		//根据买入或卖出设置标签颜色
		applyTradeColor(tradeType);
		
		// 股票代码
		initStockCodeField();
		
		//委托日期控件
		entrustDateButton = (Button)findViewById(R.id.btn_entrust_date);
		entrustDateButton.setOnClickListener(new ReservedDialogClickListener(this));
		// Calendar.add rolls the month and year forward when needed, so on the last day of a month
		// the default becomes the 1st of the next month.
		Calendar today = Calendar.getInstance();
		today.add(Calendar.DAY_OF_YEAR, 1);// 默认委托日期为明天
		year = today.get(Calendar.YEAR);
		month = today.get(Calendar.MONTH);
		day = today.get(Calendar.DAY_OF_MONTH);
		// Must run after the three date fields are set and the button is found, because it writes
		// the text into that button.
		updateDateText();
		
		// 注册各事件响应
		findViewById(R.id.btn_submit).setOnClickListener(new ReservedOrderSubmitListener(this));
		findViewById(R.id.btn_refresh).setOnClickListener(new ReservedRefreshListener(this));
		
		//5档行情按钮
		for (int i = 0; i < quoteButtonIds.length; i ++) {
			// Each listener gets its slot index i, 0 to 9, in the same interleaved buy/sell order
			// as quoteButtonIds.
			this.findViewById(quoteButtonIds[i]).setOnClickListener(new ReservedSelectPriceListener(this, i));
		}
		addButton = (ImageButton)findViewById(R.id.imgb_add);
		addButton.setOnClickListener(new ReservedPriceNormalizeListener(this));
		subButton = (ImageButton)findViewById(R.id.imgb_sub);
		subButton.setOnClickListener(new ReservedPriceFormatListener(this));
	}

	private void initShareholderSpinner() {
		//构造股东表，装进适配器，配置下拉项外观
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, StockRecord.acquire().lowPrices);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		//显示股东表
		shareholderSpinner = (Spinner )findViewById(R.id.spinner_shareholder);
		shareholderSpinner.setAdapter(adapter);
	}

	private void initTradeTypeSpinner() {
		tradeTypeSpinner = (Spinner)findViewById(R.id.spinner_tradetype);

		entrustDateLabel=(TextView)findViewById(R.id.tv_entrustdate);
		entrustDateLabel.setText("委托日期：");
		
		//应用tradetypes资源，构造交易类型表，装进适配器，配置下拉项外观
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
              this, R.array.tradetypes, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		//显示委托类型
		tradeTypeSpinner.setAdapter(adapter);
		
		//默认买入
		tradeTypeSpinner.setSelection(tradeType);
		
		//买入卖出切换监听
		tradeTypeSpinner.setOnItemSelectedListener(new ReservedModeSelectListener(this));
        
		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
	              this, R.array.ordertypes, android.R.layout.simple_spinner_item);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}
	
	/**
	 * Called late in onInit, after the price field and labels exist, because setText below fires
	 * the watcher just added, and whatever that triggers finds those views ready.
	 */
	private void initStockCodeField() {
		stockCodeEdit = (EditText)findViewById(R.id.edit_stockcode);
		stockCodeEdit.addTextChangedListener(new ReservedStockCodeWatcher(this));
		// Setting the passed code fires the watcher, so the code is handled as if it had been
		// typed.
		stockCodeEdit.setText(initialStockCode);
	}
	
	private void initPriceField() {
		priceEdit = (EditText)findViewById(R.id.edit_price);
		priceEdit.addTextChangedListener(new PriceTextWatcher(this));
		priceEdit.setKeyListener(new PriceDigitsKeyListener(this, false, true));
		priceEdit.setOnFocusChangeListener(new FocusRefreshListener(this));
		// A passed price fills the box and sets priceFromOrder, so later replies leave it alone
		// while the box stays non-empty.
		if(!StringUtils.isEmpty(initialPrice)){
			priceEdit.setText(initialPrice);
			priceFromOrder = true;
		}
		priceEdit.invalidate();
	}

	private void initBsamountLabel() {
		bsamountLabel = (TextView)findViewById(R.id.text_bsamount);
		// Even tradeType shows the "can buy" label and odd shows the "can sell" label.
		bsamountLabel.setText(tradeType % 2 == 0 ? "可买数量：" : "可卖数量：");
	}
	
	
	final void setBsAmount(String bsamount){
		EditText bsAmountEdit = (EditText)findViewById(R.id.eidit_bsamount);
		bsAmountEdit.setText(bsamount);
		bsAmountEdit.invalidate(); // 重画可用数量输入栏
	}
	
	private void findBottomButton() {
		wtnumEdit = (EditText)findViewById(R.id.edit_wtnum);
		wtnumLabel = (TextView)findViewById(R.id.text_wtnum);
		wtnumLabel.setText(tradeType % 2 == 0 ? "买入数量：" : "卖出数量：");
	}
	
	private void setLabelColor(int color) {
		((TextView)findViewById(R.id.tv_tradetype)).setTextColor(color);
		((TextView)findViewById(R.id.tv_ordertype)).setTextColor(color);
		((TextView)findViewById(R.id.tv_entrustdate)).setTextColor(color);
		((TextView)findViewById(R.id.tv_stockcode)).setTextColor(color);
		((TextView)findViewById(R.id.tv_shareholder)).setTextColor(color);
		((TextView)findViewById(R.id.tv_price)).setTextColor(color);
		((TextView)findViewById(R.id.text_bsamount)).setTextColor(color);
		((TextView)findViewById(R.id.text_wtnum)).setTextColor(color);
	}
	
	/**
	 * Mode 0 gives red-brown labels, 1 blue, and any other value black; all eight labels change
	 * together.
	 */
	void applyTradeColor(int orderMode) {
		
		switch (orderMode) {
		case 0: //买入
			setLabelColor(0xFFC7503C);
			break;
		case 1: //卖出
			setLabelColor(0xFF0054AA);
			break;
		default:
			setLabelColor(0xFF000000);
			break;
		}
	}
	
	@Override
	public void onResumeHook() {
		
		// 代码框中已有6位代码时重新查询
		String stockcode = stockCodeEdit.getText().toString().trim();
    	// On resume the query is repeated only when the code box holds exactly six digits, so the
    	// quote is refreshed on return.
    	if (!(stockcode ==null) && stockcode.length()==6 && NumberUtils.isNumeric(stockcode)) {
    		queryByCode();	
    	}
	}
	
	// 根据股票代码查询股票
	final void queryByCode() {
		String stockcode = stockCodeEdit.getText().toString().trim();
		// Uses the same six-digit numeric rule as onResumeHook; shorter or non-digit input sends
		// nothing.
		if (!StringUtils.isEmpty(stockcode) && stockcode.length() == 6 && NumberUtils.isNumeric(stockcode)) {
			queryPrice(stockcode);
		}
	}

	private void queryPrice(String code) {
		// Without openPrices there is no shareholder table to index, so no request goes out.
		if(StockRecord.acquire().openPrices!=null){
			String prefixExist = marketOf(code);
			
			// While a shareholder setup is pending, the spinner moves to the first row whose
			// openPrices entry equals the market code from marketOf; a null market skips the loop.
			if (needShareholderInit) {
				for (int i = 0; prefixExist != null && i < StockRecord.acquire().openPrices.length; i ++) {
					if (prefixExist.equals(StockRecord.acquire().openPrices[i])) {
						shareholderSpinner.setSelection(i);
						break;
					}
				}
			}
			
			// The selected position indexes highPrices and openPrices, so both must be at least as
			// long as the spinner's lowPrices list.
			int selectPos=shareholderSpinner.getSelectedItemPosition();
			String prefix=StockRecord.acquire().highPrices[selectPos];
			String suffix=StockRecord.acquire().openPrices[selectPos];
			
			setTitle2("预约委托-" + code);
			
			// An empty price box is sent as null rather than as an empty string.
			String price = StringUtils.isEmpty(priceEdit.getText().toString()) ? null : priceEdit.getText().toString();
			
			String[] packageData ={
					TradeDirection.toCode(this.tradeType),
					suffix,
					prefix,
					StockRecord.acquire().prefix,
					StockRecord.acquire().suffix,
					code,
					price,
					StockRecord.acquire().stockName,
					StockRecord.acquire().prefix
			};
			
			// The reply arrives later through onDataReceived with function number 2910.
			mFrameHandler.sendOp2910(packageData, FUNC_2910, false, networkListener);
		}
	}
	
	
	// 根据代码号段判断市场类别
	public String marketOf(String code) {
		// Returns null for non-numeric input and otherwise one of "0" to "4". Ranges are tested
		// top to bottom and the first match wins: "000001" parses to 1 and gives "0", "200500"
		// gives "2", "900100" gives "3", "430001" gives "4", and "600000" matches nothing and
		// gives "1".
		String prefixExist = null;
		if (NumberUtils.isNumeric(code)) {
			int intcode = StringUtils.parseIntOrZero(code);
			if ((intcode >= 1 && intcode <= 9999)||
					(intcode>=70000&&intcode<=129999)||
					(intcode>=131800&&intcode<=131999)||
					(intcode>=150000&&intcode<=189999)||
					(intcode>=300000&&intcode<=309999)||
					(intcode>=360000&&intcode<=389999)||
					(intcode>=30000&&intcode<=32999)||
					(intcode>=38000&&intcode<=39999)) {
				prefixExist = "0";
			} else if ((intcode >= 200000 && intcode <= 200999)||
					(intcode>=205000&&intcode<=209999)||
					(intcode>=270000&&intcode<=289999)||
					(intcode>=360000&&intcode<=369999)) {
				prefixExist = "2";
			} else if ((intcode >= 900000 && intcode <= 900999)||
					(intcode>=938000&&intcode<=938999)||
					(intcode==939988)) {
				prefixExist = "3";
			} else if ((intcode >= 400000 && intcode <= 499999)){
				prefixExist = "4";
			} else {
				prefixExist = "1";
			}
		}
		return prefixExist;
	}
	
	private void selectShareholder(int tradeType, String prefix) {
		// With a non-empty prefix, every row whose highPrices matches the prefix and whose
		// openPrices equals tradeType as text is selected in turn, so the last match wins.
		// Otherwise the first row whose openPrices equals tradeType is chosen. With no match the
		// selection is left unchanged.
		if (prefix != null && prefix.length() > 0) {
			for (int i = 0; i < StockRecord.acquire().openPrices.length; i ++) {
				if (prefix.equals(StockRecord.acquire().highPrices[i]) && StockRecord.acquire().openPrices[i].equals(tradeType + "")) {
					shareholderSpinner.setSelection(i);
				}
			}
		} else {
			boolean hasSet = false;
			for (int i = 0; i < StockRecord.acquire().openPrices.length; i ++) {
				if (StockRecord.acquire().openPrices[i].equals(tradeType + "") && !hasSet) {
					shareholderSpinner.setSelection(i);
					hasSet = true;
				}
			}
		}
	}
	
	@Override
	public void onDataReceived(ResponseReader recevicedData) {
		if (recevicedData.header.mSFuncNo == 2910) {
			entrustResult = mFrameHandler.readCharInfo(recevicedData);
			// Remark "1" while buying opens the two-button risk warning instead of showing the
			// reply; entrustResult still holds the reply for onResult ID 17.
			if(entrustResult.getRemark().equals("1")&&tradeType==0){
				DialogUtils.showTwoButtonDialog(this, "退市整理股票风险警告", entrustResult.getSectorName(),"继续交易","重新输入", new ReservedOrderPrimaryCallback(this));
				this.hasRiskWarning=true;
			}else{
				this.hasRiskWarning=false;
				showOrderResult(String.valueOf(entrustResult.getType()),entrustResult.getStatus(),entrustResult.getAccount(),entrustResult.getSession(),entrustResult.getAmount(),entrustResult.getVolume(),entrustResult.getPrice(),entrustResult.getOpenPrice(),
						entrustResult.getLowPrice(),entrustResult.getClosePrice(),entrustResult.getBidPrice(),entrustResult.getAskPrice(),entrustResult.getBidVolume(),entrustResult.getAskVolume(),entrustResult.getTurnover(),entrustResult.getTrades(),entrustResult.getChange(),
						entrustResult.getChangeRate(),entrustResult.getPrevClose(),entrustResult.getLimitUp(),entrustResult.getLimitDown(),entrustResult.getDayHigh(),entrustResult.getDayLow(),entrustResult.getTotal(),entrustResult.getMaxQty(),entrustResult.getMinQty(),
						entrustResult.getLotSize(),entrustResult.getTickSize(),entrustResult.getExchangeName(),entrustResult.getSectorName(),entrustResult.getIndustryName(),entrustResult.getRegionName(),entrustResult.getId());
			}
		} else if (recevicedData.header.mSFuncNo == 7972&&tradeType==0) {
			// Reached only when tradeType is 0, so this reply type is ignored while selling; here
			// the flag is in getStockName and the warning text in getSecAccount.
			batchResult = TradePacketCodec.readOp7972Reply(recevicedData);
			if(batchResult.getStockName().equals("1")){
				DialogUtils.showTwoButtonDialog(this, "退市整理股票风险警告", batchResult.getSecAccount(),"继续交易","重新输入", new ReservedOrderSecondaryCallback(this));
				this.hasRiskWarning=true;
			}else{
				this.hasRiskWarning=false;
				showOrderResult(String.valueOf(batchResult.getSide()),batchResult.getStatus(),batchResult.getOrderNo(),batchResult.getExchange(),batchResult.getDealQty(),batchResult.getDealPrice(),batchResult.getDealAmount(),batchResult.getEntrustQty(),
						batchResult.getCancelQty(),batchResult.getFrozenAmount(),batchResult.getCost(),batchResult.getMarketPrice(),batchResult.getFundLimit(),batchResult.getUsableFund(),batchResult.getPendingQty(),batchResult.getCanSellQty(),batchResult.getTotalQty(),
						batchResult.getPreQty(),batchResult.getCurQty(),batchResult.getExtraQty(),batchResult.getPageSize(),batchResult.getTotalPages(),batchResult.getRowCount(),batchResult.getStartIndex(),batchResult.getEndIndex(),batchResult.getSortCol(),
						batchResult.getSortDir(),batchResult.getPageNo(),batchResult.getAccountNo(),batchResult.getSecAccount(),batchResult.getTradeTime(),batchResult.getRemark(),batchResult.market);
			}
		}
	}

	@Override
	public void handleException(Exception e) {
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Android creates a dialog once per id and reuses it, so these values only set the first
		// showing; onPrepareDialog refreshes the date on later showings.
		return new DatePickerDialog(this,dateSetListener,year,month,day);
	}
	
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		final DatePickerDialog picker = (DatePickerDialog)dialog;
		picker.updateDate(year,month,day);//如果之前已经选过时间,则再次调出datePicker显示之前设定的值
	}
	
	
	@Override
	public void onResult(int vsInitID, Bundle result) {
		if (vsInitID == 31
				|| vsInitID == 11
				|| vsInitID == 61) {
			String errInfo = result.getString("msg");
			String errPrompt;
			if (StringUtils.isEmpty(errInfo)) {
				errPrompt = "没有相关数据！";
			} else if (errInfo.equalsIgnoreCase("Socket is not connected") || errInfo.indexOf("http://") != -1) {
				errPrompt = "没有相关数据！";
			} else {
				errPrompt = errInfo;
			}
			showToast(errPrompt);
		}else if(vsInitID == 17){
			// ID 17 names a function number, and the reply stored for it is rendered; if that
			// reply never arrived, nothing happens.
			short funcNo = result.getShort("mSFuncNo");
			if(funcNo==FUNC_2910&&entrustResult!=null){
				showOrderResult(String.valueOf(entrustResult.getType()),entrustResult.getStatus(),entrustResult.getAccount(),entrustResult.getSession(),entrustResult.getAmount(),entrustResult.getVolume(),entrustResult.getPrice(),entrustResult.getOpenPrice(),
						entrustResult.getLowPrice(),entrustResult.getClosePrice(),entrustResult.getBidPrice(),entrustResult.getAskPrice(),entrustResult.getBidVolume(),entrustResult.getAskVolume(),entrustResult.getTurnover(),entrustResult.getTrades(),entrustResult.getChange(),
						entrustResult.getChangeRate(),entrustResult.getPrevClose(),entrustResult.getLimitUp(),entrustResult.getLimitDown(),entrustResult.getDayHigh(),entrustResult.getDayLow(),entrustResult.getTotal(),entrustResult.getMaxQty(),entrustResult.getMinQty(),
						entrustResult.getLotSize(),entrustResult.getTickSize(),entrustResult.getExchangeName(),entrustResult.getSectorName(),entrustResult.getIndustryName(),entrustResult.getRegionName(),entrustResult.getId());
			}else if(funcNo==FUNC_7972&&batchResult!=null){
				showOrderResult(String.valueOf(batchResult.getSide()),batchResult.getStatus(),batchResult.getOrderNo(),batchResult.getExchange(),batchResult.getDealQty(),batchResult.getDealPrice(),batchResult.getDealAmount(),batchResult.getEntrustQty(),
						batchResult.getCancelQty(),batchResult.getFrozenAmount(),batchResult.getCost(),batchResult.getMarketPrice(),batchResult.getFundLimit(),batchResult.getUsableFund(),batchResult.getPendingQty(),batchResult.getCanSellQty(),batchResult.getTotalQty(),
						batchResult.getPreQty(),batchResult.getCurQty(),batchResult.getExtraQty(),batchResult.getPageSize(),batchResult.getTotalPages(),batchResult.getRowCount(),batchResult.getStartIndex(),batchResult.getEndIndex(),batchResult.getSortCol(),
						batchResult.getSortDir(),batchResult.getPageNo(),batchResult.getAccountNo(),batchResult.getSecAccount(),batchResult.getTradeTime(),batchResult.getRemark(),batchResult.market);
			}
		}else if(vsInitID == 18){
			// Clearing the code box also fires its text watcher.
			stockCodeEdit.setText("");
		}
	}
	
	/**
	 * Pads to two digits: 5 gives "05" and 12 gives "12".
	 */
	private static String twoDigits(int value){
		if(value>=10){
			return String.valueOf(value);
		}else{
			return "0"+String.valueOf(value);
		}
	}
	
	final void updateDateText(){
		// Calendar months are zero-based, so month 0 with day 5 shows as "01月05日" here and as
		// "-01-05" in entrustDate.
		entrustDateButton.setText(new StringBuilder().append(year).append("年")
				.append(twoDigits(month + 1)).append("月")
				.append(twoDigits(day)).append("日"));
		entrustDate=new StringBuilder().append(year).append("-")
		.append(twoDigits(month + 1)).append("-")
		.append(twoDigits(day)).toString();
	}

	/**
	 * Arguments are positional. The screen uses the first one, parsed as an int trade type for
	 * selectShareholder, the last as the shareholder prefix, originalValue as the reference price,
	 * the buy and sell price and volume pairs for levels 1–5, amount or amountDescriptionModen,
	 * unit and stockname.
	 */
	private void showOrderResult(String wpChange, short wpType, String wtResultInfo, String stockname, int originalValue, int ableValue,
			int wpPrice, int moneyState, int buyPrice1, int buyVolume1, int buyPrice2, int buyVolume2, int buyPrice3, int buyVolume3, int buyPrice4, int buyVolume4,
			int buyPrice5, int buyVolume5, int sellPrice1, int sellVolume1, int sellPrice2, int sellVolume2, int sellPrice3, int sellVolume3, int sellPrice4, int sellVolume4,
			int sellPrice5, int sellVolume5, String amount, String amountDescription, String amountDescriptionModen, String unit, String stockholder) {
		// On the first reply after setup, the shareholder row is corrected to match the reply's
		// account, and then this step is switched off.
		if(needShareholderInit){
			selectShareholder(StringUtils.parseIntOrZero(wpChange), stockholder);
			needShareholderInit = false;
		}
		
		// originalValue is the reference for each level's colour and the last fallback for the
		// default price.
		ScaledAmount baseAmount=new ScaledAmount(originalValue);
		String[] quoteValues=new String[quoteTexts.length];
		int[] quoteFactors=new int[quoteTexts.length];
		fillQuoteRow(quoteTexts, quoteValues, quoteFactors, 0, buyPrice1, buyVolume1, baseAmount);
		fillQuoteRow(quoteTexts, quoteValues, quoteFactors, 1, sellPrice1, sellVolume1, baseAmount);
		fillQuoteRow(quoteTexts, quoteValues, quoteFactors, 2, buyPrice2, buyVolume2, baseAmount);
		fillQuoteRow(quoteTexts, quoteValues, quoteFactors, 3, sellPrice2, sellVolume2, baseAmount);
		fillQuoteRow(quoteTexts, quoteValues, quoteFactors, 4, buyPrice3, buyVolume3, baseAmount);
		fillQuoteRow(quoteTexts, quoteValues, quoteFactors, 5, sellPrice3, sellVolume3, baseAmount);
		fillQuoteRow(quoteTexts, quoteValues, quoteFactors, 6, buyPrice4, buyVolume4, baseAmount);
		fillQuoteRow(quoteTexts, quoteValues, quoteFactors, 7, sellPrice4, sellVolume4, baseAmount);
		fillQuoteRow(quoteTexts, quoteValues, quoteFactors, 8, buyPrice5, buyVolume5, baseAmount);
		fillQuoteRow(quoteTexts, quoteValues, quoteFactors, 9, sellPrice5, sellVolume5, baseAmount);
		// The views are written only after all ten slots are computed.
		fillQuoteRows(quoteTexts, quoteFactors, quoteValues);
		
		String price;
		// When buying, the default is sell level 1 (slot 1), then buy level 1, then the reference
		// price; selling reverses the first two. For example, a buy with slot 1 at "---" takes
		// slot 0's text.
		if(tradeType%2==0){
			price=pickQuote(quoteTexts[1], quoteTexts[0], baseAmount.toString());
		}else{
			price=pickQuote(quoteTexts[0], quoteTexts[1], baseAmount.toString());
		}
		// An empty box always takes the quote and drops priceFromOrder. A box filled from the
		// intent keeps its value. Any other box is replaced only when priceDirty is set, and the
		// flag is then cleared.
		if(StringUtils.isEmpty(priceEdit.getText().toString())){
			priceFromOrder=false;
			fillPrice(price);
		}else if(!priceFromOrder){
			if(priceDirty){
				fillPrice(price);
				priceDirty=false;
			}
		}
		
		// A blank or whitespace-only unit falls back to "股"; the bracketed text goes to both unit
		// labels.
		String unitText=StringUtils.isEmpty(unit)||StringUtils.isEmpty(unit.trim())?"股":unit;
		// Buying shows amount and selling shows amountDescriptionModen in the available-quantity
		// box.
		if(tradeType%2==0){
			setBsAmount(amount);
		}else{
			setBsAmount(amountDescriptionModen);
		}
		
		String unit1="["+unitText+"]";
		setUnit(unit1);
		
		setTitle2("预约委托-" + stockname);
		this.stockName = stockname;
	}

	private void setUnit(String unit1) {
		TextView unitView1 = (TextView)findViewById(R.id.text_unit1);
		unitView1.setText(unit1);
		unitView1.invalidate();
		TextView unitView2 = (TextView)findViewById(R.id.text_unit2);
		unitView2.setText(unit1);
		unitView2.invalidate();
	}
	
	
	/**
	 * The three arrays must be at least as long as quotePriceIds; the colours go straight to
	 * setTextColor.
	 */
	private void fillQuoteRows(String[] prices,int[] highLightTypes,String[] values){
		for (int i = 0; i < quotePriceIds.length; i++) {
			TextView priceView = (TextView)findViewById(quotePriceIds[i]);
			priceView.setText(prices[i]);
			priceView.setTextColor(highLightTypes[i]);
			((TextView)findViewById(quoteValueIds[i])).setText(values[i]);
		}
	}
	
	private void fillQuoteRow(String[] prices, String[] values, int[] highLightType, int index, int price, int orderAmount, ScaledAmount baseAmount) {
		ScaledAmount scalePrice=new ScaledAmount(price);
		prices[index]=scalePrice.toString();
		
		// 按与基准价的比较结果选择颜色
		int colorIndex= ScaledAmount.compare(scalePrice, baseAmount)+1;
		highLightType[index] = new int[]{0xFF0A5800, 0xFFFFFFFF, 0xFFFF0000}[colorIndex];
		
		// The same object is packed again with the volume, so the value text uses the same
		// formatting as the price text.
		scalePrice.setPacked(orderAmount);
		values[index]=scalePrice.toString();
	}

	/**
	 * "---" marks a missing level; the first present value among the first argument, the second
	 * argument and the base price is returned.
	 */
	private String pickQuote(String buyPrices,String sellPrices,String basePrice){
		String price;
		if(buyPrices.equals("---")){
			if(sellPrices.equals("---")){
				price=basePrice;
			}else{
				price=sellPrices;
			}
		}else{
			price=buyPrices;
		}
		return price;
	}
	
	/**
	 * An empty value or "---" leaves the box unchanged. The watcher is attached once, before the
	 * first programmatic write, so repeated calls never stack watchers.
	 */
	void fillPrice(String price){
		if(!StringUtils.isEmpty(price)&&!"---".equals(price)){
			if(priceWatcher==null){
				priceWatcher=new ReservedPriceWatcher(this);
				priceEdit.addTextChangedListener(priceWatcher);
			}
			priceEdit.setText(price);
			priceEdit.invalidate();
		}
	}

	@Override
	public void onTeardown() {
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false keeps the options menu from being shown.
		return false;
	}



}
