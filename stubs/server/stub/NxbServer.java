package stub;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the leveraged-fund (多空杠杆) functions of the broker's trade server, main function 2:
 * 7477-7490 and 7499 of its own, and the fund functions it shares with the ordinary fund screens
 * (7413, 120, 190, 280, 290 when the request ends in the nxb marker "d"; 255, 130, 140, 150 when
 * the code is an nxb fund; 160), which go on to the handler installed before for other requests.
 * Every reply is computed from NxbModel; wrong input gets an error reply.
 */
public final class NxbServer {
	private NxbServer() {
	}

	public static void install(FrameServer server, final NxbModel m) {
		shared(server, 7413, 0, p -> "d".equals(p[7]), p -> products(m));
		shared(server, 120, 0, p -> "d".equals(p[3]), p -> holdings(m));
		shared(server, 190, 0, p -> "d".equals(p[6]), p -> applications(m, "1".equals(p[5]), TradeModel.today(),
				TradeModel.today()));
		shared(server, 280, 0, p -> "d".equals(p[6]), p -> applications(m, false, p[3], p[4]));
		shared(server, 290, 0, p -> "d".equals(p[6]), p -> conversions(m, false, p[3], p[4]));
		shared(server, 255, 0, p -> m.isNxb(p[2]), p -> detail(m, p[2]));
		shared(server, 130, 0, p -> m.isNxb(p[2]), p -> subscribe(m, p));
		shared(server, 140, 0, p -> m.isNxb(p[2]), p -> MarginServer.text("赎回已提交，申报编号："
				+ m.redeem(p[2], (long) MarginServer.number(p[5])).no));
		shared(server, 150, 0, p -> m.isNxb(p[2]), p -> MarginServer.text(m.generate(p[2], p[4],
				(long) MarginServer.number(p[3])).no));
		final Handler before160 = server.handler(2, 160);
		server.on(2, 160, (req, in, reply) -> {
			String[] p = MarginServer.params(req.mBodyBuffer, 0, 0);
			// after the four account fields: the count (low byte, then a zero byte) and the first code
			if (before160 == null || m.isNxb(p[5])) {
				return revokeApplications(m, in);
			}
			return before160.handle(req, new Body.Reader(req.mBodyBuffer), reply);
		});
		MarginServer.own(server, 7480, 0, (p, q) -> conversions(m, "1".equals(p[4]), TradeModel.today(), TradeModel.today()));
		MarginServer.own(server, 7481, 0, (p, q) -> conversions(m, false, p[5], p[6]));
		MarginServer.own(server, 7482, 0, (p, q) -> convertQuery(m));
		MarginServer.own(server, 7485, 0, (p, q) -> shares(m));
		MarginServer.own(server, 7479, 0, (p, q) -> MarginServer.text(m.revoke(p[4]).no));
		MarginServer.own(server, 7499, 0, (p, q) -> book(m, p[1]));
		MarginServer.own(server, 7477, 0, (p, q) -> MarginServer.text(String.valueOf(m.maxConvert(p[4]))));
		MarginServer.own(server, 7478, 0, (p, q) -> convert(m, p));
		MarginServer.own(server, 7487, 0, (p, q) -> MarginServer.text("限值拆单风险提示：申报比例超出五档范围时，委托将按限值拆分成多笔申报，可能部分成交。"));
		MarginServer.own(server, 7484, 0, (p, q) -> twoWayQuery(m, p));
		MarginServer.own(server, 7483, 0, (p, q) -> twoWayApply(m, p));
		MarginServer.own(server, 7486, 0, (p, q) -> generateBoth(m, p));
		MarginServer.own(server, 7489, 0, (p, q) -> targets(m));
		MarginServer.own(server, 7490, 0, (p, q) -> MarginServer.values(2, m.split(p[9], (long) MarginServer.number(p[11])).no, ""));
	}

	interface Test {
		boolean mine(String[] p);
	}

	interface Reply {
		byte[] run(String[] p) throws StubError;
	}

	static void shared(FrameServer server, int sub, int wideMask, final Test test, final Reply reply) {
		final Handler before = server.handler(2, sub);
		server.on(2, sub, (req, in, out) -> {
			String[] p = MarginServer.params(req.mBodyBuffer, 0, wideMask);
			if (test.mine(p) || before == null) {
				return reply.run(p);
			}
			return before.handle(req, new Body.Reader(req.mBodyBuffer), out);
		});
	}

