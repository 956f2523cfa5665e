/*
 * Holds one push notification's string fields, parsed leniently from a JSON object. Each field is
 * read on its own, and a missing key leaves that field at its empty-string default instead of
 * failing the whole message. The getters and setters let PushBundles copy most fields to and from
 * a Bundle. pushTime and uId have no accessors and are only set from JSON, while stockName is
 * never read from JSON.
 */
package com.gf.messaging.push;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage {

	//消息属性
	private String type ="";
	private String code ="";
	private String market ="";
	private String msgId = "";
	private String message = "";
	private String pushTime = "";
	private String uId = "";
	private String title = "";
	private String url = "";
	
	/**
	 * Only filled through setStockName; the JSON constructor never sets it.
	 */
	private String stockName = "";
	

	/**
	 * A null payload yields a message with every field "". Each key has its own try block, so a
	 * JSONException from one missing key is swallowed there and the remaining keys are still read.
	 */
	public PushMessage(JSONObject jsonPayload) {
		if (jsonPayload != null) {
			try {
				type = jsonPayload.getString("type");
			} catch (JSONException e) {
				
			}
			
			try {
				code = jsonPayload.getString("code");
			} catch (JSONException jsException) {
				
			}
			try {
				market = jsonPayload.getString("market");
			} catch (JSONException jsException) {
				
			}		
			try {
				msgId = jsonPayload.getString("msgId");
			} catch (JSONException jsException) {
				
			}
			
			try {
				message = jsonPayload.getString("message");
			} catch (JSONException jsException) {
				
			}	
			
			try {
				pushTime = jsonPayload.getString("pushTime");
			} catch (JSONException jsException) {
				
			}	
			
			try {
				uId = jsonPayload.getString("uId");
			} catch (JSONException jsException) {
				
			}
			
			try {
				title = jsonPayload.getString("title");
			} catch (JSONException jsException) {
				
			}
			
			try {
				url = jsonPayload.getString("url");
			} catch (JSONException jsException) {
				
			}
		}
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getStockName() {
		return stockName;
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
	}
	
	
}
