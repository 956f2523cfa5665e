/*
 * Screen for registering a fund (mode 0) or editing a registered fund's amount, state and date
 * (mode 1). onInit builds the fund spinner directly from AppConfig.xjbFundTable. In edit mode it
 * locks the spinner to the fund named in the "fundInfo" extra and prefills the fields from that
 * array. Choosing a fund updates selectedFundIndex and the company label. Submit shows a
 * two-button confirmation and stores submitParams. onResult code 17 sends op 7475 (register) or
 * 7471 (modify) with those params, and onDataReceived re-enables the button and shows the serial
 * number.
 */
package com.gf.control.trade.xjb;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import java.util.Calendar;

import gf.king.app.R;

/**
 * 现金宝-登记/产品信息修改
 */
public class xjb_regesite extends XjbWindow{

	private int mode=0;//0 登记,1 修改
	Spinner fundSpinner;//基金代码选择
	private LinearLayout dateLayout;
	private EditText amountInput;
	TextView dateView;//日期选择
	private Spinner stateSpinner;//正常，停止
	private Button submitButton;
	TextView fundInfoView;
	
	private final String[] stateOptionsDefault = new String[]{"正常","停止"};
	private String[] fundNames;//底表的基金代码
	/**
	 * Set only in mode 1 when the table is loaded; otherwise it keeps its default of 0.
	 */
	private int fundIndex;//根据基金代码定的基金信息的序列号
	private Calendar calendar;//日期
	int year,month,dayOfMonth;//日期
	private String[] fundInfo;//修改时传入的基金信息
	private String[] submitParams;
	/**
	 * Indexes columns of AppConfig.xjbFundTable directly, since fundNames is built column by
	 * column in the same order.
	 */
	int selectedFundIndex=0;
	

	/**
	 * Returns the first column whose trimmed row 2 equals the trimmed code, or -1 if the table or
	 * its row 0 is null or there is no match.
	 */
	private int findFundIndex(String fundcode){
		
		//在基金底表中找到对应fundcode的序号,找不到返回-1
		
		for(int i=0;AppConfig.xjbFundTable!=null && AppConfig.xjbFundTable[0]!=null && i<AppConfig.xjbFundTable[0].length;i++){
			if(AppConfig.xjbFundTable[2][i].trim().equals(fundcode.trim())){
				return i;
			}
		}
		return -1;
	}
	
	final void findBottomButton(){
		if(AppConfig.xjbFundTable!=null){
			// Only edit mode checks the looked-up index. Register mode relies on the spinner
			// selection alone.
			if(mode==1&&fundIndex<0){
				showToast("格式错误，未能提交");
				return;
			}
			StringBuffer msgBuffer=new StringBuffer();
			msgBuffer
			.append(getResources().getString(R.string.jjCode)+AppConfig.xjbFundTable[3][selectedFundIndex]+" "+AppConfig.xjbFundTable[2][selectedFundIndex])
			.append("\n基金公司："+AppConfig.xjbFundTable[1][selectedFundIndex])
			.append("\n"+getResources().getString(R.string.cfje)+amountInput.getText().toString().trim())
			.append("\n"+getResources().getString(R.string.cfzt)+stateOptionsDefault[stateSpinner.getSelectedItemPosition()]);
			// Both modes share the first eight fields, ending with the state index (0 normal, 1
			// stopped) and the amount. Edit mode appends the date text as a ninth field.
			if(mode==0){
				//登记
				submitParams=new String[]{StockRecord.acquire().stockName,AppConfig.opStation,StockRecord.acquire().prefix,
						StockRecord.acquire().suffix,AppConfig.xjbFundTable[0][selectedFundIndex],AppConfig.xjbFundTable[2][selectedFundIndex],String.valueOf(stateSpinner.getSelectedItemPosition()),
						amountInput.getText().toString().trim()};
			}else if(mode==1){
				//修改
				submitParams=new String[]{StockRecord.acquire().stockName,AppConfig.opStation,StockRecord.acquire().prefix,
						StockRecord.acquire().suffix,AppConfig.xjbFundTable[0][selectedFundIndex],AppConfig.xjbFundTable[2][selectedFundIndex],String.valueOf(stateSpinner.getSelectedItemPosition()),
						amountInput.getText().toString().trim(),dateView.getText().toString().trim()};
			}
			
			// The request is sent later, from onResult on code 17, with the submitParams stored
			// above.
			DialogUtils.showTwoButtonDialog(this, mode==0?"现金增利登记确认":"现金增利产品信息修改确认", msgBuffer.toString(), "确认", "取消", new RegisterDialogListener(this));
		}
	}
	
