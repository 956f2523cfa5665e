package stub;

import com.gf.common.network.QHeader;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the fund functions of the trade server (funcType 8, main 2 and main 4): fund
 * queries, orders and cancel, fund accounts, the risk questionnaire, product and company lists,
 * and money funds (their 2910 quote, orders, order list and cancel), answered from FundModel and
 * the shared TradeModel (cash, password). Each reply is laid out as the app's parser reads it:
 * type 3/5 fields and readText are GBK, type 4 fields and readString use the platform charset,
 * and the fund-code list (110 v0) has UTF-16 fields.
 */
public final class FundServer {
	private FundServer() {
	}

	/** Field types of GameRequests' grids: E orders 190, F holdings 120, H NAVs 110, I deals 200. */
	static final int[] E = { 3, 4, 3, 4, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4, 4 };
	static final int[] F = { 3, 3, 3, 4, 3, 3, 3, 3, 3, 3, 4, 3, 4 };
	static final int[] H = { 3, 4, 4, 3, 3, 3, 4, 3, 4, 4, 3, 3, 3, 3, 3, 3, 4 };
	static final int[] I = { 3, 4, 3, 4, 4, 4, 4, 4, 3 };
	static final int[] G24 = { 3, 4, 3, 4, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4, 3, 3, 3, 3, 3, 3, 3, 3 };
	/** ShopPacketHandler.widthsA, the 7413 product record. */
	static final int[] P = { 3, 4, 3, 4, 3, 3, 4, 3, 3, 3, 3, 3, 4, 3, 3, 3, 3, 3, 4, 3, 3, 4, 3, 3, 3, 3, 3, 3, 3,
			3, 3, 3, 3 };

	/** Installs after TradeServer: 2910 answers money funds here and the rest through TradeServer. */
	public static void install(FrameServer s, final FundModel f, final TradeModel m) {
		s.on(2, 255, (req, in, reply) -> info(f, m, fields(in)));
		s.on(2, 130, (req, in, reply) -> buy(f, m, fields(in)));
		s.on(2, 140, (req, in, reply) -> redeem(f, m, fields(in)));
		s.on(2, 150, (req, in, reply) -> convert(f, m, fields(in)));
		s.on(2, 170, (req, in, reply) -> dividend(f, m, fields(in)));
		s.on(2, 160, (req, in, reply) -> cancel(f, m, in));
		s.on(2, 100, (req, in, reply) -> open(f, m, fields(in)));
		s.on(2, 110, (req, in, reply) -> req.mVersion >= 32 ? navs(f) : codes(f));
		s.on(2, 120, (req, in, reply) -> holdings(f, m, fields(in)));
		s.on(2, 190, (req, in, reply) -> orders(f, fields(in)));
		s.on(2, 200, (req, in, reply) -> deals(f));
		s.on(2, 502, (req, in, reply) -> plans(f));
		s.on(2, 506, (req, in, reply) -> accounts(f));
		s.on(4, 5001, (req, in, reply) -> offers(f, "RG", fields(in)));
		s.on(4, 5002, (req, in, reply) -> offers(f, "SG", fields(in)));
		s.on(2, 500, (req, in, reply) -> riskFlag(f));
		s.on(2, 210, (req, in, reply) -> openable(f));
		s.on(2, 504, (req, in, reply) -> questions(f));
		s.on(2, 505, (req, in, reply) -> answers(f, in));
		s.on(2, 7413, (req, in, reply) -> products(f, fields(in)));
		s.on(2, 7417, (req, in, reply) -> companies(f, fields(in)));
		s.on(2, 2910, (req, in, reply) -> quote(f, m, req, TradeServer.fields(in, 0)));
		s.on(2, 7709, (req, in, reply) -> moneyOrder(f, m, fields(in), false));
		s.on(2, 7710, (req, in, reply) -> moneyOrder(f, m, fields(in), true));
		s.on(2, 7723, (req, in, reply) -> moneyOrders(f, m, fields(in)));
		s.on(2, 7711, (req, in, reply) -> moneyCancel(f, m, fields(in)));
	}

