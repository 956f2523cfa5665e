package stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the broker's trade back office: one small in-memory trade account that the trade
 * servers (stock, margin, funds, HK) read and change. Shared instance: TradeModel.get(); reset()
 * puts it back to its first state. Names, markets and today's prices come from the quote side
 * (QuoteModel over stocks.csv); a price set with setPrice overrides it (tests use that for fixed
 * prices).
 */
public class TradeModel {
	public static final String ACCOUNT = "100001";
	public static final String PASSWORD = "123456";
	public static final String BRANCH = "0101";
	public static final String CLIENT_ID = "1000010";
	public static final String CLIENT_NAME = "张三";

	/** One shareholder account: exchange type "0" SZ A, "1" SH A, "G" HK. */
	public static class Shareholder {
		public final String exchangeType;
		public final String exchangeName;
		public final String account;

		public Shareholder(String exchangeType, String exchangeName, String account) {
			this.exchangeType = exchangeType;
			this.exchangeName = exchangeName;
			this.account = account;
		}
	}

	public static class Holding {
		public final String code;
		public String name;
		public String exchangeType;
		public long quantity;
		/** Shares that may be sold today (bought today are not). */
		public long sellable;
		public double cost;

		public Holding(String code, String name, String exchangeType, long quantity, double cost) {
			this.code = code;
			this.name = name;
			this.exchangeType = exchangeType;
			this.quantity = quantity;
			this.sellable = quantity;
			this.cost = cost;
		}
	}

	public static class Order {
		public String no;
		public String date;
		public String time;
		public String code;
		public String name;
		public String exchangeType;
		public String account;
		/** "B" or "S". */
		public String bs;
		public long quantity;
		public double price;
		public long dealQuantity;
		public double dealPrice;
		/** "未成", "已成", "已撤", "部成". */
		public String status = "未成";
		public double frozenCash;

		public boolean isOpen() {
			return "未成".equals(status) || "部成".equals(status);
		}
	}

	public static class Deal {
		public String no;
		public String orderNo;
		public String date;
		public String time;
		public String code;
		public String name;
		public String exchangeType;
		public String account;
		public String bs;
		public long quantity;
		public double price;

		public double amount() {
			return quantity * price;
		}
	}

	/** One line of the fund flow: a cash change with the balance after it. */
	public static class Flow {
		public String date;
		public String business;
		public String code;
		public String account;
		public long quantity;
		public double price;
		public double amount;
		public double balance;
	}

	public static class Bank {
		public final String moneyType;
		public final String no;
		public final String name;
		public final String password;
		/** The asset account of the securities side this bank is tied to. */
		public final String assetAccount;
		public final boolean main;
		public double balance;

		public Bank(String moneyType, String no, String name, String password, String assetAccount, boolean main,
				double balance) {
			this.moneyType = moneyType;
			this.no = no;
			this.name = name;
			this.password = password;
			this.assetAccount = assetAccount;
			this.main = main;
			this.balance = balance;
		}
	}

	/** One bank transfer: "1" bank to securities, "0" securities to bank, "Q" balance query. */
	public static class Transfer {
		public String serial;
		public String date;
		public String time;
		public String direction;
		public String bankNo;
		public String bankName;
		public double amount;
		public double bankBalance;
		/** "0" done. */
		public String status = "0";
	}

	private static final TradeModel INSTANCE = new TradeModel();

	public String password;
	public final List<Shareholder> shareholders = new ArrayList<Shareholder>();
	/** Cash (CNY): the balance and what is frozen by open buy orders. */
	public double cash;
	public double frozen;
	public final Map<String, Holding> holdings = new LinkedHashMap<String, Holding>();
	public final List<Order> orders = new ArrayList<Order>();
	public final List<Deal> deals = new ArrayList<Deal>();
	public final List<Order> historyOrders = new ArrayList<Order>();
	public final List<Deal> historyDeals = new ArrayList<Deal>();
	public final List<Flow> flows = new ArrayList<Flow>();
	public final List<Bank> banks = new ArrayList<Bank>();
	public final List<Transfer> transfers = new ArrayList<Transfer>();
	/** Agreements the client has signed (delisting and risk warnings). */
	public final java.util.Set<String> signed = new java.util.HashSet<String>();
	private final Map<String, Double> prices = new LinkedHashMap<String, Double>();
	private final Map<String, String[]> stocks = new LinkedHashMap<String, String[]>();
	private QuoteModel quotes;
	private int nextNo;

