/*
 * Holds one record of two shorts, a public id, several text fields and 25 ints. Each field can be
 * written by a named setter or by one positional setter (setFirstShort, setFixedString,
 * setFirstNumber through setTwentyFifthNumber, setFirstString and so on), so whichever call runs
 * last decides the value. Values are read back through getters; nothing here validates a value.
 */
package com.gf.model.data;

public class QuoteInfo {

	/**
	 * id is the only public field; setId, setFifthString and direct assignment all reach it.
	 */
	public String id;
	/**
	 * Both are shorts so the wire shorts need no conversion; their setters take short, so an int
	 * argument needs a cast.
	 */
	private short status;
	private short type;
	private String account;
	private String session;
	private String remark;
	private String extra;

	/**
	 * These twenty ints take number slots 1 to 19 and 25: highPrice is declared fifth but is the
	 * one filled out of order, by setTwentyFifthNumber.
	 */
	private int amount;
	private int volume;
	private int price;
	private int openPrice;
	private int highPrice;
	private int lowPrice;
	private int closePrice;
	private int bidPrice;
	private int askPrice;
	private int bidVolume;
	private int askVolume;
	private int turnover;
	private int trades;
	private int change;
	private int changeRate;
	private int prevClose;
	private int limitUp;
	private int limitDown;
	private int dayHigh;
	private int dayLow;

	/**
	 * total, maxQty, minQty, lotSize and tickSize take number slots 20 to 24 in that order.
	 */
	private int total;

	public int getTotal() {
		return total;
	}

	private int maxQty;

	public int getMaxQty() {
		return maxQty;
	}

	private int minQty;

	public int getMinQty() {
		return minQty;
	}

	private int lotSize;

	public int getLotSize() {
		return lotSize;
	}

	private int tickSize;

	public int getTickSize() {
		return tickSize;
	}

	/**
	 * The four name strings take string slots 1 to 4 in declaration order, with setFirstInt called
	 * between the third and fourth.
	 */
	private String exchangeName;

	public String getExchangeName() {
		return exchangeName;
	}

	private String sectorName;

	public String getSectorName() {
		return sectorName;
	}

	private String industryName;

	public String getIndustryName() {
		return industryName;
	}

	private String regionName;

	public String getRegionName() {
		return regionName;
	}

