package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the broker's leveraged-fund (分级基金, "多空杠杆") book: parent funds with their up
 * (看涨) and down (看跌) children, the account's shares of each, the five-level conversion book of each
 * child, conversion orders and subscription/redemption/split/generation records. Cash is the shared
 * TradeModel's. Shared instance: NxbModel.get(); reset() gives the first state.
 *
 * Rules: subscription takes cash and redemption takes parent shares; either stays open (已报) until
 * it is revoked, which gives the cash (or the shares) back; generation turns
 * parent shares into child shares one for one, split into half up and half down; a conversion
 * order moves shares one for one between parent and child and fills at once when its ratio lies in
 * the child's book (between sell 1 and buy 1), otherwise it waits and may be revoked. A company
 * whose fund account is not opened refuses subscription (6867) and redemption (400077).
 */
public class NxbModel {
	public static final String COMPANY = "98";

	public static class Fund {
		public final String parent, parentName, up, upName, down, downName, target, company;
		public final double nav;
		public boolean accountOpen;

		Fund(String parent, String parentName, String up, String upName, String down, String downName, String target,
				String company, double nav, boolean accountOpen) {
			this.parent = parent;
			this.parentName = parentName;
			this.up = up;
			this.upName = upName;
			this.down = down;
			this.downName = downName;
			this.target = target;
			this.company = company;
			this.nav = nav;
			this.accountOpen = accountOpen;
		}
	}

	/** A conversion order (7478, 7483) or a fund application (130, 140, 150, 7486, 7490). */
	public static class Record {
		public String no, date, time, code, name, business, direction, status;
		public double ratio, amount;
		public long quantity, done;
		public boolean conversion;
	}

	private static final NxbModel INSTANCE = new NxbModel();

	public final List<Fund> funds = new ArrayList<Fund>();
	public final Map<String, Long> shares = new LinkedHashMap<String, Long>();
	public final List<Record> records = new ArrayList<Record>();

	public NxbModel() {
		reset();
	}

	public static NxbModel get() {
		return INSTANCE;
	}

	public synchronized void reset() {
		funds.clear();
		shares.clear();
		records.clear();
		funds.add(new Fund("161022", "创业板母基金", "150152", "创业板看涨", "150153", "创业板看跌", "创业板指", "富国", 1.025, true));
		funds.add(new Fund("161718", "中证500母基金", "150140", "中证500看涨", "150141", "中证500看跌", "中证500", "招商", 0.980, false));
		shares.put("161022", 100000L);
		shares.put("150152", 20000L);
		shares.put("150153", 20000L);
		Record r = new Record();
		r.no = "N100";
		r.date = TradeModel.shiftDate(-5);
		r.time = "100000";
		r.code = "161022";
		r.name = "创业板母基金";
		r.business = "基金申购";
		r.amount = 10250;
		r.quantity = 10000;
		r.done = 10000;
		r.status = "已成交";
		records.add(r);
	}

	public synchronized Fund fundOf(String code) {
		for (Fund f : funds) {
			if (f.parent.equals(code) || f.up.equals(code) || f.down.equals(code)) {
				return f;
			}
		}
		return null;
	}

	public synchronized boolean isNxb(String code) {
		return fundOf(code) != null;
	}

	public synchronized String nameOf(String code) {
		Fund f = fundOf(code);
		return f == null ? "" : code.equals(f.parent) ? f.parentName : code.equals(f.up) ? f.upName : f.downName;
	}

	public synchronized long shares(String code) {
		Long v = shares.get(code);
		return v == null ? 0 : v.longValue();
	}

	private Fund fund(String code) throws StubError {
		Fund f = fundOf(code);
		if (f == null) {
			throw new StubError("-1", "产品代码不存在");
		}
		return f;
	}

	private void take(String code, long n) throws StubError {
		if (n <= 0) {
			throw new StubError("-1", "份额不正确");
		}
		if (shares(code) < n) {
			throw new StubError("-1", "可用份额不足");
		}
		shares.put(code, shares(code) - n);
	}

	private void give(String code, long n) {
		shares.put(code, shares(code) + n);
	}

	private Record record(String code, String business, long qty, double amount) {
		Record r = new Record();
		r.no = "N" + TradeModel.get().nextSerial();
		r.date = TradeModel.today();
		r.time = new SimpleDateFormat("HHmmss").format(new Date());
		r.code = code;
		r.name = nameOf(code);
		r.business = business;
		r.quantity = qty;
		r.done = qty;
		r.amount = amount;
		r.status = "已成交";
		records.add(r);
		return r;
	}

	/** An application not yet confirmed (已报), as 申赎撤单 lists it. */
	private Record open(Record r) {
		r.done = 0;
		r.status = "已报";
		return r;
	}

