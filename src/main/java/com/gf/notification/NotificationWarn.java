/*
 * Screen for setting alerts on one stock. onInit builds the views and reads the stock's name,
 * code, market, price and rate from the launching intent, colouring the figures by sign. It then
 * wires the submit button and option listeners and sends the quoteStock HTTP request, whose reply
 * goes to StockAlertCallback. Binary packets reach onPacketReceived, where applyQuote recomputes
 * price and rate. fillData copies a WarnSettings into the inputs, and refreshQuotes adds the stock
 * to stock group 0.
 */
package com.gf.notification;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import gf.king.app.R;

import com.gf.common.AppConfig;
import com.gf.common.ScaledNumber;
import com.gf.common.network.QHeader;
import com.gf.common.network.ResponseReader;
import com.gf.model.codec.SecurityCode;
import com.gf.model.codec.TimeSharingData;
import com.gf.views.tools.HttpAdapter;
import com.gf.views.tools.ResponseListener;
import com.gf.views.tools.StockGroupStore;

import java.util.HashMap;
import java.util.Map;

public class NotificationWarn extends BaseActivity {
	EditText changeInput;
	EditText riseInput;
	EditText dropInput;
	EditText dayRiseInput;
	CheckBox changeCheck;
	CheckBox riseCheck;
	CheckBox dropCheck;
	CheckBox dayRiseCheck;
	CheckBox largeCheck;
	/**
	 * Read by fillData, so it must be set, with non-null fields, before fillData runs.
	 */
	WarnSettings settings;
	/**
	 * Starts as the path prefix. Each requestQuote call appends phone/market/code again.
	 */
	String url = "/quoteStock/";
	String stockCode = "";
	String remark = "";
	/**
	 * Holds the letter market tag (sh or sz) used in request URLs. marketType keeps the numeric id
	 * from the intent.
	 */
	String marketPrefix = "";
	private String stockName = "";
	private TextView priceView, rateView;
	float nowPrice;
	private String marketType = "";
	float changeRate = 0;
	float previousRate = 0;
	AlertDialog dialog;
	boolean dirty = false;
	private float priceRate;
	SecurityCode[] quotes;
	Map params = new HashMap();
	/**
	 * Passed to setResult when the back key is pressed.
	 */
	int resultCode = 0;
	ResponseListener callback = new StockAlertCallback(this);

	/**
	 * Unchecks every option whose input is empty, except the one for the given view.
	 */
	void uncheckEmptyFields(View view) {
		// Views compare by identity here, so the touched input is skipped. Example: touching
		// dropInput leaves dropCheck ticked even while its text is empty, while an empty riseInput
		// unticks riseCheck.
		if (!riseInput.equals(view))
			if (riseInput.getText().toString().equals(""))
				riseCheck.setChecked(false);
		if (!dropInput.equals(view))
			if (dropInput.getText().toString().equals(""))
				dropCheck.setChecked(false);
		if (!dayRiseInput.equals(view))
			if (dayRiseInput.getText().toString().equals(""))
				dayRiseCheck.setChecked(false);
		if (!changeInput.equals(view))
			if (changeInput.getText().toString().equals(""))
				changeCheck.setChecked(false);
	}

	private void requestQuote() {
		// Shows progress; handleException and onPacketReceived dismiss it.
		startWindow(this);
		HttpAdapter adapter = HttpAdapter
				.getInstance(this);
		// Example: number N, market sh and code C give quoteStockUrl followed by
		// /quoteStock/N/sh/C. Without intent extras, marketPrefix and stockCode stay empty.
		adapter.requestAsync(new StringBuilder(NotificationConfig.quoteStockUrl).append("/quoteStock/").append(AppConfig.phoneNumber).append("/").append(marketPrefix).append("/")
				.append(stockCode)
				.toString(),
				null,
				null,
				false,
				callback,
				null);

		url += new StringBuilder().append(AppConfig.phoneNumber).append("/").append(marketPrefix).append("/").append(stockCode)
				.toString();
	}

	final boolean refreshQuotes() {
		// Integer.parseInt needs marketType to hold the numeric id set by onInit; an empty or
		// non-numeric value throws NumberFormatException. Returns true when addStock hands back an
		// array other than the loaded group.
		SecurityCode[] group = StockGroupStore.getInstance()
				.loadGroup(0);
		quotes = StockGroupStore.getInstance()
				.addStock(group,
						Integer.parseInt(marketType),
						stockCode,
						stockName);
		return quotes != group;
	}

	@Override
	public void handleException(Exception paramException) {
		dismissProgress();
	}

	@Override
	protected void onData(Object paramObject) {
	}

	private void bindListeners() {
		dayRiseCheck.setOnCheckedChangeListener(new DayRiseCheckListener(this));

		changeCheck.setOnCheckedChangeListener(new ChangeCheckListener(this));

		riseCheck.setOnCheckedChangeListener(new RiseCheckListener(this));
		dropCheck.setOnCheckedChangeListener(new DropCheckListener(this));

		riseInput.setOnTouchListener(new RiseTouchListener(this));
		dropInput.setOnTouchListener(new DropTouchListener(this));

		dayRiseInput.setOnTouchListener(new DayRiseTouchListener(this));

		changeInput.setOnTouchListener(new ChangeTouchListener(this));

	}

	@Override
	public void onPacketReceived(ResponseReader response) {
		super.onPacketReceived(response);
		QHeader header = response.header;
		if (header.isError()) {
			showToast(header.getErrorMsg());
			dismissProgress();
		} else {
			// Only packets with main function 1 and sub function 2 go to applyQuote. Any other
			// successful packet just ends the progress display.
			if ((header.mMFuncNo == 1) && (header.mSFuncNo == 2))
				applyQuote(response);
			dismissProgress();
		}
	}

