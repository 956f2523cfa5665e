package stub;

import com.gf.common.network.QHeader;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the margin-trading (融资融券) functions of the broker's trade server, main function
 * 2: the credit login (2905 with "R"), orders, queries and bank transfers of the credit account
 * (2907-2925, 2910, 3900-3902, 7909, 2917, taken over from the stock trade handlers when the request
 * carries the credit marker, session or shareholder), and the margin functions 9002-9012,
 * 9032-9035. Every reply is computed from MarginModel; wrong input gets an error reply.
 */
public final class MarginServer {
	static final DecimalFormat P2 = new DecimalFormat("0.00");
	static final DecimalFormat P3 = new DecimalFormat("0.000");

	private MarginServer() {
	}

	interface Op {
		byte[] run(String[] p, QHeader req) throws StubError;
	}

	public static void install(FrameServer server, final MarginModel m) {
		credit(server, 2905, 0, (p, q) -> login(m, p));
		credit(server, 2910, 0, (p, q) -> quote(m, p, q));
		credit(server, 3900, 0, (p, q) -> collateralOrder(m, p));
		credit(server, 3901, 0, (p, q) -> cancel(m, p));
		credit(server, 2913, 0, (p, q) -> orders(m, "1".equals(p[7])));
		credit(server, 2915, 0, (p, q) -> todayDeals(m));
		credit(server, 2908, 0, (p, q) -> assets(m));
		credit(server, 2907, 0, (p, q) -> positions(m));
		credit(server, 2925, 0, (p, q) -> historyOrders(m, p[2], p[3]));
		credit(server, 2922, 0, (p, q) -> historyDeals(m, p[7], p[8]));
		credit(server, 2921, 0, (p, q) -> dealDetails(m, p[7], p[8]));
		credit(server, 7909, 0, (p, q) -> banks());
		credit(server, 3902, 128, (p, q) -> bankTransfer(m, p));
		credit(server, 2917, 0, (p, q) -> transfers(m));
		own(server, 9002, 0, (p, q) -> maxQuantity(m, p));
		own(server, 9003, 0, (p, q) -> maxQuantity(m, p));
		own(server, 9004, 0, (p, q) -> marginOrder(m, p));
		own(server, 9005, 0, (p, q) -> debtSummary(m));
		own(server, 9006, 0, (p, q) -> debtDetails(m));
		own(server, 9007, 0, (p, q) -> shortDebts(m));
		own(server, 9008, 0, (p, q) -> text(m.payOff(p[4], number(p[5]))));
		own(server, 9009, 0, (p, q) -> text(m.returnStock(p[6], (long) number(p[7]))));
		own(server, 9010, 0, (p, q) -> collateralTransfer(m, p));
		own(server, 9011, 0, (p, q) -> contracts(m, !"1".equals(p[9])));
		own(server, 9012, 0, (p, q) -> text(m.repayContract(p[5])));
		own(server, 9032, 0, (p, q) -> stockDebt(m, p[5]));
		own(server, 9033, 64, (p, q) -> limits(m));
		own(server, 9034, 64, (p, q) -> text(m.setLimit(p[4], number(p[5]))));
		own(server, 9035, 0, (p, q) -> statement(m, p[5], p[6]));
	}

	/** A function of the credit account alone. */
	static void own(FrameServer server, int sub, final int wideMask, final Op op) {
		server.on(2, sub, (req, in, reply) -> op.run(params(req.mBodyBuffer, 0, wideMask), req));
	}

	/** A function shared with the ordinary account: credit requests here, the others to the handler before. */
	static void credit(FrameServer server, int sub, final int wideMask, final Op op) {
		final Handler before = server.handler(2, sub);
		final int skip = sub == 2905 ? 16 : 0;
		server.on(2, sub, (req, in, reply) -> {
			String[] p = params(req.mBodyBuffer, skip, wideMask);
			if (MarginModel.isCredit(p) || before == null) {
				return op.run(p, req);
			}
			return before.handle(req, new Body.Reader(req.mBodyBuffer), reply);
		});
	}

