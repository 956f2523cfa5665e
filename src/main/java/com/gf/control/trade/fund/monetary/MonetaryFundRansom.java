/*
 * Money-market fund redemption screen whose steps run through onResult codes. onInit lays out the
 * form and wires a watcher on the code box and MonetaryRansomSubmitClick, which sends code 301, on
 * the submit button. Code 2 looks the fund up by function 2910, and the reply sets accountType and
 * the fund name. Code 301 checks the code, snapshots the form and opens a confirm dialog whose
 * start (17) sends function 7710; error 400077 under code 31 leads through code 8 to
 * FundRiskAndTesting.
 */
package com.gf.control.trade.fund.monetary;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.c.MessageReader;
import com.gf.control.trade.fund.FundRiskAndTesting;
import com.gf.control.trade.fund.FundWindow;
import com.gf.model.data.QuoteInfo;
import com.gf.model.data.TradeDirection;
import com.gf.model.config.StockRecord;
import com.gf.c.IndexMapper;
import com.gf.c.send.TradePacketCodec;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**货币基金赎回/ */
public class MonetaryFundRansom extends FundWindow{
	EditText fundCodeInput;//基金代码
	private EditText fundNameInput,ransomInput;//基金名称,赎回份数
	private String defaultCode;
	private String[] requestParams;
	private String intentCode;
	/**
	 * Set from the 2910 reply and -1 until then; buildRequestParams sends it as the account type
	 * and uses it to pick alias.
	 */
	private short accountType=-1;
	
	private void clearRansomInput(){
		ransomInput.setText("");
	}
	
	private void buildRequestParams(){
		String ALIAS="";
		String paraMode=AppConfig.paraMode;
		String sGDZH=StockRecord.acquire().stockName;
		String sJYS=StockRecord.acquire().prefix;
		String lWTH=StockRecord.acquire().suffix;
		String alias=ALIAS;
		// Takes the highPrices entry whose openPrices entry at the same index ends with
		// accountType's digits; the last match wins and no match leaves alias empty. Only the
		// ending is compared, so type 2 matches both "x2" and "x12".
		for(int i=0;i<StockRecord.acquire().openPrices.length;i++){
			if(StockRecord.acquire().openPrices[i].endsWith(String.valueOf(accountType))){
				alias=StockRecord.acquire().highPrices[i];
			}
		}
	    String sZHLB=String.valueOf(accountType);
	    String sJJDM=fundCodeInput.getText().toString();
	   
	    String sWTSL =ransomInput.getText().toString();
	    requestParams=new String[]{paraMode,sGDZH,sJYS,lWTH,sZHLB,alias,sJJDM,sWTSL};
	}

	private void sendRequest(){
		IndexMapper.send(8,2, 7710,false,
				true, 0,
				requestParams,0,false, 7710, true, networkListener);
	}
	