	@Override
	public void onResult(int responseCode, Bundle data) {
		if(responseCode==17){
			if(mode==0){
				//点击后发请求过程中不能点
				requester.sendOp7475(submitParams, 7475, true, networkListener);
			}else if(mode==1){
				requester.sendOp7471(submitParams, 7471, true, networkListener);
			}
			submitButton.setEnabled(false);
		}
		else if(responseCode==11 || responseCode==31){
			//错误返回也可以点
			submitButton.setEnabled(true);
		}
	}
	@Override
	public void onDataReceived(ResponseReader qmd) {
		super.onDataReceived(qmd);
		
		// Unlike the redemption screen, the button is re-enabled on every reply, even one with an
		// empty body.
		submitButton.setEnabled(true);
		
		if(responseBody!=null && responseBody.length>0){
			// Reads the length of the string at offset 0 and then that many bytes as the serial
			// number. Both function numbers give the same toast.
			int spareOffset=NumberUtils.getStringLength(responseBody, 0);
			if(qmd.header.mSFuncNo==7475){
				showToast("提交成功,流水序号:"+NumberUtils.readString(responseBody, 0, spareOffset));
			}else if(qmd.header.mSFuncNo==7471){
				showToast("提交成功,流水序号:"+NumberUtils.readString(responseBody, 0, spareOffset));
			}
		}
		
	}
	
	@Override
	public void onInit() {
		setContentView(R.layout.xjb_registe);
		mode=getIntent().getIntExtra("mode_id", 0);
		setTitle2("现金增利登记");
		if(mode==1){
			//修改
			fundInfo=getIntent().getStringArrayExtra("fundInfo");
			if(AppConfig.xjbFundTable!=null){
				// The last element of fundInfo is the fund code. Index 1 is the amount, index 2
				// the state text and index 3 the date.
				fundIndex=findFundIndex(fundInfo[fundInfo.length-1]);
			}
			// Today's date is the first default for the date picker.
			calendar=Calendar.getInstance();
			year=calendar.get(Calendar.YEAR);
			month=calendar.get(Calendar.MONTH);
			dayOfMonth=calendar.get(Calendar.DAY_OF_MONTH);
		}
		fundSpinner=(Spinner) findViewById(R.id.jjcodelist);
		dateLayout=(LinearLayout) findViewById(R.id.datelinear);
		amountInput=(EditText) findViewById(R.id.cfedinput);
		dateView=(EditText) findViewById(R.id.dateinput);
		stateSpinner=(Spinner) findViewById(R.id.jjstate);
		stateSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_spinner_item, stateOptionsDefault));
		stateSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				
			}
		});
		submitButton=(Button) findViewById(R.id.submit);
		fundInfoView=(TextView) findViewById(R.id.FundInfo);
		
		//处理底表
		if(AppConfig.xjbFundTable!=null){
			// Each label is row 3 and row 2 of a column joined by a space.
			fundNames=new String[AppConfig.xjbFundTable[0].length];
			for(int i=0;i<AppConfig.xjbFundTable[0].length;i++){
				//根据底表添加基金代码
				fundNames[i]=AppConfig.xjbFundTable[3][i]+" "+AppConfig.xjbFundTable[2][i];
			}
			fundSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_spinner_item, fundNames));
			fundSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
						long arg3) {
					//显示对应的基金公司
					selectedFundIndex=arg2;
					fundInfoView.setText("基金公司："+AppConfig.xjbFundTable[1][selectedFundIndex]);
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
					
				}
			});
	
			if(mode==1){
				fundSpinner.setSelection(fundIndex);
				//修改时预设值,基金代码不可改
				fundSpinner.setEnabled(false);
				amountInput.setText(fundInfo[1]);
				// Any state text other than "正常" selects index 1.
				stateSpinner.setSelection("正常".equals(fundInfo[2])?0:1);
				dateLayout.setVisibility(View.VISIBLE);
				// A date of one character or less is not shown.
				if(fundInfo[3]!=null && fundInfo[3].length()>1){
					dateView.setText(fundInfo[3]);
				}
				dateView.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						new DatePickerDialog(xjb_regesite.this, new OnDateSetListener() {
							
							@Override
							public void onDateSet(DatePicker view, int yearInput, int monthOfYear,
									int dayOfMonthInput) {
								// Storing the chosen values makes the next picker open at the last
								// chosen date.
								year=yearInput;
								month=monthOfYear;
								dayOfMonth=dayOfMonthInput;
								// DatePicker months start at 0, hence month+1. %02d is only a
								// minimum width, so the year keeps all its digits and monthOfYear
								// 2 gives "03".
								dateView.setText(String.format("%02d%02d%02d", year, month+1, dayOfMonth));
							}
						}, year, month, dayOfMonth).show();//month from 0
						
					}
				});
			}else{
				//登记没有日期
				dateLayout.setVisibility(View.GONE);
			}
		}
		
		// The listener is attached even when the table is null; findBottomButton then does
		// nothing.
		submitButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				findBottomButton();
			}
		});
	}

}
