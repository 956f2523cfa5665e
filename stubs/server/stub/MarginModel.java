package stub;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the broker's credit (margin) account: collateral holdings and credit cash,
 * financing and short-selling debts with their limits, the credit shareholder accounts and the
 * credit session. Stock prices, names, the ordinary account (collateral transfers) and the banks come
 * from the shared TradeModel. Shared instance: MarginModel.get(); reset() gives the first state.
 */
public class MarginModel {
	public static final String FUND_ACCOUNT = "880001";
	public static final String PASSWORD = "123456";
	/** The credit session key the login hands out; margin requests carry it. */
	public static final String SESSION = "RZ880001";
	public static final String[][] SHAREHOLDERS = { { "0", "深圳信用", "0600000001" }, { "1", "上海信用", "E600000001" } };
	/** Interest per debt, as a share of its amount. */
	public static final double RATE = 0.001;

	/** One financing ("融资") or short ("融券") debt, also shown as a contract. */
	public static class Debt {
		public String serial;
		public String date;
		public String code;
		public String name;
		public boolean shortSale;
		/** Financing: the amount owed; short: the shares owed. */
		public double amount;
		public long quantity;
		public double price;
		public double repaid;
		public long returned;

		public double owed() {
			return amount - repaid;
		}

		public long sharesOwed() {
			return quantity - returned;
		}

		public double interest() {
			return isOpen() ? Math.round(amount * RATE * 100) / 100.0 : 0;
		}

		public boolean isOpen() {
			return shortSale ? sharesOwed() > 0 : owed() > 1e-6;
		}
	}

	/** One line of the credit account's statement. */
	public static class Flow {
		public String date;
		public String business;
		public String code;
		public String name;
		public long quantity;
		public double price;
		public double amount;
		public double balance;
	}

	private static final MarginModel INSTANCE = new MarginModel();

	public double cash;
	public final Map<String, TradeModel.Holding> holdings = new LinkedHashMap<String, TradeModel.Holding>();
	public final List<Debt> debts = new ArrayList<Debt>();
	public final List<TradeModel.Order> orders = new ArrayList<TradeModel.Order>();
	public final List<TradeModel.Order> historyOrders = new ArrayList<TradeModel.Order>();
	public final List<TradeModel.Deal> deals = new ArrayList<TradeModel.Deal>();
	public final List<Flow> flows = new ArrayList<Flow>();
	public final List<TradeModel.Transfer> transfers = new ArrayList<TradeModel.Transfer>();
	public double financeLimit;
	public double shortLimit;
	public double financeMax;
	public double shortMax;
	public boolean loggedIn;

	public MarginModel() {
		reset();
	}

	public static MarginModel get() {
		return INSTANCE;
	}

	/** Cash 50 000, 2 000 shares 000001 as collateral, one financing debt of 10 000 on 000001. */
	public synchronized void reset() {
		cash = 50000;
		holdings.clear();
		debts.clear();
		orders.clear();
		historyOrders.clear();
		deals.clear();
		flows.clear();
		transfers.clear();
		financeLimit = 100000;
		shortLimit = 50000;
		financeMax = 500000;
		shortMax = 200000;
		loggedIn = false;
		holdings.put("000001", new TradeModel.Holding("000001", name("000001"), "0", 2000, 10.00));
		Debt d = new Debt();
		d.serial = "R1";
		d.date = TradeModel.shiftDate(-10);
		d.code = "000001";
		d.name = name("000001");
		d.amount = 10000;
		d.quantity = 1000;
		d.price = 10;
		debts.add(d);
		TradeModel.Order o = new TradeModel.Order();
		o.no = "800";
		o.date = d.date;
		o.time = "100000";
		o.code = d.code;
		o.name = d.name;
		o.exchangeType = "0";
		o.account = SHAREHOLDERS[0][2];
		o.bs = "B";
		o.quantity = 1000;
		o.price = 10;
		o.dealQuantity = 1000;
		o.dealPrice = 10;
		o.status = "已成";
		historyOrders.add(o);
		flow(d.date, "融资买入", d.code, 1000, 10, 0);
	}

