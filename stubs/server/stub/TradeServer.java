package stub;

import com.gf.common.network.QHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the broker's stock trade server (main function 2 on the trade port): login 2905,
 * bank accounts 7909, quotes for an order 2910/7972, orders 3900/7971, cancel 3901, the queries of
 * OrderQuery, password change 4900, the delisting agreements 262/264, reserved orders 312/313/314
 * and the bank transfers 3902/4901/2917/7952/7953. Every reply is computed from TradeModel.get().
 * Request bodies are the app's fields in order, each a zero-ended GBK string (wide where the app
 * sets the field's wide flag); grids are a short record count and then each record's fields as
 * zero-ended strings.
 */
public final class TradeServer {
	private TradeServer() {
	}

	public static void install(FrameServer server, final TradeModel m) {
		server.on(2, 2905, (req, in, reply) -> login(m, in));
		server.on(2, 7909, (req, in, reply) -> banks(m, fields(in, 0)));
		server.on(2, 2910, (req, in, reply) -> quote(m, req, fields(in, 0)));
		server.on(2, 7972, (req, in, reply) -> quoteWithProperty(m, req, fields(in, 0)));
		server.on(2, 3900, (req, in, reply) -> order(m, fields(in, 0), false));
		server.on(2, 7971, (req, in, reply) -> order(m, fields(in, 1 << 8), true));
		server.on(2, 3901, (req, in, reply) -> cancel(m, fields(in, 0)));
		server.on(2, 2913, (req, in, reply) -> todayOrders(m, fields(in, 0)));
		server.on(2, 2915, (req, in, reply) -> todayDeals(m, fields(in, 0)));
		server.on(2, 2908, (req, in, reply) -> assets(m, fields(in, 0)));
		server.on(2, 2907, (req, in, reply) -> holdings(m, fields(in, 0)));
		server.on(2, 2921, (req, in, reply) -> historyOrders(m, fields(in, 0)));
		server.on(2, 2922, (req, in, reply) -> historyDeals(m, fields(in, 0)));
		server.on(2, 2924, (req, in, reply) -> allotments(m, fields(in, 0)));
		server.on(2, 2925, (req, in, reply) -> fundFlow(m, fields(in, 0)));
		server.on(2, 4900, (req, in, reply) -> changePassword(m, fields(in, 0)));
		server.on(2, 262, (req, in, reply) -> sign(m, fields(in, 0), "退市整理期股票风险揭示书"));
		server.on(2, 264, (req, in, reply) -> sign(m, fields(in, 0), "风险警示股票风险揭示书"));
		server.on(2, 312, (req, in, reply) -> reserve(m, fields(in, 0)));
		server.on(2, 313, (req, in, reply) -> reservedList(m, fields(in, 0)));
		server.on(2, 314, (req, in, reply) -> cancelReserved(m, fields(in, 0)));
		server.on(2, 3902, (req, in, reply) -> transfer(m, fields(in, 1 << 7)));
		server.on(2, 7700, (req, in, reply) -> repoProducts(m));
		server.on(2, 7701, (req, in, reply) -> repoMax(m, fields(in, 0)));
		server.on(2, 7702, (req, in, reply) -> repoBuy(m, fields(in, 0)));
		server.on(2, 4901, (req, in, reply) -> bankBalance(m, fields(in, 0)));
		server.on(2, 2917, (req, in, reply) -> transferRecords(m, fields(in, 0)));
		server.on(2, 7952, (req, in, reply) -> moveFunds(m, fields(in, 0)));
		server.on(2, 7953, (req, in, reply) -> moveRecords(m, fields(in, 0)));
	}

	// ---- request and reply helpers ----

	/** All fields of a request body; bit i of wide marks field i as two-byte text. */
	static String[] fields(Body.Reader in, int wide) throws StubError {
		List<String> f = new ArrayList<String>();
		while (in.remaining() > 0) {
			f.add(((wide >> f.size()) & 1) == 1 ? in.wide() : in.str());
		}
		return f.toArray(new String[0]);
	}

	static String at(String[] f, int i) {
		return i < f.length && f[i] != null ? f[i].trim() : "";
	}

	static void checkPassword(TradeModel m, String pw) throws StubError {
		if (!m.checkPassword(pw)) {
			throw new StubError("-2", "交易密码错误");
		}
	}

