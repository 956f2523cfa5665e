package stub;

import com.gf.common.network.QHeader;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the quote servers (main quote socket and the HK quote socket, route 3968): K-line
 * 1/1, time-sharing 1/2, batch quotes 1/3, rankings 1/4, code chain 1/7, global indices 12/1; the
 * cloud my-stock list 5/3 on the system server; and the F10 page of the news server over HTTP
 * (GET /StockNews/getF10ContentAction!getContent?gpdm=code). Every answer is computed from a
 * QuoteModel. Quote rows and chain names are sent as UTF-8 (the app decodes them with the platform
 * charset).
 */
public final class QuoteServer {
	/** The model the servers answer from (tests read it). */
	public static QuoteModel model;

	private QuoteServer() {
	}

	public static void install(FrameServer quote, FrameServer hkQuote, FrameServer system, final QuoteModel model) {
		QuoteServer.model = model;
		for (final FrameServer s : new FrameServer[] { quote, hkQuote }) {
			final boolean hk = s == hkQuote;
			s.on(1, 1, (req, in, reply) -> kline(model, req, in, reply));
			s.on(1, 2, (req, in, reply) -> timeSharing(model, req, in, reply));
			s.on(1, 3, (req, in, reply) -> batch(model, in));
			s.on(1, 4, (req, in, reply) -> ranking(model, in));
			s.on(1, 7, (req, in, reply) -> chain(model, in, hk));
			s.on(12, 1, (req, in, reply) -> global(model, in));
		}
		system.on(5, 3, (req, in, reply) -> myStocks(model, req, in, reply));
		HttpStub.route("/StockNews/", ex -> f10(model, ex));
	}

	/** A packed number: mantissa << 4 | decimals << 2 | unit (0 none, 1 = 10^4, 2 = 10^8). */
	public static int pack(double v, int decimals) {
		int unit = 0;
		double scaled = v;
		while (Math.abs(scaled * Math.pow(10, decimals)) >= (1 << 27) && unit < 2) {
			scaled /= 10000;
			unit++;
			decimals = 2;
		}
		long m = Math.round(scaled * Math.pow(10, decimals));
		return (int) (m << 4) | (decimals << 2) | unit;
	}

	static Body.Writer name(Body.Writer w, String s) {
		return w.bytes(s.getBytes(StandardCharsets.UTF_8)).u8(0);
	}

	static QuoteModel.Stock stock(QuoteModel model, int key) throws StubError {
		QuoteModel.Stock s = model.find(key);
		if (s == null) {
			throw new StubError("2001", "无此证券代码");
		}
		return s;
	}

	/**
	 * 1/1. Request: int key, byte cycle (7 day, 8 week, 9 month, 2/4/5/6 = 5/15/30/60 minutes),
	 * int 0, int count, random digits. Reply: int key, byte 7 for minute bars (dates MMddHHmm) else
	 * 2 (dates yyyyMMdd), short n, n x {date, prevClose, open, high, low, close, volume, amount};
	 * an incremental request (reserved 1) gets the last bar only.
	 */
	static byte[] kline(QuoteModel model, QHeader req, Body.Reader in, QHeader reply) throws StubError {
		int key = in.i32();
		int cycle = in.u8();
		in.i32();
		int count = in.i32();
		QuoteModel.Stock s = stock(model, key);
		List<QuoteModel.Bar> bars;
		boolean minute = true;
		switch (cycle) {
		case 7:
			bars = model.daily(s);
			minute = false;
			break;
		case 8:
			bars = model.grouped(s, false);
			minute = false;
			break;
		case 9:
			bars = model.grouped(s, true);
			minute = false;
			break;
		case 2:
			bars = model.minuteBars(s, 5);
			break;
		case 4:
			bars = model.minuteBars(s, 15);
			break;
		case 5:
			bars = model.minuteBars(s, 30);
			break;
		case 6:
			bars = model.minuteBars(s, 60);
			break;
		default:
			throw new StubError("2002", "不支持的K线周期");
		}
		int from = Math.max(0, bars.size() - Math.max(1, count));
		if (req.mReserved == 1) {
			from = bars.size() - 1;
		}
		reply.mReserved = req.mReserved;
		int d = s.decimals();
		Body.Writer w = new Body.Writer().i32(key).u8(minute ? 7 : 2).i16(bars.size() - from);
		for (int i = from; i < bars.size(); i++) {
			QuoteModel.Bar b = bars.get(i);
			w.i32(b.date).i32(pack(b.prevClose, d)).i32(pack(b.open, d)).i32(pack(b.high, d))
					.i32(pack(b.low, d)).i32(pack(b.close, d)).i32(pack(b.volume, 0)).i32(pack(b.amount, 0));
		}
		return w.toBytes();
	}

