/*
 * Plain text holder for one row of the depth list.
 */
package com.gf.control.quotations;

public class FiveRangeItem {
	public String price = "";
	public String label = "";
	public String volume = "";
	public String time = "";
}
