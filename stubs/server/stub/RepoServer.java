package stub;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the broker's quote repurchase (报价回购) back office on the trade port, beside
 * TradeServer's products 7700, max amount 7701 and order 7702: the order lists 7720 (today) and
 * 7750 (history), cancel 7703, running contracts 7721, early buy-back 7704, renewal change 7706,
 * entrust confirmations 7722, pledge detail 7707, and the agreement text 7753, sign 7751 and
 * cancel 7752. Replies are computed from the contracts and agreement state of TradeModel.get().
 * Grids are laid out for the app's PacketDecoder width tables: a field of width 4 is read with
 * readString (UTF-8), the others as GBK.
 */
public final class RepoServer {
	private RepoServer() {
	}

	public static void install(FrameServer server, final TradeModel m) {
		server.on(2, 7720, (req, in, reply) -> orders(m, TradeServer.fields(in, 0), null, null));
		server.on(2, 7750, (req, in, reply) -> {
			String[] f = TradeServer.fields(in, 0);
			return orders(m, f, TradeServer.at(f, 7), TradeServer.at(f, 8));
		});
		server.on(2, 7703, (req, in, reply) -> cancel(m, TradeServer.fields(in, 0)));
		server.on(2, 7721, (req, in, reply) -> contracts(m, TradeServer.fields(in, 0)));
		server.on(2, 7704, (req, in, reply) -> buyBack(m, TradeServer.fields(in, 0)));
		server.on(2, 7706, (req, in, reply) -> renew(m, TradeServer.fields(in, 0)));
		server.on(2, 7722, (req, in, reply) -> confirmations(m, TradeServer.fields(in, 0)));
		server.on(2, 7707, (req, in, reply) -> pledges(m, TradeServer.fields(in, 0)));
		server.on(2, 7753, (req, in, reply) -> agreement(m, TradeServer.fields(in, 0)));
		server.on(2, 7751, (req, in, reply) -> sign(m, TradeServer.fields(in, 0), true));
		server.on(2, 7752, (req, in, reply) -> sign(m, TradeServer.fields(in, 0), false));
	}

	static String market(TradeModel.RepoContract c) {
		return TradeServer.exchangeName(c.product.exchangeType);
	}

	static String account(TradeModel m, TradeModel.RepoContract c) {
		TradeModel.Shareholder s = m.shareholder(c.product.exchangeType);
		return s == null ? "" : s.account;
	}

	static byte[] serial(String no) {
		return new Body.Writer().bytes(TradeServer.text(no)).toBytes();
	}

