/*
 * Trade login screen: the user enters an account, a password and the verification code shown on
 * screen. findBottomButton checks that code locally before sending a 2905 login request.
 * onPacketReceived shows errors, where error code 12 switches clientType to "3" before the
 * agreement dialog, and passes success to onLoginSuccess. That method stores the parsed reply,
 * fills HkStockWindow.exchangeCodes, saves the remembered account and opens the destination.
 * Earlier accounts are kept in accountHistory, saved as one comma-joined preference, and offered
 * in a drop-down popup whose adapter reports select and delete actions through handleMessage.
 */
package com.gf.control.quotations;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gf.common.NumberUtils;
import com.gf.common.DeviceInfo;
import com.gf.common.StringUtils;
import com.gf.common.network.QHeader;
import com.gf.common.network.ResponseReader;
import com.gf.control.TradeTimeoutThread;
import com.gf.control.adapter.AccountHistoryAdapter;
import com.gf.control.trade.TradeRouter;
import com.gf.control.trade.TradeWindow;
import com.gf.control.trade.hkstock.HkStockWindow;
import com.gf.model.config.StockRecord;
import com.gf.views.AppConfig;
import com.gf.views.tools.DialogUtils;
import com.gf.views.tools.WindowHelper;
import com.gf.views.widget.SlipButton;

