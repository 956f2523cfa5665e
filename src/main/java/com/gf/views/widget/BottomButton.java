/*
 * Builds a bottom navigation bar with an index quote strip from an inflated layout: five labelled
 * tab buttons, or four in the lite edition. requestIndexQuotes asks for quotes on two index codes.
 * onIndexPacket decodes the reply into IndicatorTable, shows two price/rate pairs coloured by sign
 * and saves them in the TokenRecord, which updateFromModel can redisplay later. The inflated root
 * is the bar's only child, and onMeasure and onLayout stretch it over the whole bar.
 */
package com.gf.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gf.common.NumberUtils;
import com.gf.common.ScaledNumber;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.control.RecordStore;
import com.gf.model.codec.IndicatorTable;
import com.gf.model.codec.NetworkRequests;
import com.gf.model.codec.SecurityCode;
import com.gf.model.codec.TokenRecord;

import gf.king.app.GFApplication;
import gf.king.app.R;
import gf.king.app.StyleableIds;

public class BottomButton extends LinearLayout{

	BaseWindow baseWindow;
	private TextView[] menuButtons;
	/**
	 * Selects the row of menuLabels used for the tab texts and is read from styled attribute 0. It
	 * must be 0 to 3, or initButtons fails on the array lookup.
	 */
	int tabIndex;
	String[][] menuLabels={
			{"首页","行情","自选","交易","资讯"},
			{"首页","行情","自选","交易","资讯"},
			{"首页","行情","编辑","交易","资讯"},
			{"首页","股票","信用","基金","港股"}
	};
	
	private TextView  haNameText,saNameText,saPriceText,saRateText;
	private TextView haPriceText,haRateText;
	