	// ---- helpers ----

	static String[] fields(Body.Reader in) throws StubError {
		return TradeServer.fields(in, 0);
	}

	static String at(String[] f, int i) {
		return TradeServer.at(f, i);
	}

	static String money(double v) {
		return TradeServer.money(v);
	}

	static String nav(double v) {
		return String.format(java.util.Locale.US, "%.4f", v);
	}

	/** The password sits in the session's suffix slot. */
	static void password(TradeModel m, String pw) throws StubError {
		TradeServer.checkPassword(m, pw);
	}

	/** Platform-charset text and a zero byte (the app's readString and type 4). */
	static void plain(Body.Writer out, String s) {
		out.bytes((s == null ? "" : s).getBytes(Charset.defaultCharset()));
		out.u8(0);
	}

	static void cell(Body.Writer out, String s, int type) {
		if (type == 4) {
			plain(out, s);
		} else {
			out.str(s == null ? "" : s);
		}
	}

	/** A counted grid whose fields are written by their types. */
	static byte[] grid(List<String[]> rows, int[] types) {
		Body.Writer out = new Body.Writer().i16(rows.size());
		for (String[] r : rows) {
			for (int i = 0; i < types.length; i++) {
				cell(out, i < r.length ? r[i] : "", types[i]);
			}
		}
		return out.toBytes();
	}

