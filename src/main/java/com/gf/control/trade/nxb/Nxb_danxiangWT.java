/*
 * Drives a screen for a one-way conversion order between a parent fund and its child shares. On
 * start it binds the form and asks the server for a five-level quote, a per-code share quote and a
 * maximum amount. Each reply arrives in onDataReceived, which fills the ratio field, the stored
 * level ratios, the maximum field and the amount field. Submitting goes through onResult: code 301
 * validates the form and warns when the ratio crosses level one or level five of the opposite
 * side, then checkLimitSplit and confirmSubmit build submitParams, and code 17 sends them. The
 * direction field, the direction spinner and the stored level ratios are shared by all of these
 * steps.
 */
package com.gf.control.trade.nxb;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.adapter.StringSpinnerAdapter;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

import java.text.DecimalFormat;

import gf.king.app.R;

/**
 * 单向申报
 */
public class Nxb_danxiangWT extends NxbWindow {


	Spinner codeSpinner;
	/**
	 * A position in this array matches the spinner position and the code at the same index in
	 * directionCodes: index 0 converts into the child, index 1 converts out to the parent.
	 */
	private String[] convertDirections = new String[]{"转入(母转为子)" , "转出(子转为母)"};
	private String[] directionCodes = new String[]{"1" , "2"};
	
	EditText amountEdit;
	
	private Spinner convertSpinner;
	private RadioButton  allRateButton;
	RadioButton halfRateButton , thirdRateButton , tempRateButton;
	private RadioGroup rateGroup;
	/**
	 * Two rows filled by parseQuotes, one column per entry: row 0 holds codes and row 1 holds the
	 * share amount formatted as a whole number. It stays null until the first quote reply that
	 * carries data.
	 */
	String[][] quoteTable;
	EditText priceEdit;
	
	TextView amountLabel;

	EditText maxEdit;
	EditText fundNameEdit;
	
	private Button submitButton;
	private Button confirmButton;
	CheckBox splitCheckBox;

	/**
	 * Built by confirmSubmit and sent unchanged when onResult gets code 17, so confirmSubmit must
	 * run before that.
	 */
	private String[] submitParams;

	// 是否启用限值拆单
	boolean splitEnabled = true;
	// 风险提示书内容
	private String riskWarning ;

	boolean initialFlag = true;
	
    DecimalFormat integerFormat = new DecimalFormat("0");  
    DecimalFormat priceFormat = new DecimalFormat("0.000");
    
	/**
	 * Maximum amount in thousands of shares: a server value divided by 1000, then floored by
	 * recalcAmount. For example, 12500 becomes 12.5 and then 12.
	 */
	double ratio = 0;
	
	boolean askAgain = true;

	boolean showRisk = true;
	
	// 申报比例超出第五档委托比例时，建议强制限值拆单
	private boolean splitRequired = false;

	/**
	 * Lets the new_price extra fill an empty ratio field only once, because onActivityResult
	 * clears this flag after its first use.
	 */
	private boolean priceAutoSet = true;
	
	/**
	 * The result code that onActivityResult accepts; it starts at 0.
	 */
	int requestCode = 0;
	
