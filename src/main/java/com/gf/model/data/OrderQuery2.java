/*
 * Holds one record of 25 ints, two shorts, several text fields and a public market string. Each
 * field can be written by a named setter or by one positional setter (setFirstString,
 * setFirstShort, setFirstNumber through setTwentyFifthNumber, setSecondInt and others), and the
 * last write wins. Values are read back through getters or the market field; nothing here checks a
 * value. QuoteInfo has the same positional setter names but maps them to different fields, so a
 * slot's field must be looked up in each class.
 */
package com.gf.model.data;

public class OrderQuery2 {

	/**
	 * market is the only public field; setMarket and setFifthString both write it, and the later
	 * call wins.
	 */
	public String market;

	/**
	 * Number slots 1 to 16 fill these ints in declaration order, except entrustPrice: it is
	 * declared fifth but filled by slot 25, so slot 5 lands in cancelQty.
	 */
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

	/**
	 * The two shorts hold the wire shorts without conversion; their setters take short, so an int
	 * argument needs a cast.
	 */
	private short side;
	private short status;

	private String orderNo;
	private String exchange;

	/**
	 * The paging and sorting ints take slots 17 to 24 in the order pageSize, totalPages, rowCount,
	 * startIndex, endIndex, sortCol, sortDir, pageNo, so pageNo comes last even though it is
	 * declared first.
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

	public void setTradeTime(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setEntrustPrice(int entrustPrice) {
		this.entrustPrice = entrustPrice;
	}

	public void setRemark(String secAccount) {
		this.secAccount = secAccount;
	}

	public short getSide() {
		return side;
	}

	public void setCancelQty(int cancelQty) {
		this.cancelQty = cancelQty;
	}

	public void setOrderNo(String tradeTime) {
		this.tradeTime = tradeTime;
	}

	public short getStatus() {
		return status;
	}

	public void setFrozenAmount(int frozenAmount) {
		this.frozenAmount = frozenAmount;
	}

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


	// Wire slots of the 7972 reply (TradePacketCodec.readOp7972Reply): buyable amount, description (the
	// risk message), sellable amount, risk flag (1 = delisting stock), then the 2910 block: exchange
	// type, status, account, stock name, 25 packed ints (as in QuoteInfo), unit, shareholder account,
	// one unused int.
	public void setFirstString(String v) {
		// The first string slot lands in accountNo and is read back with getAccountNo; a second
		// call overwrites it.
		this.accountNo = v;
	}

	public void setSecondString(String v) {
		// Read back with getSecAccount.
		this.secAccount = v;
	}

	public void setThirdString(String v) {
		// Read back with getTradeTime.
		this.tradeTime = v;
	}

	public void setFirstInt(int v) {
		// The int is kept as decimal text in stockName, so setFirstInt(1) makes getStockName
		// return "1", replacing any name from setStockName.
		this.stockName = String.valueOf(v);
	}

	public void setFirstShort(short v) {
		// The two shorts go to side and status unchanged and are read back with getSide and
		// getStatus.
		this.side = v;
	}

	public void setSecondShort(short v) {
		this.status = v;
	}

	public void setFixedString(String v) {
		// The fixed string goes to orderNo and the padded one to exchange, each stored exactly as
		// passed, with no trimming.
		this.orderNo = v;
	}

	public void setPaddedString(String v) {
		this.exchange = v;
	}

	public void setFirstNumber(int v) {
		this.dealQty = v;
	}

	public void setSecondNumber(int v) {
		this.dealPrice = v;
	}

	public void setThirdNumber(int v) {
		this.dealAmount = v;
	}

	public void setFourthNumber(int v) {
		this.entrustQty = v;
	}

	public void setFifthNumber(int v) {
		// Slot 5 fills cancelQty because entrustPrice is skipped until slot 25.
		this.cancelQty = v;
	}

	public void setSixthNumber(int v) {
		this.frozenAmount = v;
	}

	public void setSeventhNumber(int v) {
		this.cost = v;
	}

	public void setEighthNumber(int v) {
		this.marketPrice = v;
	}

	public void setNinthNumber(int v) {
		this.fundLimit = v;
	}

	public void setTenthNumber(int v) {
		this.usableFund = v;
	}

	public void setEleventhNumber(int v) {
		this.pendingQty = v;
	}

	public void setTwelfthNumber(int v) {
		this.canSellQty = v;
	}

	public void setThirteenthNumber(int v) {
		this.totalQty = v;
	}

	public void setFourteenthNumber(int v) {
		this.preQty = v;
	}

	public void setFifteenthNumber(int v) {
		this.curQty = v;
	}

	public void setSixteenthNumber(int v) {
		this.extraQty = v;
	}

	public void setSeventeenthNumber(int v) {
		// From slot 17 on, the numbers fill the paging and sort fields, and each of them has a
		// getter.
		this.pageSize = v;
	}

	public void setEighteenthNumber(int v) {
		this.totalPages = v;
	}

	public void setNineteenthNumber(int v) {
		this.rowCount = v;
	}

	public void setTwentiethNumber(int v) {
		this.startIndex = v;
	}

	public void setTwentyFirstNumber(int v) {
		this.endIndex = v;
	}

	public void setTwentySecondNumber(int v) {
		this.sortCol = v;
	}

	public void setTwentyThirdNumber(int v) {
		this.sortDir = v;
	}

	public void setTwentyFourthNumber(int v) {
		// Slot 24 fills pageNo, the same field that setPageNo writes.
		this.pageNo = v;
	}

	public void setTwentyFifthNumber(int v) {
		// Besides setEntrustPrice, this last number slot is the only setter that fills
		// entrustPrice.
		this.entrustPrice = v;
	}

	public void setFourthString(String v) {
		// The fourth string slot replaces remark, which getRemark returns.
		this.remark = v;
	}

	public void setFifthString(String v) {
		// The fifth string slot replaces the public market field.
		this.market = v;
	}

	public void setSecondInt(int v) {
		// As with setFirstInt, the int is kept as decimal text, here in pinyin.
		this.pinyin = String.valueOf(v);
	}
}