	@Override
	public void onResult(int position, Bundle bundle) {
		final int isFundOpenAnAccount=getResources().getInteger(R.dimen.isFundOpenAnAccount);//基金公司开户标识
		if(position==2){
			// Index 0 of both arrays is read, so each needs at least one entry.
			String sJYS2=StockRecord.acquire().highPrices[0];
			String sJYS3=StockRecord.acquire().openPrices[0];
			String[] requestStrings=new String[9];
			requestStrings[0]=TradeDirection.toCode(1);
			requestStrings[1]=sJYS3;
			requestStrings[2]=sJYS2;
			requestStrings[3]=StockRecord.acquire().prefix;
			requestStrings[4]=StockRecord.acquire().suffix;
			requestStrings[5]=fundCodeInput.getText().toString();//证券代码
			requestStrings[6]=null;
			requestStrings[7]=StockRecord.acquire().stockName;
			requestStrings[8]=StockRecord.acquire().prefix;
			IndexMapper.send(8,2,2910,false,
					true, 32,
					requestStrings,0,false,2910,true,networkListener);
		}else if(position==301){
			if(defaultCode==null){
				defaultCode="默认";
			}
			String fundCode=fundCodeInput.getText().toString();
			
			// Beyond emptiness only the length is checked, so a six-character code with letters
			// still reaches the dialog.
			if(!NumberUtils.isNonEmptyString(fundCode)){
				showToast("基金代码不可为空！");
			}else if(fundCode.length()!=6){
				showToast("请输入正确的基金代码！");
			}else{
				buildRequestParams();
				
				StringBuffer buffer=new StringBuffer();
				buffer.append("操作类型：基金赎回").append("\n基金代码：").append(fundCodeInput.getText().toString()).
					append("\n基金名称：").append(fundNameInput.getText().toString()).
					append("\n赎回份数：").append(ransomInput.getText().toString());
				DialogUtils.showYesNoDialog(this, "基金交易确认", buffer.toString(), new MonetaryRansomDialogListener(this));
			}
		}else if(position==17){
			sendRequest();
		}else if(position==31){
			// Code 31 must carry a bundle holding errorcode.
			String errorcode=bundle.getString("errorcode");
			// Only 400077 with the account flag at 1 offers opening; that prompt's start comes
			// back as code 8.
			if (isFundOpenAnAccount==1 && errorcode.equals("400077")){
				DialogUtils.showTwoButtonDialog(this, "温馨提示", "您还未开户，暂时不能进行此项操作，是否开户？", "是", "否", new MonetaryRansomRiskListener(this));
			}
		}else if (position==8) {
			if (isFundOpenAnAccount==1) {
				Bundle bundle2 = new Bundle();
				bundle2.putInt("isFundCompanyAccount",1);//标识从“添加基金公司账户”跳至“风险评测”；
				startActivityWithBundle(FundRiskAndTesting.class, bundle2);
				finish();
			}
		}
	}

	@Override
	public void onDataReceived(ResponseReader reader) {
		// Any reply other than the 2910 lookup is taken as the 7710 order reply.
		if (reader.header.mSFuncNo==2910) {
			TradePacketCodec charinfoCodec = new TradePacketCodec();
			QuoteInfo charify =  charinfoCodec.readCharInfo(reader);
			// If submit comes before this reply, accountType is still -1.
			accountType = charify.getType();
		
			fundNameInput.setText(charify.getSession());
			
		}else {
			String s = new MessageReader(reader.header.mBodyBuffer).readString();
			showToast("委托成功，委托编号："+s);
			// Only the share count is cleared; code, name and accountType stay for another order.
			clearRansomInput();
		}
	}
	
	@Override
	public void onInit() {
		//显示Activity视图
		setContentView(R.layout.user_fund_ransom);
		intentCode=getIntent().getStringExtra("code");
		// The code extra only sets the title, e.g. 123456 gives 基金赎回-123456; the code box is not
		// filled from it.
		if(!StringUtils.isEmpty(intentCode)&&NumberUtils.isNumeric(intentCode)&&intentCode.length()==6)
			 setTitle2("基金赎回-"+intentCode);
		else
			setTitle2("基金赎回");
		
		fundNameInput = (EditText)findViewById(R.id.edit_fund_name);
		LinearLayout layout_fund_netvalue = (LinearLayout)findViewById(R.id.layout_fund_netvalue);
		LinearLayout layout_fund_avmoney = (LinearLayout)findViewById(R.id.layout_fund_avmoney);
		LinearLayout layout_fund_av_ransom = (LinearLayout)findViewById(R.id.layout_fund_av_ransom);
		layout_fund_netvalue.setVisibility(View.GONE);
		layout_fund_avmoney.setVisibility(View.GONE);
		layout_fund_av_ransom.setVisibility(View.GONE);
		ransomInput=(EditText)findViewById(R.id.edit_fund_ransom);
		/**基金代码输入框/ */
		fundCodeInput=(EditText)findViewById(R.id.edit_fundcode);
		fundCodeInput.addTextChangedListener(new MonetaryRansomCodeWatcher(this));
		/**提交按钮/ */
		findViewById(R.id.btn_submit).setOnClickListener(new MonetaryRansomSubmitClick(this));
	}
}