	/**
	 * Asks op 7487 for the risk notice; the reply is stored in riskWarning and then shown by
	 * showRiskWarning.
	 */
	private void requestRiskTips() {
		String[] loadParams = new String[5];
		loadParams[0] = AppConfig.clientNo;
		loadParams[1] = StockRecord.acquire().stockName;
		loadParams[2] = StockRecord.acquire().prefix;
		loadParams[3] = StockRecord.acquire().suffix;
		loadParams[4] = "0" ;
		requester.sendOp7487(loadParams, 7487 , true, networkListener);
	}
	/**
	 * Rebuilds quoteTable from an op 120 reply, reading cells 2 and 6 of each entry. With no
	 * entries it only shows a toast and keeps the old table. In the out direction it then sets
	 * ratio from the matching code's share amount and recalculates, or zeros ratio, maximum and
	 * amount when the code is absent.
	 */
	private void parseQuotes(byte[] respBuff)  { 
		StringGrid grid = requester.parseSetF(respBuff);
		int count = (grid==null)? 0 : grid.getCols();
		String[][] _table = new String[2][count];
		if(count < 1) {
			showToast("无满足条件数据...");
		} else {
			for(int i = 0 ; i < count ; i++) {
				_table[0][i] = grid.getCell(2, i); // 代码
				try {
					float fx = Float.parseFloat(grid.getCell(6, i)); // 申赎份额 
					DecimalFormat df = new DecimalFormat("0");
					_table[1][i] = df.format(fx);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			quoteTable = _table;
			int index = findQuoteIndex(this.convertCode);
			// In the into-child direction the maximum comes from the op 7477 reply instead.
			if(this.convertSpinner.getSelectedItemPosition() == 0) {
				// 适用于母转子的情况
			} else {
				if(index > -1) {
					this.ratio = NumberUtils.parseDoubleSafe(this.quoteTable[1][index]) / 1000d;
					recalcAmount();
				} else {
					this.ratio = 0;
					maxEdit.setText(priceFormat.format(0 ));
					amountEdit.setText("0");
				}
			}
		}
	}
	
	/**
	 * Binds the widgets, attaches the watchers and listeners, and fills both spinners. It then
	 * fires the five-level and share quote requests before refreshRatio; the replies arrive later
	 * through onDataReceived.
	 */
	private void initViews() { 
		submitButton = (Button)this.findViewById(R.id.btn_submit);
		confirmButton = (Button)this.findViewById(R.id.wudang);
		amountEdit = (EditText)this.findViewById(R.id.amount);
		maxEdit = (EditText)this.findViewById(R.id.max);
		convertSpinner = (Spinner)this.findViewById(R.id.spinner_convert);
		codeSpinner = (Spinner)this.findViewById(R.id.spinner_code);
		rateGroup = (RadioGroup)this.findViewById(R.id.rg_nxb_rates);
		allRateButton = (RadioButton)this.findViewById(R.id.rb_nxb_rate_all);
		halfRateButton = (RadioButton)this.findViewById(R.id.rb_nxb_rate_half);
		thirdRateButton = (RadioButton)this.findViewById(R.id.rb_nxb_rate_third);
		tempRateButton = (RadioButton)this.findViewById(R.id.rb_nxb_rate_temp);
		fundNameEdit = (EditText)this.findViewById(R.id.jj_name);
		amountLabel = (TextView)this.findViewById(R.id.amount_txt);
		priceEdit = (EditText)this.findViewById(R.id.price);
		splitCheckBox = (CheckBox)this.findViewById(R.id.chb_split);
		priceEdit.addTextChangedListener(new PriceTextWatcher(this)); 
		amountEdit.addTextChangedListener(new AmountTextWatcher(this));
		findViewById(R.id.tv_risk_tips).setOnClickListener(new DanxiangRefreshClickListener(this));
		submitButton.setOnClickListener(new DanxiangTradeClickListener(this));
		
		// 填充 母子方向的下拉框,初始值为 母转为子
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this , R.layout.simple_spinner_item, convertDirections);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		convertSpinner.setAdapter(adapter);
		convertSpinner.setOnItemSelectedListener(new DanxiangModeSelectListener(this));
		codeSpinner.setOnItemSelectedListener(new DanxiangProductSelectListener(this));
		rateGroup.setOnCheckedChangeListener(new DanxiangRatioCheckedListener(this));
		confirmButton.setOnClickListener(new DanxiangOpenWuDangListener(this));
		// The spinner shows otherFunds[2], while refreshRatio and confirmSubmit read the fund code
		// from otherFunds[0] at the same position, so the two arrays must stay index-aligned.
		StringSpinnerAdapter sadapter = new StringSpinnerAdapter(this, R.layout.spinneradapter, AppConfig.otherFunds[2]);
		this.codeSpinner.setAdapter(sadapter);
		splitCheckBox.setOnCheckedChangeListener(new DanxiangCheckedChangeListener(this));
		requestFiveLevelQuote();
		requestQuote();
		refreshRatio();
		this.setTitle2("单向申报");
	}
	
	/**
	 * Floors ratio in place, shows it with three decimals as the maximum, and sets the amount to
	 * one third, one half or all of it according to the checked button, rounded by the
	 * whole-number format. For ratio 10.7 the maximum shows 10.000; a third gives 3.333, shown as
	 * 3, and a half gives 5. With the temp button or no button checked, the amount is 0.
	 */
	final void recalcAmount() { 
		double ratioT = Math.floor(this.ratio);
		this.ratio = ratioT;
		maxEdit.setText(priceFormat.format(ratioT ));
		double currRatio = 0;
		if(thirdRateButton.isChecked()) {
			currRatio = ratioT / 3;
		} else if(halfRateButton.isChecked()) {
			currRatio = ratioT / 2;
		} else if(allRateButton.isChecked()) {
			currRatio = ratioT / 1;
		}
		amountEdit.setText(integerFormat.format(currRatio));
	} 
	
	// 此处需要做判定，用于判定申报时的申报单价是否需要强制限值拆单
	final void checkLimitSplit() { 
		// Warns only when the split option is off and the last check in onResult found the ratio
		// past level five; otherwise it goes straight to confirmSubmit.
		if(!this.splitEnabled && splitRequired)
		{ 
			String msg = "您好！您该笔操作的执行将会导致不必要的损失，建议您启用限值拆单功能";
			SpannableString ss = new SpannableString(msg);    
			ss.setSpan(new ForegroundColorSpan(Color.RED), 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    
			
			new AlertDialog.Builder(this)
			.setIcon(R.drawable.alert_dialog_icon)
			.setTitle("警告信息")
			.setMessage(ss)
			.setPositiveButton("启用", new DanxiangCheckAndRunListener(this))
			.setNegativeButton("不启用", new DanxiangUncheckAndRunListener(this))
			.show();
		} else {
			confirmSubmit();
		}
	}
	
	final void confirmSubmit() { 
		// The amount field is in thousands, so an entry of 5 is sent as 5000. Integer.valueOf
		// throws on text that is not a whole number.
		int amount = Integer.valueOf(amountEdit.getText().toString()) * 1000;
		StringBuffer sb = new StringBuffer();
		sb.append("转换代码: ").append(this.convertCode);
		sb.append("\n产品名称: ").append(fundNameEdit.getText().toString());
		sb.append("\n转换方向: ").append(this.convertDirections[this.convertSpinner.getSelectedItemPosition()]);
		sb.append("\n转换比例: ").append(priceEdit.getText().toString());
		sb.append("\n转换数量: ").append(amount);
		if(this.splitEnabled) {
			String addValue = "";
			// The bound wording uses the direction field, while directionCodes below uses the
			// spinner position, so both must agree. Direction 1 makes the ratio an upper limit;
			// any other value makes it a lower limit.
			if(this.direction == 1) {
				addValue += "（转入申报比例上限为" + priceEdit.getText().toString() + "）";
			} else {
				addValue +="（转出申报比例下限为" + priceEdit.getText().toString() + "）";
			}
			sb.append("\n限值拆单: 是").append(addValue);
		} else {
			sb.append("\n限值拆单: 否");
		} 
        // op 7478 expects this order: client number, the three account fields, fund code, convert
        // code, ratio text, amount in shares, direction code, and 1 or 0 for the split option.
        submitParams = new String[] { 
    			AppConfig.clientNo ,
    			StockRecord.acquire().stockName,
    			StockRecord.acquire().prefix,
    			StockRecord.acquire().suffix,
    			AppConfig.otherFunds[0][this.codeSpinner.getSelectedItemPosition()],
    			this.convertCode,
    			priceEdit.getText().toString() ,      // 转换比例  
    			"" + amount
    			, this.directionCodes[this.convertSpinner.getSelectedItemPosition()]
    			, this.splitEnabled ? "1" : "0"
    	};
    	// Nothing is sent here; the submit request goes out only when onResult receives code 17.
    	DialogUtils.showYesNoDialog(this, "单向申报确认", sb.toString(), new DanxiangActionCallback(this));
	}

	private void requestQuote() { 
		String[] loadParams = new String[5];
		loadParams[0] = StockRecord.acquire().stockName;
		loadParams[1] = StockRecord.acquire().prefix;
		loadParams[2] = "";
		loadParams[3] = "d";
		loadParams[4] = StockRecord.acquire().suffix;
		requester.sendOp120(loadParams, 120 , true, networkListener);
	}

	String convertCode;
	
	/**
	 * The op 7499 reply fills the ratio field and the four level ratios used by the checks in
	 * onResult.
	 */
	final void requestFiveLevelQuote() { 
		String[] loadParams = new String[2];
		loadParams[0] = "98";
		loadParams[1] = this.convertCode;
		requester.sendOp7499(loadParams, 7499 , true, networkListener);
		
	}
	@Override
	public void onResult(int requestCode, Bundle DataBuff) { 
		super.onResult(requestCode, DataBuff);
		// Code 301 checks that ratio and amount are present and the amount is at least 1. It then
		// compares the ratio with the opposite side's levels: going in, it warns if the ratio is
		// above out level one or five; going out, it warns if the ratio is below in level one or
		// five. Level five overrides the level one message and sets splitRequired, which is reset
		// first so an earlier check does not carry over.
		if(requestCode == 301) {
			String rev = priceEdit.getText().toString().trim();
			String amount = amountEdit.getText().toString().trim();
			if(rev.length() < 1) {
				showToast("请输入转换比例!");
			} else if(amount.length() < 1) {
				showToast("请输入转换数量");
			} else if (Integer.valueOf(amount) < 1) {
				showToast("转换数量必须大于0");
			} else { 
				String _msg = null;
				this.splitRequired = false;
				if(this.direction == 1) {
					// A level is compared only when it is present and above zero, so a missing or
					// zero quote raises no warning.
					if(this.outRatio1 != null && !"".equals(this.outRatio1) && NumberUtils.parseDoubleSafe(outRatio1) > 0 && NumberUtils.parseDoubleSafe(rev) > NumberUtils.parseDoubleSafe(outRatio1)) {
						_msg = "您的申报转换比例高于转出一的委托转换比例";
					}
					if(this.outRatio5 != null && !"".equals(this.outRatio5) && NumberUtils.parseDoubleSafe(outRatio5) > 0 && NumberUtils.parseDoubleSafe(rev) > NumberUtils.parseDoubleSafe(outRatio5)) {
						_msg = "您的申报转换比例高于转出五的委托转换比例";
						this.splitRequired = true;
					}
				} else { 
					if(this.inRatio1 != null && !"".equals(this.inRatio1) && NumberUtils.parseDoubleSafe(inRatio1) > 0 && NumberUtils.parseDoubleSafe(rev) < NumberUtils.parseDoubleSafe(inRatio1)) {
						_msg = "您的申报转换比例低于转入一的委托转换比例";
					 
					}
					if(this.inRatio5 != null && !"".equals(this.inRatio5) && NumberUtils.parseDoubleSafe(inRatio5) > 0 && NumberUtils.parseDoubleSafe(rev) < NumberUtils.parseDoubleSafe(inRatio5)) {
						_msg = "您的申报转换比例低于转入五的委托转换比例";
						this.splitRequired = true;
					}
				}
				
				// With no warning the flow continues straight to checkLimitSplit.
				if(_msg != null) {
					_msg += "，这可能会造成您不必要的投资损失，请您确认是否继续以该转换比例进行申报？";
					SpannableString ss = new SpannableString(_msg);    
					ss.setSpan(new ForegroundColorSpan(Color.RED), 0, _msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    
					new AlertDialog.Builder(this)
					.setIcon(R.drawable.alert_dialog_icon)
					.setTitle("警告信息")
					.setMessage(ss)
					.setPositiveButton("确认", new DanxiangRetryListener(this))
					.setNegativeButton("取消", new DanxiangQueryDialogListener(this))
					.show();
				} else {
					checkLimitSplit();
				}
			}
			
		} else if(requestCode == 17) { 
			requester.sendOp7478(submitParams, 7478 , false, networkListener);
		}
	}
	/**
	 * Linear search of row 0 with both sides trimmed, so "A1 " matches "A1". It returns -1 when
	 * the table is null or has no match.
	 */
	int findQuoteIndex(String code) { 
		if(quoteTable != null) {
			int index;
			for(index = 0 ; index < this.quoteTable[0].length ; index++) {
				if(quoteTable[0][index].trim().equals(code.trim()))
				{
					return index;
				}
			}
			return -1;
		} else {
			return -1;
		}
	}
	@Override
	public void onDataReceived(ResponseReader rspReader) { 
		super.onDataReceived(rspReader);
		if(rspReader.header.mSFuncNo == 120) { // 行情请求
			this.parseQuotes(this.responseBody);
		} else if(rspReader.header.mSFuncNo == 7477) {
			try {
				// Op 7477 reply: the rate is divided by 1000 into ratio only in direction 1. An
				// empty rate leaves the fields as they were, and parse errors are only logged.
				String rate = this.requester.parseString5c(this.responseBody);
				if(this.direction == 1) {
					if(rate != null && !"".equals(rate)) {
						double fval = NumberUtils.parseDoubleSafe(rate) / 1000d;
						this.ratio = fval;
						this.recalcAmount();
					}	
					
				}
			} catch(Exception e) {
				e.printStackTrace();
			} 
		} else if(rspReader.header.mSFuncNo == 7478) {	// 单向申报结果
			String _msg = "";
			// A non-empty first field is a single order number; otherwise fields 1 and 2 give the
			// counts of split orders that succeeded and failed. An empty result still shows the
			// dialog, with an empty message.
			String[] result = this.requester.parseSetL(this.responseBody);
			if(result != null && result.length > 0) {
				if(result[0] != null && !"".equals(result[0].trim())) {
					_msg = "申报成功, 申报编号: " + result[0];
				} else {
					_msg = "您的委托已提交";	// 即分笔申报时，可能某一笔就失败了
					if(result[1] != null && !"".equals(result[1].trim())) {
						_msg = "您的委托已提交，申报成功" + result[1] + "笔";
					}
					if(result[2] != null && !"".equals(result[2].trim())) {
						_msg += "，申报失败" + result[2] + "笔";
					}
				}
			} 
			DialogUtils.showConfirmDialog(this, "", _msg, new DanxiangCloseCallback(this));
		} else if(rspReader.header.mSFuncNo == 7499) {
			// Fields 1, 13, 17, 18 and 22 become the price and the in-level-one, in-level-five,
			// out-level-one and out-level-five ratios, each formatted to three decimals.
			String[] htMd = this.requester.parseSetO(this.responseBody);
			if(htMd == null) {
				showToast("没有五档行情数据");
			} else { 
				DecimalFormat df = new DecimalFormat("0.000");
				String price = df.format(NumberUtils.parseFloatOrZero(htMd[1]));
				inRatio1 = df.format(NumberUtils.parseFloatOrZero(htMd[13]));
				inRatio5 = df.format(NumberUtils.parseFloatOrZero(htMd[17]));
				outRatio1 = df.format(NumberUtils.parseFloatOrZero(htMd[18]));
				outRatio5 = df.format(NumberUtils.parseFloatOrZero(htMd[22]));
				lastPrice = price;
				priceEdit.setText(price);
			}
		} else if(rspReader.header.mSFuncNo == 7487) {
			// Storing the text first makes the showRiskWarning call below display the dialog
			// instead of asking the server again.
			this.riskWarning = requester.readValue(this.responseBody, 0, 5);
			this.showRiskWarning();
		}
	}
	@Override
	public void onInit() { 
		super.onInit();
		this.setContentView(R.layout.user_fund_nxb_dxwt);
		this.initViews();
	}
	
	private String outRatio1, outRatio5 , inRatio1 , inRatio5; 
	
	
	@Override
	protected void onActivityResult(int requestCode , int resultCode , Intent data) { 
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only results whose result code equals the requestCode field. Spinner position 0
		// maps to direction 1, and any other position maps to 2. A rev extra replaces the ratio;
		// new_price fills the ratio only if it is still empty, and only once. Level extras replace
		// stored levels only when nonzero, and a five-level request is resent while in level one
		// or out level one is still missing.
		if(resultCode == this.requestCode && data != null) {
			int dir = data.getIntExtra("fangxiang", -1);
			if(dir > -1) {
				this.convertSpinner.setSelection(dir);
				this.direction = ((dir == 0) ? 1 : 2 );
			}
			if(data.getStringExtra("rev") != null && data.getStringExtra("rev").length() > 0) {
				this.priceEdit.setText(data.getStringExtra("rev"));
			} 
			String current = priceEdit.getText().toString();
			if(current == null || "".equals(current.trim())) {
				String _newPrice = data.getStringExtra("new_price");
				if(_newPrice != null && !"".equals(_newPrice)) {
					if(this.priceAutoSet) {
						priceEdit.setText(_newPrice);
						priceAutoSet = false;
					}
					
					
					// Going in with a zero price leaves nothing to convert, so the amount is
					// cleared.
					if(this.direction == 1 && NumberUtils.parseDoubleSafe(_newPrice) == 0) {
						amountEdit.setText("0");
					}
					lastPrice = _newPrice;
				}
			} 
			String _in1 = data.getStringExtra("in1");
			if(_in1 != null && !"".equals(_in1) && NumberUtils.parseDoubleSafe(_in1) != 0) {
				this.inRatio1 = _in1;
			}
			String _in5 = data.getStringExtra("in5");
			if(_in5 != null && !"".equals(_in5) && NumberUtils.parseDoubleSafe(_in5) != 0) {
				this.inRatio5 = _in5;
			}
			String _out1 = data.getStringExtra("out1");
			if(_out1 != null && !"".equals(_out1) && NumberUtils.parseDoubleSafe(_out1) != 0) {
				this.outRatio1 = _out1;
			}
			String _out5 = data.getStringExtra("out5");
			if(_out5 != null && !"".equals(_out5) && NumberUtils.parseDoubleSafe(_out5) != 0) {
				this.outRatio5 = _out5;
			} 
			
			if(this.inRatio1 == null || "".equals(this.inRatio1)
					|| this.outRatio1 == null || "".equals(this.outRatio1)) 
			{
				requestFiveLevelQuote();
			}
		}
	}
	int direction ;	// 1 - 表示 转入 , 2 - 表示 转出
	// 接收 风险提示书
	public void showRiskWarning() {
		// The first call, made before any text exists, requests the notice; the 7487 reply stores
		// it and calls back here to show it.
		if(this.riskWarning == null) {
			requestRiskTips();
		} else {
			new AlertDialog.Builder(this)
			.setIcon(R.drawable.alert_dialog_icon)
			.setTitle("风险提示书")
			.setMessage(riskWarning)
			.setPositiveButton("启用", new DanxiangCheckListener(this))
			.setNegativeButton("不启用", new DanxiangUncheckListener(this))
			.show();
		}
	}
	/**
	 * Fallback price, replaced by 7499 replies and by new_price results.
	 */
	String lastPrice = "0.001";
	/**
	 * In the into-child direction it asks op 7477 for the maximum at the typed ratio, but only
	 * when the ratio is at least 0.001. Below that, or when the ratio is blank or unparsable, it
	 * zeros ratio, maximum and amount. In the out direction it reads the maximum from quoteTable
	 * as parseQuotes does; for example, a share value of 3000 gives ratio 3.
	 */
	public void refreshRatio() { 
		double _price;
		if(this.convertSpinner.getSelectedItemPosition() == 0) {	// 母转子
			try {
				String cont = priceEdit.getText().toString().trim();
				if(cont == null || "".equals(cont)) {
					_price = 0;
				} else {
					_price = NumberUtils.parseDoubleSafe(cont);
				} 
			} catch(Exception e) {
				e.printStackTrace();
				_price = 0;
			}
			if(_price >= 0.001) {
				String[] loadParams = new String[7];
				loadParams[0] = AppConfig.clientNo;
				loadParams[1] = StockRecord.acquire().stockName;
				loadParams[2] = StockRecord.acquire().prefix;
				loadParams[3] = StockRecord.acquire().suffix;
				loadParams[4] = AppConfig.otherFunds[0][this.codeSpinner.getSelectedItemPosition()];	// fencode
				loadParams[5] = this.convertCode; // zcode
				loadParams[6] = priceEdit.getText().toString().trim() ; // convert_rate
				requester.sendOp7477(loadParams, 7477 , false, networkListener);
			} else { 
				this.ratio = 0;
				maxEdit.setText(priceFormat.format(0 ));
				amountEdit.setText("0");
			}
		} else {	// 子转母
			if(quoteTable != null) {
				int index = findQuoteIndex(this.convertCode);
				if(index > -1) {
					this.ratio = NumberUtils.parseDoubleSafe(this.quoteTable[1][index]) / 1000d;
					recalcAmount();
				} else {
					this.ratio = 0;
					maxEdit.setText(priceFormat.format(0 ));
					amountEdit.setText("0");
				}
			} else {
				this.ratio = 0;
				maxEdit.setText(priceFormat.format(0 ));
				amountEdit.setText("0");
			}
			
		}
		

	}
	
}
