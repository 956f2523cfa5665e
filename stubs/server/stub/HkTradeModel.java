package stub;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the broker's HK-connect (港股通) back office, on top of the shared TradeModel: the
 * cash (CNY) and the "G" shareholder account are TradeModel's; the HK stocks, HK holdings (HKD
 * costs), HK orders and deals, the HKD/CNY reference rates, the daily quota, the price-step table
 * and the trading calendar are kept here. An order fills at once, at the stock's HK price, when it
 * crosses it; otherwise it stays open and can be cancelled. get() is shared; reset() restores it.
 */
public class HkTradeModel {
	/** Reference rates, CNY per HKD: the client buys HK stock at SELL, sells at BUY. */
	public static final String BUY_RATE = "0.85300";
	public static final String SELL_RATE = "0.87100";
	public static final String MIDDLE_RATE = "0.86200";
	public static final double TOTAL_QUOTA = 10500000000.00;

	/** HK price steps: a price p uses the level with begin < p <= end. */
	public static final double[][] STEPS = { { 0.01, 0.25, 0.001 }, { 0.25, 0.5, 0.005 }, { 0.5, 10, 0.01 },
			{ 10, 20, 0.02 }, { 20, 100, 0.05 }, { 100, 200, 0.1 }, { 200, 500, 0.2 }, { 500, 1000, 0.5 },
			{ 1000, 2000, 1 }, { 2000, 5000, 2 }, { 5000, 9995, 5 } };

	/** Dates (MMdd) the HK market is shut (no trading, still a mainland settlement day). */
	private static final String[] HK_HOLIDAYS = { "1225", "1226" };
	/** Dates (MMdd) the mainland is shut (neither trading nor settlement). */
	private static final String[] CN_HOLIDAYS = { "0101", "0501", "1001", "1002", "1003", "1004", "1005" };

	public static class Stock {
		public final String code;
		public final String name;
		public final long lot;
		public final double preClose;
		public double price;

		Stock(String code, String name, long lot, double preClose, double price) {
			this.code = code;
			this.name = name;
			this.lot = lot;
			this.preClose = preClose;
			this.price = price;
		}
	}

	public static class Holding {
		public final String code;
		public long quantity;
		public long sellable;
		/** HKD per share. */
		public double cost;

		Holding(String code, long quantity, double cost) {
			this.code = code;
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
		/** "1" buy, "2" sell. */
		public String bs;
		public String prop;
		public String priceType;
		public long amount;
		public double price;
		public long dealAmount;
		public double dealPrice;
		/** "2" reported, "8" filled, "6" cancelled. */
		public String status = "2";
		public double frozenCny;

		public boolean isOpen() {
			return "2".equals(status);
		}

		public String statusName() {
			return "8".equals(status) ? "已成" : "6".equals(status) ? "已撤" : "已报";
		}
	}

	/** Board lots (shares a hand) of the HK stocks; 100 for others. */
	private static final Map<String, Long> LOTS = new LinkedHashMap<String, Long>();
	static {
		LOTS.put("00700", Long.valueOf(100));
		LOTS.put("00005", Long.valueOf(400));
		LOTS.put("01776", Long.valueOf(400));
	}

	private static final HkTradeModel INSTANCE = new HkTradeModel();

	public final Map<String, Stock> stocks = new LinkedHashMap<String, Stock>();
	public final Map<String, Holding> holdings = new LinkedHashMap<String, Holding>();
	public final List<Order> orders = new ArrayList<Order>();
	/** Net CNY of today's buys less sells, taken from the daily quota. */
	public double quotaUsed;

	public HkTradeModel() {
		reset();
	}

	public static HkTradeModel get() {
		return INSTANCE;
	}

