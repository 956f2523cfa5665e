package stub;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the market data behind the quote servers: the securities of stubs/server/stocks.csv
 * with their daily closes, from which the daily bars, today's minute path, quotes, depth and deals
 * are derived (deterministically, so that the same file always gives the same answers), and the
 * my-stock lists that devices upload (5/3).
 */
public final class QuoteModel {

	/** One security of the data file. */
	public static final class Stock {
		public int market;
		public String code;
		public int type;
		public int lists;
		public String name;
		public String jp;
		public int listed;
		public long shares;
		public long floatShares;
		public double eps;
		public boolean cloud;
		public double[] closes;

		public int key() {
			return (market << 24) + Integer.parseInt(code);
		}

		/** Price decimals: 3 for prices below 3 (funds), else 2. */
		public int decimals() {
			return closes[closes.length - 1] < 3 ? 3 : 2;
		}

		public boolean isIndex() {
			return type == 16;
		}
	}

	/** One bar: date (yyyyMMdd, or MMddHHmm for minute bars), prices, volume in lots, amount. */
	public static final class Bar {
		public int date;
		public double prevClose, open, high, low, close;
		public long volume;
		public double amount;
	}

	/** One minute of a day's path. */
	public static final class Minute {
		public int hhmm;
		public double price;
		public long volume;
		public double amount;
	}

	/** A ranking row: everything 1/3, 1/4 and 12/1 send for one security. */
	public static final class Quote {
		public Stock stock;
		public double prevClose, open, price, high, low, amount, pe, turnover;
		public long volume;

		public double change() {
			return price - prevClose;
		}

		public double changePercent() {
			return prevClose == 0 ? 0 : (price - prevClose) * 100 / prevClose;
		}
	}

	private final List<Stock> stocks = new ArrayList<Stock>();
	private final Map<Integer, Stock> byKey = new LinkedHashMap<Integer, Stock>();
	private final Map<String, String> cloudLists = new ConcurrentHashMap<String, String>();

