/*
 * Screen for redeeming shares of a cash-management fund. Mode 0 is plain redemption and mode 1 is
 * redemption from a holding. onInit binds the views and requests the fund table with op 7470.
 * onDataReceived builds the fund spinner from the 7470 reply, shows the balance and redeemable
 * shares from a 7472 reply, and reports the serial number from a 7473 reply. The submit button
 * checks the amount, builds submitParams and shows a confirmation dialog. onResult then sends op
 * 7473 with those params when code 17 arrives. submitParams is reused: it holds the 7470 request
 * fields first and the redemption fields after submit.
 */
package com.gf.control.trade.xjb;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**
 * 现金宝-赎回
 */
public class xjb_redemption extends XjbWindow {

	private int mode=0;//0 赎回, 1 持仓赎回
	Spinner fundSpinner;//基金代码选择
	private EditText availableView,redeemableView,redeemAmountInput;//可用余额,可赎回份额,赎回份额
	private Spinner hugeSumSpinner;//巨额赎回选择
	private Button submitButton;
	
	private final String[] hugeSumOptions = new String[]{"放弃超额部分","超额部分留到下日处理"};
	/**
	 * Upper bound for the amount the user may enter; it stays 0 until a 7472 reply sets it, so any
	 * positive input is rejected before then.
	 */
	private int availableAmount;//可赎回份额
	private String[] submitParams;
	String[][] fundTable;//基金底表,从接口到的即为table
	private int fundCodeIndex;//基金下拉框的序号
	int spareInt;
	
	
	
	/**
	 * Scans row 2 of AppConfig.xjbFundTable, trimming both sides, and returns the first matching
	 * column. Returns -1 when the table or its row 0 is null, or when nothing matches.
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
			//检验
			try {
				// Empty or non-numeric text throws and is caught below. With availableAmount 100,
				// "150" is rejected as too large, "abc" gets the format toast, and "80" passes.
				int inputNum=Integer.parseInt(redeemAmountInput.getText().toString().trim());
				if(availableAmount<inputNum){
					showToast("取现份额不能大于可赎份额");
					return;
				}
			} catch (Exception e) {
				showToast("请输入正确的份额");
				return;
			}
			StringBuffer msgBuffer=new StringBuffer();
			// Row 6 of fundTable holds the raw fund code for each spinner position, because
			// initFundSpinner builds the items from that row in the same order.
			int fundIndex=findFundIndex(fundTable[6][fundSpinner.getSelectedItemPosition()]);
			if(fundIndex<0){
				showToast("格式错误，未能提交");
				return;
			}
			msgBuffer.append("基金公司："+AppConfig.xjbFundTable[1][fundIndex])
				.append("\n基金代码："+AppConfig.xjbFundTable[3][fundIndex]+" "+fundTable[6][fundSpinner.getSelectedItemPosition()])
				.append("\n赎回份额："+redeemAmountInput.getText().toString().trim())
				.append("\n巨额赎回："+hugeSumOptions[hugeSumSpinner.getSelectedItemPosition()]);
		
			// Order of the eight redemption fields: op station, prefix, suffix, stockName, row 0
			// of the table entry, fund code, amount, and the huge-sum choice index (0 gives up the
			// excess, 1 carries it to the next day).
			submitParams=new String[]{AppConfig.opStation,StockRecord.acquire().prefix,StockRecord.acquire().suffix,
					StockRecord.acquire().stockName,AppConfig.xjbFundTable[0][fundIndex],fundTable[6][fundSpinner.getSelectedItemPosition()],
					redeemAmountInput.getText().toString().trim(),String.valueOf(hugeSumSpinner.getSelectedItemPosition())};
			
			// The request itself is sent later, from onResult when response code 17 arrives.
			DialogUtils.showYesNoDialog(this, "现金增利取现确认", msgBuffer.toString(),new RedemptionDialogListener(this));
		}
		
	}

	private void initFundSpinner(){
		//初始化基金代码选择
		String[] items=fundTable[6].clone();
		for(int i=0;i<items.length;i++){
			int idx=findFundIndex(items[i]);
			items[i]=(idx>=0?AppConfig.xjbFundTable[1][idx]+" ":"")+items[i];
		}
		ArrayAdapter<String> tempAdapter=new ArrayAdapter<String>(this, R.layout.simple_spinner_item, items);
		fundSpinner.setAdapter(tempAdapter);
		fundSpinner.setOnItemSelectedListener(new RedemptionSpinnerListener(this));
		
		// The submit listener is attached only here, so the button does nothing until a 7470 reply
		// has been parsed.
		submitButton.setOnClickListener(new OnClickListener() {//提交点击事件
			
			@Override
			public void onClick(View v) {
				findBottomButton();
			}
		});
	
	}
	@Override
	public void onResult(int responseCode, Bundle data) {
		// Code 17 sends the redemption and disables the button until a reply. Codes 11 and 31
		// re-enable it.
		if(responseCode==17){
			//点击后发请求过程中不能点
			requester.sendOp7473(submitParams, 7473, true, networkListener);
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
		if(qmd.header.mSFuncNo==7470){
			//获取底表
			StringGrid resultGrid=requester.parseSlotS(responseBody);
			if(resultGrid!=null){
				fundTable=resultGrid.getCells();
				if(fundTable!=null){
					initFundSpinner();
					// fundCodeIndex comes from the "fundcodeIndex" extra (default 0) and is
					// applied only after the spinner exists.
					if(mode==1){
						//持仓赎回直接选到对应的fundcode下
						fundSpinner.setSelection(fundCodeIndex);
					}
				}
			}
		}else if(qmd.header.mSFuncNo==7472){
			//持仓基金信息,取得可用余额,可赎回份额
			String[] strint=requester.parseNamesShop(responseBody);
			if(strint!=null){
				availableView.setText(strint[0]);
				// The value is truncated, so "123.9" becomes 123. The same number is shown and
				// used as the limit in findBottomButton.
				availableAmount=(int)NumberUtils.parseDoubleSafe(strint[1]);//返回的为double,强制转int
				redeemableView.setText(String.valueOf(availableAmount));
			}
		}else if(qmd.header.mSFuncNo==7473){
			//赎回提交成功
			if(responseBody!=null && responseBody.length>0){
				submitButton.setEnabled(true);
				showToast("提交成功,流水序号:"+requester.parseTextRaw(responseBody));
			}
		}
	}
	@Override
	public void onInit() {
		setContentView(R.layout.xjb_redemption);
		mode=getIntent().getIntExtra("mode_id", 0);
		fundCodeIndex=getIntent().getIntExtra("fundcodeIndex", 0);
		
		setTitle2("现金增利取现");
		fundSpinner=(Spinner) findViewById(R.id.jjcodelist);
		availableView=(EditText) findViewById(R.id.availablePortionInput);
		redeemableView=(EditText) findViewById(R.id.CanRdemptionedPortionInput);
		redeemAmountInput=(EditText) findViewById(R.id.RdemptionedPortionInput);
		hugeSumSpinner=(Spinner) findViewById(R.id.HugeSumChoice);
		hugeSumSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_spinner_item, hugeSumOptions));
		submitButton=(Button) findViewById(R.id.submit);
		
		//获取基金底表
		if(fundTable==null){
			// Four fields for the fund-table request, in a different order from the redemption
			// fields. findBottomButton overwrites the array later.
			submitParams=new String[]{StockRecord.acquire().stockName,AppConfig.opStation,
					StockRecord.acquire().prefix,StockRecord.acquire().suffix};
			requester.sendOp7470(submitParams, 7470, true, networkListener);
		}
		
	}

}
