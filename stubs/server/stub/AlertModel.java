package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The model behind the stub price-alert service (AlertServer): each user's (phone's) alerts per
 * stock, as the conditions pGe (price at or above), pLe (price at or below), ppGe (daily change
 * at least, %), exGe (turnover at least, %), all kept x100 as the service sends them; the push
 * registration id each user bound with /uc/dev; the messages marked read. onPrice checks a new
 * price of a stock against every alert on it and sends a push for each condition it crosses;
 * checkQuote does so with the quote server's price (AlertServer runs it when an alert is set).
 */
public final class AlertModel {
	public static final int MAX_ALERTS = 10;
	static final String[] CONDS = { "pGe", "pLe", "ppGe", "exGe" };

	/** user -> "market/code" -> condition -> value x100 */
	private final Map<String, Map<String, Map<String, Integer>>> alerts = new LinkedHashMap<String, Map<String, Map<String, Integer>>>();
	private final Map<String, String> devices = new LinkedHashMap<String, String>();
	/** "market/code" -> {price, prevClose, turnover} of the last check */
	private final Map<String, double[]> lastQuote = new LinkedHashMap<String, double[]>();
	private final Set<String> read = new LinkedHashSet<String>();
	private int nextMsgId = 1;

	/** The user's conditions on one stock (msgId = last message sent for it), or null. */
	public synchronized Map<String, Integer> get(String user, String market, String code) {
		Map<String, Map<String, Integer>> mine = alerts.get(user);
		return mine == null ? null : mine.get(market + "/" + code);
	}

	/** {market, code} of each stock the user has an alert on. */
	public synchronized List<String[]> list(String user) {
		List<String[]> rows = new ArrayList<String[]>();
		if (alerts.containsKey(user)) {
			for (String key : alerts.get(user).keySet()) {
				rows.add(key.split("/", 2));
			}
		}
		return rows;
	}

	/**
	 * Sets the user's alert on a stock to the given conditions; none given cancels it. Returns 0,
	 * or 300 when it would be an eleventh alert.
	 */
	public synchronized int set(String user, String market, String code, Map<String, Integer> conds) {
		Map<String, Map<String, Integer>> mine = alerts.get(user);
		if (mine == null) {
			mine = new LinkedHashMap<String, Map<String, Integer>>();
			alerts.put(user, mine);
		}
		String key = market + "/" + code;
		if (conds.isEmpty()) {
			mine.remove(key);
			return 0;
		}
		if (!mine.containsKey(key) && mine.size() >= MAX_ALERTS) {
			return 300;
		}
		Map<String, Integer> kept = new LinkedHashMap<String, Integer>(conds);
		kept.put("msgId", mine.containsKey(key) && mine.get(key).containsKey("msgId") ? mine.get(key).get("msgId") : 0);
		mine.put(key, kept);
		return 0;
	}

	public synchronized void bind(String user, String regId) {
		devices.put(user, regId);
	}

	public synchronized String device(String user) {
		return devices.get(user);
	}

	public synchronized void markRead(String user, String msgId) {
		read.add(user + "/" + msgId);
	}

	public synchronized boolean isRead(String user, String msgId) {
		return read.contains(user + "/" + msgId);
	}

	/**
	 * A new quote of a stock (turnover NaN when not known). Each condition that holds now and did
	 * not hold at the previous quote fires once: a quoteStock push to the user's bound device.
	 * Returns the pushed data.
	 */
	public synchronized List<JSONObject> onPrice(String market, String code, double price, double prevClose, double turnover) {
		String key = market + "/" + code;
		double[] last = lastQuote.put(key, new double[] { price, prevClose, turnover });
		List<JSONObject> fired = new ArrayList<JSONObject>();
		for (Map.Entry<String, Map<String, Map<String, Integer>>> user : alerts.entrySet()) {
			Map<String, Integer> conds = user.getValue().get(key);
			if (conds == null) {
				continue;
			}
			for (String cond : CONDS) {
				if (conds.containsKey(cond) && holds(cond, conds.get(cond), price, prevClose, turnover)
						&& (last == null || !holds(cond, conds.get(cond), last[0], last[1], last[2]))) {
					int msgId = nextMsgId++;
					conds.put("msgId", msgId);
					JSONObject data = message(user.getKey(), market, code, cond, conds.get(cond), msgId);
					fired.add(data);
					String regId = devices.get(user.getKey());
					if (regId != null && PushServer.instance != null) {
						PushServer.instance.push(regId, data);
					}
				}
			}
		}
		return fired;
	}

	/** The same check against the quote server's current quote of the stock (QuoteServer.model), when it runs. */
	public List<JSONObject> checkQuote(String market, String code) {
		QuoteModel quotes = QuoteServer.model;
		QuoteModel.Stock stock = quotes == null ? null : quotes.find(market.equals("sz") ? 1 : market.equals("sh") ? 2 : 0, code);
		if (stock == null) {
			return new ArrayList<JSONObject>();
		}
		QuoteModel.Quote q = quotes.quote(stock);
		return onPrice(market, code, q.price, q.prevClose, q.turnover);
	}

	static boolean holds(String cond, int value, double price, double prevClose, double turnover) {
		double v = value / 100.0;
		if (cond.equals("pGe")) {
			return price >= v;
		} else if (cond.equals("pLe")) {
			return price <= v;
		} else if (cond.equals("ppGe")) {
			return prevClose > 0 && Math.abs(price - prevClose) * 100 / prevClose >= v;
		}
		return !Double.isNaN(turnover) && turnover >= v;
	}

	private static JSONObject message(String user, String market, String code, String cond, int value, int msgId) {
		String v = String.format("%.2f", value / 100.0);
		String text = cond.equals("pGe") ? "股价上涨到" + v + "元" : cond.equals("pLe") ? "股价下跌到" + v + "元"
				: cond.equals("ppGe") ? "日涨跌幅达到" + v + "%" : "换手率达到" + v + "%";
		try {
			return new JSONObject().put("type", "quoteStock").put("code", code).put("market", market)
					.put("msgId", "" + msgId).put("message", code + " " + text)
					.put("pushTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
					.put("uId", user).put("title", "股价提醒").put("url", "");
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