	public TradeModel() {
		reset();
	}

	public static TradeModel get() {
		return INSTANCE;
	}

	/** The first state: cash 100 000, two holdings, two banks, one old order and deal, one allotment. */
	public synchronized void reset() {
		password = PASSWORD;
		shareholders.clear();
		shareholders.add(new Shareholder("0", "深圳A股", "0100000001"));
		shareholders.add(new Shareholder("1", "上海A股", "A100000001"));
		shareholders.add(new Shareholder("G", "港股通", "H100000001"));
		cash = 100000;
		frozen = 0;
		holdings.clear();
		orders.clear();
		deals.clear();
		historyOrders.clear();
		historyDeals.clear();
		flows.clear();
		banks.clear();
		transfers.clear();
		signed.clear();
		delistingCodes.clear();
		reserved.clear();
		repoContracts.clear();
		subFunds.clear();
		subFunds.put(ACCOUNT + "1", Double.valueOf(5000));
		moves.clear();
		prices.clear();
		nextNo = 1000;
		loadStocks();
		holdings.put("000001", new Holding("000001", nameOf("000001", "平安银行"), "0", 1000, 10.00));
		holdings.put("600000", new Holding("600000", nameOf("600000", "浦发银行"), "1", 500, 8.00));
		banks.add(new Bank("0", "01", "工商银行", "111111", ACCOUNT, true, 50000));
		banks.add(new Bank("0", "02", "建设银行", "222222", ACCOUNT + "1", false, 20000));
		String old = shiftDate(-3);
		Order o = new Order();
		o.no = "900";
		o.date = old;
		o.time = "100000";
		o.code = "000001";
		o.name = holdings.get("000001").name;
		o.exchangeType = "0";
		o.account = shareholder("0").account;
		o.bs = "B";
		o.quantity = 1000;
		o.price = 10.00;
		o.dealQuantity = 1000;
		o.dealPrice = 10.00;
		o.status = "已成";
		historyOrders.add(o);
		Deal d = dealOf(o, 1000, 10.00);
		d.date = old;
		historyDeals.add(d);
		Flow f = new Flow();
		f.date = old;
		f.business = "证券买入";
		f.code = o.code;
		f.account = o.account;
		f.quantity = 1000;
		f.price = 10.00;
		f.amount = -10000;
		f.balance = cash;
		flows.add(f);
		allots.clear();
		Allot a = new Allot();
		a.date = shiftDate(-2);
		a.code = "732001";
		a.name = "金海申购";
		a.exchangeType = "1";
		a.account = shareholder("1").account;
		a.start = 100012345;
		a.count = 2;
		allots.add(a);
	}

	// ---- session ----

	public synchronized boolean checkLogin(String account, String pw) {
		return ACCOUNT.equals(account) && password.equals(pw);
	}

	public synchronized boolean checkPassword(String pw) {
		return password.equals(pw);
	}

	public synchronized void setPassword(String pw) {
		password = pw;
	}

	/** The shareholder account of an exchange type, or null. */
	public synchronized Shareholder shareholder(String exchangeType) {
		for (Shareholder s : shareholders) {
			if (s.exchangeType.equals(exchangeType)) {
				return s;
			}
		}
		return null;
	}

	// ---- stocks and prices ----

	private void loadStocks() {
		stocks.clear();
		try {
			if (quotes == null) {
				quotes = QuoteModel.load(new File(StubServers.dir(), "stocks.csv"));
			}
		} catch (IOException e) {
			return; // no stock table: order prices stand in
		}
		// A-share stocks and funds of Shenzhen (market 1) and Shanghai (market 2); an index of the
		// same code is no security to trade.
		for (QuoteModel.Stock st : quotes.stocks()) {
			if ((st.market == 1 || st.market == 2) && !st.isIndex()) {
				stocks.put(st.code, new String[] { st.code, st.name, st.market == 2 ? "SH" : "SZ", "" });
			}
		}
	}