	static long number(String s, long fallback) {
		try {
			return Long.parseLong(s.trim());
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	static String[] row(int n) {
		return TradeServer.row(n);
	}

	// ---- fund info and orders ----

	/** 255: ["Z", FA, code, "0", PW, business] → code, name, NAV, fund account, cash, max shares, charge modes. */
	static byte[] info(FundModel f, TradeModel m, String[] a) throws StubError {
		password(m, at(a, 4));
		synchronized (f) {
			FundModel.Product p = f.product(at(a, 2));
			FundModel.Position pos = f.position(p.code);
			Body.Writer out = new Body.Writer();
			plain(out, p.code);
			out.str(p.name);
			plain(out, nav(p.nav));
			plain(out, f.account(p.company));
			plain(out, money(m.available()));
			plain(out, money(pos == null ? 0 : pos.available));
			out.i16(p.chargeModes[0].length);
			for (int i = 0; i < p.chargeModes[0].length; i++) {
				plain(out, p.chargeModes[0][i]);
				out.str(p.chargeModes[1][i]);
			}
			return out.toBytes();
		}
	}

	/** 130: [BR, FA, code, PW, "0", "0", amount, JJRG|JJSG, date, TA, ack, charge] → code, message. */
	static byte[] buy(FundModel f, TradeModel m, String[] a) throws StubError {
		password(m, at(a, 3));
		FundModel.FundOrder o = f.buy(at(a, 2), at(a, 7), at(a, 6), at(a, 10));
		Body.Writer out = new Body.Writer();
		if (o == null) {
			plain(out, FundModel.RISK_ACK);
			out.str("该基金风险等级高于您的风险承受能力（" + f.riskName() + "），确认继续购买吗？");
		} else {
			plain(out, "0");
			out.str("委托成功，合同号：" + o.no);
		}
		return out.toBytes();
	}

	/** 140: [BR, FA, code, PW, "0", shares, "0", "JJSH", ...] → message (GBK). */
	static byte[] redeem(FundModel f, TradeModel m, String[] a) throws StubError {
		password(m, at(a, 3));
		FundModel.FundOrder o = f.redeem(at(a, 2), at(a, 5));
		return new Body.Writer().str("赎回委托成功，合同号：" + o.no).toBytes();
	}

	/** 150: [BR, FA, from, shares, to, PW, TA, charge] → message (platform charset). */
	static byte[] convert(FundModel f, TradeModel m, String[] a) throws StubError {
		password(m, at(a, 5));
		FundModel.FundOrder o = f.convert(at(a, 2), at(a, 3), at(a, 4));
		Body.Writer out = new Body.Writer();
		plain(out, "转换委托成功，合同号：" + o.no);
		return out.toBytes();
	}

	/** 170: [BR, FA, code, mode, "", PW, TA, charge] → message (platform charset). */
	static byte[] dividend(FundModel f, TradeModel m, String[] a) throws StubError {
		password(m, at(a, 5));
		FundModel.FundOrder o = f.setDividend(at(a, 2), at(a, 3));
		Body.Writer out = new Body.Writer();
		plain(out, "分红方式修改成功，合同号：" + o.no);
		return out.toBytes();
	}

	/** 160: [BR, FA, PW, way], short n, n × [code, contract no] → message (GBK). */
	static byte[] cancel(FundModel f, TradeModel m, Body.Reader in) throws StubError {
		in.str();
		in.str();
		password(m, in.str());
		in.str();
		int n = in.i16();
		if (n <= 0) {
			throw new StubError("-1", "请选择要撤单的委托");
		}
		StringBuilder done = new StringBuilder();
		for (int i = 0; i < n; i++) {
			in.str();
			done.append(done.length() == 0 ? "" : ",").append(f.cancel(in.str()).no);
		}
		return new Body.Writer().str("撤单成功，合同号：" + done).toBytes();
	}

	/** 100: [BR, FA, company, flag, PW, account, fund account, BR, FA] → message (GBK). */
	static byte[] open(FundModel f, TradeModel m, String[] a) throws StubError {
		password(m, at(a, 4));
		String acct = f.openAccount(at(a, 2), "1".equals(at(a, 3)) ? "" : at(a, 6));
		return new Body.Writer().str("开户成功，基金账号：" + acct).toBytes();
	}

	// ---- queries ----

	/** 110 v32: short n, short 0, n × 17 fields (H): code, name, company, NAV, acc NAV, date, status, type, "", risk. */
	static byte[] navs(FundModel f) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (f) {
			for (FundModel.Product p : f.products.values()) {
				String[] r = row(17);
				r[0] = p.code;
				r[1] = p.name;
				r[2] = p.company.name;
				r[3] = nav(p.nav);
				r[4] = nav(p.accNav);
				r[5] = TradeModel.shiftDate(-1);
				r[6] = p.status();
				r[7] = p.type;
				r[9] = String.valueOf(p.risk);
				rows.add(r);
			}
		}
		byte[] g = grid(rows, H);
		byte[] out = new byte[g.length + 2];
		System.arraycopy(g, 0, out, 0, 2);
		System.arraycopy(g, 2, out, 4, g.length - 2);
		return out;
	}

	static void wide(Body.Writer out, String s) {
		out.bytes((s == null ? "" : s).getBytes(Body.WIDE));
		out.u8(0).u8(0);
	}

	/** 110 v0: short n, n × 9 fields; 1, 2, 6, 8 UTF-16: code, name, company, NAV, type, risk, status. */
	static byte[] codes(FundModel f) {
		Body.Writer out = new Body.Writer();
		synchronized (f) {
			out.i16(f.products.size());
			for (FundModel.Product p : f.products.values()) {
				plain(out, p.code);
				wide(out, p.name);
				wide(out, p.company.name);
				plain(out, nav(p.nav));
				plain(out, p.phase);
				plain(out, String.valueOf(p.risk));
				wide(out, p.status());
				plain(out, "");
				wide(out, "");
			}
		}
		return out.toBytes();
	}

	/** 120: [BR, FA, null, "0", PW] → F: code, name, shares, available, NAV, value, company, account, "", dividend mode. */
	static byte[] holdings(FundModel f, TradeModel m, String[] a) throws StubError {
		password(m, at(a, 4));
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (f) {
			for (FundModel.Position pos : f.positions.values()) {
				if (pos.shares <= 1e-6) {
					continue;
				}
				FundModel.Product p = pos.product;
				String[] r = row(13);
				r[0] = p.code;
				r[1] = p.name;
				r[2] = money(pos.shares);
				r[3] = money(pos.available);
				r[4] = nav(p.nav);
				r[5] = money(pos.shares * p.nav);
				r[6] = p.company.name;
				r[7] = f.account(p.company);
				r[9] = "0".equals(pos.dividendMode) ? "红利再投资" : "现金分红";
				rows.add(r);
			}
		}
		return grid(rows, F);
	}

	/** 190: ["Z", FA, null, null, PW, "1" cancellable | "0" all] → E: date, time, code, name, no, business, amount, shares, status. */
	static byte[] orders(FundModel f, String[] a) {
		boolean open = "1".equals(at(a, 5));
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (f) {
			for (FundModel.FundOrder o : f.orders) {
				if (o.business.startsWith("货币") || open && !o.cancellable()) {
					continue;
				}
				String[] r = row(20);
				r[0] = o.date;
				r[1] = o.time;
				r[2] = o.product.code;
				r[3] = o.product.name;
				r[4] = o.no;
				r[5] = o.business;
				r[6] = money(o.amount);
				r[7] = money(o.shares);
				r[8] = o.status;
				r[15] = o.product.company.code;
				rows.add(r);
			}
		}
		return grid(rows, E);
	}

	/** 200 → I: date, code, name, business, amount, shares, NAV, contract no (orders not withdrawn). */
	static byte[] deals(FundModel f) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (f) {
			for (FundModel.FundOrder o : f.orders) {
				if ("已撤".equals(o.status) || o.business.startsWith("货币")) {
					continue;
				}
				rows.add(new String[] { o.date, o.product.code, o.product.name, o.business, money(o.amount),
						money(o.shares), nav(o.product.nav), o.no, "" });
			}
		}
		return grid(rows, I);
	}

