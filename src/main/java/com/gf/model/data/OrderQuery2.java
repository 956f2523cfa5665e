package com.gf.model.data;

/**
 * Several setters write a field other than the one their name points to; getters read fields
 * directly, so pair them by field, not by name.
 */
public class OrderQuery2 {

	/**
	 * market is public and has no getter; read the field itself.
	 */
	public String market;

	private int dealQty;
	private int dealPrice;
	private int dealAmount;
	private int entrustQty;
	private int entrustPrice;
	private int cancelQty;
	private int frozenAmount;
	private int cost;
	private int marketPrice;
	private int fundLimit;
	private int usableFund;
	private int pendingQty;
	private int canSellQty;
	private int totalQty;
	private int preQty;
	private int curQty;
	private int extraQty;

	private String stockName;
	private String pinyin;
	private String accountNo;
	private String secAccount;
	private String tradeTime;
	private String remark;

	private short side;
	private short status;

	private String orderNo;
	private String exchange;

	/**
	 * Paging and sorting values are stored as given; nothing checks that startIndex ≤ endIndex or
	 * derives totalPages from rowCount and pageSize.
	 */
	private int pageNo;

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	private int pageSize;

	public int getTotalPages() {
		return totalPages;
	}

	private int totalPages;

	public int getRowCount() {
		return rowCount;
	}

	private int rowCount;

	public int getStartIndex() {
		return startIndex;
	}

	private int startIndex;

	public int getEndIndex() {
		return endIndex;
	}

	private int endIndex;

	public int getSortCol() {
		return sortCol;
	}

	private int sortCol;

	public int getSortDir() {
		return sortDir;
	}

	private int sortDir;

	public void setDealQty(int dealQty) {
		this.dealQty = dealQty;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public void setSide(short side) {
		this.side = side;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setDealPrice(int dealPrice) {
		this.dealPrice = dealPrice;
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
	}

	public void setStatus(short status) {
		this.status = status;
	}

	public String getSecAccount() {
		return secAccount;
	}

	public void setDealAmount(int dealAmount) {
		this.dealAmount = dealAmount;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public String getTradeTime() {
		return tradeTime;
	}

	public void setEntrustQty(int entrustQty) {
		this.entrustQty = entrustQty;
	}

	/**
	 * Stores into accountNo, so getAccountNo returns this value and getTradeTime does not.
	 */
	public void setTradeTime(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setEntrustPrice(int entrustPrice) {
		this.entrustPrice = entrustPrice;
	}

	/**
	 * Stores into secAccount, read back by getSecAccount, not getRemark.
	 */
	public void setRemark(String secAccount) {
		this.secAccount = secAccount;
	}

	public short getSide() {
		return side;
	}

	public void setCancelQty(int cancelQty) {
		this.cancelQty = cancelQty;
	}

	/**
	 * Stores into tradeTime, read back by getTradeTime; orderNo is set only by setOrderNo2.
	 */
	public void setOrderNo(String tradeTime) {
		this.tradeTime = tradeTime;
	}

	public short getStatus() {
		return status;
	}

	public void setFrozenAmount(int frozenAmount) {
		this.frozenAmount = frozenAmount;
	}

	/**
	 * Stores into remark, read back by getRemark; exchange is set only by setStockCode.
	 */
	public void setExchange(String remark) {
		this.remark = remark;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setCost(int cost) {
		this.cost = cost;
	}

	public void setOrderNo2(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getExchange() {
		return exchange;
	}

	public void setMarketPrice(int marketPrice) {
		this.marketPrice = marketPrice;
	}

	public void setStockCode(String exchange) {
		this.exchange = exchange;
	}

	public int getDealQty() {
		return dealQty;
	}

	public void setFundLimit(int fundLimit) {
		this.fundLimit = fundLimit;
	}

	public int getDealPrice() {
		return dealPrice;
	}

	public void setUsableFund(int usableFund) {
		this.usableFund = usableFund;
	}

	public int getDealAmount() {
		return dealAmount;
	}

	public void setPendingQty(int pendingQty) {
		this.pendingQty = pendingQty;
	}

	public int getEntrustQty() {
		return entrustQty;
	}

	public void setCanSellQty(int canSellQty) {
		this.canSellQty = canSellQty;
	}

	public int getCancelQty() {
		return cancelQty;
	}

	public void setTotalQty(int totalQty) {
		this.totalQty = totalQty;
	}

	public int getFrozenAmount() {
		return frozenAmount;
	}

	public void setPreQty(int preQty) {
		this.preQty = preQty;
	}

	public int getCost() {
		return cost;
	}

	public void setCurQty(int curQty) {
		this.curQty = curQty;
	}

	public int getMarketPrice() {
		return marketPrice;
	}

	public void setExtraQty(int extraQty) {
		this.extraQty = extraQty;
	}

	public int getFundLimit() {
		return fundLimit;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getUsableFund() {
		return usableFund;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPendingQty() {
		return pendingQty;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public int getCanSellQty() {
		return canSellQty;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	public int getTotalQty() {
		return totalQty;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getPreQty() {
		return preQty;
	}

	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}

	public int getCurQty() {
		return curQty;
	}

	public void setSortCol(int sortCol) {
		this.sortCol = sortCol;
	}

	public int getExtraQty() {
		return extraQty;
	}

	public void setSortDir(int sortDir) {
		this.sortDir = sortDir;
	}

	public String getStockName() {
		return stockName;
	}

}
