/*
 * Places a new quote repurchase order. onInit looks up the views, fills the shareholder spinner
 * from StockRecord.lowPrices, loads AppConfig.quoteList into the product spinner with the passed
 * code preselected, and wires the buttons. fillFields copies the selected product's columns into
 * the display fields, shows or hides the rollover rows, matches the shareholder and derives the
 * end date. requestQuote asks function 7701 for the available amount, which onDataReceived writes
 * and rounds down to the buy unit. On request 301 the amount is validated and requestParams is
 * built before a confirmation dialog, and request 17 sends those params with function 7702.
 */
package com.gf.control.trade.repurchase;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.CommonConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.c.IndexMapper;
import com.gf.views.tools.DialogUtils;

import java.util.Calendar;

import gf.king.app.R;

/**
 * 
 *@desc 报价回购委托页面
 */
public class QuoterepurchaseHandler extends PurchaseWindow {
	
	private Spinner shareholderSpinner;
	private EditText maxBalanceEdit; // 可委托的最大金额
	private EditText buyBalanceEdit;
    LinearLayout contLayout;
	Spinner contSpinner;
	LinearLayout endDateLayout;
	private EditText endDateEdit;

	private Button dairyButton;
	private Button quoteCodeButton;

	 // 代码列表
	private String[] quoteItems;
	/**
	 * Built by buildOrderParams only on a valid 301 request and sent unchanged by sendOrder, so
	 * request 17 relies on an earlier 301.
	 */
	private String[] requestParams;
	/**
	 * "0" means no product to preselect; applyCode sets it from the code extra.
	 */
	private String code; // 传入代码

	private Spinner quoteCodeSpinner;
	private EditText repuNameEdit;
	private EditText minBuyEdit;
	private EditText buyUnitEdit;
	private EditText repuDayEdit;
	private EditText repuRateEdit;
	private EditText repuStopRateEdit;

	private String[] contItems = new String[]{"否", "是"};

	/************************************ 初始化操作 ************************************/

	@Override
	public void onInit() {
		setContentView(R.layout.user_quoterepurchase);

		// 得到参数
		String code = getIntent().getStringExtra("code");

		setTitle2("报价回购委托");
		// initViews and initShareholderSpinner must run before fillFields, which uses the views
		// they look up.
		initViews();
		initShareholderSpinner();
		// applyCode copies the local code into the field, where loadQuotes reads it.
		applyCode(code);
		findBottomButton();
	}
	
