/*
 * Object exposed to page JavaScript. Its @JavascriptInterface methods let the page read device,
 * phone and account data, open native trade screens, set the title, share, dial and close the
 * screen. Results go back either as return strings or as Handler messages: what 0 carries a
 * callback name and a user-info JSON string, and what 1 carries a title. When the user is not
 * logged in, getUserInfo opens the trade login window with request code 200 instead.
 */
package com.gf.control.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.gf.android.JNIDecrypt;
import com.gf.common.AppConfig;
import com.gf.common.DeviceInfo;
import com.gf.common.StockCodeUtils;
import com.gf.control.quotations.TradeLoginWindow;
import com.gf.model.config.StockRecord;

import org.json.JSONException;
import org.json.JSONObject;

public class JavaScriptBridge {
	
	SuperWebView webView;
	Handler handler;
	final String tagName = "JavaScriptBridge";
	boolean logEnabled = true;
	final String undefinedText = "undefined";
	
	//分享
	ShareHelper shareHelper;
	
	public JavaScriptBridge(SuperWebView webView, Handler handler){
		this.webView = webView;
		this.handler = handler;
		
	}
	
	private void startLogin(){
        Intent intent = new Intent();
        intent.setClass(webView, TradeLoginWindow.class);
        intent.putExtra("go", 32);
        webView.startActivityForResult(intent, 200);
	}
	
	/**
	 * Builds account fields from StockRecord; the password is passed through encodeData. Callers
	 * build it only after checking StockRecord.loaded.
	 */
	private JSONObject buildUserInfo() throws JSONException{
		JSONObject object = new JSONObject();
		object.put("client_id", StockRecord.acquire().stockCode);
		object.put("client_name", StockRecord.acquire().lowPrices[0]);		
		object.put("fund_account", StockRecord.acquire().prefix);		
		object.put("password", encodeData(StockRecord.acquire().suffix));
		object.put("password_type", "2");
		object.put("op_station", AppConfig.opStation);
		object.put("branch_no", StockRecord.acquire().stockName);
		object.put("gf_id", "");		
		object.put("mobile_phone", AppConfig.phoneNumber);
		// Falls back to an empty device id when no DeviceInfo instance exists.
		object.put("device_uuid", DeviceInfo.getInstance(null) == null ? "" : DeviceInfo.getInstance(null).getDeviceId());		
		object.put("device_mode", "android");
		object.put("system_version", Build.VERSION.RELEASE);		
		object.put("software_type", AppConfig.softwareType);
		object.put("software_version", AppConfig.softwareVersion);
		if(logEnabled){
			//用户信息含账号与密码,不写入日志
			Log.i(tagName, "userInfo built");
		}
		return object;
	}
	
	@JavascriptInterface
	public String encodeData(String str){
		return JNIDecrypt.encode(str);
	}
	
	@JavascriptInterface
	public String getDeviceInfo(){
		com.gf.startup.DeviceInfo deviceInfo=new com.gf.startup.DeviceInfo(webView);
		StockCodeUtils.logDebug(tagName, deviceInfo.toJson());
		return deviceInfo.toJson();
	}
	
	@JavascriptInterface
	public String getPhoneNo(){
		return AppConfig.phoneNumber;
	}
	
	/**
	 * Set by the one-argument getUserInfo. The no-argument version sends whatever value was last
	 * stored, which is null if none was ever set.
	 */
	String callbackName;
	
	@JavascriptInterface
	public String getUserInfo(){
		// When logged in, posts a what-0 message and returns JSON with status and userInfo.
		// Otherwise it starts login and returns "{}".
		JSONObject object=new JSONObject();
		
		//如果登陆
		if(StockRecord.loaded){
			//回调
			try {
				object.put("status", "successful");
				object.put("userInfo", buildUserInfo());
				Message msg=handler.obtainMessage();
				Bundle bundle=new Bundle();
				bundle.putString("callback", callbackName);
				bundle.putString("userInfo", object.toString());
				msg.setData(bundle);
				msg.what = 0;
				handler.sendMessage(msg);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else{
			//如果没有登陆,跳交易登陆窗口
			startLogin();
		}
		return object.toString();
	}
	
	@JavascriptInterface
	public String getUserInfo(String callback){
		this.callbackName=callback;
		return getUserInfo();
	}
	
	@JavascriptInterface
	public String getUserInfoSilent(){
		//静默获取用户信息
		JSONObject object=new JSONObject();
		//判断是否已登陆
		if(StockRecord.loaded){
			//返回用户信息
			try {
				object.put("status", "successful");
				object.put("userInfo", buildUserInfo());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return object.toString();
	}
	
	
	@JavascriptInterface
	public void javaGoBack(String isInPage){
		//处理webview内部跳转
		if(isInPage==null || !isInPage.toLowerCase().equals("true")){
			webView.finish();
		}
		if(logEnabled){
			Log.i(tagName, "javaGoBack:"+isInPage);
		}
	}
	
	/**
	 * Releases only the most recent ShareHelper, since each share call replaces the field.
	 */
	public void onDestroy(){
		if(shareHelper!=null){
			shareHelper.releaseShareBitmap();
		}
	}

	@JavascriptInterface
	public void revealController(String page, String caller){
		//处理弹出界面
		WebTradeNavigator tradeNavigator=new WebTradeNavigator(webView, handler);
		
		// Only the caller text selects a screen; an unmatched caller opens nothing, and page is
		// only logged.
		if(caller.equals("银证转账")){
			tradeNavigator.openBankSecuritiesTransfer();
		}else if(caller.equals("查询余额")){
			tradeNavigator.openOrderQuery();
		}else if(caller.equals("内部转账")){
			tradeNavigator.openBankDepositoryTransfer();
		}else if(caller.equals("多空杠杆")){
			tradeNavigator.openNxb();
		}else if(caller.equals("报价回购")){
			tradeNavigator.openRepurchase();
		}else if(caller.equals("现金增利")){
			tradeNavigator.openCashInterest();
		}else if(caller.equals("场内货币基金")){
			tradeNavigator.openMonetaryFund();
		}
		if(logEnabled){
			Log.i(tagName, page);
		}
	}
	
	@JavascriptInterface
	public void setTitle(String title){
		// The literal text "undefined" is ignored along with null, so a page passing an unset
		// variable leaves the title unchanged.
		if(title!=null && !"undefined".equals(title)){
			Message msg = handler.obtainMessage();
			Bundle bundle = new Bundle();
			bundle.putString("title", title);
			msg.setData(bundle);
			msg.what = 1;
			handler.sendMessage(msg);
			if(logEnabled){
				Log.i(tagName, "title:"+title);
			}
		}
	}
	
	@JavascriptInterface
	public void shareMessage(String title,String message,String url){
		//分享
		shareHelper = new ShareHelper(webView);
		shareHelper.share(title, url, message);
	}
	
	@JavascriptInterface
	public void tel(String telNo){
		//打电话
		Uri uri = Uri.parse("tel:"+telNo);
		// ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
		Intent it = new Intent(Intent.ACTION_DIAL, uri);
		webView.startActivity(it);
		if(logEnabled){
			Log.i(tagName, "tel:"+telNo);
		}
	}
}