	public String name(String code) {
		String n = TradeModel.get().stockName(code);
		return n == null ? code : n;
	}

	public synchronized void login(String password) throws StubError {
		if (!PASSWORD.equals(password)) {
			throw new StubError("-1", "信用账户密码错误");
		}
		loggedIn = true;
	}

	/** Whether a request belongs to the credit account: it carries "R", the session or a credit shareholder. */
	public static boolean isCredit(String[] params) {
		for (String p : params) {
			if ("R".equals(p) || SESSION.equals(p)) {
				return true;
			}
			for (String[] s : SHAREHOLDERS) {
				if (s[2].equals(p)) {
					return true;
				}
			}
		}
		return false;
	}

	private void flow(String date, String business, String code, long qty, double price, double amount) {
		Flow f = new Flow();
		f.date = date;
		f.business = business;
		f.code = code;
		f.name = code.isEmpty() ? "" : name(code);
		f.quantity = qty;
		f.price = price;
		f.amount = amount;
		f.balance = cash;
		flows.add(f);
	}

	private double price(String code, double fallback) {
		double p = TradeModel.get().price(code);
		return p > 0 ? p : fallback;
	}

	// ---- limits and totals ----

	public synchronized double financeUsed() {
		double v = 0;
		for (Debt d : debts) {
			if (!d.shortSale) {
				v += d.owed();
			}
		}
		return v;
	}

	public synchronized double shortUsed() {
		double v = 0;
		for (Debt d : debts) {
			if (d.shortSale) {
				v += d.sharesOwed() * price(d.code, d.price);
			}
		}
		return v;
	}

	public synchronized double interest() {
		double v = 0;
		for (Debt d : debts) {
			v += d.interest();
		}
		return v;
	}

	public synchronized long sharesOwed(String code) {
		long v = 0;
		for (Debt d : debts) {
			if (d.shortSale && d.code.equals(code)) {
				v += d.sharesOwed();
			}
		}
		return v;
	}

	public synchronized long held(String code) {
		TradeModel.Holding h = holdings.get(code);
		return h == null ? 0 : h.sellable;
	}

	/**
	 * Max quantity of an order: wtType "0" collateral, "6" financing, "7" short; bs "B"/"S". Whole
	 * lots of 100 for buys.
	 */
	public synchronized long maxQuantity(String code, double price, String wtType, String bs) throws StubError {
		if (TradeModel.get().stockName(code) == null) {
			throw new StubError("-1", "证券代码不存在");
		}
		if (price <= 0) {
			throw new StubError("-1", "委托价格不正确");
		}
		if ("S".equals(bs)) {
			return "7".equals(wtType) ? (long) ((shortLimit - shortUsed()) / price) / 100 * 100 : held(code);
		}
		double money = "6".equals(wtType) ? financeLimit - financeUsed() : cash;
		return (long) (money / price) / 100 * 100;
	}

	// ---- orders ----

	private TradeModel.Order newOrder(String code, String bs, long qty, double price) throws StubError {
		String name = TradeModel.get().stockName(code);
		if (name == null) {
			throw new StubError("-1", "证券代码不存在");
		}
		if (qty <= 0) {
			throw new StubError("-1", "委托数量不正确");
		}
		if (price <= 0) {
			throw new StubError("-1", "委托价格不正确");
		}
		TradeModel.Order o = new TradeModel.Order();
		o.no = TradeModel.get().nextSerial();
		o.date = TradeModel.today();
		o.time = new java.text.SimpleDateFormat("HHmmss").format(new java.util.Date());
		o.code = code;
		o.name = name;
		o.exchangeType = TradeModel.get().exchangeOf(code);
		o.account = "1".equals(o.exchangeType) ? SHAREHOLDERS[1][2] : SHAREHOLDERS[0][2];
		o.bs = bs;
		o.quantity = qty;
		o.price = price;
		return o;
	}

	private void addHolding(String code, long qty, double price) {
		TradeModel.Holding h = holdings.get(code);
		if (h == null) {
			h = new TradeModel.Holding(code, name(code), TradeModel.get().exchangeOf(code), 0, 0);
			holdings.put(code, h);
		}
		h.cost = (h.cost * h.quantity + price * qty) / (h.quantity + qty);
		h.quantity += qty;
		h.sellable += qty;
	}