	/**
	 * 1/2. Request (version 32): int key, int last minute (HHMM; 0 = whole day), random digits.
	 * Reply (echoing version and reserved): key, short mode (16 index, 1 stock), int sequence (the
	 * trading date), byte type, 15 packed numbers, share capital/float/net assets, rise/fall/flat
	 * counts, EPS, 5 depth levels (none for indices), the 2-minute points from the last minute on
	 * (that one is resent, as it may have changed), the last 10 deals.
	 */
	static byte[] timeSharing(QuoteModel model, QHeader req, Body.Reader in, QHeader reply) throws StubError {
		int key = in.i32();
		int lastMinute = in.i32();
		QuoteModel.Stock s = stock(model, key);
		QuoteModel.Bar b = model.todayBar(s);
		List<QuoteModel.Minute> path = model.today(s);
		int d = s.decimals();
		reply.mReserved = req.mReserved;
		reply.mVersion = 32;
		long outer = 0;
		long inner = 0;
		for (int m = 1; m < path.size(); m++) {
			if (path.get(m).price >= path.get(m - 1).price) {
				outer += path.get(m).volume;
			} else {
				inner += path.get(m).volume;
			}
		}
		double avg = b.volume > 0 ? b.amount / (b.volume * 100.0) : b.close;
		QuoteModel.Quote q = model.quote(s);
		long prevVolume = model.daily(s).get(s.closes.length - 2).volume;
		Body.Writer w = new Body.Writer().i32(key).i16(s.isIndex() ? 16 : 1).i32(QuoteModel.ymd(QuoteModel.today())).u8(s.type);
		w.i32(pack(b.prevClose, d)).i32(pack(b.open, d)).i32(pack(b.close, d)).i32(pack(b.volume, 0))
				.i32(pack(b.amount, 0)).i32(pack(avg, d)).i32(0).i32(0).i32(pack(q.pe, 2))
				.i32(pack(prevVolume > 0 ? (double) b.volume / prevVolume : 0, 2)).i32(pack(outer, 0))
				.i32(pack(inner, 0)).i32(pack(q.turnover, 2)).i32(pack(b.high, d)).i32(pack(b.low, d));
		int rise = 0;
		int fall = 0;
		int flat = 0;
		if (s.isIndex()) {
			for (QuoteModel.Stock o : model.stocks()) {
				if (o.type != 16 && (o.market == s.market || s.market == 4)) {
					double c = model.quote(o).change();
					if (c > 0) {
						rise++;
					} else if (c < 0) {
						fall++;
					} else {
						flat++;
					}
				}
			}
		}
		w.i32(pack(s.shares, 0)).i32(pack(s.floatShares, 0)).i32(pack(s.eps * 6, 2)).i16(rise).i16(fall).i16(flat);
		w.i32(pack(s.eps, 3));
		if (s.isIndex()) {
			w.i16(0);
		} else {
			double t = QuoteModel.tick(s);
			w.i16(5);
			for (int i = 0; i < 5; i++) {
				w.i32(pack(b.close - t * (i + 1), d)).i32(pack(10 + Math.round(QuoteModel.noise(s, i, 7) * 990), 0))
						.i32(pack(b.close + t * (i + 1), d)).i32(pack(10 + Math.round(QuoteModel.noise(s, i, 8) * 990), 0));
			}
		}
		List<int[]> points = new ArrayList<int[]>();
		long cumVol = 0;
		double cumAmount = 0;
		long vol = 0;
		double amount = 0;
		for (int m = 0; m < path.size(); m++) {
			QuoteModel.Minute mm = path.get(m);
			cumVol += mm.volume;
			cumAmount += mm.amount;
			vol += mm.volume;
			amount += mm.amount;
			if (m % 2 == 0) {
				double avgNow = cumVol > 0 ? cumAmount / (cumVol * 100.0) : mm.price;
				if (mm.hhmm >= lastMinute || req.mReserved != 1) {
					points.add(new int[] { mm.hhmm, pack(mm.price, d), pack(vol, 0), pack(amount, 0), pack(avgNow, d) });
				}
				vol = 0;
				amount = 0;
			}
		}
		w.i16(points.size());
		for (int[] p : points) {
			w.i16(p[0]).i32(p[1]).i32(p[2]).i32(p[3]).i32(p[4]);
		}
		w.i16(10);
		for (int m = path.size() - 10; m < path.size(); m++) {
			QuoteModel.Minute mm = path.get(m);
			long lots = Math.max(1, mm.volume / 20);
			boolean buy = mm.price >= path.get(m - 1).price;
			w.i32(mm.hhmm * 100 + (int) (QuoteModel.noise(s, m, 9) * 60)).i32(pack(mm.price, d)).i32(pack(buy ? lots : -lots, 0));
		}
		return w.toBytes();
	}

