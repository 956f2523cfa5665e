/*
 * Plain holder for one security's market, code, name and flags; the three-argument constructor
 * zero-pads a short code to six characters.
 */
package com.gf.model.codec;

public class SecurityCode {

	public byte kind = 0;
	public short market;
	public String code;
	public String name;
	public boolean enabled = false;
	public boolean flagged;

	public SecurityCode() {
	}

	public SecurityCode(short market, String code, String name) {

		// Left-pad the code with zeros to six characters
		switch (code.length()) {
		// Empty codes and codes of six or more characters pass through unchanged; "12" becomes
		// "000012", and a null code throws NullPointerException at length().
		case 1:
			code = "00000" + code;
			break;
		case 2:
			code = "0000" + code;
			break;
		case 3:
			code = "000" + code;
			break;
		case 4:
			code = "00" + code;
			break;
		case 5:
			code = "0" + code;
			break;
		}

		this.market = market;
		this.code = code;
		this.name = name;
	}

}
