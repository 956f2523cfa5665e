/*
 * Holds one alarm entry: a stock code and its market tag.
 */
package com.gf.notification;

public class AlarmStockItem {

	public String code;

	public String market;

	public AlarmStockItem() {
	}

}
