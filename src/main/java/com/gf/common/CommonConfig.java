/*
 * Time helpers that read the clock in the fixed GMT+08:00 zone, shifted by a server-minus-device
 * minute offset, plus a shared market status byte. computeOffset or setOffset sets minuteOffset;
 * currentHhmm, currentDateTimeString and both trading-time checks add it before reading calendar
 * fields, so they follow server time only once it is set. Status 1 makes both trading checks
 * false. today and formatToInt use the device's default zone and ignore the offset.
 */
package com.gf.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CommonConfig {

	static byte status = 0;
	/**
	 * Formats in the device's default zone and parses the digits, so leading zeros vanish: pattern
	 * HHmm at 09:05 gives 905.
	 */
	public static int formatToInt(Date date, String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		String temp = formatter.format(date);
		return StringUtils.parseIntOrZero(temp);
	}
	
	public static byte getStatus() {
		return status;
	}

	public static void setStatus(byte status) {
		CommonConfig.status = status;
	}
	public static int today() {
		return formatToInt(new Date(), "yyyyMMdd");
	}
	public static int minuteOffset = 0;
	// server时间减去本地手机时间差，单位为分
	public static void setOffset(int offset) {
		CommonConfig.minuteOffset = offset;
	}
	
	/**
	 * Left-pads the time to six digits, so 93000 becomes 093000 before parsing as HHmmss; the
	 * server date and time are interpreted in the device's default zone.
	 */
	public static void computeOffset(String cDate,String cTime) {
		while( cTime.length()<6 ){
			cTime = "0"+cTime;
		}
		Date serverDT = parseDateTime(cDate,cTime);
		Date nowDT = new Date();
		new SimpleDateFormat("yyyyMMddHHmmss");
		// Server minus device time, truncated toward zero to whole minutes: a server 90 seconds
		// ahead gives 1, one 90 seconds behind gives -1.
		minuteOffset  = (int)((serverDT.getTime() - nowDT.getTime())/1000/60);
	}
	/**
	 * Splits a yyyyMMdd int by division (last four digits 1231 give month 12, day 31) and returns
	 * that date's one-character weekday name from getWeekdayName.
	 */
	public static String toDateString(int date){
		int year = date/10000;
		int month = (date - (year*10000))/100 ;
		int day = date-(year*10000)-(month*100) ;
		final Date dt = new Date();
		// Day 1 first, so that setting the month cannot roll over from today's 29th to 31st.
		dt.setDate(1);
		dt.setYear(year-1900);
		dt.setMonth(month-1);
		dt.setDate(day) ;
		return getWeekdayName(dt);
	}
	/**
	 * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so idx-1 indexes the array starting at
	 * Sunday's character.
	 */
	public static String getWeekdayName(Date dt){
		String arr[] = new String[]{"日","一","二","三","四","五","六"};
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(dt);
		int idx = calendar.get(Calendar.DAY_OF_WEEK);
		if( idx-1 <0 ){
			idx= 1;
		}
		return arr[idx-1];
	}
	/**
	 * The pattern has two spaces between date and time, matching the two spaces joined below; a
	 * parse failure prints the stack trace and returns null.
	 */
	public static Date parseDateTime(String date, String time) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd  HHmmss");
		Date dt = null;
		try {
			dt = formatter.parse(date + "  " + time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dt;
	}
	/**
	 * Hours times 100 plus minutes: 14:07 gives 1407 and 00:05 gives 5.
	 */
	public static int currentHhmm(){
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
		// add time offset between server and client
		if (minuteOffset != 0) {
			calendar.add(Calendar.MINUTE, minuteOffset);
		}
		
		int hh = calendar.get(Calendar.HOUR_OF_DAY);
		int mm = calendar.get(Calendar.MINUTE);
		int hhmm = hh*100 + mm;
		return hhmm;
	}
	public static String currentDateTimeString(){
		Calendar cldr = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
		// add time offset between server and client
		if (minuteOffset != 0) {
			cldr.add(Calendar.MINUTE, minuteOffset);
		}
		 
		  int year = cldr.get(Calendar.YEAR);
		  int month = cldr.get(Calendar.MONTH);
		  int date = cldr.get(Calendar.DATE);
		  int h  =cldr.get(Calendar.HOUR_OF_DAY);
		  int m  =cldr.get(Calendar.MINUTE);
		  int s  =cldr.get(Calendar.SECOND);
		  String hs = (h<10)?("0"+h):(""+h);
		  String ms = (m<10)?("0"+m):(""+m);
		  String ss = (s<10)?("0"+s):(""+s);
		  
		  // Calendar.MONTH is zero-based, hence month+1; month and day are not zero-padded while
		  // hour, minute and second are.
		  return year+"-"+ (month+1)+"-"+date+" "+hs+":"+ms+":"+ss;
		
	}
	public static boolean isStockTradingTime(){
		if( status==1 ){ // 休市
			return false;
		}
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
		// add time offset between server and client
		if (minuteOffset != 0) {
			calendar.add(Calendar.MINUTE, minuteOffset);
		}
		
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int hhmm = hour*100 + minute;
		
		// 交易中定义为9:05~11:31 和 12:59~15:01
		if( (dayOfWeek==Calendar.SUNDAY) || (dayOfWeek==Calendar.SATURDAY) ){  
			return false;
			
		}else if( (hhmm>=905 && hhmm<=1131) || (hhmm>=1259 && hhmm<=1501) ){
			return true;
			
		}else {
			return false;
		}
	}
	public static boolean isFuturesTradingTime(){
		if( status==1 ){ // 休市
			return false;
		}
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
		// add time offset between server and client
		if (minuteOffset != 0) {
			calendar.add(Calendar.MINUTE, minuteOffset);
		}
		
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int hhmm = hour*100 + minute;
		
		// 交易中定义为9:05~12:01 和 12:59~16:01
		if( (dayOfWeek==Calendar.SUNDAY) || (dayOfWeek==Calendar.SATURDAY) ){  
			return false;
			
		}else if( (hhmm>=905 && hhmm<=1201) || (hhmm>=1259 && hhmm<=1601) ){
			return true;
			
		}else {
			return false;
		}
	}

	public static String getConfig() {
		return String.valueOf(status);
	}

	/**
	 * The answer comes from NetworkConnector's isBackground flag, not from state kept in this
	 * class.
	 */
	public static boolean isRefreshSuspended() {
		return com.gf.common.network.NetworkConnector.isBackground;
	}
}
