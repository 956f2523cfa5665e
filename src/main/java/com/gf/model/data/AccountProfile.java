/*
 * Holds four strings; the named setters and the positional setters write the same fields, so
 * setName and setFirstString replace each other and getResult returns whichever ran last.
 */
package com.gf.model.data;

public class AccountProfile {

	public AccountProfile() {
	}

	private String name;
	private String idNo;
	private String mobile;
	private String email;

	public String getEmail() {
		return email;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	// Wire slots of an order reply (3 strings and an int): the result message first.
	public String getResult() {
		return name;
	}

	public void setFirstString(String v) {
		this.name = v;
	}

	public void setSecondString(String v) {
		this.idNo = v;
	}

	public void setThirdString(String v) {
		this.mobile = v;
	}

	/**
	 * The int is stored as decimal text in email, so setFirstInt(0) makes getEmail return "0".
	 */
	public void setFirstInt(int v) {
		this.email = String.valueOf(v);
	}
}
