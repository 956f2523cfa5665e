package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the cash-plus (现金增利) functions of the broker's trade server, main function 2:
 * the product table (7413 when the request ends in the cash-plus marker "b"; other 7413 requests go
 * on to the handler installed before), registered products 7470, register 7475, modify 7471,
 * deregister 7476, the position 7472, manual withdrawal 7473, the withdrawal orders 7410 and their
 * cancel 7474. Its own small model (products, registrations, withdrawal orders) sits below; the
 * cash swept into a product and paid out of it moves through TradeModel's account (100001).
 */
public final class CashPlusServer {
	private CashPlusServer() {
	}

	/** The money-fund company whose products take part; the app sends its code "98". */
	public static final String COMPANY = "98";

	public static final class Product {
		public final String code;
		public final String name;
		public final double nav;
		public final double minWithdrawal;

		Product(String code, String name, double nav, double minWithdrawal) {
			this.code = code;
			this.name = name;
			this.nav = nav;
			this.minWithdrawal = minWithdrawal;
		}
	}

	public static final class Registration {
		public final String code;
		public final String date = TradeModel.today();
		/** "0" normal (cash above the trigger amount is swept in), "1" stopped. */
		public String state;
		public String pauseUntil = "";
		public double trigger;
		public double shares;

		Registration(String code) {
			this.code = code;
		}
	}

	public static final class Withdrawal {
		public String no;
		public String contract;
		public String date;
		public String code;
		public double shares;
		public String status = "已报";
	}

	public static final class Model {
		private static final Model INSTANCE = new Model();
		public final Map<String, Product> products = new LinkedHashMap<String, Product>();
		public final Map<String, Registration> registrations = new LinkedHashMap<String, Registration>();
		public final List<Withdrawal> withdrawals = new ArrayList<Withdrawal>();

		public static Model get() {
			return INSTANCE;
		}

		private Model() {
			reset();
		}

		public synchronized void reset() {
			products.clear();
			products.put("980001", new Product("980001", "增利货币A", 1.0, 100));
			products.put("980002", new Product("980002", "增利货币B", 1.0, 100));
			registrations.clear();
			withdrawals.clear();
		}

		Product product(String company, String code) throws StubError {
			Product p = products.get(code);
			if (p == null || !COMPANY.equals(company)) {
				throw new StubError("-1", "基金代码不存在：" + code);
			}
			return p;
		}

		Registration registration(String code) throws StubError {
			Registration r = registrations.get(code);
			if (r == null) {
				throw new StubError("-1", "该产品未登记：" + code);
			}
			return r;
		}

		/** Moves the account's cash above the trigger amount into a normal, unpaused product. */
		void sweep(TradeModel m, Registration r) {
			if (!"0".equals(r.state) || r.pauseUntil.compareTo(TradeModel.today()) >= 0) {
				return;
			}
			double excess = Math.floor(m.available() - r.trigger);
			if (excess > 0) {
				m.addCash(-excess, "现金增利转入");
				r.shares += excess;
			}
		}

		public synchronized Registration register(TradeModel m, String company, String code, String state,
				String trigger) throws StubError {
			product(company, code);
			if (registrations.containsKey(code)) {
				throw new StubError("-1", "该产品已登记：" + code);
			}
			Registration r = new Registration(code);
			set(r, state, trigger, "");
			registrations.put(code, r);
			sweep(m, r);
			return r;
		}

		public synchronized Registration modify(TradeModel m, String company, String code, String state,
				String trigger, String pauseUntil) throws StubError {
			product(company, code);
			Registration r = registration(code);
			set(r, state, trigger, pauseUntil);
			sweep(m, r);
			return r;
		}

		private static void set(Registration r, String state, String trigger, String pauseUntil) throws StubError {
			if (!"0".equals(state) && !"1".equals(state)) {
				throw new StubError("-1", "触发状态错误");
			}
			if (!pauseUntil.isEmpty() && !pauseUntil.matches("\\d{8}")) {
				throw new StubError("-1", "暂停截止日期格式错误：" + pauseUntil);
			}
			double t = MarginServer.number(trigger);
			if (t < 0) {
				throw new StubError("-1", "触发金额不能小于0");
			}
			r.state = state;
			r.trigger = t;
			r.pauseUntil = pauseUntil;
		}

		/** Deregistering pays the product's shares back into the account. */
		public synchronized Registration deregister(TradeModel m, String company, String code) throws StubError {
			product(company, code);
			Registration r = registration(code);
			if (r.shares > 0) {
				m.addCash(r.shares * products.get(code).nav, "现金增利注销");
			}
			registrations.remove(code);
			return r;
		}

		/** A manual withdrawal pays shares out into the account at once. */
		public synchronized Withdrawal withdraw(TradeModel m, String company, String code, String shares)
				throws StubError {
			Product p = product(company, code);
			Registration r = registration(code);
			double n = MarginServer.number(shares);
			if (n <= 0 || n != Math.floor(n)) {
				throw new StubError("-1", "取现份额须为正整数");
			}
			if (n > r.shares) {
				throw new StubError("-1", "取现份额不能大于可取份额" + TradeServer.money(r.shares));
			}
			if (n < p.minWithdrawal && n < r.shares) {
				throw new StubError("-1", "取现份额不能低于" + TradeServer.money(p.minWithdrawal));
			}
			r.shares -= n;
			m.addCash(n * p.nav, "现金增利取现");
			Withdrawal w = new Withdrawal();
			w.no = m.nextSerial();
			w.contract = "X" + w.no;
			w.date = TradeModel.today();
			w.code = code;
			w.shares = n;
			withdrawals.add(w);
			return w;
		}