	/**
	 * 7720: [STN, BR, FA, PW, " "×5, "100", "1" cancelable / "0" all] → today's orders; 7750:
	 * [STN, BR, FA, PW, " "×3, begin, end, " ", "500"] → the orders of those days. G(29): 0 date,
	 * 1 entrust no, 12 name, 14 type, 16 property, 17 B/S, 18 direction, 19 yield, 20 early yield,
	 * 21 amount, 23 renew flag, 25 status, 28 market.
	 */
	static byte[] orders(TradeModel m, String[] f, String begin, String end) throws StubError {
		TradeServer.checkPassword(m, TradeServer.at(f, 3));
		boolean today = begin == null;
		boolean cancelable = today && "1".equals(TradeServer.at(f, 10));
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.RepoContract c : m.repoContracts) {
				boolean ofToday = TradeModel.today().equals(c.date);
				boolean open = ofToday && "0".equals(c.status);
				if (today ? !ofToday || cancelable && !open : !TradeModel.within(c.date, begin, end)) {
					continue;
				}
				String[] r = TradeServer.row(29);
				r[0] = c.date;
				r[1] = c.no;
				r[12] = c.product.name;
				r[14] = "报价回购";
				r[16] = "普通委托";
				r[17] = "B";
				r[18] = "买入";
				r[19] = TradeServer.money(c.product.yield);
				r[20] = TradeServer.money(c.product.earlyYield);
				r[21] = TradeServer.money(c.amount);
				r[23] = c.renew ? "是" : "否";
				r[25] = "1".equals(c.status) ? "已撤" : open ? "已报" : "已成";
				r[28] = market(c);
				rows.add(r);
			}
		}
		return TradeServer.grid(rows, 3, 12, 14, 16, 18, 23, 25, 28);
	}

	/** 7703: [STN, BR, FA, PW, entrust no] → text entrust no; the amount goes back to the cash. */
	static byte[] cancel(TradeModel m, String[] f) throws StubError {
		TradeServer.checkPassword(m, TradeServer.at(f, 3));
		return serial(m.cancelRepo(TradeServer.at(f, 4)).no);
	}

	/**
	 * 7721: [STN, BR, FA, PW, " "×6, "100", "0" unexpired / "1" for early buy-back and renewal]
	 * → the running contracts not yet due ("1": only those of earlier days). G(20): 0 date,
	 * 1 serial, 6 SA, 7 code, 8 name, 9 yield, 10 early yield, 11 amount, 12 renew "0"/"1",
	 * 13 renew text, 15 end date, 17 due date, 19 market.
	 */
	static byte[] contracts(TradeModel m, String[] f) throws StubError {
		TradeServer.checkPassword(m, TradeServer.at(f, 3));
		boolean started = "1".equals(TradeServer.at(f, 11));
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.RepoContract c : m.repoContracts) {
				String due = TradeModel.repoDue(c);
				if (!"0".equals(c.status) || due.compareTo(TradeModel.today()) < 0
						|| started && TradeModel.today().equals(c.date)) {
					continue;
				}
				String[] r = TradeServer.row(20);
				r[0] = c.date;
				r[1] = c.no;
				r[6] = account(m, c);
				r[7] = c.product.code;
				r[8] = c.product.name;
				r[9] = TradeServer.money(c.product.yield);
				r[10] = TradeServer.money(c.product.earlyYield);
				r[11] = TradeServer.money(c.amount);
				r[12] = c.renew ? "1" : "0";
				r[13] = c.renew ? "展期" : "不展期";
				r[15] = c.endDate == null ? "" : c.endDate;
				r[17] = due;
				r[19] = market(c);
				rows.add(r);
			}
		}
		return TradeServer.grid(rows, 8, 13, 19);
	}

	/** 7704: [STN, BR, FA, PW, serial, date] → text serial; the contract ends and pays back. */
	static byte[] buyBack(TradeModel m, String[] f) throws StubError {
		TradeServer.checkPassword(m, TradeServer.at(f, 3));
		synchronized (m) {
			if (!m.repoContract(TradeServer.at(f, 4)).date.equals(TradeServer.at(f, 5))) {
				throw new StubError("-1", "委托日期与合约不符");
			}
			return serial(m.buyBackRepo(TradeServer.at(f, 4)).no);
		}
	}

	/** 7706: [STN, BR, FA, PW, mode 0 on / 1 off / 2 change, serial, date, yield, end] → text serial. */
	static byte[] renew(TradeModel m, String[] f) throws StubError {
		TradeServer.checkPassword(m, TradeServer.at(f, 3));
		return serial(m.renewRepo(TradeServer.at(f, 5), TradeServer.at(f, 4), TradeServer.at(f, 8)).no);
	}

	/**
	 * 7722: [STN, BR, FA, PW, " "×5, "100"] → the entrust confirmations, one per order. G(26):
	 * 1 serial, 10 name, 16 B/S, 17 yield, 18 early yield, 19 amount, 21 status, 23 message.
	 */
	static byte[] confirmations(TradeModel m, String[] f) throws StubError {
		TradeServer.checkPassword(m, TradeServer.at(f, 3));
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.RepoContract c : m.repoContracts) {
				String[] r = TradeServer.row(26);
				r[0] = c.date;
				r[1] = c.no;
				r[10] = c.product.name;
				r[16] = "B";
				r[17] = TradeServer.money(c.product.yield);
				r[18] = TradeServer.money(c.product.earlyYield);
				r[19] = TradeServer.money(c.amount);
				r[21] = "1".equals(c.status) ? "已撤销" : "已确认";
				r[23] = "1".equals(c.status) ? "撤单成功" : "2".equals(c.status) ? "已提前购回" : "委托成功";
				rows.add(r);
			}
		}
		return TradeServer.grid(rows, 10, 12, 14, 16, 21, 25);
	}

	/**
	 * 7707: [STN, BR, FA, PW, " "×5, "100", " "] → the bonds pledged for the running contracts, one
	 * face value of 100 per 100 of amount. G(15): 4 name, 5 pledge code, 7 serial, 9 date, 10 qty,
	 * 11 amount, 12 status, 13 pledge qty, 14 market.
	 */
	static byte[] pledges(TradeModel m, String[] f) throws StubError {
		TradeServer.checkPassword(m, TradeServer.at(f, 3));
		List<String[]> rows = new ArrayList<String[]>();
		synchronized (m) {
			for (TradeModel.RepoContract c : m.repoContracts) {
				if (!"0".equals(c.status)) {
					continue;
				}
				String qty = String.valueOf((long) (c.amount / 100));
				String[] r = TradeServer.row(15);
				r[4] = c.product.name + "质押券";
				r[5] = "888" + c.product.code.substring(3);
				r[7] = c.no;
				r[9] = c.date;
				r[10] = qty;
				r[11] = TradeServer.money(c.amount);
				r[12] = "已质押";
				r[13] = qty;
				r[14] = market(c);
				rows.add(r);
			}
		}
		return TradeServer.grid(rows, 4, 12, 14);
	}

	/** 7753: [STN, BR, shareholder account, PW, "001"] → the agreement text (GBK). */
	static byte[] agreement(TradeModel m, String[] f) throws StubError {
		TradeServer.checkPassword(m, TradeServer.at(f, 3));
		String account = TradeServer.at(f, 2);
		synchronized (m) {
			for (TradeModel.Shareholder s : m.shareholders) {
				if (s.account.equals(account)) {
					return new Body.Writer().str("报价回购业务协议\n投资者：" + TradeModel.CLIENT_NAME + "\n股东账户："
							+ s.exchangeName + " " + account + "\n投资者委托证券公司以约定利率融出资金，到期或提前购回时收回本金及利息。"
							+ (m.repoAgreements.contains(account) ? "\n（本账户已签署）" : "")).toBytes();
				}
			}
		}
		throw new StubError("-1", "股东账号不存在");
	}

	/** 7751 sign / 7752 cancel: [STN, BR, CID, FA, PW, EX, SA, "001"] → text serial. */
	static byte[] sign(TradeModel m, String[] f, boolean sign) throws StubError {
		TradeServer.checkPassword(m, TradeServer.at(f, 4));
		m.signRepoAgreement(TradeServer.at(f, 5), TradeServer.at(f, 6), sign);
		return serial(m.nextSerial());
	}
}
