/*
 * Money-market fund subscription screen driven by integer codes passed to onResult. Code 2 sends a
 * 2910 lookup for the typed fund, and its reply sets accountType, the fund name and two read-only
 * boxes; onInit runs this at once when a code extra is passed in. Code 301 checks the code and
 * amount, snapshots the form into requestParams and shows a confirm dialog whose start callback
 * sends code 19, which submits function 7709. Error 6867 under code 31 or 11 offers account
 * opening, whose start callback (17) moves to FundRiskAndTesting.
 */
package com.gf.control.trade.fund.monetary;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.ScaledAmount;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.fund.FundRiskAndTesting;
import com.gf.control.trade.fund.FundWindow;
import com.gf.model.data.QuoteInfo;
import com.gf.model.data.TradeDirection;
import com.gf.model.config.StockRecord;
import com.gf.c.IndexMapper;
import com.gf.c.MessageReader;
import com.gf.c.send.TradePacketCodec;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**货币基金申购/ */
public class MonetaryFundSubscription extends FundWindow{
	EditText fundCodeInput;//基金代码
	private EditText fundNameInput;//基金名称
	/**
	 * Declared as TextView but bound to an EditText in onInit; the amount watcher reads it
	 * directly.
	 */
	TextView amountInput;//申购份额
	private String intentCode;
	private String[] requestParams;
	private short accountType=-1;
	/**
	 * From the mode_id extra, 0 if absent; only 0 shows the order number after an order reply.
	 */
	private int modeId =0;
	
	private void clearAmountInput(){
		amountInput.setText("");
	}
	
	private void buildRequestParams(){
		String ALIAS="";
		String paraMode=AppConfig.paraMode;
		String sGDZH=StockRecord.acquire().stockName;
		String sJYS=StockRecord.acquire().prefix;
		String lWTH=StockRecord.acquire().suffix;
		String alias=ALIAS;
		for(int i=0;i<StockRecord.acquire().openPrices.length;i++){
			if(StockRecord.acquire().openPrices[i].endsWith(String.valueOf(accountType))){
				alias=StockRecord.acquire().highPrices[i];
			}
		}
	    String sZHLB=String.valueOf(accountType);
	    String sJJDM=fundCodeInput.getText().toString().trim();
	   
	  
	    String sWTSL =amountInput.getText().toString();
		// An empty amount is sent as "0".
		if(StringUtils.isEmpty(sWTSL)){
			sWTSL="0";
		}
		
	    requestParams=new String[]{paraMode,sGDZH,sJYS,lWTH,sZHLB,alias,sJJDM,sWTSL};
	}

	private void sendRequest(){
		IndexMapper.send(8,2, 7709,false,
				true, 0x10,
				requestParams,0,false, 7709, true, networkListener);
	}
	
