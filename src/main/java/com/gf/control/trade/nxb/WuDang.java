/*
 * Shows a five-level quote board for one product, opened with a buy flag (UorD) and a
 * product_code. onInit builds the view, wires the row, refresh and close buttons, and sends
 * operation 7499, which onResumeHook sends again. onDataReceived fills ten price and volume rows
 * and a coloured summary line from the parsed reply.
 */
package com.gf.control.trade.nxb;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.TextView;

import com.gf.common.NumberUtils;
import com.gf.common.network.ResponseReader;

import java.text.DecimalFormat;

import gf.king.app.R;

/** 转换申报信息窗口（五档行情）
 * */
public class WuDang extends NxbWindow {
	
	/**
	 * Ten clickable rows: indexes 0-4 are buy rows and 5-9 are sell rows, and each index i is
	 * handed to its WuDangResultClickListener.
	 */
	private final int[] rowButtonIds = {R.id.buy1, R.id.buy2, R.id.buy3, R.id.buy4, R.id.buy5
			, R.id.sale1, R.id.sale2, R.id.sale3, R.id.sale4, R.id.sale5};

	/**
	 * Runs parallel to volumeViewIds: entry i of both arrays is the same row, filled from
	 * quoteData[13+i] and quoteData[23+i].
	 */
	private final int[] priceViewIds = { R.id.buy_price1, R.id.buy_price2,
			R.id.buy_price3, R.id.buy_price4, R.id.buy_price5, R.id.sale_price1,
			R.id.sale_price2, R.id.sale_price3, R.id.sale_price4,
			R.id.sale_price5 };
	
	private final int[] volumeViewIds = { R.id.buy_value1, R.id.buy_value2,
			R.id.buy_value3, R.id.buy_value4, R.id.buy_value5, R.id.sale_value1,
			R.id.sale_value2, R.id.sale_value3, R.id.sale_value4,
			R.id.sale_value5 };
	
	private String productCode;
	boolean isBuy;
	private TextView titleView;
	/**
	 * Formatted prices of the ten rows, stored by row index after each reply.
	 */
	final String[] priceTexts ={"","","","","","","","","",""};
	String[] quoteData;
	String latestPrice;
	
	@Override
	public void onDataReceived(ResponseReader response) {
		super.onDataReceived(response);
		// Replies for other function numbers are handled only by the superclass.
		if (response.header.mSFuncNo == 7499) {
			quoteData = requester.parseSetO(responseBody);
			// A null parse shows a toast and leaves the previous rows on screen.
			if (quoteData == null) {
				showToast("没有数据");
				return;
			}
			DecimalFormat priceFormat = new DecimalFormat("0.000");
			DecimalFormat volumeFormat = new DecimalFormat("0");
			float prevPrice = 0;
			float currentPrice = 0;
			for (int i = 0; i < priceViewIds.length; i++) {
				final TextView priceView = (TextView) findViewById(priceViewIds[i]);
				final TextView volumeView = (TextView) findViewById(volumeViewIds[i]);
				try {
					latestPrice = quoteData[1];
					// Volumes are divided by 1000 to match the thousand-unit label in the title.
					volumeView.setText(volumeFormat.format(NumberUtils.parseFloatOrZero(quoteData[23+i])/1000));
					currentPrice = NumberUtils.parseFloatOrZero(quoteData[13+i]);
					priceTexts[i] = priceFormat.format(currentPrice);
					priceView.setText(priceTexts[i]);
					prevPrice = NumberUtils.parseFloatOrZero(quoteData[2]);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Each row is red above the quoteData[2] price, white when equal and green when
				// below it.
				if (currentPrice > prevPrice) {
					priceView.setTextColor(Color.RED);
					volumeView.setTextColor(Color.RED);
				} else if (currentPrice == prevPrice) {
					priceView.setTextColor(Color.WHITE);
					volumeView.setTextColor(Color.WHITE);
				} else {
					priceView.setTextColor(Color.GREEN);
					volumeView.setTextColor(Color.GREEN);
				}
			}
			float price = NumberUtils.parseFloatOrZero(quoteData[1]);
			float netPrice = NumberUtils.parseFloatOrZero(quoteData[3]);
			final TextView priceView = (TextView) findViewById(R.id.buy_value6);
			final int color = (price == netPrice 
					? Color.WHITE 
					: (price > netPrice ? Color.RED : Color.GREEN));
			// Gives the percentage change of quoteData[1] against quoteData[3]. Example: 1.05
			// against 1.00 gives 5.000, and a zero on either side gives 0.
			float incre = (price == 0 || netPrice == 0) 
				? 0 :(price/netPrice - 1)*100;
			String incret = priceFormat.format(incre);
			SpannableString sp = new SpannableString("最新:"+quoteData[1]+"  "+ "最新净值:" + quoteData[8]
                    + "  " +"涨跌幅:" + incret+"%");
			// The offsets skip the labels: "最新:" is 3 characters and "  最新净值:" is 7, so the second
			// span covers exactly quoteData[8].
			sp.setSpan(new ForegroundColorSpan(color), 3, quoteData[1].length()+3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
			sp.setSpan(new ForegroundColorSpan(color), quoteData[1].length()+3+7, 
					quoteData[1].length()+3+7+quoteData[8].length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			// The last span starts after the 6-character "  涨跌幅:" and runs to the end, colouring
			// the percentage.
			sp.setSpan(new ForegroundColorSpan(color), quoteData[1].length()+3+7+quoteData[8].length()+6, sp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			priceView.setText(sp);
		}
	}
	
	@Override
	public void onResumeHook() {
		requestQuotes();
	}
	
	@Override
	public void onInit() {
		super.onInit();
		// The layout must be set before any of the findViewById calls below.
		setContentView(R.layout.user_wudan);
		// Without the extra, the screen defaults to the sell side with a green title.
		isBuy = getIntent().getBooleanExtra("UorD", false);
		productCode = getIntent().getStringExtra("product_code");

		titleView = (TextView) findViewById(R.id.wudang_title);
		titleView.setTextColor(getResources().getColor(isBuy?R.color.red:R.color.green));
		titleView.setText(isBuy ? "看涨转换申报信息(单位:千份)": "看跌转换申报信息(单位:千份)");

		for (int i = 0; i < rowButtonIds.length; i++) {
			findViewById(rowButtonIds[i]).setOnClickListener(new WuDangResultClickListener(this, i));
		}
		// 最新价一行，序号传-1
		findViewById(R.id.buy6).setOnClickListener(new WuDangResultClickListener(this, -1));
		
		final Button refreshButton = (Button) findViewById(R.id.btn_refresh);
		refreshButton.setOnClickListener(new WuDangSettingsClickListener(this));
		
		final Button closeButton = (Button) findViewById(R.id.btn_back);
		closeButton.setOnClickListener(new WuDangCloseClickListener(this));
		
		requestQuotes();
	}
	
	void requestQuotes() {
		String[] param = { "98", productCode};
		requester.sendOp7499(param, 7499, true, networkListener);
	}
}
