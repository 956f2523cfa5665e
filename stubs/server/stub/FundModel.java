package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the broker's fund back office (open-end funds sold through the broker and money
 * funds): fund companies, their products with NAVs and charge modes, the client's fund account at
 * each company, fund holdings, fund orders, the risk level with its questionnaire, regular
 * investment plans. Cash is the shared account's (TradeModel). FundModel.get(); reset() puts it
 * back to its first state.
 */
public class FundModel {
	public static final String NO_ACCOUNT = "6867";
	public static final String NO_RISK = "400077";
	/** The reply code asking to confirm a product riskier than the client's level. */
	public static final String RISK_ACK = "300";

	public static class Company {
		public final String code;
		public final String name;

		Company(String code, String name) {
			this.code = code;
			this.name = name;
		}
	}

	public static class Product {
		public final String code;
		public final String name;
		public final Company company;
		public final String type;
		/** "RG" subscription period (认购), "SG" open (申购), "HB" money fund. */
		public final String phase;
		public double nav;
		public double accNav;
		public final int risk;
		public final double minBuy;
		/** Charge mode codes (row 0) and labels (row 1). */
		public final String[][] chargeModes;

		Product(String code, String name, Company company, String type, String phase, double nav, double accNav,
				int risk, double minBuy, String[][] chargeModes) {
			this.code = code;
			this.name = name;
			this.company = company;
			this.type = type;
			this.phase = phase;
			this.nav = nav;
			this.accNav = accNav;
			this.risk = risk;
			this.minBuy = minBuy;
			this.chargeModes = chargeModes;
		}

		public String status() {
			return "RG".equals(phase) ? "认购期" : "正常";
		}
	}

	public static class Position {
		public final Product product;
		public double shares;
		public double available;
		/** "0" 红利再投资, "1" 现金分红 (the order of R.array.fund_share_mode). */
		public String dividendMode = "1";

		Position(Product product) {
			this.product = product;
		}
	}

	public static class FundOrder {
		public String no;
		public String date;
		public String time;
		public Product product;
		/** 认购, 申购, 赎回, 转换, 分红设置, 货币基金申购, 货币基金赎回 */
		public String business;
		public double amount;
		public double shares;
		/** "已报" (may be cancelled), "已撤". */
		public String status = "已报";
		/** The conversion's target, the dividend change's old mode. */
		public Product other;
		public String oldMode;

		public boolean cancellable() {
			return "已报".equals(status) && !"分红设置".equals(business);
		}
	}

	public static class Question {
		public final String no;
		public final String title;
		public final String[] options;
		public final int[] scores;

		Question(String no, String title, String[] options, int[] scores) {
			this.no = no;
			this.title = title;
			this.options = options;
			this.scores = scores;
		}
	}

	private static final FundModel INSTANCE = new FundModel();

	public final Map<String, Company> companies = new LinkedHashMap<String, Company>();
	public final Map<String, Product> products = new LinkedHashMap<String, Product>();
	/** Company code → fund account. */
	public final Map<String, String> accounts = new LinkedHashMap<String, String>();
	public final Map<String, Position> positions = new LinkedHashMap<String, Position>();
	public final List<FundOrder> orders = new ArrayList<FundOrder>();
	public final List<String[]> plans = new ArrayList<String[]>();
	public final List<Question> questions = new ArrayList<Question>();
	/** "" until the questionnaire is answered, then "1".."3". */
	public String riskLevel;
	public int riskScore;
	private int nextNo;

	public FundModel() {
		reset();
	}

	public static FundModel get() {
		return INSTANCE;
	}

	public synchronized void reset() {
		companies.clear();
		products.clear();
		accounts.clear();
		positions.clear();
		orders.clear();
		plans.clear();
		questions.clear();
		riskLevel = "";
		riskScore = 0;
		nextNo = 5000;
		Company hx = company("1", "华夏基金");
		Company yf = company("2", "易方达基金");
		Company nf = company("3", "南方基金");
		String[][] frontBack = { { "A", "B" }, { "前端收费", "后端收费" } };
		String[][] front = { { "A" }, { "前端收费" } };
		product(new Product("000001", "华夏成长混合", hx, "混合型", "SG", 1.2345, 3.1020, 3, 100, frontBack));
		product(new Product("000011", "华夏大盘精选", hx, "股票型", "SG", 2.5000, 4.8000, 4, 1000, front));
		product(new Product("110011", "易方达中小盘", yf, "股票型", "SG", 5.0000, 5.6000, 4, 100, front));
		product(new Product("110022", "易方达消费行业", yf, "股票型", "RG", 1.0000, 1.0000, 4, 1000, front));
		product(new Product("202001", "南方稳健成长", nf, "混合型", "SG", 1.5000, 3.2000, 3, 100, front));
		product(new Product("519888", "南方现金增利", nf, "货币型", "HB", 1.0000, 1.0000, 1, 1, front));
		accounts.put("1", "F10000001");
		Position p = new Position(products.get("000001"));
		p.shares = 1000;
		p.available = 1000;
		positions.put("000001", p);
		Position m = new Position(products.get("519888"));
		m.shares = 5000;
		m.available = 5000;
		positions.put("519888", m);
		plans.add(new String[] { "DT0001", "000001", "华夏成长混合", "500.00", TradeModel.shiftDate(-30), "",
				"每月", "正常" });
		questions.add(new Question("1", "您的投资经验是？", new String[] { "没有经验", "一至三年", "三年以上" },
				new int[] { 1, 3, 5 }));
		questions.add(new Question("2", "您能承受的最大亏损是？", new String[] { "不能亏损", "百分之十以内", "百分之三十以上" },
				new int[] { 1, 3, 5 }));
		questions.add(new Question("3", "您的投资期限是？", new String[] { "一年以内", "一至三年", "三年以上" },
				new int[] { 1, 3, 5 }));
	}