	/** The zero-terminated parameters of a body (wide where the mask says), padded to 24 with "". */
	static String[] params(byte[] body, int skip, int wideMask) throws StubError {
		Body.Reader in = new Body.Reader(body);
		in.bytes(Math.min(skip, in.remaining()));
		List<String> list = new ArrayList<String>();
		for (int i = 0; in.remaining() > 0; i++) {
			list.add((wideMask >> i & 1) == 1 ? in.wide() : in.str());
		}
		while (list.size() < 24) {
			list.add("");
		}
		return list.toArray(new String[0]);
	}

	static double number(String s) throws StubError {
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			throw new StubError("-1", "数量或金额格式错误");
		}
	}

	static byte[] text(String s) {
		return new Body.Writer().str(s).toBytes();
	}

	/** Values with no count: the given ones, then "" up to n. */
	static byte[] values(int n, String... v) {
		Body.Writer w = new Body.Writer();
		for (int i = 0; i < n; i++) {
			w.str(i < v.length ? v[i] : "");
		}
		return w.toBytes();
	}

	/** A counted grid: each row is written with width fields ("" past its end). */
	static byte[] grid(int width, List<String[]> rows) {
		Body.Writer w = new Body.Writer().i16(rows.size());
		for (String[] r : rows) {
			for (int i = 0; i < width; i++) {
				w.str(i < r.length && r[i] != null ? r[i] : "");
			}
		}
		return w.toBytes();
	}

	/** A counted grid as the app's parseSlotL reads it: fields 1, 3 and 5 in the platform charset (UTF-8), the others GBK. */
	static byte[] gridL(int width, List<String[]> rows) {
		Body.Writer w = new Body.Writer().i16(rows.size());
		for (String[] r : rows) {
			for (int i = 0; i < width; i++) {
				String s = i < r.length && r[i] != null ? r[i] : "";
				if (i == 1 || i == 3 || i == 5) {
					w.bytes(s.getBytes(StandardCharsets.UTF_8)).u8(0);
				} else {
					w.str(s);
				}
			}
		}
		return w.toBytes();
	}

	static String bsText(String bs) {
		return "B".equals(bs) ? "买入" : "卖出";
	}

	// ---- login, orders ----

	/** 2905 "R": one row per credit shareholder, 12 fields: market, name, account, "", fund account, "", fund account, "", session, client number, "", "1". */
	static byte[] login(MarginModel m, String[] p) throws StubError {
		m.login(p[2]);
		List<String[]> rows = new ArrayList<String[]>();
		for (String[] s : MarginModel.SHAREHOLDERS) {
			rows.add(new String[] { s[0], s[1], s[2], "", MarginModel.FUND_ACCOUNT, "", MarginModel.FUND_ACCOUNT, "",
					MarginModel.SESSION, TradeModel.CLIENT_ID, "", "1" });
		}
		return grid(12, rows);
	}

	/**
	 * 2910 of the credit account: [bs, market, shareholder, …, code at 5, price|null at 6, …]. The
	 * quote block, then buyable (credit cash), risk text, the credit holding's sellable shares.
	 */
	static byte[] quote(MarginModel m, String[] p, QHeader req) throws StubError {
		TradeModel t = TradeModel.get();
		String code = p[5].trim();
		String name = t.stockName(code);
		if (name == null) {
			throw new StubError("-1", "证券代码不存在:" + code);
		}
		if (!m.loggedIn) {
			throw new StubError("-1", "请先登录信用账户");
		}
		double price = TradeServer.quotePrice(t, code, p[6]);
		Body.Writer out = new Body.Writer();
		synchronized (m) {
			TradeServer.quoteBlock(t, out, code, name, price);
			out.bytes(TradeServer.text(price <= 0 ? "0" : String.valueOf((long) (m.cash / price / 100) * 100)));
			out.bytes(TradeServer.text(""));
			out.bytes(TradeServer.text(String.valueOf(m.held(code))));
			out.i32(0);
			if (req.mVersion >= 32) {
				out.bytes(TradeServer.text("股"));
				out.bytes(TradeServer.text(MarginModel.SHAREHOLDERS["1".equals(t.exchangeOf(code)) ? 1 : 0][2]));
				out.i32(0);
			}
		}
		return out.toBytes();
	}

	/**
	 * 9010: [clientType, remark, summary, note, credit shareholder, credit f11, branch, fund account,
	 * ordinary shareholder, ordinary f11, "1" submit | "2" return, market, code, qty, …] → contract no.
	 * Both shareholders must be the code's market's.
	 */
	static byte[] collateralTransfer(MarginModel m, String[] p) throws StubError {
		TradeModel t = TradeModel.get();
		String ex = t.exchangeOf(p[12]);
		if (ex == null) {
			throw new StubError("-1", "证券代码不存在");
		}
		TradeModel.Shareholder s = t.shareholder(ex);
		if (s == null || !s.account.equals(p[8]) || !MarginModel.SHAREHOLDERS["1".equals(ex) ? 1 : 0][2].equals(p[4])) {
			throw new StubError("-1", "股东代码与证券市场不符");
		}
		return text(m.transferCollateral(p[10], p[12], (long) number(p[13])));
	}

	/** 3900: [market, shareholder, remark, B|S, code, qty, price, …] → message. */
	static byte[] collateralOrder(MarginModel m, String[] p) throws StubError {
		TradeModel.Order o = m.collateralOrder(p[4], "S".equals(p[3]) ? "S" : "B", (long) number(p[5]), number(p[6]));
		return new Body.Writer().bytes(TradeServer.text("委托已提交，委托编号：" + o.no)).bytes(TradeServer.text(o.no))
				.bytes(TradeServer.text("")).i32(0).toBytes();
	}

	/** 3901: ["2", orderNo, …] → the order number (read as plain text). */
	static byte[] cancel(MarginModel m, String[] p) throws StubError {
		TradeModel.Order o = m.cancel(p[1]);
		return text(o.no);
	}

	/** 9004: [session, remark, summary, note, market, shareholder, code, qty, price, B|S, "6"|"7", …, detailIds] → contract no. */
	static byte[] marginOrder(MarginModel m, String[] p) throws StubError {
		TradeModel.Order o = m.marginOrder(p[6], "S".equals(p[9]) ? "S" : "B", (long) number(p[7]), number(p[8]), p[10],
				p[16]);
		return text(o.no);
	}

	/** 9002/9003: [key, …, market, shareholder, code, price, "-1", "0", wtType, B|S] → max quantity. */
	static byte[] maxQuantity(MarginModel m, String[] p) throws StubError {
		return text(String.valueOf(m.maxQuantity(p[6], number(p[7]), p[10], p[11])));
	}

	// ---- queries (field orders agree with MarginTradingAndShortSellingQueryView's keys) ----

	static String[] orderRow(TradeModel.Order o, String business) {
		String[] r = new String[25];
		r[0] = o.name;
		r[1] = o.code;
		r[2] = o.no;
		r[3] = P3.format(o.price);
		r[4] = String.valueOf(o.quantity);
		r[5] = String.valueOf(o.dealQuantity);
		r[6] = o.status;
		r[7] = P3.format(o.dealPrice);
		r[8] = o.account;
		r[9] = o.date;
		r[10] = o.time;
		r[11] = String.valueOf(o.isOpen() ? o.quantity - o.dealQuantity : 0);
		r[12] = bsText(o.bs);
		r[13] = business;
		return r;
	}

	/** 2913: today's orders (cancellable ones only with flag "1"), 25 fields. */
	static byte[] orders(MarginModel m, boolean openOnly) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.Order o : m.orders) {
				if (!openOnly || o.isOpen()) {
					rows.add(orderRow(o, "信用交易"));
				}
			}
		}
		return grid(25, rows);
	}

	/** 2915: today's deals, 17 fields; [13] the direction. */
	static byte[] todayDeals(MarginModel m) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.Deal d : m.deals) {
				String[] r = { d.name, d.code, P3.format(d.price), String.valueOf(d.quantity), P2.format(d.amount()), d.time,
						d.orderNo, d.no, d.account, "信用交易", "", "", "", bsText(d.bs) };
				rows.add(r);
			}
		}
		return gridL(17, rows);
	}

	/** 2908: one row of the credit assets, 17 fields. */
	static byte[] assets(MarginModel m) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			double value = m.marketValue();
			double debt = m.financeUsed() + m.shortUsed() + m.interest();
			double profit = 0;
			for (TradeModel.Holding h : m.holdings.values()) {
				profit += h.quantity * (TradeModel.get().price(h.code) - h.cost);
			}
			double assets = m.cash + value;
			rows.add(new String[] { MarginModel.FUND_ACCOUNT, "0", P2.format(m.cash), P2.format(m.cash), P2.format(m.cash),
					P2.format(assets), P2.format(profit), "1", debt > 0 ? P2.format(assets / debt * 100) + "%" : "--" });
		}
		return gridL(17, rows);
	}

	/** 2907: credit holdings, 17 fields: [0] code, then name, qty, sellable, cost, value, profit, "", price, account, market. */
	static byte[] positions(MarginModel m) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.Holding h : m.holdings.values()) {
				double price = TradeModel.get().price(h.code);
				if (price <= 0) {
					price = h.cost;
				}
				String account = "1".equals(h.exchangeType) ? MarginModel.SHAREHOLDERS[1][2] : MarginModel.SHAREHOLDERS[0][2];
				rows.add(new String[] { h.code, h.name, String.valueOf(h.quantity), String.valueOf(h.sellable), P3.format(h.cost),
						P2.format(h.quantity * price), P2.format(h.quantity * (price - h.cost)), "", P3.format(price), account,
						"1".equals(h.exchangeType) ? "上海" : "深圳" });
			}
		}
		return gridL(17, rows);
	}

	/** 2925 [market, note, begin, end, …]: past orders, 17 fields; [11] the dealt quantity. */
	static byte[] historyOrders(MarginModel m, String begin, String end) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			List<TradeModel.Order> all = new ArrayList<TradeModel.Order>(m.historyOrders);
			all.addAll(m.orders);
			for (TradeModel.Order o : all) {
				if (TradeModel.within(o.date, begin, end)) {
					rows.add(new String[] { o.date, o.name, P3.format(o.price), String.valueOf(o.quantity),
							String.valueOf(o.dealQuantity), o.status, bsText(o.bs), P3.format(o.dealPrice), o.no, "", "",
							String.valueOf(o.dealQuantity) });
				}
			}
		}
		return gridL(17, rows);
	}

	/** 2922 […, begin at 7, end at 8]: the credit statement as deals, 17 fields; [3] the business. */
	static byte[] historyDeals(MarginModel m, String begin, String end) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (MarginModel.Flow f : m.flows) {
				if (TradeModel.within(f.date, begin, end)) {
					rows.add(new String[] { f.date, f.name, f.code, f.business, P3.format(f.price), String.valueOf(f.quantity),
							P2.format(f.amount), P2.format(f.balance), "", "" });
				}
			}
		}
		return gridL(17, rows);
	}

	/** 2921: deals in the range, 17 fields; [12] the direction. */
	static byte[] dealDetails(MarginModel m, String begin, String end) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.Deal d : m.deals) {
				if (TradeModel.within(d.date, begin, end)) {
					rows.add(new String[] { d.date, d.name, d.code, P3.format(d.price), String.valueOf(d.quantity),
							P2.format(d.amount()), d.orderNo, d.no, d.account, "0.00", "0.00", "0.00", bsText(d.bs), "信用交易" });
				}
			}
		}
		return gridL(17, rows);
	}

	/** 9005: 22 values: limit, free, used, principal, short value, interest, fees, other, cash. */
	static byte[] debtSummary(MarginModel m) {
		synchronized (m) {
			double used = m.financeUsed();
			return values(22, P2.format(m.financeLimit), P2.format(m.financeLimit - used), P2.format(used), P2.format(used),
					P2.format(m.shortUsed()), P2.format(m.interest()), "0.00", "0.00", P2.format(m.cash));
		}
	}

	/** 9006: financing debts, 25 fields (12 shown). */
	static byte[] debtDetails(MarginModel m) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (MarginModel.Debt d : m.debts) {
				if (!d.shortSale && d.isOpen()) {
					rows.add(new String[] { d.serial, d.code, d.name, "融资", String.valueOf(d.quantity), d.date,
							P2.format(d.amount), P2.format(d.repaid), P2.format(d.owed()), P2.format(d.interest()),
							TradeModel.shiftDate(180), "未归还" });
				}
			}
		}
		return grid(25, rows);
	}

	/** 9007: short debts, 25 fields (14 shown). */
	static byte[] shortDebts(MarginModel m) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (MarginModel.Debt d : m.debts) {
				if (d.shortSale && d.isOpen()) {
					rows.add(new String[] { d.serial, d.code, d.name, String.valueOf(d.quantity), String.valueOf(d.returned),
							String.valueOf(d.sharesOwed()), P3.format(d.price), P2.format(d.amount), d.date,
							TradeModel.shiftDate(180), P2.format(d.interest()), "0.00", MarginModel.SHAREHOLDERS[0][2], "未归还" });
				}
			}
		}
		return grid(25, rows);
	}

	/** 9011 […, flag at 9: "0" financing, "1" short]: contracts, 25 fields; [16] contract no, [21] status 0/2. */
	static byte[] contracts(MarginModel m, boolean financing) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (MarginModel.Debt d : m.debts) {
				if (d.shortSale != financing) {
					String[] r = new String[25];
					r[0] = d.code;
					r[1] = d.name;
					r[3] = d.shortSale ? P2.format(d.sharesOwed() * d.price) : P2.format(d.owed());
					r[4] = String.valueOf(d.shortSale ? d.sharesOwed() : d.quantity);
					r[5] = d.date;
					r[6] = P2.format(d.interest());
					r[7] = TradeModel.shiftDate(180);
					r[8] = "0";
					r[16] = d.serial;
					r[21] = d.isOpen() ? "0" : "2";
					rows.add(r);
				}
			}
		}
		return grid(25, rows);
	}

	/** 9032 […, code at 5]: 22 values, [2] shares owed, [3] credit shares held. */
	static byte[] stockDebt(MarginModel m, String code) throws StubError {
		if (TradeModel.get().stockName(code) == null) {
			throw new StubError("-1", "证券代码不存在");
		}
		return values(22, code, m.name(code), String.valueOf(m.sharesOwed(code)), String.valueOf(m.held(code)));
	}

	/** 9033: 22 values, [0] financing limit, [1] short limit, [2] highest financing, [3] highest short. */
	static byte[] limits(MarginModel m) {
		synchronized (m) {
			return values(22, P2.format(m.financeLimit), P2.format(m.shortLimit), P2.format(m.financeMax), P2.format(m.shortMax));
		}
	}

	/** 9035 […, begin at 5, end at 6]: the statement, 17 fields. */
	static byte[] statement(MarginModel m, String begin, String end) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (MarginModel.Flow f : m.flows) {
				if (TradeModel.within(f.date, begin, end)) {
					rows.add(new String[] { f.date, f.business, f.code, f.name, String.valueOf(f.quantity), P3.format(f.price),
							P2.format(f.amount), P2.format(f.balance), "" });
				}
			}
		}
		return gridL(17, rows);
	}

	// ---- banks ----

	/** 7909 "R": the banks, 18 fields: code, branch, name (read as UTF-8), "", account, "", 0/1 flags, main "*" at 16. */
	static byte[] banks() {
		List<String[]> rows = new ArrayList<String[]>();
		TradeModel t = TradeModel.get();
		synchronized (t) {
			for (TradeModel.Bank b : t.banks) {
				rows.add(new String[] { b.no, TradeModel.BRANCH, b.name, "", b.no + "****" + b.no, "", "0", "1", "1", "0", "",
						"", "", "", "1", "1", b.main ? "*" : "", "" });
			}
		}
		return TradeServer.grid(rows, 2);
	}

	/** 3902: [bankAccount, bankCode, fundsPwd, branch, bankPwd, "1"|"0", amount, …] → one row: serial, bank balance (no count). */
	static byte[] bankTransfer(MarginModel m, String[] p) throws StubError {
		TradeModel.Transfer t = m.bankTransfer(p[1], p[4], p[2], "1".equals(p[5]) ? "1" : "0", number(p[6]));
		return new Body.Writer().str(t.serial).str(P2.format(t.bankBalance)).toBytes();
	}

	/** 2917 "R": the credit transfers, 10 fields: kind, bank, amount, currency, date, time, balance, status, note. */
	static byte[] transfers(MarginModel m) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.Transfer t : m.transfers) {
				rows.add(new String[] { "1".equals(t.direction) ? "银行转存" : "银行转取", t.bankName, P2.format(t.amount), "人民币",
						t.date, t.time, P2.format(t.bankBalance), "成功", t.serial });
			}
		}
		return grid(10, rows);
	}
}