	/** Today's price of a listed code from the quote side, 0 when it has none. */
	private double quotePrice(String code) {
		String[] row = stocks.get(code);
		if (row == null || quotes == null) {
			return 0;
		}
		QuoteModel.Stock st = quotes.find("SH".equals(row[2]) ? 2 : 1, code);
		return st == null ? 0 : Math.round(quotes.quote(st).price * 100) / 100.0;
	}

	private String nameOf(String code, String fallback) {
		String n = stockName(code);
		return n == null ? fallback : n;
	}

	/** The stock's name, or null for an unknown code (a code of 6 digits is known without a table). */
	public synchronized String stockName(String code) {
		String[] row = stocks.get(code);
		if (row != null) {
			return row[1];
		}
		Holding h = holdings.get(code);
		if (h != null) {
			return h.name;
		}
		if (!stocks.isEmpty() || code == null || !code.matches("\\d{6}")) {
			return null;
		}
		return "股票" + code;
	}

	/** Exchange type of a code: "1" SH for 5/6/9…, "0" SZ otherwise; null for an unknown code. */
	public synchronized String exchangeOf(String code) {
		if (stockName(code) == null) {
			return null;
		}
		String[] row = stocks.get(code);
		if (row != null && !row[2].isEmpty()) {
			String m = row[2].toUpperCase();
			if (m.startsWith("SH") || m.equals("1")) {
				return "1";
			}
			if (m.startsWith("SZ") || m.equals("0")) {
				return "0";
			}
			if (m.startsWith("HK") || m.equals("G")) {
				return "G";
			}
		}
		char c = code.charAt(0);
		return c == '5' || c == '6' || c == '9' ? "1" : "0";
	}

	public synchronized void setPrice(String code, double price) {
		prices.put(code, Double.valueOf(price));
	}

	/** The current price of a code: set price, stocks.csv, the holding's cost; 0 when none is known. */
	public synchronized double price(String code) {
		Double p = prices.get(code);
		if (p != null) {
			return p.doubleValue();
		}
		double q = quotePrice(code);
		if (q > 0) {
			return q;
		}
		Holding h = holdings.get(code);
		return h != null ? h.cost : 0;
	}

	// ---- cash and holdings ----

	public synchronized double available() {
		return cash - frozen;
	}

	public synchronized double marketValue() {
		double v = 0;
		for (Holding h : holdings.values()) {
			v += h.quantity * priceOr(h.code, h.cost);
		}
		return v;
	}

	private double priceOr(String code, double fallback) {
		double p = price(code);
		return p > 0 ? p : fallback;
	}

	public synchronized void addCash(double amount, String business) {
		cash += amount;
		Flow f = new Flow();
		f.date = today();
		f.business = business;
		f.code = "";
		f.account = "";
		f.amount = amount;
		f.balance = cash;
		flows.add(f);
	}

	public synchronized Holding holding(String code) {
		return holdings.get(code);
	}

	/** Adds (or with a negative quantity removes) shares at a price, keeping the average cost. */
	public synchronized void changeHolding(String code, long quantity, double price) {
		Holding h = holdings.get(code);
		if (h == null) {
			h = new Holding(code, stockName(code), exchangeOf(code), 0, 0);
			h.sellable = 0;
			holdings.put(code, h);
		}
		if (quantity > 0) {
			h.cost = (h.cost * h.quantity + price * quantity) / (h.quantity + quantity);
		}
		h.quantity += quantity;
		if (h.quantity <= 0) {
			holdings.remove(code);
		}
	}

	// ---- orders ----