	private Company company(String code, String name) {
		Company c = new Company(code, name);
		companies.put(code, c);
		return c;
	}

	private void product(Product p) {
		products.put(p.code, p);
	}

	// ---- look-ups ----

	/** The product of a code; an empty or unknown code is the error a user reads. */
	public synchronized Product product(String code) throws StubError {
		Product p = code == null ? null : products.get(code.trim());
		if (p == null) {
			throw new StubError("-1", "基金代码不存在:" + code);
		}
		return p;
	}

	public synchronized String account(Company c) {
		String a = accounts.get(c.code);
		return a == null ? "" : a;
	}

	public synchronized Position position(String code) {
		return positions.get(code);
	}

	public synchronized String riskName() {
		return "1".equals(riskLevel) ? "保守型" : "2".equals(riskLevel) ? "稳健型" : "3".equals(riskLevel) ? "积极型" : "未测评";
	}

	static double amount(String s, String what) throws StubError {
		double v;
		try {
			v = Double.parseDouble(s == null ? "" : s.trim());
		} catch (NumberFormatException e) {
			throw new StubError("-1", what + "格式错误");
		}
		if (v <= 0) {
			throw new StubError("-1", what + "必须大于0");
		}
		return v;
	}

	private FundOrder order(Product p, String business, double amount, double shares) {
		FundOrder o = new FundOrder();
		o.no = String.valueOf(++nextNo);
		o.date = TradeModel.today();
		o.time = new SimpleDateFormat("HHmmss", Locale.US).format(new Date());
		o.product = p;
		o.business = business;
		o.amount = amount;
		o.shares = shares;
		orders.add(o);
		return o;
	}

	private Position positionFor(Product p) {
		Position pos = positions.get(p.code);
		if (pos == null) {
			pos = new Position(p);
			positions.put(p.code, pos);
		}
		return pos;
	}

	// ---- orders ----

	/**
	 * Subscription (JJRG) or purchase (JJSG) of an amount of cash. ackCode is the code of a warning
	 * the client already confirmed.
	 */
	public synchronized FundOrder buy(String code, String business, String amountText, String ackCode)
			throws StubError {
		Product p = product(code);
		boolean rg = "JJRG".equals(business);
		if (rg != "RG".equals(p.phase) || "HB".equals(p.phase)) {
			throw new StubError("-1", rg ? "该基金不在认购期" : "该基金不能申购");
		}
		double amount = amount(amountText, rg ? "认购金额" : "申购金额");
		if (accounts.get(p.company.code) == null) {
			throw new StubError(NO_ACCOUNT, "您还未开通" + p.company.name + "的基金账户");
		}
		if (amount < p.minBuy) {
			throw new StubError("-1", "低于最低" + (rg ? "认购" : "申购") + "金额" + TradeServer.money(p.minBuy));
		}
		TradeModel m = TradeModel.get();
		if (amount > m.available() + 1e-6) {
			throw new StubError("-1", "可用资金不足");
		}
		if (!riskLevel.isEmpty() && p.risk > Integer.parseInt(riskLevel) + 1 && !RISK_ACK.equals(ackCode)) {
			return null;
		}
		m.addCash(-amount, rg ? "基金认购" : "基金申购");
		FundOrder o = order(p, rg ? "认购" : "申购", amount, amount / p.nav);
		Position pos = positionFor(p);
		pos.shares += o.shares;
		pos.available += o.shares;
		return o;
	}

	/** Redemption of shares (JJSH). */
	public synchronized FundOrder redeem(String code, String sharesText) throws StubError {
		Product p = product(code);
		if (riskLevel.isEmpty()) {
			throw new StubError(NO_RISK, "您还未完成风险测评");
		}
		double shares = amount(sharesText, "赎回份额");
		Position pos = positions.get(p.code);
		if (pos == null || shares > pos.available + 1e-6) {
			throw new StubError("-1", "可赎回份额不足");
		}
		pos.shares -= shares;
		pos.available -= shares;
		TradeModel.get().addCash(shares * p.nav, "基金赎回");
		return order(p, "赎回", shares * p.nav, shares);
	}

