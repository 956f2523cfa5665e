/*
 * Base window for the trade screens in this package. onInit builds the packet helpers and, only
 * while the static caches are empty, requests the exchange rate (5002) and the price steps (5003).
 * onDataReceived strips the length prefix and parses those replies into the static quoteInfo and
 * priceLevels. Being static, these caches are shared by every screen and stay set for later
 * screens, and the entrust listeners read them directly.
 */
package com.gf.control.trade.hkstock;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.control.trade.TradeWindow;
import com.gf.control.trade.hkstock.export.TradeRequestUtil;
import com.gf.c.send.TradePacketCodec;
import com.gf.c.send.PacketSender;
import com.gf.a.GbkCodedInput;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;
import app.registry.ExchangeRate;
import app.registry.ExchangeVersionQuery;
import app.registry.SpreadPriceRequest;
import app.registry.PriceStepsResponse;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HkStockWindow extends TradeWindow {
	
	/**
	 * Reader over the latest reply body, replaced on every call to onDataReceived.
	 */
	protected com.google.protobuf.CodedInputStream response;
	protected PacketSender requestParams;
	protected TradePacketCodec requestState;
	protected TradeRequestUtil requestHelper;
	protected BaseWindow window;
	protected int pendingValue = -1;
	
	//红
	public int colorRed = 0xffff0000;
	//绿
	public int colorGreen = 0xff6cb52e;
	public int colorYellow = 0xffee6d40;
	//蓝
	public int colorBlue = 0xff3b80f0;
	
	/**
	 * Account codes indexed by exchange spinner position. A null array or an empty first entry
	 * triggers the message dialog in onInit.
	 */
	public static String[] exchangeCodes;

	/**
	 * Exchange rates parsed from reply 5002. EntrustPriceWatcher reads the buy and sell rates from
	 * it to convert prices.
	 */
	public static ExchangeRate quoteInfo;
	/**
	 * Raw list parsed from reply 5003. EntrustPriceWatcher treats each item as a PriceRangeRequest
	 * with begin, end and step prices.
	 */
	public static List priceLevels;

	/**
	 * Two decimals for money and converted prices, three for the entrust prices set by the step
	 * buttons.
	 */
	public static DecimalFormat priceFormat = new DecimalFormat("0.00");
	public static DecimalFormat precisePriceFormat = new DecimalFormat("0.000");

	/**
	 * Counts whole days from startDate to endDate, both in yyyyMMdd form. Parsing in UTC makes
	 * each day exactly 86,400,000 ms, so consecutive days give 1. A reversed pair gives a negative
	 * count.
	 */
	public static long daysBetween(String startDate,String endDate){
		long daysBetween=0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date date;
		try {
			date = sdf.parse(startDate);
			Date mydate = sdf.parse(endDate);
			daysBetween = (mydate.getTime() - date.getTime())/(24*60*60*1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return daysBetween;
	}
	
	private void requestExchangeRate(){
		// Sent with an empty version string. The reply is parsed in onDataReceived under function
		// number 5002.
		ExchangeVersionQuery request = ExchangeVersionQuery.newBuilder().setVersion("").setExchangeType("G").build();
		//Here call the network
		requestHelper.sendRequestType5002(requestParams, networkListener, request);
	}
	
	private void requestPriceLevels(){
		// The reply is parsed in onDataReceived under function number 5003.
		SpreadPriceRequest request = SpreadPriceRequest.newBuilder()
				.setVersion("").setExchangeType("G").setSpreadType("2").setPositionStr("").setRequestNum("1000").build();
		//Here call the network
		requestHelper.sendRequestType5003(requestParams, networkListener, request);		
	}
	
	/**
	 * Uses the app's own spinner layouts for both the closed view and the dropdown view.
	 */
	protected void setupSpinner(Spinner spinner, String[] items) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.simple_spinner_item,items);
		adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
	}
	
	/**
	 * 设置title
	 * @param pTitle
	 */
	@Override
	public void setTitle2(String pTitle) {
		// Requires the current layout to contain tv_title.
		TextView tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(pTitle);
	}

	
	/**
	 * 设置标题背景色
	 * @param pParamColor
	 */
	protected void setTitleBackground(int pParamColor) {
		View v = findViewById(R.id.layout_hk_stock_title);
		v.setBackgroundColor(pParamColor);
	}
	
	@Override
	public void onDataReceived(ResponseReader responseReader) {
		// The base class handles the reply first. This override only adds parsing of the two cache
		// replies.
		super.onDataReceived(responseReader);
		byte[] bs = responseReader.header.mBodyBuffer;
		// The length prefix is removed before protobuf parsing.
		byte[] bs2 = requestHelper.stripLength(bs);
		response = GbkCodedInput.wrap(bs2);
		// Any other function number leaves both caches untouched.
		if(responseReader.header.mSFuncNo==5002){
			try {
				quoteInfo = ExchangeRate.parseFrom(response);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else if(responseReader.header.mSFuncNo==5003){
			try {
				priceLevels = PriceStepsResponse.parseFrom(response).getPriceStepsList();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onInit() {
		requestState = new TradePacketCodec();
		requestParams = new PacketSender();
		requestHelper = new TradeRequestUtil();
		window = this;
		// Each cache is requested only if it is empty, so later screens reuse what an earlier
		// screen fetched.
		if(quoteInfo == null) requestExchangeRate();
		if(priceLevels == null) requestPriceLevels();
		// A null array or an empty first code shows a dialog asking the user to open HK stock
		// trading.
		if(exchangeCodes == null || "".equals(exchangeCodes[0])){
			DialogUtils.showMessageDialog(this, "请开通港股交易功能！");
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		// Set before super.onCreate so the base setup already sees it.
		trackingEnabled = true;
		super.onCreate(savedInstance);
	}
}
