/*
 * Maps direction numbers 0 to 7 to short codes, e.g. 3 gives "HS"; any other number, negative ones
 * included, returns an empty string.
 */
package com.gf.model.data;

public class TradeDirection {

	public static String toCode(int direction) {
		
		String result = "";
		
		switch(direction) {
		case 0:
			result = "B";
			break;
			
		case 1:
			result = "S";
			break;
			
		case 2:
			result = "HB";
			break;
			
		case 3:
			result = "HS";
			break;
			
		case 4:
			result = "1B";
			break;
			
		case 5:
			result = "1S";
			break;
			
		case 6:
			result = "OB";
			break;
			
		case 7:
			result = "OS";
			break;
		}
		
		return result;
	}
}