	/** Cash subscription of a parent fund (130). */
	public synchronized Record subscribe(String code, double amount) throws StubError {
		Fund f = fund(code);
		if (!f.parent.equals(code)) {
			throw new StubError("-1", "只能申购母基金");
		}
		if (!f.accountOpen) {
			throw new StubError("6867", "您还未开通" + f.company + "基金账户");
		}
		if (amount <= 0) {
			throw new StubError("-1", "申购金额不正确");
		}
		TradeModel t = TradeModel.get();
		if (amount > t.available() + 1e-6) {
			throw new StubError("-1", "可用资金不足");
		}
		long n = (long) (amount / f.nav);
		t.addCash(-amount, "基金申购");
		return open(record(code, "基金申购", n, amount));
	}

	/** Redemption of parent shares (140). */
	public synchronized Record redeem(String code, long n) throws StubError {
		Fund f = fund(code);
		if (!f.accountOpen) {
			throw new StubError("400077", "您还未开通" + f.company + "基金账户");
		}
		take(code, n);
		double amount = Math.round(n * f.nav * 100) / 100.0;
		return open(record(code, "基金赎回", n, amount));
	}

	/** Parent shares into one child, one for one (150). */
	public synchronized Record generate(String parent, String child, long n) throws StubError {
		Fund f = fund(parent);
		if (!f.parent.equals(parent) || !(f.up.equals(child) || f.down.equals(child))) {
			throw new StubError("-1", "子份额代码与母基金不符");
		}
		take(parent, n);
		give(child, n);
		return record(child, "份额生成", n, 0);
	}

	/** Parent shares into both children (7486): one record for each child. */
	public synchronized Record[] generateBoth(String parent, long up, long down) throws StubError {
		Fund f = fund(parent);
		if (up < 0 || down < 0) {
			throw new StubError("-1", "份额不正确");
		}
		take(parent, up + down);
		give(f.up, up);
		give(f.down, down);
		return new Record[] { record(f.up, "份额生成", up, 0), record(f.down, "份额生成", down, 0) };
	}

	/** Split: parent shares into half up, half down (7490). */
	public synchronized Record split(String parent, long n) throws StubError {
		Fund f = fund(parent);
		if (!f.parent.equals(parent)) {
			throw new StubError("-1", "只能分拆母基金");
		}
		if (n % 2 != 0) {
			throw new StubError("-1", "分拆份额须为偶数");
		}
		take(parent, n);
		give(f.up, n / 2);
		give(f.down, n / 2);
		return record(parent, "份额分拆", n, 0);
	}

	/** The child's book: 5 buy ratios, 5 sell ratios, from its NAV-derived reference ratio. */
	public synchronized double[] book(String child) throws StubError {
		Fund f = fund(child);
		double ref = child.equals(f.up) ? 1.050 : 0.950;
		double[] b = new double[10];
		for (int i = 0; i < 5; i++) {
			b[i] = Math.round((ref - 0.001 * i) * 1000) / 1000.0;
			b[5 + i] = Math.round((ref + 0.001 * (i + 1)) * 1000) / 1000.0;
		}
		return b;
	}

	/** The most parent shares convertible at a ratio (in thousands of shares, ×1000 units). */
	public synchronized long maxConvert(String parent) throws StubError {
		fund(parent);
		return shares(parent);
	}

	/** A conversion order: dir "1" parent to child, "2" child to parent. */
	public synchronized Record convert(String parent, String child, double ratio, long n, String dir) throws StubError {
		Fund f = fund(child);
		if (!f.parent.equals(parent)) {
			throw new StubError("-1", "子份额代码与母基金不符");
		}
		if (ratio < 0.001) {
			throw new StubError("-1", "转换比例不正确");
		}
		String from = "1".equals(dir) ? parent : child;
		take(from, n);
		double[] b = book(child);
		Record r = record(child, "买卖", n, 0);
		r.conversion = true;
		r.ratio = ratio;
		r.direction = "1".equals(dir) ? "母转子" : "子转母";
		if (ratio >= b[4] && ratio <= b[9]) {
			give("1".equals(dir) ? child : parent, n);
		} else {
			r.done = 0;
			r.status = "已报";
		}
		return r;
	}

	/** Revokes a waiting conversion (7479) or application (160): the shares, or a subscription's cash, come back. */
	public synchronized Record revoke(String no) throws StubError {
		for (Record r : records) {
			if (r.no.equals(no)) {
				if (!"已报".equals(r.status)) {
					throw new StubError("-1", "该委托不能撤单");
				}
				Fund f = fund(r.code);
				if ("基金申购".equals(r.business)) {
					TradeModel.get().addCash(r.amount, "申购撤单");
				} else {
					give("母转子".equals(r.direction) ? f.parent : r.code, r.quantity);
				}
				r.status = "已撤单";
				return r;
			}
		}
		throw new StubError("-1", "委托不存在");
	}
}
