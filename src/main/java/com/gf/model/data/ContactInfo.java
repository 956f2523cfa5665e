/*
 * Holds name, address, phone and email strings; positional setters overwrite the same fields as
 * the named ones, so getResult returns name as last written by setName or setFirstString.
 */
package com.gf.model.data;

public class ContactInfo {

	public ContactInfo() {
	}

	private String name;
	private String address;
	private String phone;
	private String email;

	public String getEmail() {
		return email;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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
		this.address = v;
	}

	public void setThirdString(String v) {
		this.phone = v;
	}

	/**
	 * String.valueOf puts the int into email as text, e.g. 42 becomes "42" for getEmail; setEmail
	 * and setFirstInt overwrite each other.
	 */
	public void setFirstInt(int v) {
		this.email = String.valueOf(v);
	}
}
