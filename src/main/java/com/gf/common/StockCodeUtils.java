/*
 * Classifies numeric stock codes by range, builds random orderings of array indexes, and prints
 * debug output only when AppConfig.debugEnabled is set. getMarketType checks the share ranges
 * before the fund ranges, so a code that falls in both is classed as a share.
 */
package com.gf.common;

import android.util.Log;

import java.util.Random;

public class StockCodeUtils {

	/**
	 * 获取MarketType,用于计算价格和量.
	 * 2:基金
	 * 1:其他
	 * */
	public static int  getMarketType(int stockCode){
		int marketType;
		// Share ranges win over fund ranges. For example, 159950 is a share code and gives 1,
		// while 190000 and 500000 fall only in fund ranges and give 2. A code of 0 or any negative
		// code matches neither and gives 1.
		if (isShareCode(stockCode)) {
			marketType = 1;
		}else if (isFundCode(stockCode)) {
			marketType = 2;
		} else {
			marketType = 1;
		}
		return marketType;
	}
	
	/**
	 * if(AppConfig.debugEnabled) System.out.println(s)
	 * @param s
	 */
	public static void printDebug(String s)
	{
		if(AppConfig.debugEnabled)	System.out.println(s);
	}
	
	public static void logDebug(String tag, String Info)
	{
		// Writes to logcat only; unlike FileLogger.logDebug, it does not append to the log file.
		if(AppConfig.debugEnabled) Log.d(tag, Info);
	}
	
	/**
	 * 乱序返回0~nLen-1的唯一值. 生成的值可以作为数组的索引.
	 * 
	 * @param nLen 数组的长度
	 * @return 随机排列的索引数组; nLen不在1~100000内时返回null
	 */
	public static int[] shuffledIndices(int nLen) {
		if (( nLen > 0) && (nLen <= 100000)) {
			Random randGen = new Random();
			int[] idx = new int[nLen];
			for (int i = 0; i < nLen; i++) {
				idx[i] = i;
			}
			int[] returnMe = new int[nLen];
			// idx[0..last-1] holds the values not yet picked, and each chosen value is swapped
			// past last, so no value can be picked twice. Example with nLen 3: picking index 1
			// returns 1 and leaves idx as {0, 2, 1} with last 2.
			int last = idx.length;
			for (int i = 0; i < nLen; i++) {
				int chosen = randGen.nextInt(last);
				returnMe[i] = idx[chosen];
				int temp = idx[chosen];
				idx[chosen] = idx[last - 1];
				idx[last - 1] = temp;
				last--;
			}
			return returnMe;
		}
		return null;
	}
	
	 private static boolean isShareCode(int pStockCode) {
			// True for any code inside one of the inclusive ranges; 0 and negative codes match
			// none of them.
			return (
					(pStockCode >= 2000) && (pStockCode <= 2999)
					||
					(pStockCode >= 1) && (pStockCode <= 9999)
					||
					(pStockCode >= 30000) && (pStockCode <= 32999)
					||
					(pStockCode >= 38000) && (pStockCode <= 39999)
					||
					(pStockCode >= 70000) && (pStockCode <= 79999)
					||
					(pStockCode >= 80000) && (pStockCode <= 89999)
					||
					(pStockCode >= 100000) && (pStockCode <= 109999)
					||
					(pStockCode >= 110000) && (pStockCode <= 119999)
					||
					(pStockCode >= 120000) && (pStockCode <= 129999)
					||
					(pStockCode >= 130000) && (pStockCode <= 139999)
					||
					(pStockCode >= 150000) && (pStockCode <= 159899)
					||
					(pStockCode >= 159900) && (pStockCode <= 159999)
					||
					(pStockCode >= 160000) && (pStockCode <= 169999)
					||
					(pStockCode >= 170000) && (pStockCode <= 179999)
					||
					(pStockCode >= 180000) && (pStockCode <= 187999)
					||
					(pStockCode >= 189000) && (pStockCode <= 189999)
					||
					(pStockCode >= 200000) && (pStockCode <= 209999)
					||
					(pStockCode >= 280000) && (pStockCode <= 289999)
					||
					(pStockCode >= 300000) && (pStockCode <= 309999)
					||
					(pStockCode >= 380000) && (pStockCode <= 389999)
					||
					(pStockCode >= 399001) && (pStockCode <= 399999) 
					||
					(pStockCode >= 395001) && (pStockCode <= 395999)  
					);
		}

	    private static boolean isFundCode(int pStockCode) {
			// The first two ranges together cover 1 to 199999 without a gap; 200000 itself falls
			// in none of the ranges.
			return (
					(pStockCode >= 1) && (pStockCode <= 10000)
					||
					(pStockCode > 10000) && (pStockCode <= 199999)
					||
					(pStockCode > 200000) && (pStockCode <= 204999)
					||
					(pStockCode >= 500000) && (pStockCode <= 550999)
					||
					(pStockCode >= 580000) && (pStockCode <= 580999)
					||
					(pStockCode >= 600000) && (pStockCode <= 609999)
					||
					(pStockCode >= 730000) && (pStockCode <= 730999)
					||
					(pStockCode >= 780000) && (pStockCode <= 780999)
					||
					(pStockCode >= 900000) && (pStockCode <= 900999)
					);
		}   
}