	/** 502: short n, n × 16 fields; 2, 6, 7, 11, 12, 15 GBK: no, code, name, amount, start, "", cycle, status. */
	static byte[] plans(FundModel f) {
		Body.Writer out = new Body.Writer();
		synchronized (f) {
			out.i16(f.plans.size());
			for (String[] p : f.plans) {
				for (int j = 0; j < 16; j++) {
					String v = j < p.length ? p[j] : "";
					cell(out, v, j == 2 || j == 6 || j == 7 || j == 11 || j == 12 || j == 15 ? 3 : 4);
				}
			}
		}
		return out.toBytes();
	}

	/** 506: short n, n × 8; 1, 4, 5 GBK: company code, company, account, "", client, status, date, ID=;MOBILE=;TELNO=. */
	static byte[] accounts(FundModel f) {
		Body.Writer out = new Body.Writer();
		synchronized (f) {
			out.i16(f.accounts.size());
			for (java.util.Map.Entry<String, String> e : f.accounts.entrySet()) {
				String[] r = { e.getKey(), f.companies.get(e.getKey()).name, e.getValue(), "", TradeModel.CLIENT_NAME,
						"正常", TradeModel.today(), "ID=110101199001011234;MOBILE=13800000000;TELNO=01012345678" };
				for (int j = 0; j < 8; j++) {
					cell(out, r[j], j == 1 || j == 4 || j == 5 ? 3 : 4);
				}
			}
		}
		return out.toBytes();
	}

