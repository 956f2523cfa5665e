/*
 * Turns one Hong Kong stock trading record into an ordered list of caption/value rows for display
 * or export. Each of the five static builders takes one record type (an entrust, a trade, a
 * holding, an execution or a cancelled order), appends CommonDetailInfo rows to the caller's list
 * in a fixed order, and keeps no state of its own. Date and time fields first pass through
 * TradeRequestUtil.formatDate and formatTime, and the currency row is always a fixed HKD caption.
 * The digits argument reaches only the rows built with the three-argument CommonDetailInfo
 * constructor.
 */
package com.gf.control.trade.hkstock.export;

import com.gf.model.CommonDetailInfo;

import app.registry.EntrustOrder;
import app.registry.EntrustRecord;
import app.registry.EntrustDetail;
import app.registry.StockHoldingDetail;
import app.registry.BusinessDetail;

import java.util.ArrayList;

/**
 * Rows are only appended, and existing entries stay in the list. Calling a builder twice on the
 * same list yields its rows twice, and row order follows the order of the add calls.
 */
public class TradeDetailBuilder {

    /**
     * Builds 13 rows for an entrust record, opening with the entrust number and ending with the
     * entrust status.
     */
    public static void buildEntrustDetails(ArrayList details, EntrustRecord entrust, int digits) {
        details.add(new CommonDetailInfo("委托号", entrust.getEntrustNo()));
        // A raw eight-character date in YYYYMMDD form becomes YYYY-MM-DD. Any other length, a
        // value already holding a dash, or null passes through unchanged.
        details.add(new CommonDetailInfo("委托日期", TradeRequestUtil.formatDate(entrust.getInitDate())));
        // Five- or six-digit times gain colons, so 93005 is padded to 093005 and shown as
        // 09:30:05. Other values are shown as received.
        details.add(new CommonDetailInfo("委托时间", TradeRequestUtil.formatTime(entrust.getEntrustTime())));
        details.add(new CommonDetailInfo("证券代码", entrust.getStockCode()));
        details.add(new CommonDetailInfo("证券名称", entrust.getStockName()));
        details.add(new CommonDetailInfo("交易汇率", entrust.getExchangeRate()));
        details.add(new CommonDetailInfo("买卖标志", entrust.getEntrustBs(), digits));
        // The currency caption is a literal, not a value taken from the record, so this row reads
        // the same for every record.
        details.add(new CommonDetailInfo("币种", "港币(HKD)", digits));
        details.add(new CommonDetailInfo("委托价格", entrust.getEntrustPrice()));
        details.add(new CommonDetailInfo("委托数量", entrust.getEntrustAmount(), digits));
        details.add(new CommonDetailInfo("成交数量", entrust.getBusinessAmount(), digits));
        details.add(new CommonDetailInfo("委托类别", entrust.getEntrustType()));
        details.add(new CommonDetailInfo("委托状态", entrust.getEntrustStatus()));
    }

    /**
     * Trade rows get both a formatted date and time. The entrust number comes near the end under
     * the contract-number caption instead of first.
     */
    public static void buildTradeDetails(ArrayList details, BusinessDetail trade, int digits) {
        details.add(new CommonDetailInfo("成交日期", TradeRequestUtil.formatDate(trade.getInitDate())));
        details.add(new CommonDetailInfo("成交时间", TradeRequestUtil.formatTime(trade.getBusinessTime())));
        details.add(new CommonDetailInfo("证券代码", trade.getStockCode()));
        details.add(new CommonDetailInfo("证券名称", trade.getStockName()));
        details.add(new CommonDetailInfo("操作", trade.getBsName()));
        details.add(new CommonDetailInfo("币种", "港币(HKD)", digits));
        details.add(new CommonDetailInfo("成交数量", trade.getOccurAmount()));
        details.add(new CommonDetailInfo("成交价格", trade.getBusinessPrice()));
        details.add(new CommonDetailInfo("成交金额", trade.getBusinessBalance()));
        details.add(new CommonDetailInfo("合同编号", trade.getEntrustNo()));
        details.add(new CommonDetailInfo("备注", trade.getRemark()));
    }