	private void takeHolding(String code, long qty) throws StubError {
		TradeModel.Holding h = holdings.get(code);
		if (h == null || h.sellable < qty) {
			throw new StubError("-1", "可用数量不足");
		}
		h.sellable -= qty;
		h.quantity -= qty;
		if (h.quantity <= 0) {
			holdings.remove(code);
		}
	}

	private void deal(TradeModel.Order o, String business) {
		o.dealQuantity = o.quantity;
		o.dealPrice = o.price;
		o.status = "已成";
		TradeModel.Deal d = new TradeModel.Deal();
		d.no = "D" + o.no;
		d.orderNo = o.no;
		d.date = o.date;
		d.time = o.time;
		d.code = o.code;
		d.name = o.name;
		d.exchangeType = o.exchangeType;
		d.account = o.account;
		d.bs = o.bs;
		d.quantity = o.quantity;
		d.price = o.price;
		deals.add(d);
		flow(o.date, business, o.code, o.quantity, o.price, ("B".equals(o.bs) ? -1 : 1) * o.quantity * o.price);
	}

	/** 担保品买卖 (3900): fills at once when it crosses the market price, otherwise stays open. */
	public synchronized TradeModel.Order collateralOrder(String code, String bs, long qty, double price) throws StubError {
		TradeModel.Order o = newOrder(code, bs, qty, price);
		if ("B".equals(bs)) {
			if (qty * price > cash + 1e-6) {
				throw new StubError("-1", "可用资金不足");
			}
		} else if (held(code) < qty) {
			throw new StubError("-1", "可卖数量不足");
		}
		orders.add(o);
		double market = price(code, price);
		if ("B".equals(bs) ? price >= market - 1e-9 : price <= market + 1e-9) {
			o.price = market;
			if ("B".equals(bs)) {
				cash -= qty * market;
				addHolding(code, qty, market);
			} else {
				takeHolding(code, qty);
				cash += qty * market;
			}
			deal(o, "B".equals(bs) ? "担保品买入" : "担保品卖出");
		} else if ("B".equals(bs)) {
			o.frozenCash = qty * price;
			cash -= o.frozenCash;
		} else {
			holdings.get(code).sellable -= qty;
		}
		return o;
	}

	public synchronized TradeModel.Order cancel(String no) throws StubError {
		for (TradeModel.Order o : orders) {
			if (o.no.equals(no)) {
				if (!o.isOpen()) {
					throw new StubError("-1", "该委托不能撤单");
				}
				if ("B".equals(o.bs)) {
					cash += o.frozenCash;
					o.frozenCash = 0;
				} else {
					holdings.get(o.code).sellable += o.quantity;
				}
				o.status = "已撤";
				return o;
			}
		}
		throw new StubError("-1", "委托不存在");
	}

	/**
	 * Margin order (9004), filled at its price: "6"+"B" financing buy, "7"+"S" short sell, "7"+"B" buy
	 * to return, "6"+"S" sell to repay (detailIds: serials of the debts to repay first, else oldest
	 * first).
	 */
	public synchronized TradeModel.Order marginOrder(String code, String bs, long qty, double price, String wtType,
			String detailIds) throws StubError {
		TradeModel.Order o = newOrder(code, bs, qty, price);
		double amount = qty * price;
		String business;
		if ("6".equals(wtType) && "B".equals(bs)) {
			if (amount > financeLimit - financeUsed() + 1e-6) {
				throw new StubError("-1", "可用融资额度不足");
			}
			addHolding(code, qty, price);
			addDebt(o, false);
			business = "融资买入";
		} else if ("7".equals(wtType) && "S".equals(bs)) {
			if (amount > shortLimit - shortUsed() + 1e-6) {
				throw new StubError("-1", "可用融券额度不足");
			}
			cash += amount;
			addDebt(o, true);
			business = "融券卖出";
		} else if ("7".equals(wtType)) {
			if (sharesOwed(code) < qty) {
				throw new StubError("-1", "融券负债数量不足");
			}
			if (amount > cash + 1e-6) {
				throw new StubError("-1", "可用资金不足");
			}
			cash -= amount;
			returnShares(code, qty);
			business = "买券还券";
		} else {
			takeHolding(code, qty);
			repay(amount, detailIds);
			business = "卖券还款";
		}
		orders.add(o);
		deal(o, business);
		return o;
	}