	@Override
	protected void fillData(Object paramObject) {
		// An empty setting leaves its option untouched. A filled one sets the text, ticks the box
		// and enables the input.
		if (!settings.dailyChange.equals("")) {
			dayRiseInput.setText(settings.dailyChange);
			dayRiseCheck.setChecked(true);
			dayRiseInput.setEnabled(true);
		}
		if (!settings.dropPrice.equals("")) {
			dropInput.setText(settings.dropPrice);
			dropCheck.setChecked(true);
			dropInput.setEnabled(true);
		}
		if (!settings.risePrice.equals("")) {
			riseInput.setText(settings.risePrice);
			riseCheck.setChecked(true);
			riseInput.setEnabled(true);
		}
		if (!settings.turnoverRate.equals("")) {
			changeInput.setText(settings.turnoverRate);
			changeCheck.setChecked(true);
			changeInput.setEnabled(true);
		}

	}

	public boolean applyQuote(ResponseReader response)

	{
		// A missing body returns false without touching the views.
		byte[] arrayOfByte = (byte[]) response.header.mBodyBuffer;
		if (arrayOfByte == null)
			return false;
		TimeSharingData model = new TimeSharingData();
		model.setVersion(response.header.mVersion);
		model.parseData(arrayOfByte, null);
		ScaledNumber earn = ScaledNumber
				.subtract(model.currentPrice, model.prevClose);
		// The rate is the change against the previous close, in percent, then kept to two
		// decimals. Example: a price of 10.50 against a close of 10.00 gives 0.50 * 100 / 10.00 =
		// 5.0.
		float rate = earn.toFloat() * 100 / model.prevClose.toFloat();
		ScaledNumber number = new ScaledNumber(rate,
				2,
				ScaledNumber._unitFor(rate));
		this.nowPrice = model.currentPrice.toFloat();
		float earnRate = number.toFloat();
		this.rateView.setText(new StringBuilder().append(earnRate).toString());
		this.priceView.setText(new StringBuilder().append(this.nowPrice)
				.toString());
		if (earnRate == 0.0F) {
			// -16777216 is 0xFF000000, opaque black, used for no change. Rises show in shallow_red
			// and falls in shallow_green.
			this.priceView.setTextColor(-16777216);
			this.rateView.setTextColor(-16777216);
		} else if (earnRate > 0.0F) {
			this.priceView.setTextColor(getResources().getColor(
					R.color.shallow_red));
			this.rateView.setTextColor(getResources().getColor(
					R.color.shallow_red));
		} else {
			this.priceView.setTextColor(getResources().getColor(
					R.color.shallow_green));
			this.rateView.setTextColor(getResources().getColor(
					R.color.shallow_green));
		}
		this.priceRate = earnRate;
		return true;
	}

	@Override
	public void onInit() {
		// Views must be found before bindListeners and requestQuote run, which is why those two
		// calls come last.
		setContentView(R.layout.notificationset);
		changeInput = (EditText) findViewById(R.id.stock_change_input);
		dropInput = (EditText) findViewById(R.id.stock_drop_input);
		dayRiseInput = (EditText) findViewById(R.id.stock_dayrise_input);
		riseInput = (EditText) findViewById(R.id.stock_rise_input);

		riseCheck = (CheckBox) findViewById(R.id.check_noti_rise);
		dropCheck = (CheckBox) findViewById(R.id.check_noti_drop);
		dayRiseCheck = (CheckBox) findViewById(R.id.check_noti_dayrise);
		changeCheck = (CheckBox) findViewById(R.id.check_noti_change);
		largeCheck = (CheckBox) findViewById(R.id.check_noti_large);

		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			TextView tv = (TextView) findViewById(R.id.stock_name);
			this.stockName = bundle.getString("stock_name");

			tv.setText(this.stockName);
			// priceView and rateView are looked up only when extras exist, and applyQuote writes
			// to both.
			this.priceView = (TextView) findViewById(R.id.stock_price);
			this.rateView = (TextView) findViewById(R.id.stock_inrise);
			this.priceRate = bundle.getFloat("price_rate");
			this.rateView.setText(this.priceRate + "%");
			this.nowPrice = bundle.getFloat("nZjcj");
			if (this.priceRate == 0) {
				priceView.setTextColor(-16777216);
				rateView.setTextColor(-16777216);
			} else if (this.priceRate > 0) {
				priceView.setTextColor(getResources().getColor(
						R.color.shallow_red));
				rateView.setTextColor(getResources().getColor(
						R.color.shallow_red));
			} else {
				priceView.setTextColor(getResources().getColor(
						R.color.shallow_green));
				rateView.setTextColor(getResources().getColor(
						R.color.shallow_green));
			}
			priceView.setText(nowPrice + "");

			this.stockCode = bundle.getString("stock_code");

			// The intent gives the numeric market id. marketType keeps it for refreshQuotes, and
			// marketPrefix becomes the URL tag: 2 to sh and 1 to sz, the reverse of
			// AlarmStockManager's mapping.
			this.marketPrefix = bundle.getString("stock_market");
			this.marketType = this.marketPrefix;
			if (this.marketPrefix.equals("2"))
				this.marketPrefix = "sh";
			else if (this.marketPrefix.equals("1"))
				this.marketPrefix = "sz";

		}

		((Button) findViewById(R.id.submit))
				.setOnClickListener(new AddStockClickListener(this));

		bindListeners();
		requestQuote();
	}

	@Override
	public void onTeardown() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any messages still queued on the handler so none run after the screen is gone.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(resultCode);
		}
		return super.onKeyDown(keyCode, event);
	}
}
