/*
 * Static, mutable endpoint settings used by MsgPushHelper and the alert listeners; quoteStockUrl
 * is joined with the owner's url before each request.
 */
package com.gf.notification;

public class NotificationConfig {
	
	public static String quoteStockUrl = "http://127.0.0.1:18080/quotestock";
	public static String baseUrl = "http://127.0.0.1:18080";
	
	public static String quoteStockPath = "/quoteStock/";
	public static String markMsgReadPath = "/markMsgRead/";
	public static String host = "127.0.0.1:18080";
	public static String appKey = "YOUR_APP_KEY";
}