	private void addDebt(TradeModel.Order o, boolean shortSale) {
		Debt d = new Debt();
		d.serial = "R" + o.no;
		d.date = o.date;
		d.code = o.code;
		d.name = o.name;
		d.shortSale = shortSale;
		d.quantity = o.quantity;
		d.price = o.price;
		d.amount = shortSale ? o.quantity * o.price : o.quantity * o.price;
		debts.add(d);
	}

	private void returnShares(String code, long qty) {
		for (Debt d : debts) {
			if (qty > 0 && d.shortSale && d.code.equals(code) && d.isOpen()) {
				long n = Math.min(qty, d.sharesOwed());
				d.returned += n;
				qty -= n;
			}
		}
	}

	/** Pays financing debts with money (the picked serials first); what is left goes to cash. */
	private void repay(double money, String detailIds) {
		List<Debt> order = new ArrayList<Debt>();
		if (detailIds != null && !detailIds.trim().isEmpty()) {
			for (String id : detailIds.split(",")) {
				for (Debt d : debts) {
					if (!d.shortSale && id.trim().endsWith(d.serial) && !order.contains(d)) {
						order.add(d);
					}
				}
			}
		}
		for (Debt d : debts) {
			if (!d.shortSale && !order.contains(d)) {
				order.add(d);
			}
		}
		for (Debt d : order) {
			double n = Math.min(money, d.owed());
			d.repaid += n;
			money -= n;
		}
		cash += money;
	}

	/** 直接还款 (9008): type "1" pays the interest only, "0" the interest and then the debts. */
	public synchronized String payOff(String type, double amount) throws StubError {
		if (amount <= 0) {
			throw new StubError("-1", "还款金额不正确");
		}
		if (amount > cash + 1e-6) {
			throw new StubError("-1", "可用资金不足");
		}
		double interest = interest();
		double total = interest + ("1".equals(type) ? 0 : financeUsed());
		if (amount > total + 1e-6) {
			throw new StubError("-1", "还款金额超过应还金额");
		}
		cash -= amount;
		double rest = amount - Math.min(amount, interest);
		if (rest > 0) {
			repay(rest, null);
		}
		flow(TradeModel.today(), "直接还款", "", 0, 0, -amount);
		return TradeModel.get().nextSerial();
	}

	/** 直接还券 (9009): held credit shares go back against the short debt of the code. */
	public synchronized String returnStock(String code, long qty) throws StubError {
		if (qty <= 0) {
			throw new StubError("-1", "还券数量不正确");
		}
		if (sharesOwed(code) < qty) {
			throw new StubError("-1", "还券数量超过融券负债");
		}
		takeHolding(code, qty);
		returnShares(code, qty);
		flow(TradeModel.today(), "直接还券", code, qty, 0, 0);
		return TradeModel.get().nextSerial();
	}

	/** 担保品划转 (9010): "1" ordinary to credit, "2" credit back to ordinary. */
	public synchronized String transferCollateral(String type, String code, long qty) throws StubError {
		TradeModel t = TradeModel.get();
		if (t.stockName(code) == null) {
			throw new StubError("-1", "证券代码不存在");
		}
		if (qty <= 0) {
			throw new StubError("-1", "划转数量不正确");
		}
		if ("1".equals(type)) {
			TradeModel.Holding h = t.holding(code);
			if (h == null || h.sellable < qty) {
				throw new StubError("-1", "普通账户可用数量不足");
			}
			double cost = h.cost;
			h.sellable -= qty;
			t.changeHolding(code, -qty, cost);
			addHolding(code, qty, cost);
		} else {
			double cost = holdings.containsKey(code) ? holdings.get(code).cost : 0;
			takeHolding(code, qty);
			t.changeHolding(code, qty, cost);
			TradeModel.Holding h = t.holding(code);
			h.sellable += qty;
		}
		flow(TradeModel.today(), "1".equals(type) ? "担保品转入" : "担保品转出", code, qty, 0, 0);
		return t.nextSerial();
	}