	public static QuoteModel load(File file) throws IOException {
		QuoteModel m = new QuoteModel();
		boolean header = true;
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			if (line.startsWith("#") || line.trim().isEmpty()) {
				continue;
			}
			if (header) {
				header = false;
				continue;
			}
			String[] f = line.split(",");
			Stock s = new Stock();
			s.market = Integer.parseInt(f[0]);
			s.code = f[1];
			s.type = Integer.parseInt(f[2]);
			s.lists = Integer.parseInt(f[3]);
			s.name = f[4];
			s.jp = f[5];
			s.listed = Integer.parseInt(f[6]);
			s.shares = Long.parseLong(f[7]);
			s.floatShares = Long.parseLong(f[8]);
			s.eps = Double.parseDouble(f[9]);
			s.cloud = "1".equals(f[10]);
			String[] c = f[11].split(";");
			s.closes = new double[c.length];
			for (int i = 0; i < c.length; i++) {
				s.closes[i] = Double.parseDouble(c[i]);
			}
			m.stocks.add(s);
			m.byKey.put(Integer.valueOf(s.key()), s);
		}
		return m;
	}

	public List<Stock> stocks() {
		return Collections.unmodifiableList(stocks);
	}

	public Stock find(int key) {
		return byKey.get(Integer.valueOf(key));
	}

	public Stock find(int market, String code) {
		for (Stock s : stocks) {
			if (s.market == market && s.code.equals(code)) {
				return s;
			}
		}
		return null;
	}

	/** Today's trading date: today, or the last Friday on a weekend. */
	public static LocalDate today() {
		LocalDate d = LocalDate.now();
		while (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) {
			d = d.minusDays(1);
		}
		return d;
	}

	public static int ymd(LocalDate d) {
		return d.getYear() * 10000 + d.getMonthValue() * 100 + d.getDayOfMonth();
	}

	/** The trading dates of the closes: the last n weekdays ending today. */
	static LocalDate[] dates(int n) {
		LocalDate[] out = new LocalDate[n];
		LocalDate d = today();
		for (int i = n - 1; i >= 0; i--) {
			out[i] = d;
			d = d.minusDays(1);
			while (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) {
				d = d.minusDays(1);
			}
		}
		return out;
	}

	/** A fixed number in [0, 1) for a security, a day and a salt. */
	static double noise(Stock s, int day, int salt) {
		long h = s.key() * 1000003L + day * 7919L + salt * 104729L;
		h ^= (h >>> 13);
		h *= 0x5DEECE66DL;
		h ^= (h >>> 17);
		return ((h & 0x7fffffffL) % 10000) / 10000.0;
	}

	/** Lots traded on day i: a turnover of 0.5%..2.5% of the float (indices: a fixed market size). */
	static long dayVolume(Stock s, int i) {
		double turnover = 0.005 + 0.02 * noise(s, i, 3);
		if (s.floatShares > 0) {
			return Math.max(1, Math.round(s.floatShares * 10000 * turnover / 100));
		}
		return Math.round(2.0e8 * (0.5 + noise(s, i, 3)));
	}

	/** The daily bars, one per close; today's high and low come from today's minute path. */
	public List<Bar> daily(Stock s) {
		List<Bar> out = new ArrayList<Bar>();
		LocalDate[] dates = dates(s.closes.length);
		for (int i = 0; i < s.closes.length; i++) {
			Bar b = new Bar();
			b.date = ymd(dates[i]);
			b.close = s.closes[i];
			b.prevClose = i == 0 ? round(s, b.close * (1 - 0.01 * noise(s, i, 1))) : s.closes[i - 1];
			b.open = round(s, b.prevClose + (b.close - b.prevClose) * (noise(s, i, 2) - 0.3));
			List<Minute> path = path(s, i, b);
			b.high = b.open;
			b.low = b.open;
			b.volume = 0;
			b.amount = 0;
			for (Minute m : path) {
				b.high = Math.max(b.high, m.price);
				b.low = Math.min(b.low, m.price);
				b.volume += m.volume;
				b.amount += m.amount;
			}
			out.add(b);
		}
		return out;
	}

	public Bar todayBar(Stock s) {
		List<Bar> d = daily(s);
		return d.get(d.size() - 1);
	}

	/** Session minutes as HHMM: A shares 9:30-11:30 and 13:01-15:00, HK 9:30-12:00 and 13:01-16:00. */
	public static int[] sessionMinutes(Stock s) {
		int morning = s.market == 8 ? 151 : 121;
		int afternoon = s.market == 8 ? 180 : 120;
		int[] out = new int[morning + afternoon];
		for (int m = 0; m < morning; m++) {
			int t = 9 * 60 + 30 + m;
			out[m] = (t / 60) * 100 + t % 60;
		}
		for (int m = 0; m < afternoon; m++) {
			int t = 13 * 60 + 1 + m;
			out[morning + m] = (t / 60) * 100 + t % 60;
		}
		return out;
	}

	/** Day i's minute path from the bar's open to its close, with a fixed wave; volumes U-shaped. */
	List<Minute> path(Stock s, int i, Bar b) {
		int[] hhmm = sessionMinutes(s);
		int n = hhmm.length;
		long dayVol = dayVolume(s, i);
		double amp = b.prevClose * 0.006 * (0.5 + noise(s, i, 4));
		double phase = noise(s, i, 5) * Math.PI * 2;
		double[] weight = new double[n];
		double total = 0;
		for (int m = 0; m < n; m++) {
			double x = (double) m / (n - 1);
			weight[m] = 1 + 3 * (x - 0.5) * (x - 0.5) * 4 + 0.5 * noise(s, i * 1000 + m, 6);
			total += weight[m];
		}
		List<Minute> out = new ArrayList<Minute>();
		for (int m = 0; m < n; m++) {
			double x = (double) m / (n - 1);
			double wave = Math.sin(phase + x * Math.PI * 3) * Math.sin(x * Math.PI);
			Minute mm = new Minute();
			mm.hhmm = hhmm[m];
			mm.price = round(s, b.open + (b.close - b.open) * x + amp * wave);
			if (m == n - 1) {
				mm.price = b.close;
			}
			mm.volume = Math.round(dayVol * weight[m] / total);
			mm.amount = mm.volume * 100.0 * mm.price;
			out.add(mm);
		}
		return out;
	}

	/** Today's minute path. */
	public List<Minute> today(Stock s) {
		int i = s.closes.length - 1;
		return path(s, i, daily(s).get(i));
	}

	/** Weekly (cycle 8) or monthly (9) bars, grouped from the daily ones. */
	public List<Bar> grouped(Stock s, boolean monthly) {
		List<Bar> out = new ArrayList<Bar>();
		Bar cur = null;
		int curKey = -1;
		for (Bar d : daily(s)) {
			LocalDate date = LocalDate.of(d.date / 10000, d.date / 100 % 100, d.date % 100);
			int key = monthly ? d.date / 100 : date.getYear() * 100 + date.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR);
			if (cur == null || key != curKey) {
				cur = new Bar();
				cur.prevClose = d.prevClose;
				cur.open = d.open;
				cur.high = d.high;
				cur.low = d.low;
				out.add(cur);
				curKey = key;
			}
			cur.date = d.date;
			cur.close = d.close;
			cur.high = Math.max(cur.high, d.high);
			cur.low = Math.min(cur.low, d.low);
			cur.volume += d.volume;
			cur.amount += d.amount;
		}
		return out;
	}

	/** Minute bars of the last five days, `minutes` long each, dated MMddHHmm. */
	public List<Bar> minuteBars(Stock s, int minutes) {
		List<Bar> days = daily(s);
		List<Bar> out = new ArrayList<Bar>();
		for (int i = Math.max(0, days.size() - 5); i < days.size(); i++) {
			Bar day = days.get(i);
			List<Minute> path = path(s, i, day);
			double prev = day.prevClose;
			Bar cur = null;
			for (int m = 1; m < path.size(); m++) {
				Minute mm = path.get(m);
				if (cur == null) {
					cur = new Bar();
					cur.prevClose = prev;
					cur.open = path.get(m - 1).price;
					cur.high = cur.open;
					cur.low = cur.open;
				}
				cur.close = mm.price;
				cur.high = Math.max(cur.high, mm.price);
				cur.low = Math.min(cur.low, mm.price);
				cur.volume += mm.volume;
				cur.amount += mm.amount;
				if (m % minutes == 0 || m == path.size() - 1) {
					cur.date = (day.date % 10000) * 10000 + mm.hhmm;
					out.add(cur);
					prev = cur.close;
					cur = null;
				}
			}
		}
		return out;
	}

	/** The quote row of a security, as of the last minute of today. */
	public Quote quote(Stock s) {
		Bar b = todayBar(s);
		Quote q = new Quote();
		q.stock = s;
		q.prevClose = b.prevClose;
		q.open = b.open;
		q.price = b.close;
		q.high = b.high;
		q.low = b.low;
		q.volume = b.volume;
		q.amount = b.amount;
		q.pe = s.eps > 0 ? b.close / s.eps : 0;
		q.turnover = s.floatShares > 0 ? b.volume * 100.0 * 100 / (s.floatShares * 10000.0) : 0;
		return q;
	}

	/** Price tick of a security. */
	public static double tick(Stock s) {
		return s.decimals() == 3 ? 0.001 : 0.01;
	}

	static double round(Stock s, double v) {
		double f = s.decimals() == 3 ? 1000 : 100;
		return Math.round(v * f) / f;
	}

	/** The list of codes a device stored with 5/3, or the default cloud list for a new device. */
	public String cloudList(String appId) {
		String list = cloudLists.get(appId);
		if (list != null) {
			return list;
		}
		StringBuilder sb = new StringBuilder();
		for (Stock s : stocks) {
			if (s.cloud) {
				if (sb.length() > 0) {
					sb.append(',');
				}
				sb.append(uploadCode(s.market, s.code));
			}
		}
		return sb.toString();
	}

	public void storeCloudList(String appId, String list) {
		cloudLists.put(appId, list);
	}

	/** A code as the 5/3 list writes it: SH indices 1/2/3/10 as 99999x, markets 4 and 8 prefixed. */
	static String uploadCode(int market, String code) {
		if (market == 2) {
			switch (Integer.parseInt(code)) {
			case 1:
				return "999999";
			case 2:
				return "999998";
			case 3:
				return "999997";
			case 10:
				return "999990";
			default:
				return code;
			}
		}
		return market == 4 || market == 8 ? market + code : code;
	}
}