	static String money(double v) {
		return String.format(Locale.US, "%.2f", v);
	}

	static String price3(double v) {
		return String.format(Locale.US, "%.3f", v);
	}

	/** A packed price or volume: (mantissa << 4) | (decimals << 2) | unit. */
	static int packed(double v, int decimals) {
		long mantissa = Math.round(v * Math.pow(10, decimals));
		return (int) (mantissa << 4) | (decimals << 2);
	}

	static double number(String s) throws StubError {
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			throw new StubError("-1", "数值格式错误:" + s);
		}
	}

	/**
	 * A counted grid: short record count, then each record's fields. The app reads a field of
	 * kind 3/5 as GBK and one of kind 4 with readString (UTF-8): utf names the kind-4 columns of
	 * the app's width table for this grid.
	 */
	static byte[] grid(List<String[]> rows, int... utf) {
		Body.Writer out = new Body.Writer().i16(rows.size());
		for (String[] r : rows) {
			for (int c = 0; c < r.length; c++) {
				boolean u = false;
				for (int k : utf) {
					u |= k == c;
				}
				if (u) {
					out.bytes(text(r[c]));
				} else {
					out.str(r[c] == null ? "" : r[c]);
				}
			}
		}
		return out.toBytes();
	}

	/**
	 * Text read by the app's readString (grids, messages): the platform charset of the app,
	 * UTF-8, and a zero byte.
	 */
	static byte[] text(String s) {
		byte[] b = (s == null ? "" : s).getBytes(java.nio.charset.StandardCharsets.UTF_8);
		return java.util.Arrays.copyOf(b, b.length + 1);
	}

	static String[] row(int n) {
		String[] r = new String[n];
		java.util.Arrays.fill(r, "");
		return r;
	}

	static String exchangeName(String ex) {
		return "1".equals(ex) ? "上海A股" : "G".equals(ex) ? "港股通" : "深圳A股";
	}

	static String bsName(String bs) {
		return "S".equals(bs) ? "卖出" : "买入";
	}

	// ---- session ----

	/** 2905: 16 key bytes, then "Z", account, password, client type, device id, ... */
	static byte[] login(TradeModel m, Body.Reader in) throws StubError {
		in.bytes(16);
		String[] f = fields(in, 0);
		if (!m.checkLogin(at(f, 1), at(f, 2))) {
			throw new StubError("-51", "资金账号或密码错误");
		}
		List<String[]> rows = new ArrayList<String[]>();
		for (TradeModel.Shareholder s : m.shareholders) {
			String[] r = row(12);
			r[0] = s.exchangeType;
			r[1] = s.exchangeName;
			r[2] = s.account;
			r[3] = TradeModel.ACCOUNT;
			r[4] = TradeModel.CLIENT_NAME;
			r[5] = "0";
			r[6] = TradeModel.CLIENT_ID;
			r[7] = "1";
			r[8] = TradeModel.BRANCH;
			r[9] = TradeModel.CLIENT_ID;
			r[10] = "";
			r[11] = s.account;
			rows.add(r);
		}
		// Fields 1, 3, 7 and 10 are read as GBK text (exchange name), the others as readString.
		Body.Writer out = new Body.Writer().i16(rows.size());
		for (String[] r : rows) {
			for (int z = 0; z < r.length; z++) {
				if (z == 1 || z == 3 || z == 7 || z == 10) {
					out.str(r[z]);
				} else {
					out.bytes(text(r[z]));
				}
			}
		}
		return out.toBytes();
	}

	/** 7909: [FA, PW, BR, null] → G(17) bank rows. */
	static byte[] banks(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 1));
		List<String[]> rows = new ArrayList<String[]>();
		for (TradeModel.Bank b : m.banks) {
			String[] r = row(18);
			r[0] = b.moneyType;
			r[1] = b.no;
			r[2] = b.name;
			r[3] = "";
			r[4] = b.assetAccount;
			r[5] = "";
			r[6] = "0";
			r[7] = "1";
			r[8] = "1";
			r[9] = "0";
			r[14] = "0";
			r[15] = "1";
			r[16] = b.main ? "*" : "";
			rows.add(r);
		}
		return grid(rows, 2);
	}

	static void changePassword(TradeModel m, String pw, String next) throws StubError {
		checkPassword(m, pw);
		if (next.isEmpty()) {
			throw new StubError("-1", "新密码不能为空");
		}
		m.setPassword(next);
	}

	/** 4900: ["1", FA, old, new, STN, BR, FA] → text. */
	static byte[] changePassword(TradeModel m, String[] f) throws StubError {
		changePassword(m, at(f, 2), at(f, 3));
		return new Body.Writer().bytes(text("密码修改成功")).toBytes();
	}

	/** 262/264: [STN, BR, CID, FA, PW, EX, SA] → text. */
	static byte[] sign(TradeModel m, String[] f, String what) throws StubError {
		checkPassword(m, at(f, 4));
		synchronized (m) {
			m.signed.add(what);
		}
		return new Body.Writer().str(what + "签署成功").toBytes();
	}

	// ---- orders ----

	/** The block of 2910 after its first fields: exchange type ... sell5 volume, one unused int. */
	static void quoteBlock(TradeModel m, Body.Writer out, String code, String name, double price) {
		String ex = m.exchangeOf(code);
		out.i16(Integer.parseInt("1".equals(ex) ? "1" : "0"));
		out.i16(0);
		byte[] acct = new byte[9];
		TradeModel.Shareholder s = m.shareholder(ex);
		byte[] a = (s == null ? "" : s.account).getBytes(Body.GBK);
		System.arraycopy(a, 0, acct, 0, Math.min(8, a.length));
		out.bytes(acct);
		byte[] nm = new byte[26];
		byte[] n = name.getBytes(Body.GBK);
		System.arraycopy(n, 0, nm, 0, Math.min(25, n.length));
		out.bytes(nm);
		out.i32(packed(price, 2));
		out.i32(0);
		out.i32(0);
		out.i32(0);
		for (int i = 0; i < 5; i++) {
			out.i32(packed(Math.max(0.01, price - 0.01 * i), 2));
			out.i32(packed(1000 * (5 - i), 0));
		}
		for (int i = 0; i < 5; i++) {
			out.i32(packed(price + 0.01 * (i + 1), 2));
			out.i32(packed(800 * (5 - i), 0));
		}
		out.i32(0);
	}

	static double quotePrice(TradeModel m, String code, String given) {
		double p = m.price(code);
		if (p <= 0) {
			try {
				p = Double.parseDouble(given);
			} catch (NumberFormatException e) {
				p = 0;
			}
		}
		return p;
	}

	static String buyable(TradeModel m, double price) {
		return price <= 0 ? "0" : String.valueOf((long) (m.available() / price / 100) * 100);
	}

	static String sellable(TradeModel m, String code) {
		TradeModel.Holding h = m.holding(code);
		return String.valueOf(h == null ? 0 : h.sellable);
	}

	/** 2910: [bs, EX, SA, FA, PW, code, price|null, BR, FA]. */
	static byte[] quote(TradeModel m, QHeader req, String[] f) throws StubError {
		checkPassword(m, at(f, 4));
		String code = at(f, 5);
		String name;
		double price;
		synchronized (m) {
			name = m.stockName(code);
			if (name == null) {
				throw new StubError("-1", "证券代码不存在:" + code);
			}
			price = quotePrice(m, code, at(f, 6));
		}
		Body.Writer out = new Body.Writer();
		synchronized (m) {
			quoteBlock(m, out, code, name, price);
			out.bytes(text(buyable(m, price)));
			out.bytes(text(m.delisting(code) ? "该股票处于退市整理期，请注意投资风险。" : ""));
			out.bytes(text(sellable(m, code)));
			out.i32(m.delisting(code) ? 1 : 0);
			if (req.mVersion >= 32) {
				out.bytes(text("股"));
				TradeModel.Shareholder s = m.shareholder(m.exchangeOf(code));
				out.bytes(text(s == null ? "" : s.account));
				out.i32(0);
			}
		}
		return out.toBytes();
	}

	/** 7972: [EX, SA, FA, code, prop, BR, FA, PW]. */
	static byte[] quoteWithProperty(TradeModel m, QHeader req, String[] f) throws StubError {
		checkPassword(m, at(f, 7));
		String code = at(f, 3);
		Body.Writer out = new Body.Writer();
		synchronized (m) {
			String name = m.stockName(code);
			if (name == null) {
				throw new StubError("-1", "证券代码不存在:" + code);
			}
			double price = quotePrice(m, code, "");
			out.bytes(text(buyable(m, price)));
			out.bytes(text(m.delisting(code) ? "该股票处于退市整理期，请注意投资风险。" : ""));
			out.bytes(text(sellable(m, code)));
			out.i32(m.delisting(code) ? 1 : 0);
			quoteBlock(m, out, code, name, price);
			if (req.mVersion >= 32) {
				out.bytes(text("股"));
				TradeModel.Shareholder s = m.shareholder(m.exchangeOf(code));
				out.bytes(text(s == null ? "" : s.account));
				out.i32(0);
			}
		}
		return out.toBytes();
	}

	/**
	 * 3900: [EX, SA, PW, bs, code, amount, price, null, STN, BR, FA, (seat, agreement,) flag];
	 * 7971: [EX, SA, PW, bs, code, null, amount, prop, "", STN, BR, FA, flag]. Reply: message,
	 * order number, "", int 0.
	 */
	static byte[] order(TradeModel m, String[] f, boolean withProperty) throws StubError {
		checkPassword(m, at(f, 2));
		String bs = at(f, 3);
		String code = at(f, 4);
		TradeModel.Order o;
		synchronized (m) {
			String name = m.stockName(code);
			if (name == null) {
				throw new StubError("-1", "证券代码不存在:" + code);
			}
			if (m.delisting(code) && bs.endsWith("B") && !m.signed.contains("退市整理期股票风险揭示书")) {
				throw new StubError("13", "您尚未签署退市整理期股票风险揭示书，是否现在签署？");
			}
			if (m.riskWarning(code) && bs.endsWith("B") && !m.signed.contains("风险警示股票风险揭示书")) {
				throw new StubError("14", "您尚未签署风险警示股票风险揭示书，是否现在签署？");
			}
			long qty = (long) number(withProperty ? at(f, 6) : at(f, 5));
			double price = withProperty ? quotePrice(m, code, "") : number(at(f, 6));
			o = m.placeOrder(code, bs.endsWith("S") ? "S" : "B", qty, price);
		}
		return new Body.Writer().bytes(text("委托已提交，委托编号：" + o.no)).bytes(text(o.no)).bytes(text("")).i32(0).toBytes();
	}

	/** 3901: ["2", order key, SA, PW, entrust no, null, marketNum, BR, FA, ""] → text. */
	static byte[] cancel(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 3));
		String no = at(f, 1);
		synchronized (m) {
			if (m.order(no) == null) {
				no = at(f, 4);
			}
			m.cancelOrder(no);
		}
		return new Body.Writer().bytes(text("撤单已提交，委托编号：" + no)).toBytes();
	}

	// ---- queries ----

	static String[] orderRow(TradeModel.Order o) {
		String[] r = row(23);
		r[0] = o.date;
		r[1] = o.time;
		r[2] = o.no;
		r[3] = exchangeName(o.exchangeType);
		r[4] = o.account;
		r[5] = o.exchangeType;
		r[9] = o.no;
		r[10] = o.code;
		r[11] = o.name;
		r[12] = o.bs;
		r[13] = bsName(o.bs);
		r[14] = String.valueOf(o.quantity);
		r[15] = price3(o.price);
		r[17] = o.status;
		r[18] = String.valueOf(o.dealQuantity);
		r[19] = price3(o.dealPrice);
		r[22] = "限价";
		return r;
	}

	/** 2913: ["1", FA, PW, null, null, null, "2", "1" cancelable / "0" all, BR, FA, PW]. */
	static byte[] todayOrders(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 2));
		boolean cancelable = "1".equals(at(f, 7));
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.Order o : m.orders) {
				if (!cancelable || o.isOpen()) {
					rows.add(orderRow(o));
				}
			}
		}
		return grid(rows);
	}

	/** 2915: ["1", FA, PW, null x3, "2", BR, FA] → G(21). */
	static byte[] todayDeals(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 2));
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.Deal d : m.deals) {
				String[] r = row(21);
				r[0] = d.date;
				r[3] = exchangeName(d.exchangeType);
				r[4] = d.account;
				r[9] = d.orderNo;
				r[10] = d.no;
				r[11] = d.code;
				r[12] = d.name;
				r[13] = d.bs;
				r[14] = bsName(d.bs);
				r[17] = d.time;
				r[18] = String.valueOf(d.quantity);
				r[19] = price3(d.price);
				r[20] = money(d.amount());
				rows.add(r);
			}
		}
		return grid(rows);
	}

	/** 2908: ["1", FA, PW, BR, FA] → G(13), one CNY row for the main asset account and one per secondary one. */
	static byte[] assets(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 2));
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			String[] r = row(13);
			double mv = m.marketValue();
			double cost = 0;
			for (TradeModel.Holding h : m.holdings.values()) {
				cost += h.cost * h.quantity;
			}
			r[0] = TradeModel.ACCOUNT;
			r[1] = "0";
			r[2] = money(m.cash);
			r[3] = money(m.available());
			r[4] = money(mv);
			r[5] = money(m.cash + mv);
			r[6] = money(mv - cost);
			r[7] = money(m.frozen);
			TradeModel.Bank main = m.banks.isEmpty() ? null : m.banks.get(0);
			r[8] = main == null ? "" : main.name;
			r[9] = "1";
			rows.add(r);
			for (java.util.Map.Entry<String, Double> e : m.subFunds.entrySet()) {
				String[] sub = row(13);
				sub[0] = e.getKey();
				sub[1] = "0";
				sub[2] = money(e.getValue());
				sub[3] = money(e.getValue());
				sub[4] = money(0);
				sub[5] = money(e.getValue());
				sub[6] = money(0);
				sub[7] = money(0);
				for (TradeModel.Bank b : m.banks) {
					sub[8] = b.assetAccount.equals(e.getKey()) ? b.name : sub[8];
				}
				sub[9] = "0";
				rows.add(sub);
			}
		}
		return grid(rows, 3, 10, 12);
	}

	/** 2907: ["1", FA, PW, null, null, "2", "0", BR, FA] → G(17): the stocks, then the money funds held. */
	static byte[] holdings(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 2));
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.Holding h : m.holdings.values()) {
				double p = m.price(h.code);
				if (p <= 0) {
					p = h.cost;
				}
				rows.add(holdingRow(m, h.exchangeType, h.code, h.name, h.quantity, h.sellable, h.cost, p));
			}
		}
		FundModel funds = FundModel.get();
		synchronized (funds) {
			for (FundModel.Position h : funds.positions.values()) {
				if ("HB".equals(h.product.phase)) {
					double nav = h.product.nav;
					rows.add(holdingRow(m, "0", h.product.code, h.product.name, (long) h.shares, (long) h.available, nav, nav));
				}
			}
		}
		return grid(rows, 1, 3, 5);
	}

	/** A 2907 row: market, its name, shareholder, code, name, quantity, sellable, cost, value, price, profit. */
	static String[] holdingRow(TradeModel m, String ex, String code, String name, long qty, long sellable, double cost,
			double p) {
		String[] r = row(17);
		TradeModel.Shareholder s = m.shareholder(ex);
		r[0] = ex;
		r[1] = exchangeName(ex);
		r[2] = s == null ? "" : s.account;
		r[4] = code;
		r[5] = name;
		r[6] = String.valueOf(qty);
		r[7] = String.valueOf(sellable);
		r[13] = price3(cost);
		r[14] = money(p * qty);
		r[15] = price3(p);
		r[16] = money((p - cost) * qty);
		return r;
	}

	static void checkRange(String begin, String end) throws StubError {
		if (begin.isEmpty() || end.isEmpty() || begin.compareTo(end) > 0) {
			throw new StubError("-1", "起止日期不正确");
		}
	}

	/** 2921: ["1", FA, PW, null x4, begin, end, null, BR, FA] → orders of past days. */
	static byte[] historyOrders(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 2));
		String begin = at(f, 7);
		String end = at(f, 8);
		checkRange(begin, end);
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			List<TradeModel.Order> all = new ArrayList<TradeModel.Order>(m.historyOrders);
			all.addAll(m.orders);
			for (TradeModel.Order o : all) {
				if (TradeModel.within(o.date, begin, end)) {
					rows.add(orderRow(o));
				}
			}
		}
		return grid(rows);
	}

	/** 2922: same request as 2921 → G(20) deals of past days. */
	static byte[] historyDeals(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 2));
		String begin = at(f, 7);
		String end = at(f, 8);
		checkRange(begin, end);
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			List<TradeModel.Deal> all = new ArrayList<TradeModel.Deal>(m.historyDeals);
			all.addAll(m.deals);
			for (TradeModel.Deal d : all) {
				if (TradeModel.within(d.date, begin, end)) {
					String[] r = row(20);
					r[0] = d.date;
					r[3] = "证券" + bsName(d.bs);
					r[6] = d.account;
					r[11] = d.orderNo;
					r[12] = d.code;
					r[13] = d.name;
					r[16] = d.time;
					r[17] = String.valueOf(d.quantity);
					r[18] = price3(d.price);
					r[19] = money(d.amount());
					rows.add(r);
				}
			}
		}
		return grid(rows);
	}

	/** 2924: ["1", FA, PW, "2", null, null, begin, end, null, BR, FA] → G(12); new-issue numbers. */
	static byte[] allotments(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 2));
		checkRange(at(f, 6), at(f, 7));
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.Allot a : m.allots) {
				if (TradeModel.within(a.date, at(f, 6), at(f, 7))) {
					String[] r = row(12);
					r[0] = a.date;
					r[3] = exchangeName(a.exchangeType);
					r[4] = a.code;
					r[5] = a.name;
					r[7] = String.valueOf(a.count);
					r[8] = String.valueOf(a.start);
					r[11] = a.account;
					rows.add(r);
				}
			}
		}
		return grid(rows);
	}

	/** 2925: ["1", FA, begin, end, null, PW, BR, FA] → G(18). */
	static byte[] fundFlow(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 5));
		String begin = at(f, 2);
		String end = at(f, 3);
		checkRange(begin, end);
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.Flow fl : m.flows) {
				if (TradeModel.within(fl.date, begin, end)) {
					String[] r = row(18);
					r[0] = fl.date;
					r[3] = fl.business;
					r[6] = "人民币";
					r[9] = fl.account;
					r[11] = money(fl.amount);
					r[13] = money(fl.balance);
					r[14] = String.valueOf(fl.quantity);
					r[15] = price3(fl.price);
					r[17] = fl.code;
					rows.add(r);
				}
			}
		}
		return grid(rows);
	}

	// ---- bank transfers ----

	/**
	 * 3902: [asset account, col0, funds pw, bank no, bank pw, "1" bank→securities / "0" back,
	 * amount, rights (wide), BR, "", PW] → one record without count: contract no, bank balance.
	 */
	static byte[] transfer(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 10));
		if (!at(f, 2).isEmpty()) {
			checkPassword(m, at(f, 2)); // the funds password, where the bank row asks for it
		}
		TradeModel.Transfer t = m.transfer(at(f, 3), at(f, 4), at(f, 5), number(at(f, 6)));
		return new Body.Writer().str(t.serial).str("").toBytes();
	}

	/** 4901: [col4, col0, funds pw, bank no, bank pw, userId, BR, FA, PW] → serial no, balance. */
	static byte[] bankBalance(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 8));
		TradeModel.Bank b = m.bank(at(f, 3));
		if (b == null) {
			throw new StubError("-1", "银行不存在");
		}
		if (!at(f, 4).isEmpty() && !b.password.equals(at(f, 4))) {
			throw new StubError("-1", "银行密码错误");
		}
		TradeModel.Transfer t = m.record(b, "Q", 0);
		return new Body.Writer().str(t.serial).str(money(b.balance)).toBytes();
	}

	/**
	 * 2917: ["Z", FA, "", "0", BR, FA] → G(17): 0 business code (CR in, QC out, YE balance),
	 * 1 bank, 2 amount, 3 currency, 4 date, 5 time, 7 status text (the order of R.array.BankTransferStr), 12 serial, 13 balance, 16 status.
	 */
	static byte[] transferRecords(TradeModel m, String[] f) throws StubError {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.Transfer t : m.transfers) {
				String[] r = row(17);
				r[0] = "1".equals(t.direction) ? "CR" : "0".equals(t.direction) ? "QC" : "YE";
				r[1] = t.bankName;
				r[2] = money(t.amount);
				r[3] = "人民币";
				r[4] = t.date;
				r[5] = t.time;
				r[7] = "成功";
				r[12] = t.serial;
				r[13] = money(t.bankBalance);
				r[16] = t.status;
				rows.add(r);
			}
		}
		return grid(rows);
	}

	/** 7952: [out account, funds pw, money type of the out row, amount, in account, rights, BR] → text. */
	static byte[] moveFunds(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 1));
		TradeModel.Move mv = m.moveFunds(at(f, 0), at(f, 2), at(f, 4), number(at(f, 3)));
		return new Body.Writer().str("流水号：" + mv.serial).toBytes();
	}

	/**
	 * 7953: [userId, BR, " ", FA, PW, "0", "30", "0"] → G(10): date, out account, in account,
	 * amount, currency, status, serial, note.
	 */
	static byte[] moveRecords(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 4));
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.Move mv : m.moves) {
				rows.add(new String[] { mv.date, mv.out, mv.in, money(mv.amount), "人民币", "成功", mv.serial, "资金调拨",
						"", "" });
			}
		}
		return grid(rows);
	}

	// ---- reserved orders ----

	/**
	 * 312: [STN, PW, BR, FA, EX, SA, code, amount, price, "1" buy / "2" sell, "0", "0", yyyyMMdd]
	 * → text: the reserve number.
	 */
	static byte[] reserve(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 1));
		TradeModel.Reserved r = m.reserve(at(f, 6), at(f, 9), (long) number(at(f, 7)), number(at(f, 8)), at(f, 12));
		return new Body.Writer().bytes(text(r.no)).toBytes();
	}

	/**
	 * 313: [broker, BR, PW, FA, page size, position key] → G(16): type, type name, code, name,
	 * reserve no, direction, direction name, price, qty, deal qty, status, status name, entrust
	 * date, position key, reserve date, serial. A page follows the record whose key is given.
	 */
	static byte[] reservedList(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 2));
		int size = (int) number(at(f, 4).isEmpty() ? "5" : at(f, 4));
		String after = at(f, 5);
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			boolean started = after.isEmpty();
			for (TradeModel.Reserved r : m.reserved) {
				if (!started) {
					started = r.no.equals(after);
					continue;
				}
				if (rows.size() == size) {
					break;
				}
				rows.add(new String[] { "0", "普通预约", r.code, r.name, r.no, r.direction,
						"1".equals(r.direction) ? "买入" : "卖出", price3(r.price), String.valueOf(r.quantity), "0",
						r.status, "0".equals(r.status) ? "待报" : "已撤销", r.entrustDate, r.no, r.reserveDate, r.no });
			}
		}
		return grid(rows);
	}

	/** 314: [STN, BR, FA, PW, "0", type, reserve date, reserve no] → text, non-empty on success. */
	static byte[] cancelReserved(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 3));
		TradeModel.Reserved r = m.cancelReserved(at(f, 7));
		return new Body.Writer().bytes(text(r.no)).toBytes();
	}

	// ---- quote repurchase ----

	/**
	 * 7700: [STN, " ", " ", " ", "50"] → G(15): 1 EX, 2 code, 3 name, 4 days, 5 min, 6 max, 7 unit,
	 * 8 yield, 9 early yield, 10 renew allowed, 11 renew text, 12 quota, 14 market name (3, 11 and
	 * 14 are read with readString).
	 */
	static byte[] repoProducts(TradeModel m) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.RepoProduct p : m.repoProducts()) {
				rows.add(new String[] { "", p.exchangeType, p.code, p.name, String.valueOf(p.days),
						String.valueOf((long) p.min), String.valueOf((long) p.max), String.valueOf((long) p.unit),
						money(p.yield), money(p.earlyYield), "1", "可续约", "100000000", "", exchangeName(p.exchangeType) });
			}
		}
		return grid(rows, 3, 11, 14);
	}

	/** 7701: [STN, BR, FA, PW, code] → text: the largest amount the cash allows. */
	static byte[] repoMax(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 3));
		synchronized (m) {
			TradeModel.RepoProduct p = m.repoProduct(at(f, 4));
			if (p == null) {
				throw new StubError("-1", "报价回购代码不存在");
			}
			double max = Math.min(p.max, Math.floor(m.available() / p.unit) * p.unit);
			return new Body.Writer().bytes(text(String.valueOf((long) max))).toBytes();
		}
	}

	/** 7702: [STN, BR, FA, PW, EX, SA, code, amount, renew 0/1, yield, end] → text contract no. */
	static byte[] repoBuy(TradeModel m, String[] f) throws StubError {
		checkPassword(m, at(f, 3));
		TradeModel.RepoContract c = m.buyRepo(at(f, 6), number(at(f, 7)), "1".equals(at(f, 8)), at(f, 10));
		return new Body.Writer().bytes(text(c.no)).toBytes();
	}
}