	/** Conversion of shares of one fund into another fund of the same company. */
	public synchronized FundOrder convert(String from, String sharesText, String to) throws StubError {
		Product a = product(from);
		Product b = product(to);
		if (a.company != b.company || a == b || !"SG".equals(b.phase)) {
			throw new StubError("-1", "不能转换为该基金");
		}
		double shares = amount(sharesText, "转换份额");
		Position pos = positions.get(a.code);
		if (pos == null || shares > pos.available + 1e-6) {
			throw new StubError("-1", "可转换份额不足");
		}
		pos.shares -= shares;
		pos.available -= shares;
		FundOrder o = order(a, "转换", shares * a.nav, shares);
		o.other = b;
		Position target = positionFor(b);
		target.shares += o.amount / b.nav;
		target.available += o.amount / b.nav;
		return o;
	}

	/** Dividend-mode change: mode "0" reinvest or "1" cash, of a fund held. */
	public synchronized FundOrder setDividend(String code, String mode) throws StubError {
		Product p = product(code);
		Position pos = positions.get(p.code);
		if (pos == null) {
			throw new StubError("-1", "您未持有该基金");
		}
		if (!"0".equals(mode) && !"1".equals(mode)) {
			throw new StubError("-1", "分红方式不正确");
		}
		FundOrder o = order(p, "分红设置", 0, 0);
		o.oldMode = pos.dividendMode;
		pos.dividendMode = mode;
		return o;
	}

	/** Money fund subscription (amount) or redemption (shares), at NAV 1. */
	public synchronized FundOrder moneyFund(String code, String quantity, boolean redeem) throws StubError {
		Product p = product(code);
		if (!"HB".equals(p.phase)) {
			throw new StubError("-1", "该基金不是货币基金");
		}
		double q = amount(quantity, redeem ? "赎回份额" : "申购金额");
		TradeModel m = TradeModel.get();
		Position pos = positionFor(p);
		if (redeem) {
			if (q > pos.available + 1e-6) {
				throw new StubError("-1", "可赎回份额不足");
			}
			pos.shares -= q;
			pos.available -= q;
			m.addCash(q * p.nav, "货币基金赎回");
		} else {
			if (q > m.available() + 1e-6) {
				throw new StubError("-1", "可用资金不足");
			}
			m.addCash(-q, "货币基金申购");
			pos.shares += q / p.nav;
			pos.available += q / p.nav;
		}
		return order(p, redeem ? "货币基金赎回" : "货币基金申购", q * p.nav, q / p.nav);
	}

	/** Withdraws an order of today that may still be cancelled: cash and shares come back. */
	public synchronized FundOrder cancel(String no) throws StubError {
		FundOrder o = null;
		for (FundOrder x : orders) {
			if (x.no.equals(no == null ? "" : no.trim())) {
				o = x;
			}
		}
		if (o == null) {
			throw new StubError("-1", "委托不存在:" + no);
		}
		if (!o.cancellable()) {
			throw new StubError("-1", "该委托不能撤单");
		}
		TradeModel m = TradeModel.get();
		Position pos = positionFor(o.product);
		if (o.business.endsWith("赎回")) {
			pos.shares += o.shares;
			pos.available += o.shares;
			m.addCash(-o.amount, "基金撤单");
		} else if ("转换".equals(o.business)) {
			pos.shares += o.shares;
			pos.available += o.shares;
			Position target = positionFor(o.other);
			target.shares -= o.amount / o.other.nav;
			target.available -= o.amount / o.other.nav;
		} else {
			pos.shares -= o.shares;
			pos.available -= o.shares;
			m.addCash(o.amount, "基金撤单");
		}
		o.status = "已撤";
		return o;
	}

	// ---- accounts and risk ----

	/** Opens the client's account at a company; an empty account number gets a new one. */
	public synchronized String openAccount(String companyCode, String fundAccount) throws StubError {
		Company c = companies.get(companyCode == null ? "" : companyCode.trim());
		if (c == null) {
			throw new StubError("-1", "基金公司不存在:" + companyCode);
		}
		if (accounts.get(c.code) != null) {
			throw new StubError("-1", "您已开通" + c.name + "的基金账户");
		}
		String a = fundAccount == null || fundAccount.trim().isEmpty() ? "F" + (10000000 + ++nextNo) : fundAccount.trim();
		accounts.put(c.code, a);
		return a;
	}

	/** Scores the answers (question number, letter A.., score) and sets the risk level. */
	public synchronized void answer(List<String[]> answers) throws StubError {
		if (answers.size() != questions.size()) {
			throw new StubError("-1", "请回答全部问题");
		}
		int score = 0;
		for (String[] a : answers) {
			Question q = null;
			for (Question x : questions) {
				if (x.no.equals(a[0])) {
					q = x;
				}
			}
			int i = a[1].isEmpty() ? -1 : a[1].charAt(0) - 'A';
			if (q == null || i < 0 || i >= q.scores.length) {
				throw new StubError("-1", "答案不正确");
			}
			score += q.scores[i];
		}
		riskScore = score;
		riskLevel = score <= 5 ? "1" : score <= 11 ? "2" : "3";
	}
}