	public synchronized Debt debt(String serial) {
		for (Debt d : debts) {
			if (d.serial.equals(serial)) {
				return d;
			}
		}
		return null;
	}

	/** 合约了结 (9012): pays a financing contract in full from cash, or returns a short one from holdings. */
	public synchronized String repayContract(String serial) throws StubError {
		Debt d = debt(serial);
		if (d == null) {
			throw new StubError("-1", "合约不存在");
		}
		if (!d.isOpen()) {
			throw new StubError("-1", "该合约已了结");
		}
		if (d.shortSale) {
			takeHolding(d.code, d.sharesOwed());
			d.returned = d.quantity;
		} else {
			double need = d.owed() + d.interest();
			if (need > cash + 1e-6) {
				throw new StubError("-1", "可用资金不足");
			}
			cash -= need;
			d.repaid = d.amount;
		}
		flow(TradeModel.today(), "合约了结", d.code, 0, 0, 0);
		return TradeModel.get().nextSerial();
	}

	/** 额度设置 (9034): type "0" financing, "1" short; a raise above the maximum is refused. */
	public synchronized String setLimit(String type, double limit) throws StubError {
		boolean fin = !"1".equals(type);
		if (limit <= 0) {
			throw new StubError("-1", "申请额度不正确");
		}
		if (limit > (fin ? financeMax : shortMax)) {
			throw new StubError("-1", "申请额度超过最高额度");
		}
		if (limit < (fin ? financeUsed() : shortUsed())) {
			throw new StubError("-1", "申请额度小于已用额度");
		}
		if (fin) {
			financeLimit = limit;
		} else {
			shortLimit = limit;
		}
		return TradeModel.get().nextSerial();
	}

	/** Bank and credit account: "1" bank to credit, "0" credit to bank. */
	public synchronized TradeModel.Transfer bankTransfer(String bankNo, String bankPassword, String fundsPassword,
			String direction, double amount) throws StubError {
		TradeModel t = TradeModel.get();
		TradeModel.Bank b = t.bank(bankNo);
		if (b == null) {
			throw new StubError("-1", "银行不存在");
		}
		if (amount <= 0) {
			throw new StubError("-1", "转账金额不正确");
		}
		if ("1".equals(direction)) {
			if (bankPassword != null && !bankPassword.isEmpty() && !b.password.equals(bankPassword)) {
				throw new StubError("-1", "银行密码错误");
			}
			if (b.balance < amount) {
				throw new StubError("-1", "银行余额不足");
			}
			b.balance -= amount;
			cash += amount;
		} else {
			if (fundsPassword != null && !fundsPassword.isEmpty() && !PASSWORD.equals(fundsPassword)) {
				throw new StubError("-1", "资金密码错误");
			}
			if (cash < amount) {
				throw new StubError("-1", "可取资金不足");
			}
			b.balance += amount;
			cash -= amount;
		}
		flow(TradeModel.today(), "1".equals(direction) ? "银行转存" : "银行转取", "", 0, 0,
				"1".equals(direction) ? amount : -amount);
		TradeModel.Transfer tr = new TradeModel.Transfer();
		tr.serial = t.nextSerial();
		tr.date = TradeModel.today();
		tr.time = new java.text.SimpleDateFormat("HHmmss").format(new java.util.Date());
		tr.direction = direction;
		tr.bankNo = b.no;
		tr.bankName = b.name;
		tr.amount = amount;
		tr.bankBalance = b.balance;
		transfers.add(tr);
		return tr;
	}

	public synchronized double marketValue() {
		double v = 0;
		for (Iterator<TradeModel.Holding> i = holdings.values().iterator(); i.hasNext();) {
			TradeModel.Holding h = i.next();
			v += h.quantity * price(h.code, h.cost);
		}
		return v;
	}
}
