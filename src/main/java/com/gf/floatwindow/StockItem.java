package com.gf.floatwindow;

/**
 * All values are text. changePercent is a number or contains "--", and market must be an integer
 * string.
 */
public class StockItem {
	public String stockCode;//股票代码
	public String stockName;//股票名称
	public String market;//市场
	public String changePercent;//涨跌幅
	public String riseDropAmount;//涨跌额
	public String riseDropRange;//涨跌范围
}
