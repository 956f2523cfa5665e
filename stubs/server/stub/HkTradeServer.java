package stub;

import app.UserInfo;
import app.registry.AssetResponse;
import app.registry.BusinessDetail;
import app.registry.EntrustDetail;
import app.registry.EntrustListRequest;
import app.registry.EntrustListResponse;
import app.registry.EntrustNoRequest;
import app.registry.EntrustNoResponse;
import app.registry.EntrustOrder;
import app.registry.EntrustRecord;
import app.registry.ExchangeQuotaResponse;
import app.registry.ExchangeRate;
import app.registry.ExchangeUnitResponse;
import app.registry.HistoryBusinessRequest;
import app.registry.HistoryBusinessResponse;
import app.registry.HistoryEntrustRequest;
import app.registry.HistoryEntrustResponse;
import app.registry.HkQuotaResponse;
import app.registry.LatestPriceResponse;
import app.registry.OpStationRequest;
import app.registry.OrderResultResponse;
import app.registry.PriceAmount;
import app.registry.PriceLevelRequest;
import app.registry.PriceRangeRequest;
import app.registry.PriceStepsResponse;
import app.registry.QuoteResponse;
import app.registry.Settings;
import app.registry.StockHoldingDetail;
import app.registry.StockHoldingsRequest;
import app.registry.StockListResponse;
import app.registry.StockOrderRequest;
import app.registry.StockPriceRequest;
import app.registry.TradeFlagRequest;
import app.registry.TradingDateResponse;
import app.registry.TransactionListResponse;
import app.registry.TransactionQueryRequest;
import app.registry.UserInfoRequest;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Stands in for the HK-connect (港股通) functions 5000–5017 of the broker's trade server (main
 * function 2 on the trade connection). Request and reply bodies are a 4-byte little-endian length
 * plus a protobuf message of app.registry; every reply is computed from HkTradeModel and the
 * shared TradeModel. A wrong account/password, code, price or date range gets an error reply.
 */
public final class HkTradeServer {
	private static final DecimalFormat P3 = new DecimalFormat("0.000");
	private static final DecimalFormat P2 = new DecimalFormat("0.00");

	private HkTradeServer() {
	}

	interface Op {
		MessageLite answer(CodedInputStream in, HkTradeModel m) throws IOException, StubError;
	}

	public static void install(FrameServer server, final HkTradeModel m) {
		on(server, m, 5000, (in, x) -> quote(PriceLevelRequest.parseFrom(in), x));
		on(server, m, 5002, (in, x) -> rate());
		on(server, m, 5003, (in, x) -> steps());
		on(server, m, 5004, (in, x) -> units(StockPriceRequest.parseFrom(in), x));
		on(server, m, 5005, (in, x) -> maxBuy(StockOrderRequest.parseFrom(in), x));
		on(server, m, 5006, (in, x) -> order(Settings.parseFrom(in), x));
		on(server, m, 5007, (in, x) -> cancel(EntrustNoRequest.parseFrom(in), x));
		on(server, m, 5009, (in, x) -> todayOrders(EntrustListRequest.parseFrom(in), x));
		on(server, m, 5010, (in, x) -> todayDeals(TransactionQueryRequest.parseFrom(in), x));
		on(server, m, 5011, (in, x) -> holdings(StockHoldingsRequest.parseFrom(in), x));
		on(server, m, 5012, (in, x) -> historyOrders(HistoryEntrustRequest.parseFrom(in), x));
		on(server, m, 5014, (in, x) -> historyDeals(HistoryBusinessRequest.parseFrom(in), x));
		on(server, m, 5015, (in, x) -> asset(UserInfoRequest.parseFrom(in), x));
		on(server, m, 5016, (in, x) -> quota(x));
		on(server, m, 5017, (in, x) -> calendar(OpStationRequest.parseFrom(in)));
	}

	private static void on(FrameServer server, final HkTradeModel m, int sub, final Op op) {
		server.on(2, sub, (req, body, reply) -> {
			byte[] all = body.bytes(body.remaining());
			if (all.length < 4) {
				throw Body.malformed();
			}
			int len = (all[0] & 255) | (all[1] & 255) << 8 | (all[2] & 255) << 16 | (all[3] & 255) << 24;
			if (len < 0 || len > all.length - 4) {
				throw Body.malformed();
			}
			byte[] msg;
			try {
				msg = op.answer(CodedInputStream.newInstance(all, 4, len), m).toByteArray();
			} catch (IOException | com.google.protobuf.UninitializedMessageException e) {
				throw Body.malformed();
			}
			return new Body.Writer().bytes(new byte[] { (byte) msg.length, (byte) (msg.length >> 8),
					(byte) (msg.length >> 16), (byte) (msg.length >> 24) }).bytes(msg).toBytes();
		});
	}

