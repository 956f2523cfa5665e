package com.gf.notification;

public class NotificationConfig {
	
	public static String quoteStockUrl = "http://ws.broker.example/quotestock";
	public static String baseUrl = "http://ws.broker.example";
	
	public static String quoteStockPath = "/quoteStock/";
	public static String markMsgReadPath = "/markMsgRead/";
	public static String host = "ws.broker.example";
	public static String appKey = "YOUR_APP_KEY";
}