	public synchronized void reset() {
		stocks.clear();
		try {
			// the HK stocks (market 8) of the quote side's table, prices put on the HK step grid
			QuoteModel q = QuoteModel.load(new File(StubServers.dir(), "stocks.csv"));
			for (QuoteModel.Stock qs : q.stocks()) {
				if (qs.market == 8) {
					QuoteModel.Quote qq = q.quote(qs);
					Long lot = LOTS.get(qs.code);
					stocks.put(qs.code, new Stock(qs.code, qs.name, lot == null ? 100 : lot.longValue(),
							onGrid(qq.prevClose), onGrid(qq.price)));
				}
			}
		} catch (IOException | RuntimeException e) {
			stocks.put("00700", new Stock("00700", "腾讯控股", 100, 372.40, 380.00));
			stocks.put("00005", new Stock("00005", "汇丰控股", 400, 58.25, 59.75));
		}
		holdings.clear();
		holdings.put("00005", new Holding("00005", 800, 60.00));
		orders.clear();
		quotaUsed = 0;
		Order o = new Order();
		o.no = "800";
		o.date = TradeModel.shiftDate(-5);
		o.time = "103000";
		o.code = "00005";
		o.name = stocks.containsKey("00005") ? stocks.get("00005").name : "汇丰控股";
		o.bs = "1";
		o.prop = "HKN";
		o.priceType = "0";
		o.amount = 800;
		o.price = 60.00;
		o.dealAmount = 800;
		o.dealPrice = 60.00;
		o.status = "8";
		orders.add(o);
	}

	public synchronized Stock stock(String code) throws StubError {
		Stock s = stocks.get(code);
		if (s == null) {
			throw new StubError("-1", "证券代码不存在");
		}
		return s;
	}

	/** Moves an HK stock's price (open orders that now cross it fill). */
	public synchronized void setPrice(String code, double price) throws StubError {
		stock(code).price = price;
		for (Order o : new ArrayList<Order>(orders)) {
			if (o.code.equals(code)) {
				fill(o);
			}
		}
	}

	/** p rounded to its step of the HK price table. */
	public static double onGrid(double p) {
		double st = step(p);
		return st == 0 ? p : Math.round(Math.round(p / st) * st * 1000) / 1000.0;
	}

	/** The price step for p, or 0 outside the table. */
	public static double step(double p) {
		for (double[] l : STEPS) {
			if (p > l[0] && p <= l[1]) {
				return l[2];
			}
		}
		return 0;
	}

	public synchronized double surplusQuota() {
		return TOTAL_QUOTA - quotaUsed;
	}

	/** Shares that may be bought at price with the available cash, whole lots only. */
	public synchronized long maxBuy(String code, double price) throws StubError {
		Stock s = stock(code);
		if (price <= 0) {
			throw new StubError("-1", "委托价格不正确");
		}
		long shares = (long) Math.floor(TradeModel.get().available() / (price * Double.parseDouble(SELL_RATE)));
		return shares / s.lot * s.lot;
	}

	public synchronized Order place(String code, String bs, String prop, String priceType, long amount, double price)
			throws StubError {
		Stock s = stock(code);
		if (!"1".equals(bs) && !"2".equals(bs)) {
			throw new StubError("-1", "买卖方向不正确");
		}
		if (price <= 0) {
			throw new StubError("-1", "委托价格不正确");
		}
		double step = step(price);
		if (step == 0 || Math.abs(Math.round(price / step) * step - price) > 1e-6) {
			throw new StubError("-1", "委托价格不符合价位表");
		}
		if (amount <= 0) {
			throw new StubError("-1", "委托数量不正确");
		}
		// odd lots ("HKO") may only be sold
		if (amount % s.lot != 0 && !("2".equals(bs) && "HKO".equals(prop))) {
			throw new StubError("-1", "委托数量须为每手" + s.lot + "股的整数倍");
		}
		TradeModel tm = TradeModel.get();
		Order o = new Order();
		o.date = TradeModel.today();
		o.time = new SimpleDateFormat("HHmmss").format(new Date());
		o.code = code;
		o.name = s.name;
		o.bs = bs;
		o.prop = prop;
		o.priceType = priceType;
		o.amount = amount;
		o.price = price;
		synchronized (tm) {
			if ("1".equals(bs)) {
				double need = amount * price * Double.parseDouble(SELL_RATE);
				if (need > tm.available() + 1e-6) {
					throw new StubError("-1", "可用资金不足");
				}
				if (need > surplusQuota()) {
					throw new StubError("-1", "港股通额度不足");
				}
				o.frozenCny = need;
				tm.frozen += need;
			} else {
				Holding h = holdings.get(code);
				if (h == null || h.sellable < amount) {
					throw new StubError("-1", "可卖数量不足");
				}
				h.sellable -= amount;
			}
			o.no = tm.nextSerial();
		}
		orders.add(o);
		fill(o);
		return o;
	}