	@Override
	public void onResult(int position, Bundle bundle) {
		final int isFundOpenAnAccount=getResources().getInteger(R.dimen.isFundOpenAnAccount);//基金公司开户标识
		
		if(position==2){
			String sJYS2=StockRecord.acquire().highPrices[0];
			String sJYS3=StockRecord.acquire().openPrices[0];
			// Ten fields: the redemption lookup's nine with direction code 0 instead of 1, plus
			// "2" in slot 9.
			String[] requestStrings=new String[10];
		    requestStrings[0]=TradeDirection.toCode(0);
			requestStrings[1]=sJYS3;
			requestStrings[2]=sJYS2;
			requestStrings[3]=StockRecord.acquire().prefix;
			requestStrings[4]=StockRecord.acquire().suffix;
			requestStrings[5]=fundCodeInput.getText().toString();//证券代码
			requestStrings[6]=null;
			requestStrings[7]=StockRecord.acquire().stockName;
			requestStrings[8]=StockRecord.acquire().prefix;
			requestStrings[9]="2";
			IndexMapper.send(8,2,2910,false,
					true, 32,
					requestStrings,0,true,2910,true,networkListener);
			
	    }else if(position==301){
	    	String fundCode=fundCodeInput.getText().toString();
			// Each failed check stops with its own toast: empty code, a code not six characters
			// long, empty amount, or a space in the amount, so "1 000" is refused and "1000"
			// reaches the dialog.
			if(!NumberUtils.isNonEmptyString(fundCode)){
				showToast("基金代码不可为空！");
			}else if(fundCode.length()!=6){
				showToast("请输入正确的基金代码！");
			}else{
				String amount=amountInput.getText().toString();
				if(StringUtils.isEmpty(amount))
					showToast("请输入申购份额！");
				else if(amount.indexOf(" ")!=-1)
					showToast("申购份额中不能有空格！");
				else{
					// Snapshot taken before the dialog, so the code-19 send uses it.
					buildRequestParams();
					StringBuffer buffer=new StringBuffer();
					buffer.append("操作类型：基金申购").append("\n基金代码：").append(fundCodeInput.getText().toString()).
						append("\n基金名称：").append(fundNameInput.getText().toString()).
						append("\n申购份额：").append(amount);
					DialogUtils.showYesNoDialog(this, "基金交易确认", buffer.toString(), new MonetarySubscriptionConfirmListener(this));
					
				}
			}	
		}else if(position==19){
			sendRequest();
		}else if (position==31 || position==11) {
			// Codes 31 and 11 must carry a bundle holding errorcode; only 6867 with the account
			// flag at 1 offers opening.
			String errorcode=bundle.getString("errorcode");
			if (isFundOpenAnAccount==1 && errorcode.equals("6867")){
				DialogUtils.showTwoButtonDialog(this, "温馨提示", "您还未开通此基金公司账户，暂时不能进行此项操作，是否开户？", "是", "否", new MonetarySubscriptionDialogListener(this));
			}
		}else if (position==17) {
			// Here 17 means the opening prompt was accepted; in the redemption screen 17 sends the
			// order instead.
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
		// Replies are split by function number; any reply other than 2910 is taken as the 7709
		// order reply.
		if(reader.header.mSFuncNo==2910){
			//op2910基金信息查询结果
			TradePacketCodec charinfoCodec = new TradePacketCodec();
			QuoteInfo charify =  charinfoCodec.readCharInfo(reader);
			accountType = charify.getType();
		
			fundNameInput.setText(charify.getSession());
			// The reply amount goes through ScaledAmount before it is shown in the net value box,
			// and the region name fills the available money box.
			ScaledAmount scaledAmount=new ScaledAmount(charify.getAmount());
			String avMoney=scaledAmount.toString();
			((EditText)findViewById(R.id.edit_netvalue)).setText(avMoney);
			((EditText)findViewById(R.id.edit_avmoney)).setText(charify.getRegionName());
		}else {
			//申购委托
			if(modeId ==0){
				MessageReader msr = new MessageReader(reader.header.mBodyBuffer);
				showToast("委托成功，委托编号："+msr.readString());
				clearAmountInput();
				
			}

		}
		
	}
	
	@Override
	public void onInit() {
		setContentView(R.layout.user_money_fund_sg);
		intentCode=getIntent().getStringExtra("code");
		modeId = getIntent().getIntExtra("mode_id", 0);
		if(!StringUtils.isEmpty(intentCode)&&NumberUtils.isNumeric(intentCode)&&intentCode.length()==6)
			 setTitle2("基金申购-"+intentCode);
		else
			setTitle2("基金申购");
		
		fundNameInput = (EditText)findViewById(R.id.edit_fund_name);
		amountInput = (EditText)findViewById(R.id.edit_buyBmoney);
		amountInput.addTextChangedListener(new MonetarySubscriptionAmountWatcher(this));
		
		/**基金代码输入框/ */
		fundCodeInput=(EditText)findViewById(R.id.edit_fundcode);
		fundCodeInput.addTextChangedListener(new MonetarySubscriptionCodeWatcher(this));
		/**提交按钮/ */
		findViewById(R.id.btn_submit).setOnClickListener(new MonetarySubscriptionSubmitClick(this));
		//带入基金代码时直接查询基金信息
		if(intentCode!=null){
			fundCodeInput.setText(intentCode);
			// Any non-null code triggers the lookup, even one failing the six-digit check used for
			// the title.
			onResult(2,null);
		}
	}
}