	/** The caller must be the trade account with its password and hold an HK shareholder account. */
	static void login(UserInfo u) throws StubError {
		if (u == null || !TradeModel.get().checkLogin(u.getPrefix(), u.getSuffix())) {
			throw new StubError("-1", "客户号或密码错误，请重新登录");
		}
		if (TradeModel.get().shareholder("G") == null) {
			throw new StubError("-1", "未开通港股通交易权限");
		}
	}

	private static String holder() {
		return TradeModel.get().shareholder("G").account;
	}

	private static String bsName(String bs) {
		return "1".equals(bs) ? "买入" : "卖出";
	}

	static MessageLite quote(PriceLevelRequest r, HkTradeModel m) throws StubError {
		HkTradeModel.Stock s = m.stock(r.getStockCode());
		double step = HkTradeModel.step(s.price);
		return QuoteResponse.newBuilder().setStockName(s.name).setLastPrice(P3.format(s.price))
				.setClosePrice(P3.format(s.preClose)).setOpenPrice(P3.format(s.preClose))
				.setHighPrice(P3.format(Math.max(s.price, s.preClose))).setLowPrice(P3.format(Math.min(s.price, s.preClose)))
				.setNominalPrice(P3.format(s.price)).setExchangeIndex("").setBusinessAmount("0").setBusinessBalance("0")
				.addSaleOffers(PriceAmount.newBuilder().setPrice(P3.format(s.price + step)).setAmount(String.valueOf(s.lot * 10)).build())
				.addBuyOffers(PriceAmount.newBuilder().setPrice(P3.format(s.price - step)).setAmount(String.valueOf(s.lot * 8)).build())
				.build();
	}

	static ExchangeRate exchangeRate() {
		return ExchangeRate.newBuilder().setBuyExchangeRate(HkTradeModel.BUY_RATE)
				.setSellExchangeRate(HkTradeModel.SELL_RATE).setMiddleExchangeRate(HkTradeModel.MIDDLE_RATE)
				.setValidDate(Long.parseLong(TradeModel.today())).build();
	}

	static MessageLite rate() {
		return exchangeRate();
	}

	static MessageLite steps() {
		app.registry.PriceStepsResponseBuilder rb = PriceStepsResponse.newBuilder();
		for (double[] l : HkTradeModel.STEPS) {
			rb.addPriceSteps(PriceRangeRequest.newBuilder().setSpreadType("2").setBeginPrice(P3.format(l[0]))
					.setEndPrice(P3.format(l[1])).setStepPrice(P3.format(l[2])).setPositionStr("").build());
		}
		return rb.build();
	}

	static MessageLite units(StockPriceRequest r, HkTradeModel m) throws StubError {
		login(r.getUserInfo());
		HkTradeModel.Stock s = m.stock(r.getStockCode());
		HkTradeModel.Holding h = m.holdings.get(s.code);
		return ExchangeUnitResponse.newBuilder().setExchangeType("G").setExchangeName("港股通").setStockAccount(holder())
				.setStockCode(s.code).setStockName(s.name).setMoneyType("2").setMoneyName("港币")
				.setLastPrice(P3.format(s.price)).setEnableAmount(String.valueOf(h == null ? 0 : h.sellable))
				.setBuyUnit(String.valueOf(s.lot)).setSellUnit(String.valueOf(s.lot)).build();
	}

	static MessageLite maxBuy(StockOrderRequest r, HkTradeModel m) throws StubError {
		login(r.getUserInfo());
		double price;
		try {
			price = Double.parseDouble(r.getEntrustPrice());
		} catch (NumberFormatException e) {
			throw new StubError("-1", "委托价格不正确");
		}
		return LatestPriceResponse.newBuilder().setEnableAmount(m.maxBuy(r.getStockCode(), price) + ".00").build();
	}

	static MessageLite order(Settings r, HkTradeModel m) throws StubError {
		login(r.getUserInfo());
		if (!holder().equals(r.getStockAccount())) {
			throw new StubError("-1", "股东账号不正确");
		}
		long amount;
		double price;
		try {
			amount = Long.parseLong(r.getEntrustAmount());
			price = Double.parseDouble(r.getEntrustPrice());
		} catch (NumberFormatException e) {
			throw new StubError("-1", "委托价格或数量不正确");
		}
		HkTradeModel.Order o = m.place(r.getStockCode(), r.getEntrustBs(), r.getEntrustProp(), r.getMaxPriceLevels(),
				amount, price);
		return OrderResultResponse.newBuilder().setEntrustNo(o.no).setInitDate(o.date).build();
	}

