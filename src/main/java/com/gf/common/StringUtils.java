package com.gf.common;

import java.text.NumberFormat;
import java.text.ParseException;

public class StringUtils {

	/**
	 * Tries to parse a number from the string, and returns the passed-in value
	 * if it cannot.
	 * 
	 * @param pValue Value to parse into an int.
	 * @param pDefault Default value to use if the parsing fails.
	 */
	 public static int parseIntOrDefault(String pValue, int pDefault) {
		try {
			// Uses the default locale and parses only a leading number: "12abc" gives 12; a
			// fractional result is truncated by intValue.
			return NumberFormat.getInstance().parse(pValue).intValue();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return pDefault;
	}
	 
	 public static boolean isEmpty(final String pStr) {
		 return ((pStr == null) || (pStr.length() == 0));
	 }
	 
	 public static int parseIntOrZero(String pStr) {
		 return parseIntOrDefault(pStr, 0);
	 }
	 
	 
}