	/** main 4, 5001/5002: ["", start, count] → 27 GBK fields: code, name, company, price, status, minimum, start, end. */
	static byte[] offers(FundModel f, String phase, String[] a) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (f) {
			for (FundModel.Product p : f.products.values()) {
				if (!phase.equals(p.phase)) {
					continue;
				}
				String[] r = row(27);
				r[0] = p.code;
				r[1] = p.name;
				r[2] = p.company.name;
				r[3] = nav(p.nav);
				r[4] = p.status();
				r[5] = money(p.minBuy);
				r[6] = TradeModel.shiftDate(-5);
				r[7] = TradeModel.shiftDate(25);
				rows.add(r);
			}
		}
		Body.Writer out = new Body.Writer().i16(rows.size());
		for (String[] r : rows) {
			for (String c : r) {
				out.str(c);
			}
		}
		return out.toBytes();
	}

	// ---- risk ----

	/** 500: flag ("100" = must take the test) and a description (GBK). */
	static byte[] riskFlag(FundModel f) {
		Body.Writer out = new Body.Writer();
		synchronized (f) {
			if (f.riskLevel.isEmpty()) {
				plain(out, "100");
				out.str("您尚未做过风险测评，是否立即测评？");
			} else {
				plain(out, "0");
				out.str("您的风险等级：" + f.riskName());
			}
		}
		return out.toBytes();
	}

	/** 210: short n, n × [code, name, name] of companies without an account, then the risk tips (GBK). */
	static byte[] openable(FundModel f) {
		Body.Writer out = new Body.Writer();
		synchronized (f) {
			List<FundModel.Company> list = new ArrayList<FundModel.Company>();
			for (FundModel.Company c : f.companies.values()) {
				if (f.accounts.get(c.code) == null) {
					list.add(c);
				}
			}
			out.i16(list.size());
			for (FundModel.Company c : list) {
				plain(out, c.code);
				out.str(c.name);
				out.str(c.name);
			}
			out.str(f.riskLevel.isEmpty() ? "基金投资有风险，请在测评后选择与您风险承受能力相符的产品。" : "");
		}
		return out.toBytes();
	}

	/** 504: short n, n × [question no, title (GBK), option level, score, option text (GBK)]. */
	static byte[] questions(FundModel f) {
		Body.Writer out = new Body.Writer();
		synchronized (f) {
			int n = 0;
			for (FundModel.Question q : f.questions) {
				n += q.options.length;
			}
			out.i16(n);
			for (FundModel.Question q : f.questions) {
				for (int i = 0; i < q.options.length; i++) {
					plain(out, q.no);
					out.str(q.title);
					plain(out, String.valueOf(i + 1));
					plain(out, String.valueOf(q.scores[i]));
					out.str(q.options[i]);
				}
			}
		}
		return out.toBytes();
	}

	/** 505: [Z, FA, BR, PW], short n, n × [question no, letter, score] → level, description (GBK), score. */
	static byte[] answers(FundModel f, Body.Reader in) throws StubError {
		in.str();
		in.str();
		in.str();
		in.str();
		int n = in.i16();
		List<String[]> answers = new ArrayList<String[]>();
		for (int i = 0; i < n; i++) {
			answers.add(new String[] { in.str(), in.str(), in.str() });
		}
		Body.Writer out = new Body.Writer();
		synchronized (f) {
			f.answer(answers);
			plain(out, f.riskLevel);
			out.str(f.riskName());
			plain(out, String.valueOf(f.riskScore));
		}
		return out.toBytes();
	}

	// ---- product and company lists ----

	/** 7413: [id, PW, BR, company, "", count, start key, "1" subscription-period only] → 33-field records (P). */
	static byte[] products(FundModel f, String[] a) {
		String company = at(a, 3);
		int count = (int) Math.max(1, number(at(a, 5), 30));
		long start = number(at(a, 6), 0);
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (f) {
			int key = 0;
			for (FundModel.Product p : f.products.values()) {
				key++;
				if (key <= start || rows.size() >= count || !company.isEmpty() && !company.equals(p.company.code)
						|| "1".equals(at(a, 7)) && !"RG".equals(p.phase)) {
					continue;
				}
				String[] r = row(33);
				r[1] = p.company.name;
				r[2] = p.code;
				r[3] = p.name;
				r[4] = nav(p.nav);
				r[6] = p.status();
				r[7] = money(p.minBuy);
				r[8] = money(p.minBuy);
				r[12] = p.chargeModes[1][0];
				r[13] = "100.00";
				r[15] = "100000000.00";
				r[16] = String.valueOf(key);
				r[17] = p.company.name;
				r[18] = p.type;
				r[21] = String.valueOf(p.risk);
				r[25] = "5000000000.00";
				r[30] = "1.00";
				r[32] = money(p.minBuy);
				rows.add(r);
			}
		}
		return grid(rows, P);
	}

	/** 7417: [id, "", count, start key] → records of 4 GBK fields: code, name, "", key. */
	static byte[] companies(FundModel f, String[] a) {
		int count = (int) Math.max(1, number(at(a, 2), 30));
		long start = number(at(a, 3), 0);
		Body.Writer out = new Body.Writer();
		List<FundModel.Company> list = new ArrayList<FundModel.Company>();
		synchronized (f) {
			for (FundModel.Company c : f.companies.values()) {
				if (Long.parseLong(c.code) > start && list.size() < count) {
					list.add(c);
				}
			}
		}
		out.i16(list.size());
		for (FundModel.Company c : list) {
			out.str(c.code).str(c.name).str("").str(c.code);
		}
		return out.toBytes();
	}

	// ---- money funds ----

	/** 2910 of a money fund: [bs, EX, SA, FA, PW, code, null, BR, FA(, "2")]; other codes are TradeServer's. */
	static byte[] quote(FundModel f, TradeModel m, QHeader req, String[] a) throws StubError {
		FundModel.Product p = f.products.get(at(a, 5));
		if (p == null || !"HB".equals(p.phase)) {
			return TradeServer.quote(m, req, a);
		}
		password(m, at(a, 4));
		Body.Writer out = new Body.Writer();
		synchronized (f) {
			FundModel.Position pos = f.position(p.code);
			TradeServer.quoteBlock(m, out, p.code, p.name, p.nav);
			plain(out, money(m.available()));
			plain(out, "");
			plain(out, money(pos == null ? 0 : pos.available));
			out.i32(0);
			if (req.mVersion >= 32) {
				plain(out, money(m.available()));
				TradeModel.Shareholder s = m.shareholder("0");
				plain(out, s == null ? "" : s.account);
				out.i32(0);
			}
		}
		return out.toBytes();
	}

	/** 7709 subscribe / 7710 redeem: [mode, BR, FA, PW, account type, alias, code, amount] → order no. */
	static byte[] moneyOrder(FundModel f, TradeModel m, String[] a, boolean redeem) throws StubError {
		password(m, at(a, 3));
		FundModel.FundOrder o = f.moneyFund(at(a, 6), at(a, 7), redeem);
		Body.Writer out = new Body.Writer();
		plain(out, o.no);
		return out.toBytes();
	}

	/** 7723: [market, BR, FA, PW, ...] → 24 fields (GameRequests' G types, then the status) of today's money fund redemptions. */
	static byte[] moneyOrders(FundModel f, TradeModel m, String[] a) throws StubError {
		password(m, at(a, 3));
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (f) {
			for (FundModel.FundOrder o : f.orders) {
				if (!"货币基金赎回".equals(o.business)) {
					continue;
				}
				String[] r = row(24);
				r[0] = o.date;
				r[1] = o.no;
				r[2] = o.time;
				r[3] = "网上委托";
				r[7] = TradeModel.ACCOUNT;
				r[9] = o.product.code;
				TradeModel.Shareholder s = m.shareholder("0");
				r[10] = s == null ? "" : s.account;
				r[11] = o.product.code;
				r[12] = o.product.code;
				r[13] = o.product.name;
				r[14] = "货币基金赎回";
				r[16] = "赎回";
				r[18] = "赎回";
				r[19] = money(o.amount);
				r[20] = money(o.shares);
				r[23] = o.status;
				rows.add(r);
			}
		}
		return grid(rows, G24);
	}

	/** 7711: [market, BR, FA, PW, code, code, order no] → order no. */
	static byte[] moneyCancel(FundModel f, TradeModel m, String[] a) throws StubError {
		password(m, at(a, 3));
		FundModel.FundOrder o = f.cancel(at(a, 6));
		Body.Writer out = new Body.Writer();
		plain(out, o.no);
		return out.toBytes();
	}
}
