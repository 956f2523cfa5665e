/*
 * Plain bean of five strings that are stored and returned unchanged; unlike SecurityCode, nothing
 * here pads or normalizes the code.
 */
package com.gf.model.data;

public class SecurityInfo {

	public SecurityInfo() {
	}

	private String code;
	private String name;
	private String market;
	private String type;
	private String remark;

	public String getName() {
		return name;
	}

	/**
	 * Stored as given, so a code like "12" stays two characters.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getMarket() {
		return market;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