    /**
     * Holding rows list the name before the code, the reverse of the other builders. Cost, profit
     * amount and profit ratio receive digits; price and market value do not.
     */
    public static void buildHoldingDetails(ArrayList details, StockHoldingDetail holding, int digits) {
        details.add(new CommonDetailInfo("证券名称", holding.getStockName()));
        details.add(new CommonDetailInfo("证券代码", holding.getStockCode()));
        details.add(new CommonDetailInfo("持有数量", holding.getHoldAmount()));
        details.add(new CommonDetailInfo("可卖数量", holding.getEnableAmount()));
        details.add(new CommonDetailInfo("成本价(人民币)", holding.getCostPrice(), digits));
        details.add(new CommonDetailInfo("市场价(港币)", holding.getLastPrice()));
        details.add(new CommonDetailInfo("股票市值(港币)", holding.getMarketValue()));
        details.add(new CommonDetailInfo("盈亏额(人民币)", holding.getIncomeBalance(), digits));
        details.add(new CommonDetailInfo("盈亏比(%)", holding.getProfitRatio(), digits));
        details.add(new CommonDetailInfo("资金账户", holding.getFundAccount()));
        details.add(new CommonDetailInfo("股东代码", holding.getStockAccount()));
        details.add(new CommonDetailInfo("交易所", holding.getExchangeName()));
    }

    /**
     * Execution rows have a formatted date but no time row, and the business id is the last row.
     */
    public static void buildExecutionDetails(ArrayList details, EntrustDetail execution, int digits) {
        details.add(new CommonDetailInfo("委托号", execution.getEntrustNo()));
        details.add(new CommonDetailInfo("成交日期", TradeRequestUtil.formatDate(execution.getInitDate())));
        details.add(new CommonDetailInfo("证券名称", execution.getStockName()));
        details.add(new CommonDetailInfo("证券代码", execution.getStockCode()));
        details.add(new CommonDetailInfo("操作", execution.getBsName(), digits));
        details.add(new CommonDetailInfo("币种", "港币(HKD)", digits));
        details.add(new CommonDetailInfo("成交均价", execution.getBusinessPrice()));
        details.add(new CommonDetailInfo("成交数量", execution.getBusinessAmount()));
        details.add(new CommonDetailInfo("成交金额", execution.getBusinessBalance(), digits));
        details.add(new CommonDetailInfo("成交类型", execution.getRealTypeName(), digits));
        details.add(new CommonDetailInfo("成交状态", execution.getStatusName()));
        details.add(new CommonDetailInfo("股东代码", execution.getStockAccount()));
        details.add(new CommonDetailInfo("成交编号", execution.getBusinessId()));
    }

    /**
     * Cancelled-order rows take their time from getReportTime and have no date row. The last row
     * holds the text from getCancelInfo.
     */
    public static void buildCancelDetails(ArrayList details, EntrustOrder cancel, int digits) {
        details.add(new CommonDetailInfo("委托号", cancel.getEntrustNo()));
        details.add(new CommonDetailInfo("委托时间", TradeRequestUtil.formatTime(cancel.getReportTime())));
        details.add(new CommonDetailInfo("证券代码", cancel.getStockCode()));
        details.add(new CommonDetailInfo("证券名称", cancel.getStockName()));
        details.add(new CommonDetailInfo("币种", "港币(HKD)", digits));
        details.add(new CommonDetailInfo("交易汇率", cancel.getExchangeRate()));
        details.add(new CommonDetailInfo("操作", cancel.getBsName(), digits));
        details.add(new CommonDetailInfo("委托价格", cancel.getEntrustPrice()));
        details.add(new CommonDetailInfo("委托数量", cancel.getEntrustAmount(), digits));
        details.add(new CommonDetailInfo("成交数量", cancel.getBusinessAmount(), digits));
        details.add(new CommonDetailInfo("委托类别", cancel.getEntrustType()));
        details.add(new CommonDetailInfo("委托状态", cancel.getEntrustStatus()));
        details.add(new CommonDetailInfo("废单原因", cancel.getCancelInfo()));
    }
}