	/** The ranking layout of 1/3, 1/4 and 12/1: short version, byte sort field, byte order, short n, rows. */
	static byte[] table(List<QuoteModel.Quote> rows, int sortField, int sortOrder) {
		Body.Writer w = new Body.Writer().i16(16).u8(sortField).u8(sortOrder).i16(rows.size());
		for (QuoteModel.Quote q : rows) {
			int d = q.stock.decimals();
			name(w, q.stock.name).i32(q.stock.key()).u8(0);
			w.i32(pack(q.prevClose, d)).i32(pack(q.open, d)).i32(pack(q.price, d)).i32(pack(q.volume, 0))
					.i32(pack(q.amount, 0)).i32(pack(q.high, d)).i32(pack(q.low, d)).i32(0).i32(pack(q.pe, 2))
					.i32(0).i32(0).i32(0).i32(pack(q.turnover, 2));
		}
		return w.toBytes();
	}

	/** 1/3. Request: short n, n x int key, 4 bytes. Reply: the ranking layout, rows in request order; unknown keys are left out. */
	static byte[] batch(QuoteModel model, Body.Reader in) throws StubError {
		int n = in.i16();
		List<QuoteModel.Quote> rows = new ArrayList<QuoteModel.Quote>();
		for (int i = 0; i < n && in.remaining() >= 4; i++) {
			QuoteModel.Stock s = model.find(in.i32());
			if (s != null) {
				rows.add(model.quote(s));
			}
		}
		return table(rows, 1, 1);
	}

	/** The value a ranking sorts by, for the client's sort fields. */
	static Comparator<QuoteModel.Quote> order(int field) {
		switch (field) {
		case 0:
			return Comparator.comparing(q -> q.stock.jp);
		case 2:
			return Comparator.comparingDouble(q -> q.price);
		case 3:
			return Comparator.comparingDouble(q -> q.prevClose);
		case 4:
			return Comparator.comparingLong(q -> q.volume);
		case 5:
			return Comparator.comparingDouble(q -> q.amount);
		case 6:
			return Comparator.comparingDouble(q -> q.open);
		case 7:
			return Comparator.comparing(q -> q.stock.code);
		case 8:
			return Comparator.comparingDouble(q -> q.turnover);
		case 10:
			return Comparator.comparingDouble(q -> q.change());
		case 12:
			return Comparator.comparingDouble(q -> q.pe);
		default:
			return Comparator.comparingDouble(q -> q.changePercent());
		}
	}

	/**
	 * 1/4. Request: short list type (bit mask), byte sort field, byte order (1 descending), short
	 * start, short count, byte market (3 or 4 = SH/SZ, 8 = HK). Reply: one page of the sorted list.
	 */
	static byte[] ranking(QuoteModel model, Body.Reader in) throws StubError {
		int listType = in.i16();
		int field = in.u8();
		int sortOrder = in.u8();
		int start = in.i16();
		int count = in.i16();
		int market = in.u8();
		if (start < 0 || count < 0) {
			throw Body.malformed();
		}
		List<QuoteModel.Quote> rows = new ArrayList<QuoteModel.Quote>();
		for (QuoteModel.Stock s : model.stocks()) {
			boolean inMarket = market == 8 ? s.market == 8 : (s.market == 1 || s.market == 2);
			if (inMarket && (s.lists & listType) != 0) {
				rows.add(model.quote(s));
			}
		}
		Comparator<QuoteModel.Quote> c = order(field);
		rows.sort(sortOrder == 1 ? c.reversed() : c);
		List<QuoteModel.Quote> page = rows.subList(Math.min(start, rows.size()), Math.min(start + count, rows.size()));
		return table(page, field, sortOrder);
	}