	public String getRemark() {
		return remark;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setType(short type) {
		this.type = type;
	}

	public String getExtra() {
		return extra;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setStatus(short status) {
		this.status = status;
	}

	public short getType() {
		return type;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setOpenPrice(int openPrice) {
		this.openPrice = openPrice;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public short getStatus() {
		return status;
	}

	public void setHighPrice(int highPrice) {
		this.highPrice = highPrice;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public String getAccount() {
		return account;
	}

	public void setExchangeName(String exchangeName) {
		this.exchangeName = exchangeName;
	}

	public void setLowPrice(int lowPrice) {
		this.lowPrice = lowPrice;
	}

	public String getSession() {
		return session;
	}

	public void setClosePrice(int closePrice) {
		this.closePrice = closePrice;
	}

	public void setSectorName(String sectorName) {
		this.sectorName = sectorName;
	}

	public int getAmount() {
		return amount;
	}

	public void setBidPrice(int bidPrice) {
		this.bidPrice = bidPrice;
	}

	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}

	public int getVolume() {
		return volume;
	}

	public void setAskPrice(int askPrice) {
		this.askPrice = askPrice;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public int getPrice() {
		return price;
	}

	public void setBidVolume(int bidVolume) {
		this.bidVolume = bidVolume;
	}

	public int getOpenPrice() {
		return openPrice;
	}

	public void setAskVolume(int askVolume) {
		this.askVolume = askVolume;
	}

	public int getLowPrice() {
		return lowPrice;
	}

	public void setTurnover(int turnover) {
		this.turnover = turnover;
	}

	public int getClosePrice() {
		return closePrice;
	}

	public void setTrades(int trades) {
		this.trades = trades;
	}

	public int getBidPrice() {
		return bidPrice;
	}

	public void setChange(int change) {
		this.change = change;
	}

	public int getAskPrice() {
		return askPrice;
	}

	public void setChangeRate(int changeRate) {
		this.changeRate = changeRate;
	}

	public int getBidVolume() {
		return bidVolume;
	}

	public void setPrevClose(int prevClose) {
		this.prevClose = prevClose;
	}

	public int getAskVolume() {
		return askVolume;
	}

	public void setLimitUp(int limitUp) {
		this.limitUp = limitUp;
	}

	public int getTurnover() {
		return turnover;
	}

	public void setLimitDown(int limitDown) {
		this.limitDown = limitDown;
	}

	public int getTrades() {
		return trades;
	}

	public void setDayHigh(int dayHigh) {
		this.dayHigh = dayHigh;
	}

	public int getChange() {
		return change;
	}

	public void setDayLow(int dayLow) {
		this.dayLow = dayLow;
	}

	public int getChangeRate() {
		return changeRate;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getPrevClose() {
		return prevClose;
	}

	public void setMaxQty(int maxQty) {
		this.maxQty = maxQty;
	}

	public int getLimitUp() {
		return limitUp;
	}

	public void setMinQty(int minQty) {
		this.minQty = minQty;
	}

	public int getLimitDown() {
		return limitDown;
	}

	public void setLotSize(int lotSize) {
		this.lotSize = lotSize;
	}

	public int getDayHigh() {
		return dayHigh;
	}

	public void setTickSize(int tickSize) {
		this.tickSize = tickSize;
	}

	public int getDayLow() {
		return dayLow;
	}


	// Wire slots of the 2910 reply (TradePacketCodec.readCharInfo): exchange type, status, account,
	// stock name, 25 packed ints (reference price, 3 unused, buy1..buy5 and sell1..sell5 price and
	// volume, 1 unused), buyable amount, description (the risk message), sellable amount, risk flag
	// (1 = delisting stock), unit, shareholder account, one unused int.
	public void setFirstShort(short v) {
		// The first short goes to type and the second to status, so getType and getStatus return
		// the wire shorts unchanged.
		this.type = v;
	}

	public void setSecondShort(short v) {
		this.status = v;
	}

	public void setFixedString(String v) {
		// The fixed string goes to account and the padded one to session, each stored exactly as
		// passed, with no trimming.
		this.account = v;
	}

	public void setPaddedString(String v) {
		this.session = v;
	}

	public void setFirstNumber(int v) {
		// Slots 1 to 4 fill amount, volume, price and openPrice; slot 5 then skips highPrice and
		// fills lowPrice.
		this.amount = v;
	}

	public void setSecondNumber(int v) {
		this.volume = v;
	}

	public void setThirdNumber(int v) {
		this.price = v;
	}

	public void setFourthNumber(int v) {
		this.openPrice = v;
	}

	public void setFifthNumber(int v) {
		this.lowPrice = v;
	}

	public void setSixthNumber(int v) {
		// Slots 6 to 19 continue in declaration order: closePrice, bidPrice, askPrice, bidVolume,
		// askVolume, turnover, trades, change, changeRate, prevClose, limitUp, limitDown, dayHigh,
		// dayLow.
		this.closePrice = v;
	}

	public void setSeventhNumber(int v) {
		this.bidPrice = v;
	}

	public void setEighthNumber(int v) {
		this.askPrice = v;
	}

	public void setNinthNumber(int v) {
		this.bidVolume = v;
	}

	public void setTenthNumber(int v) {
		this.askVolume = v;
	}

	public void setEleventhNumber(int v) {
		this.turnover = v;
	}

	public void setTwelfthNumber(int v) {
		this.trades = v;
	}

	public void setThirteenthNumber(int v) {
		this.change = v;
	}

	public void setFourteenthNumber(int v) {
		this.changeRate = v;
	}

	public void setFifteenthNumber(int v) {
		this.prevClose = v;
	}

	public void setSixteenthNumber(int v) {
		this.limitUp = v;
	}

	public void setSeventeenthNumber(int v) {
		this.limitDown = v;
	}

	public void setEighteenthNumber(int v) {
		this.dayHigh = v;
	}

	public void setNineteenthNumber(int v) {
		this.dayLow = v;
	}

	public void setTwentiethNumber(int v) {
		// Slot 20 starts the second group of ints, which runs from total through tickSize, again
		// in declaration order.
		this.total = v;
	}

	public void setTwentyFirstNumber(int v) {
		this.maxQty = v;
	}

	public void setTwentySecondNumber(int v) {
		this.minQty = v;
	}

	public void setTwentyThirdNumber(int v) {
		this.lotSize = v;
	}

	public void setTwentyFourthNumber(int v) {
		this.tickSize = v;
	}

	public void setTwentyFifthNumber(int v) {
		// The last number slot fills highPrice, the same field that setHighPrice writes.
		this.highPrice = v;
	}

	public void setFirstString(String v) {
		// setFirstString and setExchangeName write the same field, so the later call wins.
		this.exchangeName = v;
	}

	public void setSecondString(String v) {
		this.sectorName = v;
	}

	public void setThirdString(String v) {
		this.industryName = v;
	}

	public void setFirstInt(int v) {
		// The int is kept as decimal text: setFirstInt(1) makes getRemark return "1" and replaces
		// any string from setRemark.
		this.remark = String.valueOf(v);
	}

	public void setFourthString(String v) {
		this.regionName = v;
	}

	public void setFifthString(String v) {
		// The fifth string replaces the public id.
		this.id = v;
	}

	public void setSecondInt(int v) {
		// As with setFirstInt, the int becomes text, here in extra, which getExtra returns.
		this.extra = String.valueOf(v);
	}
}
