/*
 * Steps a price string up or down by one unit of its last decimal place, or by one when it has no
 * point. The result keeps the input's number of decimals, and decrement never goes below zero.
 */
package com.gf.control.trade.precision;

import com.gf.common.NumberUtils;

import java.text.DecimalFormat;

public class PriceStep {

	/** 精度到小数点后5位 */
	
	public static String increment(String s){
		if (s.indexOf('.') == -1)
			return String.valueOf(NumberUtils.parseDoubleSafe(s) + 1);

		// ic counts the digits after the point. For example, "1.23" gives ic=2, so dd becomes
		// 0.01, the sum is 1.24, and the pattern "0.00" formats it as "1.24".
		int ic = s.length() - s.indexOf('.') - 1;
		double dd = 1;
		for (int i = 0; i < ic; i++)
			dd /= 10;
		dd += NumberUtils.parseDoubleSafe(s);
		// The output keeps the input's decimal count, up to the five decimals of the pattern.
		String sf = "0.00000".substring(0, Math.min("0.00000".length(), "0.00000".indexOf('.') + 1 + ic));
		return new DecimalFormat(sf).format(dd);
	}
	
	public static String decrement(String s){
		if (s.indexOf('.') == -1){
			double d = NumberUtils.parseDoubleSafe(s) - 1;
			// With no point the result comes from String.valueOf on a double, so "3" gives "2.0"
			// and "0" stays at "0.0".
			return String.valueOf(d < 0 ? 0 : d);
		}
		int ic = s.length() - s.indexOf('.') - 1;
		double dd = 1;
		for (int i = 0; i < ic; i++){
			dd /= 10;
		}
		dd = NumberUtils.parseDoubleSafe(s) - dd;
		String sf = "0.00000".substring(0, Math.min("0.00000".length(), "0.00000".indexOf('.') + 1 + ic));
		return new DecimalFormat(sf).format(dd < 0 ? 0 : dd);
	}
}