	/**
	 * Enters an order after checking code, price and cash or sellable shares; it fills at once when
	 * it crosses the current price. Throws StubError with the message a user reads.
	 */
	public synchronized Order placeOrder(String code, String bs, long quantity, double price) throws StubError {
		String name = stockName(code);
		if (name == null) {
			throw new StubError("-1", "证券代码不存在");
		}
		if (quantity <= 0) {
			throw new StubError("-1", "委托数量不正确");
		}
		if (price <= 0) {
			throw new StubError("-1", "委托价格不正确");
		}
		Order o = new Order();
		o.no = String.valueOf(++nextNo);
		o.date = today();
		o.time = new SimpleDateFormat("HHmmss").format(new Date());
		o.code = code;
		o.name = name;
		o.exchangeType = exchangeOf(code);
		Shareholder s = shareholder(o.exchangeType);
		o.account = s == null ? "" : s.account;
		o.bs = "S".equals(bs) ? "S" : "B";
		o.quantity = quantity;
		o.price = price;
		if ("B".equals(o.bs)) {
			double need = quantity * price;
			if (need > available() + 1e-6) {
				throw new StubError("-1", "可用资金不足");
			}
			o.frozenCash = need;
			frozen += need;
		} else {
			Holding h = holdings.get(code);
			if (h == null || h.sellable < quantity) {
				throw new StubError("-1", "可卖数量不足");
			}
			h.sellable -= quantity;
		}
		orders.add(o);
		fill(o, price(code));
		return o;
	}

	public synchronized Order order(String no) {
		for (Order o : orders) {
			if (o.no.equals(no)) {
				return o;
			}
		}
		return null;
	}

	/** Withdraws an open order: its frozen cash or shares come back. */
	public synchronized Order cancelOrder(String no) throws StubError {
		Order o = order(no);
		if (o == null) {
			throw new StubError("-1", "委托不存在");
		}
		if (!o.isOpen()) {
			throw new StubError("-1", "该委托不能撤单");
		}
		if ("B".equals(o.bs)) {
			frozen -= o.frozenCash;
			o.frozenCash = 0;
		} else {
			Holding h = holdings.get(o.code);
			if (h != null) {
				h.sellable += o.quantity - o.dealQuantity;
			}
		}
		o.status = "已撤";
		return o;
	}

	/** Fills an open order whole at the market price when it crosses (buy: price >= market; sell: <=). */
	public synchronized boolean fill(Order o, double market) {
		if (!o.isOpen() || market <= 0) {
			return false;
		}
		boolean crosses = "B".equals(o.bs) ? o.price >= market - 1e-9 : o.price <= market + 1e-9;
		if (!crosses) {
			return false;
		}
		long q = o.quantity - o.dealQuantity;
		double amount = q * market;
		if ("B".equals(o.bs)) {
			frozen -= o.frozenCash;
			o.frozenCash = 0;
			changeHolding(o.code, q, market); // bought today: not sellable until tomorrow
		} else {
			Holding h = holdings.get(o.code);
			h.quantity -= q;
			if (h.quantity <= 0) {
				holdings.remove(o.code);
			}
		}
		cash += "B".equals(o.bs) ? -amount : amount;
		o.dealPrice = market;
		o.dealQuantity = o.quantity;
		o.status = "已成";
		deals.add(dealOf(o, q, market));
		Flow f = new Flow();
		f.date = o.date;
		f.business = "B".equals(o.bs) ? "证券买入" : "证券卖出";
		f.code = o.code;
		f.account = o.account;
		f.quantity = q;
		f.price = market;
		f.amount = "B".equals(o.bs) ? -amount : amount;
		f.balance = cash;
		flows.add(f);
		return true;
	}

	/** Tries every open order against its code's current price. */
	public synchronized void fillOpenOrders() {
		for (Order o : new ArrayList<Order>(orders)) {
			fill(o, price(o.code));
		}
	}

	private Deal dealOf(Order o, long q, double p) {
		Deal d = new Deal();
		d.no = "D" + o.no;
		d.orderNo = o.no;
		d.date = o.date;
		d.time = o.time;
		d.code = o.code;
		d.name = o.name;
		d.exchangeType = o.exchangeType;
		d.account = o.account;
		d.bs = o.bs;
		d.quantity = q;
		d.price = p;
		return d;
	}

	// ---- banks ----

	public synchronized Bank bank(String no) {
		for (Bank b : banks) {
			if (b.no.equals(no)) {
				return b;
			}
		}
		return null;
	}

