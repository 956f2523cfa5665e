package com.gf.notification;

/**
 * One stock's alert conditions as the alert service keeps them, in display units ("" = not set).
 */
public class WarnSettings {
	String risePrice = "";
	String dropPrice = "";
	String dailyChange = "";
	String turnoverRate = "";
	String largeAmount = "";
	String msgId = "";
}