	/** Fills an open order whole at the stock's price when it crosses it. */
	public synchronized boolean fill(Order o) throws StubError {
		double market = stock(o.code).price;
		boolean buy = "1".equals(o.bs);
		if (!o.isOpen() || (buy ? o.price < market - 1e-9 : o.price > market + 1e-9)) {
			return false;
		}
		TradeModel tm = TradeModel.get();
		double hkd = o.amount * market;
		synchronized (tm) {
			if (buy) {
				double cny = hkd * Double.parseDouble(SELL_RATE);
				tm.frozen -= o.frozenCny;
				o.frozenCny = 0;
				tm.addCash(-cny, "港股通买入");
				quotaUsed += cny;
				Holding h = holdings.get(o.code);
				if (h == null) {
					h = new Holding(o.code, 0, 0);
					h.sellable = 0;
					holdings.put(o.code, h);
				}
				h.cost = (h.cost * h.quantity + hkd) / (h.quantity + o.amount);
				h.quantity += o.amount; // bought today: not sellable before settlement
			} else {
				double cny = hkd * Double.parseDouble(BUY_RATE);
				tm.addCash(cny, "港股通卖出");
				quotaUsed -= cny;
				Holding h = holdings.get(o.code);
				h.quantity -= o.amount;
				if (h.quantity <= 0) {
					holdings.remove(o.code);
				}
			}
		}
		o.dealAmount = o.amount;
		o.dealPrice = market;
		o.status = "8";
		return true;
	}

	public synchronized Order cancel(String no) throws StubError {
		for (Order o : orders) {
			if (o.no.equals(no) && TradeModel.today().equals(o.date)) {
				if (!o.isOpen()) {
					throw new StubError("-1", "该委托不能撤单");
				}
				TradeModel tm = TradeModel.get();
				synchronized (tm) {
					if ("1".equals(o.bs)) {
						tm.frozen -= o.frozenCny;
						o.frozenCny = 0;
					} else {
						holdings.get(o.code).sellable += o.amount;
					}
				}
				o.status = "6";
				return o;
			}
		}
		throw new StubError("-1", "委托不存在");
	}

	/** Today's orders; only the open ones when cancellable. */
	public synchronized List<Order> today(boolean cancellable) {
		List<Order> r = new ArrayList<Order>();
		for (Order o : orders) {
			if (TradeModel.today().equals(o.date) && (!cancellable || o.isOpen())) {
				r.add(o);
			}
		}
		return r;
	}

	/** Orders entered between begin and end (yyyyMMdd, at most maxDays apart). */
	public synchronized List<Order> between(String begin, String end, int maxDays) throws StubError {
		long days = days(begin, end);
		if (days < 0 || days > maxDays) {
			throw new StubError("-1", "查询日期错误，有效间隔为" + maxDays + "天！");
		}
		List<Order> r = new ArrayList<Order>();
		for (Order o : orders) {
			if (TradeModel.within(o.date, begin, end)) {
				r.add(o);
			}
		}
		return r;
	}

	/** Whole days from begin to end; StubError for a malformed date. */
	public static long days(String begin, String end) throws StubError {
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
		f.setLenient(false);
		try {
			return (f.parse(end).getTime() - f.parse(begin).getTime()) / 86400000L;
		} catch (ParseException | NullPointerException e) {
			throw new StubError("-1", "日期格式错误");
		}
	}

	/** {date, tradeFlag, settleFlag} for each day of [begin, end] (at most 100 days). */
	public static List<String[]> calendar(String begin, String end) throws StubError {
		long n = days(begin, end);
		if (n < 0 || n > 100) {
			throw new StubError("-1", "查询日期错误，有效间隔为100天！");
		}
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(f.parse(begin));
		} catch (ParseException e) {
			throw new StubError("-1", "日期格式错误");
		}
		List<String[]> r = new ArrayList<String[]>();
		for (int i = 0; i <= n; i++) {
			String d = f.format(c.getTime());
			int wd = c.get(Calendar.DAY_OF_WEEK);
			boolean work = wd != Calendar.SATURDAY && wd != Calendar.SUNDAY && !in(CN_HOLIDAYS, d.substring(4));
			boolean trade = work && !in(HK_HOLIDAYS, d.substring(4));
			r.add(new String[] { d, trade ? "1" : "0", work ? "1" : "0" });
			c.add(Calendar.DATE, 1);
		}
		return r;
	}

	private static boolean in(String[] list, String mmdd) {
		for (String s : list) {
			if (s.equals(mmdd)) {
				return true;
			}
		}
		return false;
	}
}