	/** 7413 "d": parents and children, 10 fields: [0] parent, [1] company, [2] code, [3] name. */
	static byte[] products(NxbModel m) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (NxbModel.Fund f : m.funds) {
				rows.add(new String[] { f.parent, f.company, f.parent, f.parentName });
			}
			for (NxbModel.Fund f : m.funds) {
				rows.add(new String[] { f.parent, f.company, f.up, f.upName });
				rows.add(new String[] { f.parent, f.company, f.down, f.downName });
			}
		}
		return MarginServer.grid(10, rows);
	}

	/** 7489: one list, its title, then rows [parent, target, up, down, remark]. */
	static byte[] targets(NxbModel m) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (NxbModel.Fund f : m.funds) {
				rows.add(new String[] { f.parent, f.target, f.up, f.down, f.company });
			}
		}
		return new Body.Writer().i16(1).str("挂钩标的").bytes(MarginServer.grid(5, rows)).toBytes();
	}

	/** 120 "d": holdings, 13 fields: [2] code, [6] shares. */
	static byte[] holdings(NxbModel m) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (String code : m.shares.keySet()) {
				rows.add(new String[] { "", NxbModel.COMPANY, code, m.nameOf(code), "", "", String.valueOf(m.shares(code)) });
			}
		}
		return MarginServer.grid(13, rows);
	}

	/** 255: code, name, NAV, fund account, cash available, shares available. */
	static byte[] detail(NxbModel m, String code) {
		NxbModel.Fund f = m.fundOf(code);
		return MarginServer.values(6, code, m.nameOf(code), MarginServer.P3.format(f.nav), f.accountOpen ? "JJ" + TradeModel.ACCOUNT : "",
				MarginServer.P2.format(TradeModel.get().available()), String.valueOf(m.shares(code)));
	}

	/**
	 * 130: [.., code at 2, .., amount at 6, .., result code at 10] → code, message. An amount over 50 000
	 * first asks again (code "1"), and is done when sent back with that code.
	 */
	static byte[] subscribe(NxbModel m, String[] p) throws StubError {
		double amount = MarginServer.number(p[6]);
		if (amount > 50000 && "0".equals(p[10])) {
			return new Body.Writer().str("1").str("申购金额超过50000元，确定继续申购吗？").toBytes();
		}
		NxbModel.Record r = m.subscribe(p[2], amount);
		return new Body.Writer().str("0").str("申购已提交，申报编号：" + r.no).toBytes();
	}

	/** 160: account fields, then a count and (code, declaration no) pairs → message. */
	static byte[] revokeApplications(NxbModel m, Body.Reader in) throws StubError {
		for (int i = 0; i < 4; i++) {
			in.str();
		}
		int n = in.i16();
		for (int i = 0; i < n; i++) {
			in.str();
			m.revoke(in.str());
		}
		return MarginServer.text("撤单成功");
	}

	/** 7480/7481/290: conversion orders, 17 fields (nxb_FundCJInt and Nxb_query's A/B columns). */
	static byte[] conversions(NxbModel m, boolean openOnly, String begin, String end) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (NxbModel.Record r : m.records) {
				if (r.conversion && TradeModel.within(r.date, begin, end) && (!openOnly || "已报".equals(r.status))) {
					rows.add(new String[] { "", r.no, r.date, r.time, "", NxbModel.COMPANY, r.code, r.name, "", r.business, "",
							r.direction, MarginServer.P3.format(r.ratio), String.valueOf(r.quantity), "", r.status,
							String.valueOf(r.done) });
				}
			}
		}
		return MarginServer.grid(17, rows);
	}

	/** 7482: today's conversions in the C layout (time 2, company 4, code 5, name 6, direction 8, …). */
	static byte[] convertQuery(NxbModel m) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (NxbModel.Record r : m.records) {
				if (r.conversion) {
					rows.add(new String[] { "", "", r.time, "", NxbModel.COMPANY, r.code, r.name, "", r.direction,
							MarginServer.P3.format(r.ratio), String.valueOf(r.done), r.no, r.no, "", r.business, "", r.status });
				}
			}
		}
		return MarginServer.grid(17, rows);
	}

	/** 190/280: applications, 17 fields (nxb_FundWTInt): [4] declaration no, [15] fund account. */
	static byte[] applications(NxbModel m, boolean openOnly, String begin, String end) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (NxbModel.Record r : m.records) {
				if (!r.conversion && TradeModel.within(r.date, begin, end) && (!openOnly || "已报".equals(r.status))) {
					rows.add(new String[] { "", r.no, r.date, r.time, r.no, NxbModel.COMPANY, r.code, r.name, "", r.business,
							r.status, "", "", String.valueOf(r.quantity), MarginServer.P2.format(r.amount), "JJ" + TradeModel.ACCOUNT });
				}
			}
		}
		return MarginServer.grid(17, rows);
	}

	/** 7485: shares, 17 fields (nxb_FundShareInt): company 5, code 6, name 7, cost 11, NAV 12, shares 13, free 14, value 16. */
	static byte[] shares(NxbModel m) {
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (String code : m.shares.keySet()) {
				NxbModel.Fund f = m.fundOf(code);
				long n = m.shares(code);
				rows.add(new String[] { "", "", "", "", "", f.company, code, m.nameOf(code), "", "", "", MarginServer.P3.format(f.nav),
						MarginServer.P3.format(f.nav), String.valueOf(n), String.valueOf(n), "", MarginServer.P2.format(n * f.nav) });
			}
		}
		return MarginServer.grid(17, rows);
	}

	/** 7499 ["98", child]: 35 values: [1] latest, [2] base, [3] reference, [8] NAV, [13..22] book, [23..32] volumes. */
	static byte[] book(NxbModel m, String code) throws StubError {
		double[] b = m.book(code);
		String[] v = new String[35];
		NxbModel.Fund f = m.fundOf(code);
		v[0] = code;
		v[1] = MarginServer.P3.format(b[0]);
		v[2] = MarginServer.P3.format(b[0]);
		v[3] = MarginServer.P3.format(f.nav);
		v[8] = MarginServer.P3.format(f.nav);
		for (int i = 0; i < 10; i++) {
			v[13 + i] = MarginServer.P3.format(b[i]);
			v[23 + i] = String.valueOf((i + 1) * 10000);
		}
		return MarginServer.values(35, v);
	}

	/** 7478: [4 account fields, parent, child, ratio, shares, dir, split] → order no, ok count, fail count. */
	static byte[] convert(NxbModel m, String[] p) throws StubError {
		NxbModel.Record r = m.convert(p[4], p[5], MarginServer.number(p[6]), (long) MarginServer.number(p[7]), p[8]);
		return MarginServer.values(3, r.no, "", "");
	}

	/**
	 * 7484 [.., dir at 4, "98", up, upRatio, down, downRatio]: 9 values: [0] the parent shares both sides may
	 * spend (dir 1), [1] the extra down ratio (none here), [3]/[6] the ratio that fills at once (sell 1 when
	 * converting into the child, buy 1 out of it), [4]/[7] the up/down shares (dir 2), [8] the shares each
	 * side may take.
	 */
	static byte[] twoWayQuery(NxbModel m, String[] p) throws StubError {
		double[] up = m.book(p[6]);
		double[] down = m.book(p[8]);
		NxbModel.Fund f = m.fundOf(p[6]);
		int level = "1".equals(p[4]) ? 5 : 0;
		long max = "1".equals(p[4]) ? m.shares(f.parent) / 2 : Math.min(m.shares(f.up), m.shares(f.down));
		return MarginServer.values(9, String.valueOf(m.shares(f.parent)), "0", "", MarginServer.P3.format(up[level]),
				String.valueOf(m.shares(f.up)), "", MarginServer.P3.format(down[level]), String.valueOf(m.shares(f.down)),
				String.valueOf(max));
	}

	/** 7486 [appInfo, 3 account fields, parent, up, upShares, down, downShares] → up no, down no, error. */
	static byte[] generateBoth(NxbModel m, String[] p) throws StubError {
		long up = (long) MarginServer.number(p[6]);
		long down = (long) MarginServer.number(p[8]);
		if (m.shares(p[4]) < up + down) {
			return MarginServer.values(3, "", "", "可用份额不足");
		}
		NxbModel.Record[] r = m.generateBoth(p[4], up, down);
		return MarginServer.values(3, r[0].no, r[1].no, "");
	}

	/** 7483: [.., dir at 4, "98", up, upRatio, upVol, down, downRatio, downVol] → up no, down no, error. */
	static byte[] twoWayApply(NxbModel m, String[] p) throws StubError {
		NxbModel.Fund f = m.fundOf(p[6]);
		if (f == null) {
			throw new StubError("-1", "产品代码不存在");
		}
		long upVol = (long) MarginServer.number(p[8]);
		long downVol = (long) MarginServer.number(p[11]);
		if ("1".equals(p[4]) ? m.shares(f.parent) < upVol + downVol : m.shares(f.up) < upVol || m.shares(f.down) < downVol) {
			return MarginServer.values(3, "", "", "可用份额不足");
		}
		NxbModel.Record a = m.convert(f.parent, f.up, MarginServer.number(p[7]), upVol, p[4]);
		NxbModel.Record b = m.convert(f.parent, f.down, MarginServer.number(p[10]), downVol, p[4]);
		return MarginServer.values(3, a.no, b.no, "");
	}
}