	/** Moves money: "1" bank to securities, "0" securities to bank. Returns the record. */
	public synchronized Transfer transfer(String bankNo, String bankPassword, String direction, double amount)
			throws StubError {
		Bank b = bank(bankNo);
		if (b == null) {
			throw new StubError("-1", "银行不存在");
		}
		if (bankPassword != null && !bankPassword.isEmpty() && !b.password.equals(bankPassword)) {
			throw new StubError("-1", "银行密码错误");
		}
		if (amount <= 0) {
			throw new StubError("-1", "转账金额不正确");
		}
		if ("1".equals(direction)) {
			if (b.balance < amount) {
				throw new StubError("-1", "银行余额不足");
			}
			b.balance -= amount;
			addCash(amount, "银行转证券");
		} else {
			if (available() < amount) {
				throw new StubError("-1", "可取资金不足");
			}
			b.balance += amount;
			addCash(-amount, "证券转银行");
		}
		return record(b, direction, amount);
	}

	/** Records a transfer or a balance query ("Q") of a bank. */
	public synchronized Transfer record(Bank b, String direction, double amount) {
		Transfer t = new Transfer();
		t.serial = String.valueOf(++nextNo);
		t.date = today();
		t.time = new SimpleDateFormat("HHmmss").format(new Date());
		t.direction = direction;
		t.bankNo = b.no;
		t.bankName = b.name;
		t.amount = amount;
		t.bankBalance = b.balance;
		transfers.add(t);
		return t;
	}

	/** A new serial number for any record of the trade servers. */
	public synchronized String nextSerial() {
		return String.valueOf(++nextNo);
	}

	// ---- dates ----