	public BottomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs,StyleableIds.STYLE_SEVEN);
		tabIndex = ta.getInt(0, 0);
		ta.recycle();
		
		// The context must be a BaseWindow, because layouts are inflated through it and the
		// application edition is read from it.
		baseWindow = (BaseWindow)context;
		
		if (((GFApplication)baseWindow.getApplication()).isLiteEdition()) {
			initCompactButtons();
		}else{
			initButtons();
		}
		
	}
	
	/**
	 * Colours all three texts by the sign of the rate text: "1.25" gives red and "-0.30" gives
	 * green. An empty or "---" value counts as 0 and gives white.
	 */
	private void setRateColor(TextView nameText , TextView priceText , TextView rateText , String zdf){
		double value = 0;
		if (!StringUtils.isEmpty(zdf) && !"---".equals(zdf)) {
			value = NumberUtils.parseDoubleSafe(zdf);
		}
		int color= getResources().getColor(R.color.white);
		if (value>0) {
			color= getResources().getColor(R.color.red);
		}
		else if(value==0){
			color= getResources().getColor(R.color.white);
		}
		else{
			color= getResources().getColor(R.color.green);
		}
		nameText.setTextColor(color);
		priceText.setTextColor(color);
		rateText.setTextColor(color);
		
	}
	
	private void updateIndexItems(String haPrice,String haRate,
			String saPrice,String saRate){
		haPriceText.setText(haPrice);
		// The rate is shown with a percent sign appended, so "0.85" reads "0.85%". Colouring uses
		// the raw text without the sign.
		haRateText.setText(haRate+"%");
		setRateColor(haNameText, haPriceText, haRateText, haRate);
		
		saPriceText.setText(saPrice);
		saRateText.setText(saRate+"%");
		setRateColor(saNameText, saPriceText, saRateText, saRate);
		
	}
	
	public void initButtons(){
		menuButtons = new TextView[5];
		LinearLayout rootView=(LinearLayout)baseWindow.inflateView(R.layout.bottombutton_layout);
		addView(rootView);
		
		haNameText=(TextView)findViewById(R.id.tv_bottom_ha_name);
		haPriceText=(TextView)findViewById(R.id.tv_bottom_ha_price);
		haRateText=(TextView)findViewById(R.id.tv_bottom_ha_rate);
		saNameText=(TextView)findViewById(R.id.tv_bottom_sa_name);
		saPriceText=(TextView)findViewById(R.id.tv_bottom_sa_price);
		saRateText=(TextView)findViewById(R.id.tv_bottom_sa_rate);
		
		menuButtons[0] = (TextView) rootView.findViewById(R.id.btnele_btn1);
		menuButtons[1] = (TextView) rootView.findViewById(R.id.btnele_btn2);
		menuButtons[2] = (TextView) rootView.findViewById(R.id.btnele_btn3);
		menuButtons[3] = (TextView) rootView.findViewById(R.id.btnele_btn4);
		menuButtons[4] = (TextView) rootView.findViewById(R.id.btnele_btn5);

		BottomBarClickListener bottomBarClickListener = new BottomBarClickListener(this);
		for (int index = 0; index < menuButtons.length; index++) {
			menuButtons[index].setText(menuLabels[tabIndex][index]);
			menuButtons[index].setOnClickListener(bottomBarClickListener);
		}
	}
	
	public void onIndexPacket(ResponseReader rr ){
		
		
		// The response body is taken as raw bytes and decoded into the instance returned by
		// IndicatorTable.getInstance().
		byte[] dataBuffer = (byte[]) rr.header.mBodyBuffer;
		
		try{
			IndicatorTable indicatorTable = IndicatorTable.getInstance();
			indicatorTable.load(dataBuffer);
			// Needs count above 1. Cells [2][0] and [13][0] become the first price and rate, and
			// cells [2][1] and [13][1] become the second.
			if(indicatorTable.count>1){

				ScaledNumber tokenNum = indicatorTable.cells[2][0];
				ScaledNumber sessionIdNum = indicatorTable.cells[13][0];
				ScaledNumber deviceIdNum = indicatorTable.cells[2][1];
				ScaledNumber userIdNum = indicatorTable.cells[13][1];
				// Nothing is shown or stored unless all four cells are present. The same four
				// strings then go to the display and, with the current time, into the TokenRecord.
				if (tokenNum!=null && sessionIdNum!=null && deviceIdNum!=null && userIdNum!=null) {
					updateIndexItems(tokenNum.toString(),sessionIdNum.toString(),
						deviceIdNum.toString(),userIdNum.toString());
					TokenRecord tokenRecord = RecordStore.getTokenRecord();
					tokenRecord.setToken(tokenNum.toString());
					tokenRecord.setSessionKey(sessionIdNum.toString());
					tokenRecord.setDeviceId(deviceIdNum.toString());
					tokenRecord.setUserId(userIdNum.toString());
					tokenRecord.setCreatedTime(System.currentTimeMillis());
				}
				
				
			}
		
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Shows saved values in the order onIndexPacket stored them: token and session key as the
	 * first price and rate, and device and user id as the second.
	 */
	public void updateFromModel(TokenRecord tokenRecord){
		updateIndexItems(tokenRecord.getToken(),tokenRecord.getSessionKey(),
				tokenRecord.getDeviceId(),tokenRecord.getUserId());
	}

	public void initCompactButtons(){
		// In the lite layout the first button and a separator are hidden and the weight sum is set
		// to 4, so the four remaining buttons share the width. Their texts stay as the layout
		// defines them.
		menuButtons = new TextView[4];
		LinearLayout rootView=(LinearLayout)baseWindow.inflateView(R.layout.bottombutton_layout);
		addView(rootView);
		
		haNameText=(TextView)findViewById(R.id.tv_bottom_ha_name);
		haPriceText=(TextView)findViewById(R.id.tv_bottom_ha_price);
		haRateText=(TextView)findViewById(R.id.tv_bottom_ha_rate);
		saNameText=(TextView)findViewById(R.id.tv_bottom_sa_name);
		saPriceText=(TextView)findViewById(R.id.tv_bottom_sa_price);
		saRateText=(TextView)findViewById(R.id.tv_bottom_sa_rate);
		
		LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.btnele_layout);
		layout.setWeightSum(4.0f);
		
		View imageView1 = rootView.findViewById(R.id.btnele_btn1);
		imageView1.setVisibility(View.GONE);
		
		ImageView imageView2 = (ImageView) rootView.findViewById(R.id.btnele_btn2_foot_line);
		imageView2.setVisibility(View.GONE);
		
		menuButtons[0] = (TextView) rootView.findViewById(R.id.btnele_btn2);
		menuButtons[1] = (TextView) rootView.findViewById(R.id.btnele_btn3);
		menuButtons[2] = (TextView) rootView.findViewById(R.id.btnele_btn4);
		menuButtons[3] = (TextView) rootView.findViewById(R.id.btnele_btn5);
		
		BottomBarClickListener bottomBarClickListener = new BottomBarClickListener(this);
		for (int index = 0; index < menuButtons.length; index++) {
			menuButtons[index].setOnClickListener(bottomBarClickListener);
		}
	}
	
	public void requestIndexQuotes(){
		
		SecurityCode[] shzsqCodes=new SecurityCode[2];
		
		// Types 2 and 1 are the values that ImgView maps to the sh and sz markets.
		shzsqCodes[0]=new SecurityCode((short) 2,"000001","上证");
		shzsqCodes[1]=new SecurityCode((short) 1,"399001","深证");
		NetworkRequests.sendBatchRequest(shzsqCodes, 0, 0, -1, 0, 0,100);
		
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Assumes the inflated root was added in the constructor. It is placed over the full bar
		// whatever the LinearLayout pass above decided.
		View child = getChildAt(0);
		if (child.getVisibility() != GONE) {
			child.layout(0, 0, getWidth(), getHeight());
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		View child = getChildAt(0);
		// The root is measured again with the bar's own specs, so it takes the size the bar was
		// given.
		child.measure(widthMeasureSpec, heightMeasureSpec);
	}

}