	static MessageLite cancel(EntrustNoRequest r, HkTradeModel m) throws StubError {
		login(r.getUserInfo());
		return EntrustNoResponse.newBuilder().setEntrustNo(m.cancel(r.getEntrustNo()).no).build();
	}

	static MessageLite todayOrders(EntrustListRequest r, HkTradeModel m) throws StubError {
		login(r.getUserInfo());
		app.registry.EntrustListResponseBuilder b = EntrustListResponse.newBuilder();
		for (HkTradeModel.Order o : m.today("1".equals(r.getQueryKind()))) {
			b.addEntrusts(EntrustOrder.newBuilder().setInitDate(o.date).setCurrDate(o.date).setCurrTime(o.time)
					.setReportTime(o.time).setEntrustNo(o.no).setExchangeType("G").setExchangeName("港股通")
					.setStockAccount(holder()).setStockCode(o.code).setStockName(o.name).setEntrustBs(o.bs)
					.setBsName(bsName(o.bs)).setEntrustType("0").setEntrustName("委托").setEntrustProp(o.prop)
					.setEntrustPrice(P3.format(o.price)).setEntrustAmount(String.valueOf(o.amount))
					.setBusinessAmount(String.valueOf(o.dealAmount)).setEntrustStatus(o.status)
					.setEntrustStatusName(o.statusName()).setExchangeRate(rateOf(o)).setMaxPriceLevels(o.priceType)
					.setCancelInfo("").setPositionStr(o.no).build());
		}
		return b.build();
	}

	private static String rateOf(HkTradeModel.Order o) {
		return "1".equals(o.bs) ? HkTradeModel.SELL_RATE : HkTradeModel.BUY_RATE;
	}

	static MessageLite todayDeals(TransactionQueryRequest r, HkTradeModel m) throws StubError {
		login(r.getUserInfo());
		app.registry.TransactionListResponseBuilder b = TransactionListResponse.newBuilder();
		for (HkTradeModel.Order o : m.today(false)) {
			if (o.dealAmount > 0) {
				b.addTransactions(EntrustDetail.newBuilder().setInitDate(o.date).setEntrustNo(o.no).setExchangeType("G")
						.setExchangeName("港股通").setStockAccount(holder()).setStockCode(o.code).setStockName(o.name)
						.setEntrustBs(o.bs).setBsName(bsName(o.bs)).setEntrustProp(o.prop)
						.setEntrustPrice(P3.format(o.price)).setEntrustAmount(String.valueOf(o.amount))
						.setBusinessPrice(P3.format(o.dealPrice)).setBusinessAmount(String.valueOf(o.dealAmount))
						.setBusinessBalance(P2.format(o.dealPrice * o.dealAmount)).setBusinessId("D" + o.no)
						.setRealType("0").setRealTypeName("成交").setRealStatus("0").setStatusName("成交")
						.setPositionStr(o.no).build());
			}
		}
		return b.build();
	}

	static MessageLite holdings(StockHoldingsRequest r, HkTradeModel m) throws StubError {
		login(r.getUserInfo());
		app.registry.StockListResponseBuilder b = StockListResponse.newBuilder();
		double rate = Double.parseDouble(HkTradeModel.MIDDLE_RATE);
		for (HkTradeModel.Holding h : m.holdings.values()) {
			if (!r.getStockCode().isEmpty() && !r.getStockCode().equals(h.code)) {
				continue;
			}
			HkTradeModel.Stock s = m.stock(h.code);
			double value = h.quantity * s.price;
			double income = (s.price - h.cost) * h.quantity * rate;
			b.addStockHoldings(StockHoldingDetail.newBuilder().setFundAccount(TradeModel.ACCOUNT).setExchangeType("G")
					.setExchangeName("港股通").setStockAccount(holder()).setStockCode(h.code).setStockName(s.name)
					.setHoldAmount(String.valueOf(h.quantity)).setCurrentAmount(String.valueOf(h.quantity))
					.setEnableAmount(String.valueOf(h.sellable)).setLastPrice(P3.format(s.price))
					.setCostPrice(P3.format(h.cost * rate)).setKeepCostPrice(P3.format(h.cost))
					.setIncomeBalance(P2.format(income)).setMarketValue(P2.format(value))
					.setCostBalance(P2.format(h.cost * h.quantity)).setProfitRatio(P2.format((s.price / h.cost - 1) * 100))
					.setPositionStr(h.code).build());
		}
		return b.build();
	}