		/** Cancelling takes the paid-out cash back into the product. */
		public synchronized Withdrawal cancel(TradeModel m, String code, String date, String no, String contract)
				throws StubError {
			for (Withdrawal w : withdrawals) {
				if (w.no.equals(no) && w.contract.equals(contract) && w.code.equals(code) && w.date.equals(date)) {
					if (!"已报".equals(w.status)) {
						throw new StubError("-1", "该委托已" + w.status + "，不能撤单");
					}
					double amount = w.shares * products.get(code).nav;
					if (m.available() < amount) {
						throw new StubError("-1", "可用资金不足，不能撤单");
					}
					Registration r = registrations.get(code);
					if (r == null) {
						throw new StubError("-1", "该产品已注销，不能撤单");
					}
					m.addCash(-amount, "现金增利取现撤单");
					r.shares += w.shares;
					w.status = "已撤";
					return w;
				}
			}
			throw new StubError("-1", "委托不存在：" + contract);
		}
	}

	/** Installs after the other handlers of 7413, which the non-cash-plus requests go on to. */
	public static void install(FrameServer server, final Model x, final TradeModel m) {
		NxbServer.shared(server, 7413, 0, p -> "b".equals(p[7]), p -> products(x, m, p));
		MarginServer.own(server, 7470, 0, (p, q) -> registered(x, m, p));
		MarginServer.own(server, 7475, 0, (p, q) -> {
			password(m, p[3]);
			x.register(m, p[4], p[5], p[6], p[7]);
			return MarginServer.text(m.nextSerial());
		});
		MarginServer.own(server, 7471, 0, (p, q) -> {
			password(m, p[3]);
			x.modify(m, p[4], p[5], p[6], p[7], p[8].trim());
			return MarginServer.text(m.nextSerial());
		});
		MarginServer.own(server, 7476, 0, (p, q) -> {
			password(m, p[3]);
			x.deregister(m, p[4], p[5]);
			return MarginServer.text(m.nextSerial());
		});
		MarginServer.own(server, 7472, 0, (p, q) -> position(x, m, p));
		MarginServer.own(server, 7473, 0, (p, q) -> {
			password(m, p[2]);
			return MarginServer.text(x.withdraw(m, p[4], p[5], p[6]).no);
		});
		MarginServer.own(server, 7410, 0, (p, q) -> withdrawals(x, m, p));
		MarginServer.own(server, 7474, 0, (p, q) -> {
			password(m, p[2]);
			x.cancel(m, p[5], p[6], p[7], p[8]);
			return MarginServer.text(m.nextSerial());
		});
	}

	static void password(TradeModel m, String pw) throws StubError {
		TradeServer.checkPassword(m, pw);
	}

	/** 7413 "b": [id, PW, BR, company, "", count, "", "b"] → 33-field records of FundServer.P. */
	static byte[] products(Model x, TradeModel m, String[] p) throws StubError {
		password(m, p[1]);
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (x) {
			for (Product f : x.products.values()) {
				if (!p[3].isEmpty() && !COMPANY.equals(p[3])) {
					continue;
				}
				String[] r = TradeServer.row(33);
				r[0] = COMPANY;
				r[1] = "资产管理公司";
				r[2] = f.code;
				r[3] = f.name;
				r[4] = FundServer.nav(f.nav);
				r[6] = "0";
				r[12] = "0.00";
				r[13] = TradeServer.money(f.minWithdrawal);
				r[21] = "1";
				r[26] = "1.00";
				r[32] = "1.00";
				rows.add(r);
			}
		}
		return FundServer.grid(rows, FundServer.P);
	}

	/** 7470: [BR, id, FA, PW] → 10 GBK fields a product: 0 company, 1 date, 2 client, 3 FA, 4 trade account, 5 TA account, 6 code, 7 state, 8 pause-until, 9 trigger. */
	static byte[] registered(Model x, TradeModel m, String[] p) throws StubError {
		password(m, p[3]);
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (x) {
			for (Registration r : x.registrations.values()) {
				rows.add(new String[] { COMPANY, r.date, TradeModel.CLIENT_ID, TradeModel.ACCOUNT, TradeModel.ACCOUNT,
						taAccount(), r.code, r.state, r.pauseUntil, TradeServer.money(r.trigger) });
			}
		}
		return MarginServer.grid(10, rows);
	}

	static String taAccount() {
		return COMPANY + TradeModel.CLIENT_ID;
	}

	/** 7472: [BR, id, FA, PW, TA account, code] → shares held, shares that may be withdrawn. */
	static byte[] position(Model x, TradeModel m, String[] p) throws StubError {
		password(m, p[3]);
		if (!taAccount().equals(p[4])) {
			throw new StubError("-1", "基金账号不存在：" + p[4]);
		}
		synchronized (x) {
			String held = TradeServer.money(x.registration(p[5]).shares);
			return MarginServer.values(2, held, held);
		}
	}

	/** 7410: [id, PW, BR, FA, ...] → a header row and a row per withdrawal, each cell a length byte and GBK text. */
	static byte[] withdrawals(Model x, TradeModel m, String[] p) throws StubError {
		password(m, p[1]);
		List<String[]> rows = new ArrayList<String[]>();
		rows.add(new String[] { "基金名称", "基金代码", "取现份额", "状态", "申购日期", "申请编号", "合同号" });
		synchronized (x) {
			for (Withdrawal w : x.withdrawals) {
				rows.add(new String[] { x.products.get(w.code).name, w.code, TradeServer.money(w.shares), w.status,
						w.date, w.no, w.contract });
			}
		}
		Body.Writer out = new Body.Writer().i16(rows.size()).i16(rows.get(0).length);
		for (String[] r : rows) {
			for (String c : r) {
				byte[] b = c.getBytes(Body.GBK);
				out.u8(b.length + 1).bytes(b);
			}
		}
		return out.toBytes();
	}
}