	/**
	 * 代码填充
	 * @param quotes
	 */
	private void loadQuotes(String[][] quotes) {
		if (quotes == null) {
			DialogUtils.showConfirmDialog(QuoterepurchaseHandler.this, "",
					"无可用的报价回购产品，不能做此业务", new RepurchaseHandlerFinishListener(QuoterepurchaseHandler.this));
		} else {
			int count = quotes.length;
			quoteItems = new String[count];
			for (int i = 0; i < count; i++) {
				// Each label is column 2, four spaces, then column 3, so code "A" and name "B"
				// give "A    B"; labels keep quoteList order, which makes spinner position equal
				// quoteList row.
				quoteItems[i] = quotes[i][2] + "    ";
				quoteItems[i] = quoteItems[i] + quotes[i][3];
			}
		}
		
		quoteCodeSpinner = (Spinner) findViewById(R.id.SpinnerQuoteCode);
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
				QuoterepurchaseHandler.this,
				R.layout.simple_spinner_item, quoteItems);
		arrayAdapter
				.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		quoteCodeSpinner.setAdapter(arrayAdapter);
		// With a real code, the last row whose column 2 matches is selected; "0" leaves the
		// spinner on its first item.
		if (!"0".equals(code)) {
			for (int i = 0; i < AppConfig.quoteList.length; i++) {
				if (code.equals(AppConfig.quoteList[i][2])) {
					quoteCodeSpinner.setSelection(i);
				}
			}
		}
		quoteCodeSpinner.setOnItemSelectedListener(new RepurchaseHandlerSpinnerListener(this));
	}

	/**
	 * 达到指定位置
	 * @param quote
	 */
	void applyCode(String quote) {
		code = quote;

		loadQuotes(AppConfig.quoteList);
	}

	/**
	 * Adds CommonConfig.minuteOffset minutes to the current time, then the given days, and writes
	 * the result as an eight-digit yyyyMMdd number; days 7 gives the date seven days after the
	 * offset-adjusted current time.
	 */
	private void setEndDate(int days) {
		endDateEdit = (EditText) findViewById(R.id.edit_enddate);
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.MINUTE, CommonConfig.minuteOffset);
		cal.add(Calendar.DATE, days);
		int endDate = CommonConfig.formatToInt(cal.getTime(), "yyyyMMdd");
		endDateEdit.setText(String.valueOf(endDate));
	}

	/**
	 * 查询报价代码的可委托金额
	 * @param quoteCode
	 */
	final void requestQuote(String quoteCode) {
		// The answer arrives in onDataReceived under function number 7701, which fills the maximum
		// and buy amounts.
		IndexMapper.send(8, 2, 7701, false, true, 0, (new String[] {
				AppConfig.appId, StockRecord.acquire().stockName,
				StockRecord.acquire().prefix, StockRecord.acquire().suffix,
				quoteCode }), 0, false, 7701, true, networkListener);
	}
	
	/**
	 * Only attaches listeners to the quote-code, change and submit buttons; request parameters are
	 * built separately in buildOrderParams.
	 */
	private void findBottomButton() {
		
		quoteCodeButton = (Button) findViewById(R.id.btn_quotecode);
		quoteCodeButton.setOnClickListener(new RepurchaseHandlerQueryClickListener(this));

		dairyButton = (Button) findViewById(R.id.btn_dairy);
		dairyButton.setOnClickListener(new RepurchaseHandlerChangeClickListener(this));

		Button submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(new RepurchaseHandlerConfirmClickListener(this));
	}
	
	/************************************ 布局 ************************************/

	/**
	 * 填充所有的依赖于代码的字段
	 */
	final void fillFields() {
		// The spinner position indexes AppConfig.quoteList directly, which holds because
		// loadQuotes built the labels in list order.
		int id = quoteCodeSpinner.getSelectedItemPosition();

		// Columns used: 3 name, 5 minimum buy, 7 buy unit, 4 term days, 8 rate, 9 stop rate.
		repuNameEdit.setText(AppConfig.quoteList[id][3]);
		minBuyEdit.setText(AppConfig.quoteList[id][5]);
		buyUnitEdit.setText(AppConfig.quoteList[id][7]);
		repuDayEdit.setText(AppConfig.quoteList[id][4]);
		repuRateEdit.setText(AppConfig.quoteList[id][8]);
		repuStopRateEdit.setText(AppConfig.quoteList[id][9]);

		// A column 10 of "0" hides the rollover and end-date rows; any other value shows them.
		if ("0".equals(AppConfig.quoteList[id][10])) {
			contLayout.setVisibility(View.GONE);
			endDateLayout.setVisibility(View.GONE);
		} else {
			contLayout.setVisibility(View.VISIBLE);
			endDateLayout.setVisibility(View.VISIBLE);
		}
		
		// Column 1 is compared with openPrices and the first match selects the shareholder; with
		// no match the current shareholder stays selected.
		String shareholder = AppConfig.quoteList[id][1];
		for(int i = 0; i < StockRecord.acquire().openPrices.length; i++) {
			if(shareholder.equals(StockRecord.acquire().openPrices[i])){
				shareholderSpinner.setSelection(i);
				break;
			}
		}

		// The term is read back from the field just filled from column 4, so the end date lies
		// that many days ahead.
		int repuDay = NumberUtils.parseIntSafe(repuDayEdit.getText().toString());
		setEndDate(repuDay);
	}
	
	/**
	 * Reads the selections at confirm time: shareholder entries from openPrices and highPrices,
	 * product code and rate from quoteList columns 2 and 8 rather than from the rate field, and
	 * the rollover index as "0" or "1".
	 */
	private void buildOrderParams() {
		int shareholderId = shareholderSpinner.getSelectedItemPosition();
		String priceCode = StockRecord.acquire().openPrices[shareholderId];
		String type = StockRecord.acquire().highPrices[shareholderId];

		int quoteId = quoteCodeSpinner.getSelectedItemPosition();
		String quoteCode = AppConfig.quoteList[quoteId][2];
		String fundAmount = buyBalanceEdit.getText().toString();
		String contId = String.valueOf(contSpinner.getSelectedItemPosition());
		String endDate = endDateEdit.getText().toString();
		String purRate = AppConfig.quoteList[quoteId][8];

		// Parameter order: appId, stockName, prefix, suffix, priceCode, type, product code,
		// amount, rollover index, rate, end date.
		requestParams = new String[] { AppConfig.appId,
				StockRecord.acquire().stockName, StockRecord.acquire().prefix,
				StockRecord.acquire().suffix, priceCode, type, quoteCode,
				fundAmount, contId, purRate, endDate };
	}
	
	/**
	 * 发送委托包
	 */
	private void sendOrder() {
		IndexMapper.send(8, 2, 7702, false, true, 0, requestParams, 0, false, 7702, true, networkListener);
	}
	
	private void initViews() {
		repuNameEdit = (EditText) findViewById(R.id.edit_repuname);
		minBuyEdit = (EditText) findViewById(R.id.edit_minbuy);
		buyUnitEdit = (EditText) findViewById(R.id.edit_buyunit);
		repuDayEdit = (EditText) findViewById(R.id.edit_repuday);
		repuRateEdit = (EditText) findViewById(R.id.edit_repurate);
		repuStopRateEdit = (EditText) findViewById(R.id.edit_repustoprate);
		maxBalanceEdit = (EditText) findViewById(R.id.edit_maxbalance);
		buyBalanceEdit = (EditText) findViewById(R.id.edit_buybalance);
		contLayout = (LinearLayout) findViewById(R.id.Layoutcont) ;
		endDateLayout = (LinearLayout) findViewById(R.id.Layoutenddate);

		contSpinner = (Spinner) findViewById(R.id.Spinnercont);
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
				R.layout.simple_spinner_item, contItems);
		arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		contSpinner.setAdapter(arrayAdapter);
		contSpinner.setOnItemSelectedListener(new RepurchaseHandlerSpinnerVisibilityListener(this));
	}

	/**
	 * fillFields and buildOrderParams use this spinner's position to index openPrices and
	 * highPrices.
	 */
	private void initShareholderSpinner() {
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
				R.layout.simple_spinner_item, StockRecord.acquire().lowPrices);
		arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

		shareholderSpinner = (Spinner) findViewById(R.id.spinner_shareholder);
		shareholderSpinner.setAdapter(arrayAdapter);
	}
		
	/************************************ 事件处理 ************************************/

	@Override
	public void onResult(int request, Bundle data) {
		if (request == 301) {
			// An empty field returns with no message; text of spaces alone passes here, trims to
			// empty and gets the toast below.
			if (buyBalanceEdit.getText() == null
					|| buyBalanceEdit.getText().length() == 0) {
				return;
			}

			String balance = buyBalanceEdit.getText().toString().trim();
			int itemId = quoteCodeSpinner.getSelectedItemPosition();
			double curBuyBalance = NumberUtils.parseDoubleSafe(buyBalanceEdit.getText().toString());
			// The buy unit, minimum and maximum come from quoteList columns 7, 5 and 6 of the
			// selected product.
			Float buyUnit = NumberUtils.parseFloatOrZero(AppConfig.quoteList[itemId][7]);
			Float minBuy = NumberUtils.parseFloatOrZero(AppConfig.quoteList[itemId][5]);
			Float maxBuy = NumberUtils.parseFloatOrZero(AppConfig.quoteList[itemId][6]);

			if (StringUtils.isEmpty(balance)) {
				showToast("委托金额不能为空");
			} else if (minBuy > 0 && curBuyBalance < minBuy) {
				showToast("买入金额不能低于最小买入金额" + minBuy);
			} else if (maxBuy > 0 && curBuyBalance > maxBuy) {
				showToast("买入金额不能高于最大买入金额" + maxBuy);
			} else if (curBuyBalance % buyUnit != 0) {
				showToast("买入金额必须为买入单位" + buyUnit + "的整数倍");
			} else {
				String cont = AppConfig.quoteList[itemId][10];
				String endDate = endDateEdit.getText().toString();

				StringBuffer content = new StringBuffer();
				content.append("请确认您的操作:").append("\n委托证券：")
						.append(quoteCodeSpinner.getSelectedItem())
						.append("\n委托金额：").append(buyBalanceEdit.getText());
				// Rollover lines are added only when column 10 is "1", and the end date only when
				// the rollover selection is not index 0.
				if ("1".equals(cont)) {
					content.append("\n自动续作：").append(contSpinner.getSelectedItem());
					if (contSpinner.getSelectedItemPosition() != 0) {
						content.append("\n展期日期：").append(endDate);
					}
				}
				// Built before the dialog, so request 17 sends the values the summary showed.
				buildOrderParams();
				DialogUtils.showYesNoDialog(QuoterepurchaseHandler.this,
						"报价回购委托确认", content.toString(), new RepurchaseHandlerPagerListener(this));
			}
		} else if (request == 17) {
			sendOrder();
		} else if (request == 368) {
			DialogUtils.showDateSelectDialog(this, new RepurchaseHandlerCallback(this));
		} else if (request == 1) {
			// Request 1 carries the picked date under date_end and needs a non-null bundle.
			String date = data.getString("date_end");
			endDateEdit.setText(date);
		}
	}
	
	@Override
	public void onDataReceived(ResponseReader res) {
		byte[] dat = res.header.mBodyBuffer;
		int length = NumberUtils.cStringLength(dat, 0);
		String result = NumberUtils.decodeString(dat, 0, length);
		if (res.header.mSFuncNo == 7701) {
			maxBalanceEdit.setText(result);

			// Rounds the available amount down to whole buy units taken from the buy-unit field:
			// result "12345.6" with unit 1000 gives int 12345, then 12345 / 1000 * 1000 = 12000.
			int minBuy = NumberUtils.parseIntSafe(buyUnitEdit.getText().toString());
			int balance = (int) NumberUtils.parseFloatOrZero(result);
			buyBalanceEdit.setText(String.valueOf(balance / minBuy * minBuy));
		} else {
			DialogUtils.showConfirmDialog(QuoterepurchaseHandler.this, "",
					"您的申请已提交,合同号是" + result, new RepurchaseHandlerDialogListener(QuoterepurchaseHandler.this));
		}
	}
}