import gf.king.app.GFApplication;
import gf.king.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TradeLoginWindow extends TradeWindow implements Handler.Callback{
	
	private SlipButton rememberSwitch;
	/**
	 * Sent as the fourth request field; it starts as "4" and becomes "3" after an error code 12
	 * reply, so the next attempt sends "3".
	 */
	private String clientType = "4";
	private PopupWindow historyPopup = null;
	 int popupWidth;
	private AccountHistoryAdapter historyAdapter = null;
	/**
	 * Raw list of account strings, most recently remembered first; it is loaded in onInit, changed
	 * by saveRememberState and handleMessage, and written back by saveAccountHistory.
	 */
	private ArrayList accountHistory = new ArrayList();
 
	/**
	 * Taken from the "dest_intent" extra and started after a successful login.
	 */
	private Intent destIntent;
	
	private int loginType;// 0：交易登陆 1：融资融券登陆
	/**
	 * Value of the "go" extra: 1000 sends Back to the trade home, and 32 makes a successful login
	 * return RESULT_OK to the caller.
	 */
	int goMode;

	EditText accountEdit;
	private EditText passwordEdit;
	private String account;
	private String password;
	private Handler handler;
	private ImageView selectButton;
	ImageView deleteButton;
	
	/**
	 * Set at the end of onInit's view setup, just before the account history is loaded.
	 */
	boolean initialized = false;
	
	@Override
	protected void onResume() {
		super.onResume();

	}

	final void initAccountInput()
	{
		// The history adapter posts its select and delete messages to this handler. The popup
		// takes the account field's width, so it is built only when that width is non-zero.
		handler = new Handler(this);
		selectButton.setOnClickListener(new TradeConfirmClickListener(this));

		popupWidth = accountEdit.getWidth(); 
		if(popupWidth == 0) return;
		createHistoryPopup();

	}

	 public void findBottomButton(){
	    	TextView authode_text = (TextView) findViewById(R.id.tv_auth);
	    	EditText edit_valicode = (EditText) findViewById(R.id.edit_valicode);

	    	// A typed code that differs from NumberUtils.randomCode clears the field, generates
	    	// and shows a new code, and opens a dialog. A matching code sends op 2905 with "Z",
	    	// account, password, clientType, device id, then empty or null placeholders.
	    	String inputAuth = edit_valicode.getText().toString();
	        if(!inputAuth.equals(NumberUtils.randomCode)) {
	    		edit_valicode.setText("");
	    		NumberUtils.generateRandomCode();
	    		authode_text.setText("["+NumberUtils.randomCode+"]");
	    		DialogUtils.showTwoButtonDialog(this, "信息提示", "请输入正确的验证码!", "确定", "取消", new TradeLoginPanelCallback(this));
	    		
	        } else {
	        	account = accountEdit.getText().toString();
	        	password = passwordEdit.getText().toString();
	        	
	        	String deviceId = DeviceInfo.getInstance(this).getDeviceId();
	        	String[] sendTemp = new String[]{"Z",account, password, clientType, deviceId,"","",null,""};
	        	request.sendOp2905(sendTemp, 2905, true, networkListener);
	        }
	    }

	private void createHistoryPopup() {
		View popupView = getLayoutInflater().inflate(R.layout.options, null);; 
		ListView dropdownListView = (ListView) popupView.findViewById(R.id.list);
		historyAdapter = new AccountHistoryAdapter(this, handler, accountHistory);
		dropdownListView.setAdapter(historyAdapter);
		// The popup is focusable and outside-touchable, and the BitmapDrawable background is set
		// so that touches outside it can dismiss it.
		historyPopup = new PopupWindow(popupView, popupWidth, LayoutParams.WRAP_CONTENT, true);
		historyPopup.setOutsideTouchable(true);
		historyPopup.setBackgroundDrawable(new BitmapDrawable());
	}

	public void showHistoryPopup() {
		historyPopup.showAsDropDown(accountEdit);
	}

	/**
	 * Message 2 deletes the entry at "delIndex": if the account field holds that same account
	 * (trimmed) the field is cleared, then the list is saved and redrawn, and an emptied list
	 * closes the popup and hides the drop-down button. Message 1 copies the entry at "selIndex"
	 * into the account field. Returns false in every case.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean handleMessage(Message msg) {
		Bundle data = msg.getData();
		switch (msg.what) {
		case 2:
			int delIndex = data.getInt("delIndex");
			String accountTemp = (String)accountHistory.get(delIndex);
			String accountInput = accountEdit.getText().toString();
			if(!StringUtils.isEmpty(accountInput) && accountTemp.equals(accountInput.trim())){
				accountEdit.setText("");
			}
			accountHistory.remove(delIndex);
			saveAccountHistory();								
			historyAdapter.notifyDataSetChanged();
			if (accountHistory.isEmpty())
			{
				historyPopup.dismiss();
				selectButton.setVisibility(View.GONE);
			}
			break;
		case 1:
			int selIndex = data.getInt("selIndex");
			accountEdit.setText((String)accountHistory.get(selIndex));
			historyPopup.dismiss();
			break;
		}
		return false;
	}

	/**
	 * Back closes every window and kills the app when the application's channel check is true;
	 * otherwise it goes to the trade home for goMode 1000, or else finishes. Every key returns
	 * false without calling super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		switch( keyCode )
		{
		case KeyEvent.KEYCODE_BACK:
			GFApplication application = (GFApplication)getApplication();
			if(application.isTencentChannel()){
				WindowHelper.finishAllWindows();
				WindowHelper.killApp();
			}else{
				if (goMode == 1000)
					returnToTradeHome();
				else
					finish();
			}
			break;

		}
		
		return false;
}

	final void returnToTradeHome()
	{
		TradeRouter.openTrade(TradeLoginWindow.this);
	}
	
	/**
	 * Removes the account from the history and, when Remember is on, puts it back at the front, so
	 * no duplicates remain: with [A, B], logging in as B gives [B, A] if remembered and [A] if
	 * not.
	 */
	@SuppressWarnings("unchecked")
	public void saveRememberState(){
		boolean isremember = rememberSwitch.checked;
		String loginInfo = accountEdit.getText().toString().trim();
		com.gf.common.AppConfig.putPreference(this, "mf_system_data", "KeyRemember", Boolean.valueOf(isremember));
		if (accountHistory.contains(loginInfo))
			accountHistory.remove(loginInfo);
		if(isremember){
			accountHistory.add(0, loginInfo);
		}
		saveAccountHistory();
	}
	
	/**
	 * Joins the entries with commas and drops the last comma, so [B, A] becomes "B,A" and an empty
	 * list stores ""; loadAccountHistory splits the same string back.
	 */
	@SuppressWarnings("unchecked")
	private void saveAccountHistory()
	{
		StringBuilder strAccount = new StringBuilder("");
		if(accountHistory.size() > 0){
			for (String account : (ArrayList<String>) accountHistory) {
				strAccount.append(account).append(",");
			}
			strAccount.deleteCharAt(strAccount.lastIndexOf(","));
		}
		com.gf.common.AppConfig.putPreference(this, "mf_system_data", "KeyAccount_str", strAccount.toString());
	}
	
	@SuppressWarnings("unchecked")
	public void loadAccountHistory(){
		
		// Appends the split entries to accountHistory without clearing it first; when there are
		// entries, the first one fills the account field and both buttons are shown.
		String accountStr = (String) com.gf.common.AppConfig.getPreference(this, "mf_system_data", "KeyAccount_str", 2) ;
		
		if (!StringUtils.isEmpty(accountStr)){
			String[] accountTemp = accountStr.split(",");
			for (int i = 0; i < accountTemp.length; i++) {
				accountHistory.add(accountTemp[i]); 
			}
		}
		
		if (accountHistory.isEmpty()){
			deleteButton.setVisibility(View.GONE);
			selectButton.setVisibility(View.GONE);
		}else{
			deleteButton.setVisibility(View.VISIBLE);
			selectButton.setVisibility(View.VISIBLE);
			accountEdit.setText((String)accountHistory.get(0));
		}
	}
 
    @Override
	public void handleException(Exception e) {
		
		// Prints the stack trace and shows the message in a failure dialog; e must be non-null.
		e.printStackTrace();
		DialogUtils.showConfirmDialog(this, "信息提示", "交易登录失败!\n错误信息："+e.getMessage(), null);
	}

	@Override
	public void onPacketReceived(ResponseReader response) {
		
		QHeader header = response.header;
		// An error header is handled before the function check; only a non-error reply with main
		// function 2 and sub function 2905 counts as a login.
		if (header.isError()) {
			String errorCode = header.getErrorCode();
			String tempError = header.getErrorMsg();
			if(errorCode.trim().equals("12")) {
				clientType = "3";
				DialogUtils.showConfirmDialog(this, "网上委托协议签署", tempError, new TradeLoginCallback(this));
			} else {
				DialogUtils.showConfirmDialog(this, "信息提示", "交易登录失败!\n错误码："+errorCode +"\n错误信息："+tempError, null);
			}
		} else if (header.mMFuncNo == 2 && header.mSFuncNo == 2905) {//交易登录平台
			onLoginSuccess(response);
		}
	}
	
    /**
     * After the reply is parsed, StockRecord is scanned and each highPrices value whose position
     * holds "G" in openPrices is collected. For example, openPrices ["1", "G", "G"] with
     * highPrices [x, y, z] gives exchangeCodes [y, z]; no match gives a one-element array holding
     * "".
     */
    @SuppressWarnings("unchecked")
    public void onLoginSuccess(ResponseReader response){
		request.parseTradeLoginReply(response.header.mBodyBuffer, account, password);
		List holder = new ArrayList();
		String[] exchangeTypes = StockRecord.acquire().openPrices;
		for (int i = 0; i < exchangeTypes.length; i++) {
			String s = exchangeTypes[i];
			if ("G".equals(s)){
				holder.add(StockRecord.acquire().highPrices[i]);
			}
		}
		
		for (Iterator iterator = holder.iterator(); iterator.hasNext();) {
			String temp = (String) iterator.next();
			System.out.println("holder code = "+temp);
		}

		if(!holder.isEmpty()){
			HkStockWindow.exchangeCodes = new String[holder.size()];
			for (int i = 0; i < holder.size(); i++) {
				HkStockWindow.exchangeCodes[i] = (String) holder.get(i);
			}
		}else{
			HkStockWindow.exchangeCodes = new String[]{""};
		}
		// The remembered account is saved and the timeout timer is started from the current time
		// before any navigation.
		saveRememberState();
		TradeTimeoutThread.getInstance().startTimer(System.currentTimeMillis());
		// loginType 1 passes the destination to redirectToMarginLogin. Otherwise goMode 32 returns
		// RESULT_OK, and any other mode starts destIntent with CLEAR_TOP and SINGLE_TOP, so an
		// existing instance of the destination is reused and the windows above it close; this
		// window then finishes.
		if (loginType == 1)
		{

			redirectToMarginLogin(destIntent);
		}
		else
		{
			if(goMode == 32)  {
				setResult(Activity.RESULT_OK,new Intent());  
				TradeLoginWindow.this.finish();
			}else{
				if (destIntent != null) {
					destIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					destIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(destIntent);
				}
				TradeLoginWindow.this.finish();
			}
		}
		
		AppConfig.debugMode = true;
	}

	
	@Override
	public void onInit() {
		// Cancels the trade timeout timer, which onLoginSuccess restarts. Reads the "dest_intent",
		// "go" and "type" (default 0) extras.
		TradeTimeoutThread.getInstance().cancel();
		pageCode = 3000;
		setContentView(R.layout.trade_login);

		destIntent = (Intent)extras.getParcelable("dest_intent");
		goMode = extras.getInt("go");

		
		loginType = extras.getInt("type", 0);

		
		setTitle2("交易登录");
		View backbtn = findViewById(R.id.back_button);
		backbtn.setOnClickListener(new LoginBackClickListener(this));
		
		selectButton = (ImageView) findViewById(R.id.iv_select);
		selectButton.setImageResource(R.drawable.trade_login_push);
		accountEdit = (EditText) findViewById(R.id.edit_account);
		accountEdit.setOnFocusChangeListener(new TradeLoginUserFocusListener(this));
		accountEdit.addTextChangedListener(new TradeLoginUserTextWatcher(this));
		
		deleteButton = (ImageView) findViewById(R.id.iv_delete);
		deleteButton.setOnClickListener(new TradeLoginClearUserListener(this));
  
		passwordEdit = (EditText) findViewById(R.id.edit_psw);
		passwordEdit.setOnFocusChangeListener(new TradeLoginPasswordFocusListener(this));
		
		EditText editText = (EditText) findViewById(R.id.edit_valicode);
		editText.setOnFocusChangeListener(new TradeLoginVerifyFocusListener(this));
		
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relative_remember);
		relativeLayout.setOnFocusChangeListener(new TradeLoginRememberFocusListener(this));
		
		rememberSwitch = (SlipButton) findViewById(R.id.cb_remember);
		// Remember is on by default, so a successful login adds the account to the history unless
		// the user turns it off.
		rememberSwitch.setChecked(true);
		TextView authode_text = (TextView) findViewById(R.id.tv_auth);
		// The bracketed code shown is the NumberUtils.randomCode value that findBottomButton
		// compares the typed code against.
		NumberUtils.generateRandomCode(); // 先生成验证码
		NumberUtils.generateRandomCode();
		authode_text.setText("["+NumberUtils.randomCode+"]");
		authode_text.invalidate();
		View btn = findViewById(R.id.btn_login);
		btn.setOnClickListener(new TradeLoginClickListener(this));

		// Runs after the views are bound because it reads the account field's width and sets
		// selectButton's listener; loadAccountHistory comes last and may fill the account field.
		initAccountInput();
		initialized = true;
		loadAccountHistory();
	}
}
