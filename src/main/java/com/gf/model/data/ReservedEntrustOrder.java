/*
 * Serializable bean for one reserved entrust order whose sixteen fields are all strings, prices,
 * quantities and dates included, so nothing is parsed or validated here. Setters store values
 * unchanged and getters return them unchanged, and toString lists every field under a short key.
 */
package com.gf.model.data;

import java.io.Serializable;

/**
 * Serialization works only while every field stays serializable; all fields are String now, so a
 * new field of another type must be Serializable or transient.
 */
public class ReservedEntrustOrder implements Serializable {

	private String type;
	private String typeName;
	private String securityCode;
	private String securityName;
	private String branchCode;
	private String direction;
	private String directionName;
	private String entrustPrice;
	private String entrustQty;
	private String dealQty;
	private String entrustStatus;
	private String entrustStatusName;
	private String entrustDate;
	private String unfilled;
	private String reserveDate;
	private String serial;

	/**
	 * Leaves every field null until its setter runs.
	 */
	public ReservedEntrustOrder() {
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getSecurityCode() {
		return securityCode;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}

	public String getSecurityName() {
		return securityName;
	}

	public void setSecurityName(String securityName) {
		this.securityName = securityName;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getDirectionName() {
		return directionName;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getEntrustPrice() {
		return entrustPrice;
	}

	public void setDirectionName(String directionName) {
		this.directionName = directionName;
	}

	public String getEntrustQty() {
		return entrustQty;
	}

	public void setEntrustPrice(String entrustPrice) {
		this.entrustPrice = entrustPrice;
	}

	public String getDealQty() {
		return dealQty;
	}

	public void setEntrustQty(String entrustQty) {
		this.entrustQty = entrustQty;
	}

	public String getEntrustStatusName() {
		return entrustStatusName;
	}

	public void setDealQty(String dealQty) {
		this.dealQty = dealQty;
	}

	public String getEntrustDate() {
		return entrustDate;
	}

	public void setEntrustStatus(String entrustStatus) {
		this.entrustStatus = entrustStatus;
	}

	public String getUnfilled() {
		return unfilled;
	}

	public void setEntrustStatusName(String entrustStatusName) {
		this.entrustStatusName = entrustStatusName;
	}

	public String getReserveDate() {
		return reserveDate;
	}

	public void setEntrustDate(String entrustDate) {
		this.entrustDate = entrustDate;
	}

	public void setUnfilled(String unfilled) {
		this.unfilled = unfilled;
	}

	public void setReserveDate(String reserveDate) {
		this.reserveDate = reserveDate;
	}

	/**
	 * direction, entrustStatus and serial have setters but no getter; toString shows their values.
	 */
	public void setSerial(String serial) {
		this.serial = serial;
	}

	@Override
	public String toString() {
		// Fields print in declaration order under short keys rather than field names, e.g.
		// securityCode under zqdm and serial under ph; a null field prints as the text null.
		return "ReservedEntrustOrder [jylb=" + type + ", jylbmc=" + typeName
				+ ", zqdm=" + securityCode + ", zqmc=" + securityName
				+ ", yybh=" + branchCode + ", mmfx=" + direction + ", mmfxmc="
				+ directionName + ", wtjg=" + entrustPrice + ", wtsl="
				+ entrustQty + ", cjsl=" + dealQty + ", wtzt=" + entrustStatus
				+ ", wtztmc=" + entrustStatusName + ", wtrq=" + entrustDate
				+ ", dwc=" + unfilled + ", yyrq=" + reserveDate + ", ph="
				+ serial + "]";
	}

}
