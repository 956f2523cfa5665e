package stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the price-alert service of the app (route 5 + "quotestock", and the same host's
 * /uc/dev push binding and /markMsgRead), answered from an AlertModel. Every path asks for HTTP
 * basic auth: user "mobile", password the key of the alert route (type 69) in the system
 * server's table, as NotificationConfig.appKey gets it at login.
 * <ul>
 * <li>GET /quotestock/quoteStock/{phone} -> {"data":[{"code","market"}]}</li>
 * <li>GET /quotestock/quoteStock/{phone}/{market}/{code} -> {"data":[{"conds":{pGe,pLe,ppGe,exGe,bcA,msgId}}]}
 * (x100; data empty when no alert)</li>
 * <li>POST the same path, form uId, code, market[, pGe, pLe, ppGe, exGe] -> {"code":"0"}; no condition
 * cancels the alert; "300" = more than 10 alerts; "1" = bad input</li>
 * <li>POST /uc/dev/mo/{user}/{appId}/{regId}, form type, version -> {"code":"0"}, "1" for an unknown regId</li>
 * <li>POST /markMsgRead/{phone}/{msgId} -> {"code":"0"}</li>
 * </ul>
 */
public final class AlertServer {
	public static final AlertModel model = new AlertModel();

	private AlertServer() {
	}

	public static void install() {
		HttpStub.route("/quotestock/", AlertServer::quoteStock);
		HttpStub.route("/uc/dev/", AlertServer::bindDevice);
		HttpStub.route("/markMsgRead/", AlertServer::markRead);
	}

	/** The password the service expects: the key of the alert route in the system model. */
	public static String appKey() {
		if (StubServers.systemModel != null) {
			for (String[] row : StubServers.systemModel.servers()) {
				if (row[0].equals("69")) {
					return row[3];
				}
			}
		}
		return "";
	}

	private static boolean authorized(HttpExchange ex) throws IOException {
		String expected = "Basic " + Base64.getEncoder().encodeToString(("mobile:" + appKey()).getBytes(StandardCharsets.UTF_8));
		if (expected.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
			return true;
		}
		ex.getRequestBody().readAllBytes();
		ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"quotestock\"");
		HttpStub.reply(ex, 401, "text/plain", "unauthorized");
		return false;
	}

	private static Map<String, String> form(HttpExchange ex) throws IOException {
		Map<String, String> form = new LinkedHashMap<String, String>();
		for (String pair : HttpStub.body(ex).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	private static String[] parts(HttpExchange ex, String prefix) {
		String path = ex.getRequestURI().getPath().substring(prefix.length());
		return path.isEmpty() ? new String[0] : path.split("/", -1);
	}

	static void quoteStock(HttpExchange ex) throws IOException {
		if (!authorized(ex)) {
			return;
		}
		String[] p = parts(ex, "/quotestock/quoteStock/");
		boolean post = "POST".equals(ex.getRequestMethod());
		if (!ex.getRequestURI().getPath().startsWith("/quotestock/quoteStock/") || (p.length != 1 && p.length != 3)
				|| p[0].isEmpty() || (post && p.length != 3)) {
			HttpStub.reply(ex, 404, "text/plain", "no such path");
			return;
		}
		try {
			if (p.length == 1) {
				JSONArray data = new JSONArray();
				for (String[] row : model.list(p[0])) {
					data.put(new JSONObject().put("code", row[1]).put("market", row[0]));
				}
				HttpStub.reply(ex, 200, "application/json", new JSONObject().put("data", data).toString());
			} else if (!post) {
				Map<String, Integer> conds = model.get(p[0], p[1], p[2]);
				JSONArray data = new JSONArray();
				if (conds != null) {
					JSONObject c = new JSONObject();
					for (Map.Entry<String, Integer> e : conds.entrySet()) {
						c.put(e.getKey(), "" + e.getValue());
					}
					data.put(new JSONObject().put("conds", c));
				}
				HttpStub.reply(ex, 200, "application/json", new JSONObject().put("data", data).toString());
			} else {
				Map<String, String> form = form(ex);
				Map<String, Integer> conds = new LinkedHashMap<String, Integer>();
				boolean valid = p[1].matches("sh|sz|hk|ex") && p[2].matches("[0-9A-Za-z]{1,8}")
						&& p[2].equals(form.get("code")) && p[1].equals(form.get("market"));
				for (String cond : AlertModel.CONDS) {
					if (form.containsKey(cond)) {
						if (!form.get(cond).matches("[0-9]{1,9}")) {
							valid = false;
						} else {
							conds.put(cond, Integer.parseInt(form.get(cond)));
						}
					}
				}
				String code = valid ? "" + model.set(p[0], p[1], p[2], conds) : "1";
				if (code.equals("0")) {
					model.checkQuote(p[1], p[2]);
				}
				HttpStub.reply(ex, 200, "application/json", "{\"code\":\"" + code + "\"}");
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	static void bindDevice(HttpExchange ex) throws IOException {
		if (!authorized(ex)) {
			return;
		}
		String[] p = parts(ex, "/uc/dev/");
		form(ex);
		boolean ok = "POST".equals(ex.getRequestMethod()) && p.length == 4 && p[0].equals("mo") && !p[1].isEmpty()
				&& PushServer.instance != null && PushServer.instance.isRegistered(p[3]);
		if (ok) {
			model.bind(p[1], p[3]);
		}
		HttpStub.reply(ex, 200, "application/json", "{\"code\":\"" + (ok ? "0" : "1") + "\"}");
	}

	static void markRead(HttpExchange ex) throws IOException {
		if (!authorized(ex)) {
			return;
		}
		String[] p = parts(ex, "/markMsgRead/");
		HttpStub.body(ex);
		boolean ok = p.length == 2 && !p[0].isEmpty() && !p[1].isEmpty();
		if (ok) {
			model.markRead(p[0], p[1]);
		}
		HttpStub.reply(ex, 200, "application/json", "{\"code\":\"" + (ok ? "0" : "1") + "\"}");
	}

}