	/** 12/1. Request: int 1, "QQSC". Reply: the global indices in the ranking layout. */
	static byte[] global(QuoteModel model, Body.Reader in) throws StubError {
		in.i32();
		if (!"QQSC".equals(in.str())) {
			throw Body.malformed();
		}
		List<QuoteModel.Quote> rows = new ArrayList<QuoteModel.Quote>();
		for (QuoteModel.Stock s : model.stocks()) {
			if ((s.lists & 1024) != 0) {
				rows.add(model.quote(s));
			}
		}
		return table(rows, 7, 0);
	}

	/**
	 * 1/7. Request: int date of the app's code table. Reply: int today, short n, the securities
	 * listed after that date (HK ones on the HK server, the others on the main one) as {'A', key,
	 * u8 length + name, u16 length + pinyin initials, short type}.
	 */
	static byte[] chain(QuoteModel model, Body.Reader in, boolean hk) throws StubError {
		int date = in.i32();
		List<QuoteModel.Stock> added = new ArrayList<QuoteModel.Stock>();
		for (QuoteModel.Stock s : model.stocks()) {
			if (s.listed > date && (s.market == 8) == hk && (s.lists & 1024) == 0) {
				added.add(s);
			}
		}
		Body.Writer w = new Body.Writer().i32(QuoteModel.ymd(QuoteModel.today())).i16(added.size());
		for (QuoteModel.Stock s : added) {
			byte[] name = s.name.getBytes(StandardCharsets.UTF_8);
			byte[] jp = s.jp.getBytes(Body.GBK);
			w.u8('A').i32(s.key()).u8(name.length).bytes(name).i16(jp.length).bytes(jp).i16(s.type);
		}
		return w.toBytes();
	}

	/**
	 * 5/3 (system server). Params: appId, "0", "1" upload / "0" download, product, comma list, "".
	 * An upload (reserved 1) stores the list and answers an empty one; a download (reserved 0)
	 * answers the stored list (a new device gets the data file's cloud list) with reserved 0.
	 */
	static byte[] myStocks(QuoteModel model, QHeader req, Body.Reader in, QHeader reply) throws StubError {
		String appId = in.str();
		in.str();
		boolean upload = "1".equals(in.str());
		in.str();
		String list = in.str();
		reply.mReserved = upload ? 1 : 0;
		if (upload) {
			model.storeCloudList(appId, list);
			return new Body.Writer().str("上传成功").str("").str("").toBytes();
		}
		return new Body.Writer().str("").str(model.cloudList(appId)).str("").toBytes();
	}

	/** The F10 page of a security: its name, code, listing date, capital and EPS; 404 for an unknown code. */
	static void f10(QuoteModel model, HttpExchange ex) throws IOException {
		String query = ex.getRequestURI().getRawQuery();
		String code = null;
		if (query != null) {
			for (String p : query.split("&")) {
				if (p.startsWith("gpdm=")) {
					code = decode(p.substring(5));
				}
			}
		}
		QuoteModel.Stock s = null;
		for (QuoteModel.Stock o : model.stocks()) {
			if (o.code.equals(code) && o.type != 16) {
				s = o;
			}
		}
		if (s == null) {
			HttpStub.reply(ex, 404, "text/html", "<html><body>无此证券资料</body></html>");
			return;
		}
		String html = "<html><head><title>F10</title></head><body><h3>" + s.name + " (" + s.code + ")</h3>"
				+ "<p>上市日期: " + s.listed + "</p><p>总股本: " + s.shares + "万股</p><p>流通股本: " + s.floatShares
				+ "万股</p><p>每股收益: " + s.eps + "元</p></body></html>";
		HttpStub.reply(ex, 200, "text/html", html);
	}

	static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return s;
		}
	}
}