	static MessageLite historyOrders(HistoryEntrustRequest r, HkTradeModel m) throws StubError {
		login(r.getUserInfo());
		app.registry.HistoryEntrustResponseBuilder b = HistoryEntrustResponse.newBuilder();
		for (HkTradeModel.Order o : m.between(r.getBeginDate(), r.getEndDate(), 31)) {
			b.addHistoryEntrusts(EntrustRecord.newBuilder().setInitDate(o.date).setEntrustTime(o.time).setEntrustNo(o.no)
					.setExchangeType("G").setExchangeName("港股通").setStockAccount(holder()).setStockCode(o.code)
					.setStockName(o.name).setEntrustBs(o.bs).setBsName(bsName(o.bs)).setEntrustType("0")
					.setEntrustName("委托").setEntrustProp(o.prop).setEntrustPrice(P3.format(o.price))
					.setEntrustAmount(String.valueOf(o.amount)).setBusinessAmount(String.valueOf(o.dealAmount))
					.setEntrustStatus(o.statusName()).setEntrustStatusName(o.statusName()).setExchangeRate(rateOf(o))
					.setPositionStr(o.no).build());
		}
		return b.build();
	}

	static MessageLite historyDeals(HistoryBusinessRequest r, HkTradeModel m) throws StubError {
		login(r.getUserInfo());
		app.registry.HistoryBusinessResponseBuilder b = HistoryBusinessResponse.newBuilder();
		for (HkTradeModel.Order o : m.between(r.getStartDate(), r.getEndDate(), 31)) {
			if (o.dealAmount > 0) {
				b.addHistoryTransactions(BusinessDetail.newBuilder().setInitDate(o.date).setBusinessTime(o.time)
						.setSerialNo("D" + o.no).setExchangeType("G").setExchangeName("港股通").setStockAccount(holder())
						.setStockCode(o.code).setStockName(o.name).setEntrustBs(o.bs).setBsName(bsName(o.bs))
						.setBusinessPrice(P3.format(o.dealPrice)).setOccurAmount(String.valueOf(o.dealAmount))
						.setBusinessBalance(P2.format(o.dealPrice * o.dealAmount)).setEntrustNo(o.no)
						.setBusinessStatus("0").setBusinessStatusName("成交").setRemark(bsName(o.bs) + "成交")
						.setPositionStr(o.no).build());
			}
		}
		return b.build();
	}

	static MessageLite asset(UserInfoRequest r, HkTradeModel m) throws StubError {
		login(r.getUserInfo());
		TradeModel tm = TradeModel.get();
		double rate = Double.parseDouble(HkTradeModel.MIDDLE_RATE);
		double value = 0;
		for (HkTradeModel.Holding h : m.holdings.values()) {
			value += h.quantity * m.stock(h.code).price * rate;
		}
		double cash;
		double available;
		synchronized (tm) {
			cash = tm.cash;
			available = tm.available();
		}
		return AssetResponse.newBuilder().setEnableBalance(P2.format(available)).setCurrentBalance(P2.format(cash))
				.setMarketValue(P2.format(value)).setAssetValue(P2.format(cash + value)).build();
	}

	static MessageLite quota(HkTradeModel m) {
		double surplus = m.surplusQuota();
		return ExchangeQuotaResponse.newBuilder().setExchangeRate(exchangeRate())
				.setQuota(HkQuotaResponse.newBuilder().setTotalQuota(P2.format(HkTradeModel.TOTAL_QUOTA))
						.setSurplusQuota(P2.format(surplus)).setHkquotaStatus(surplus > 0 ? "1" : "0")
						.setStatusName(surplus > 0 ? "额度可用" : "额度用尽").build())
				.build();
	}

	static MessageLite calendar(OpStationRequest r) throws StubError {
		app.registry.TradingDateResponseBuilder b = TradingDateResponse.newBuilder();
		for (String[] d : HkTradeModel.calendar(r.getBeginDate(), r.getEndDate())) {
			b.addTradingDate(TradeFlagRequest.newBuilder().setInitDate(d[0]).setExchangeType("G").setTradeFlag(d[1])
					.setSettleFlag(d[2]).setPositionStr(d[0]).build());
		}
		return b.build();
	}
}