	public static String today() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	public static String shiftDate(int days) {
		return new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() + days * 86400000L));
	}

	/** Whether yyyyMMdd date d lies in [begin, end] (an empty bound is open). */
	public static boolean within(String d, String begin, String end) {
		return (begin == null || begin.trim().isEmpty() || d.compareTo(begin.trim()) >= 0)
				&& (end == null || end.trim().isEmpty() || d.compareTo(end.trim()) <= 0);
	}

	// ---- reserved (pre-dated) orders ----

	/** An order entered now for a later trading day; "0" waiting, "2" cancelled. */
	public static class Reserved {
		public String no;
		public String code;
		public String name;
		public String exchangeType;
		public String account;
		/** "1" buy, "2" sell. */
		public String direction;
		public long quantity;
		public double price;
		public String entrustDate;
		public String reserveDate;
		public String status = "0";
	}

	public final List<Reserved> reserved = new ArrayList<Reserved>();

	/** Enters a reserved order after checking code, quantity, price and date. */
	public synchronized Reserved reserve(String code, String direction, long quantity, double price, String date)
			throws StubError {
		String name = stockName(code);
		if (name == null) {
			throw new StubError("-1", "证券代码不存在");
		}
		if (quantity <= 0 || price <= 0) {
			throw new StubError("-1", "委托数量或价格不正确");
		}
		if (date == null || date.compareTo(today()) < 0) {
			throw new StubError("-1", "预约日期不正确");
		}
		Reserved r = new Reserved();
		r.no = nextSerial();
		r.code = code;
		r.name = name;
		r.exchangeType = exchangeOf(code);
		Shareholder s = shareholder(r.exchangeType);
		r.account = s == null ? "" : s.account;
		r.direction = "2".equals(direction) ? "2" : "1";
		r.quantity = quantity;
		r.price = price;
		r.entrustDate = today();
		r.reserveDate = date;
		reserved.add(r);
		return r;
	}

	public synchronized Reserved cancelReserved(String no) throws StubError {
		for (Reserved r : reserved) {
			if (r.no.equals(no) && "0".equals(r.status)) {
				r.status = "2";
				return r;
			}
		}
		throw new StubError("-1", "预约委托不存在或不能撤销");
	}

	// ---- quote repurchase ----

	/** A repurchase product: code, name, days, min/max amount, unit, yield and early yield (%). */
	public static class RepoProduct {
		public String exchangeType;
		public String code;
		public String name;
		public int days;
		public double min;
		public double max;
		public double unit;
		public double yield;
		public double earlyYield;
	}

	/** A repurchase contract; "0" running, "1" cancelled, "2" bought back early. */
	public static class RepoContract {
		public String no;
		public String date;
		public RepoProduct product;
		public double amount;
		public boolean renew;
		public String endDate;
		public String status = "0";
	}

	public final List<RepoProduct> repoProducts = new ArrayList<RepoProduct>();
	public final List<RepoContract> repoContracts = new ArrayList<RepoContract>();

	public synchronized List<RepoProduct> repoProducts() {
		if (repoProducts.isEmpty()) {
			String[][] p = { { "1", "205001", "报价回购7天", "7", "3.50", "1.00" },
					{ "1", "205028", "报价回购28天", "28", "4.20", "1.00" } };
			for (String[] r : p) {
				RepoProduct x = new RepoProduct();
				x.exchangeType = r[0];
				x.code = r[1];
				x.name = r[2];
				x.days = Integer.parseInt(r[3]);
				x.min = 1000;
				x.max = 1000000;
				x.unit = 1000;
				x.yield = Double.parseDouble(r[4]);
				x.earlyYield = Double.parseDouble(r[5]);
				repoProducts.add(x);
			}
		}
		return repoProducts;
	}

	public synchronized RepoProduct repoProduct(String code) {
		for (RepoProduct p : repoProducts()) {
			if (p.code.equals(code)) {
				return p;
			}
		}
		return null;
	}

	/** Buys a repurchase product with cash: checks code, amount steps and the available cash. */
	public synchronized RepoContract buyRepo(String code, double amount, boolean renew, String endDate)
			throws StubError {
		RepoProduct p = repoProduct(code);
		if (p == null) {
			throw new StubError("-1", "报价回购代码不存在");
		}
		if (amount < p.min || amount > p.max || Math.abs(amount / p.unit - Math.rint(amount / p.unit)) > 1e-9) {
			throw new StubError("-1", "委托金额不正确");
		}
		if (amount > available() + 1e-6) {
			throw new StubError("-1", "可用资金不足");
		}
		addCash(-amount, "报价回购");
		RepoContract c = new RepoContract();
		c.no = nextSerial();
		c.date = today();
		c.product = p;
		c.amount = amount;
		c.renew = renew;
		c.endDate = endDate;
		repoContracts.add(c);
		return c;
	}

	// ---- multi-depository fund moves ----

	/** RMB funds of the secondary asset accounts (each tied to a bank); the main one, ACCOUNT, holds cash. */
	public final Map<String, Double> subFunds = new LinkedHashMap<String, Double>();

	/** One move of RMB funds between two asset accounts of the client. */
	public static class Move {
		public String serial;
		public String date;
		public String out;
		public String in;
		public double amount;
	}

	public final List<Move> moves = new ArrayList<Move>();

	/** The available RMB funds of an asset account, or -1 for an account the client has none in. */
	public synchronized double funds(String assetAccount) {
		if (ACCOUNT.equals(assetAccount)) {
			return available();
		}
		Double v = subFunds.get(assetAccount);
		return v == null ? -1 : v.doubleValue();
	}

	/** Moves RMB (money type "0") funds from one asset account to another. */
	public synchronized Move moveFunds(String out, String moneyType, String in, double amount) throws StubError {
		if (!"0".equals(moneyType) || funds(out) < 0 || funds(in) < 0 || out.equals(in)) {
			throw new StubError("-1", "调拨账户或币种不正确");
		}
		if (amount <= 0) {
			throw new StubError("-1", "调拨金额不正确");
		}
		if (funds(out) < amount) {
			throw new StubError("-1", "可调拨资金不足");
		}
		if (ACCOUNT.equals(out)) {
			addCash(-amount, "资金调出");
		} else {
			subFunds.put(out, Double.valueOf(subFunds.get(out).doubleValue() - amount));
		}
		if (ACCOUNT.equals(in)) {
			addCash(amount, "资金调入");
		} else {
			subFunds.put(in, Double.valueOf(subFunds.get(in).doubleValue() + amount));
		}
		Move mv = new Move();
		mv.serial = nextSerial();
		mv.date = today();
		mv.out = out;
		mv.in = in;
		mv.amount = amount;
		moves.add(mv);
		return mv;
	}

	// ---- quote repurchase: cancel, early buy-back, renewal and the agreement (RepoServer) ----

	/** Shareholder accounts that signed the repurchase agreement (7751 adds, 7752 removes). */
	public final java.util.Set<String> repoAgreements = new java.util.HashSet<String>();

	public synchronized RepoContract repoContract(String no) throws StubError {
		for (RepoContract c : repoContracts) {
			if (c.no.equals(no)) {
				return c;
			}
		}
		throw new StubError("-1", "报价回购合约不存在");
	}

	/** Days from yyyyMMdd date a to b. */
	public static int repoDays(String a, String b) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
			return (int) Math.round((f.parse(b).getTime() - f.parse(a).getTime()) / 86400000.0);
		} catch (java.text.ParseException e) {
			return 0;
		}
	}

	/** The day a contract falls due: its date plus the product's days. */
	public static String repoDue(RepoContract c) {
		return shiftDate(repoDays(today(), c.date) + c.product.days);
	}

	/** Cancels an order entered today that still runs; the amount goes back to the cash. */
	public synchronized RepoContract cancelRepo(String no) throws StubError {
		RepoContract c = repoContract(no);
		if (!"0".equals(c.status) || !today().equals(c.date)) {
			throw new StubError("-1", "该委托不能撤单");
		}
		c.status = "1";
		addCash(c.amount, "报价回购撤单");
		return c;
	}

	/** Ends a contract of an earlier day: the amount and the interest at the early yield come back. */
	public synchronized RepoContract buyBackRepo(String no) throws StubError {
		RepoContract c = repoContract(no);
		if (!"0".equals(c.status)) {
			throw new StubError("-1", "合约已终止");
		}
		int held = repoDays(c.date, today());
		if (held <= 0) {
			throw new StubError("-1", "当日委托不能提前购回，请撤单");
		}
		c.status = "2";
		addCash(c.amount + Math.round(c.amount * c.product.earlyYield * held / 365.0) / 100.0, "提前购回");
		return c;
	}

	/** Renewal change of a running contract: mode 0 turns renewal on until end, 1 off, 2 moves its end. */
	public synchronized RepoContract renewRepo(String no, String mode, String end) throws StubError {
		RepoContract c = repoContract(no);
		if (!"0".equals(c.status)) {
			throw new StubError("-1", "合约已终止");
		}
		if ("0".equals(mode) == c.renew) {
			throw new StubError("-1", c.renew ? "该合约已开通展期" : "该合约未开通展期");
		}
		if ("1".equals(mode)) {
			c.renew = false;
			return c;
		}
		if (!end.matches("\\d{8}") || end.compareTo(repoDue(c)) <= 0) {
			throw new StubError("-1", "展期日期须晚于到期日" + repoDue(c));
		}
		c.renew = true;
		c.endDate = end;
		return c;
	}

	/** Signs (or cancels) the repurchase agreement of a shareholder account of the exchange. */
	public synchronized void signRepoAgreement(String exchangeType, String account, boolean sign) throws StubError {
		Shareholder s = shareholder(exchangeType);
		if (s == null || !s.account.equals(account)) {
			throw new StubError("-1", "股东账号不存在");
		}
		if (sign ? !repoAgreements.add(account) : !repoAgreements.remove(account)) {
			throw new StubError("-1", sign ? "已签署报价回购协议" : "未签署报价回购协议");
		}
	}

	/** Codes in the delisting consolidation period besides those named with 退 (empty after reset). */
	public final java.util.Set<String> delistingCodes = new java.util.HashSet<String>();

	/** Whether a code is in the delisting consolidation period: buying it needs the signed agreement. */
	public synchronized boolean delisting(String code) {
		String name = stockName(code);
		return delistingCodes.contains(code) || name != null && name.contains("退");
	}

	/** Whether a code is a risk-warning stock: buying it needs the signed risk-warning agreement. */
	public synchronized boolean riskWarning(String code) {
		String name = stockName(code);
		return name != null && name.contains("ST");
	}

	/** Numbers allotted to a new-issue subscription: count numbers from start on a day. */
	public static class Allot {
		public String date;
		public String code;
		public String name;
		public String exchangeType;
		public String account;
		public long start;
		public long count;
	}

	/** Allotment numbers of the account's new-issue subscriptions (one, 2 days back, after reset). */
	public final List<Allot> allots = new ArrayList<Allot>();
}
