/*
 * Registers handlers with HttpStub and turns WebModel data into replies: a page is built from a
 * three-string entry (matched prefix, title, and semicolon-separated bridge calls, one button
 * each), while message and config requests share one handler that dispatches by path and rethrows
 * JSON errors as IOException. Messages are sliced by page and pageSize after the token check; a
 * non-numeric parameter becomes -1 and so a 400, and a page past the end gives an empty list with
 * the full total.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the broker's web servers on the stub's HTTP port: the web pages at the addresses
 * of the app's server_* strings (small pages whose buttons call the app's JavaScriptBridge), the
 * message center's list GET /uc/userMsg/mo/{account}?page=N&pageSize=M (header token: Base64 of
 * "prefix_?!gf_suffix"), and the remote config GET /config. Answers come from stub.WebModel.
 */
public final class WebServer {
	private WebServer() {
	}

	public static void install(final WebModel model) {
		for (String name : new String[] { "/news/", "/finance/", "/financing/", "/fund/", "/mygf/", "/service/", "/openaccount/", "/washgold/" }) {
			HttpStub.route(name, ex -> page(model, ex));
		}
		HttpStub.route("/uc/userMsg/mo/", ex -> json(model, ex));
		HttpStub.route("/config", ex -> json(model, ex));
	}

	static void page(WebModel model, HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String[] page = model.page(path);
		if (page == null) {
			HttpStub.reply(ex, 404, "text/html", "<html><body>404</body></html>");
			return;
		}
		StringBuilder html = new StringBuilder();
		html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(page[1]).append("</title>\n<script>\n")
				.append("function getTitle(){return document.title;}\n")
				.append("function onAndroidReady(size){document.getElementById('size').innerText=size.width+'x'+size.height;}\n")
				.append("window.back=function(){if(history.length>1){history.back();return 'true';}return 'false';};\n")
				.append("window.backfromTrade=function(type){document.getElementById('out').innerText='back from '+type;};\n")
				.append("function showUser(info){var u=JSON.parse(info).userInfo;document.getElementById('out').innerText=u.fund_account;}\n")
				.append("function call(js){var r=eval('JavaScriptBridge.'+js);if(r!==undefined)document.getElementById('out').innerText=r;}\n")
				.append("</script></head><body><h3>").append(page[1]).append("</h3>\n");
		// The service page names the phone the app put at the end of its address.
		String rest = path.substring(page[0].length());
		if (rest.length() > 0 && !rest.contains(".")) {
			html.append("<p>").append(rest).append("</p>\n");
		}
		for (String call : page[2].split(";")) {
			html.append("<button onclick=\"call(").append(JSONObject.quote(call).replace("\"", "&quot;")).append(")\">")
					.append(call.substring(0, call.indexOf('('))).append("</button>\n");
		}
		html.append("<p id=\"size\"></p><p id=\"out\"></p></body></html>");
		HttpStub.reply(ex, 200, "text/html", html.toString());
	}

	static void json(WebModel model, HttpExchange ex) throws IOException {
		try {
			if (ex.getRequestURI().getPath().startsWith("/config")) {
				config(model, ex);
			} else {
				messages(model, ex);
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	static void messages(WebModel model, HttpExchange ex) throws IOException, JSONException {
		String token = ex.getRequestHeaders().getFirst("token");
		String decoded = "";
		try {
			decoded = token == null ? "" : new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			decoded = "";
		}
		if (!decoded.contains("_?!gf_")) {
			HttpStub.reply(ex, 401, "application/json", "{\"error\":\"bad token\"}");
			return;
		}
		URI uri = ex.getRequestURI();
		String account = uri.getPath().substring("/uc/userMsg/mo/".length());
		int page = param(uri.getQuery(), "page", 1);
		int size = param(uri.getQuery(), "pageSize", 20);
		if (account.length() == 0 || page < 1 || size < 1) {
			HttpStub.reply(ex, 400, "application/json", "{\"error\":\"bad request\"}");
			return;
		}
		List<String[]> all = model.messages(account);
		JSONArray rows = new JSONArray();
		for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
			String[] m = all.get(i);
			rows.put(new JSONObject().put("id", m[0]).put("title", m[1]).put("content", m[2]).put("cTime", m[3]).put("cType", m[4]));
		}
		JSONObject data = new JSONObject().put("data", rows).put("total", all.size()).put("page", page);
		HttpStub.reply(ex, 200, "application/json", new JSONObject().put("data", data).toString());
	}

	static void config(WebModel model, HttpExchange ex) throws IOException, JSONException {
		JSONObject item = new JSONObject().put("notice", model.get("config.notice")).put("weixinIntroduce", model.get("config.weixinIntroduce"));
		HttpStub.reply(ex, 200, "application/json", new JSONObject().put("data", new JSONArray().put(item)).toString());
	}

	static int param(String query, String name, int dflt) {
		if (query != null) {
			for (String kv : query.split("&")) {
				if (kv.startsWith(name + "=")) {
					try {
						return Integer.parseInt(kv.substring(name.length() + 1));
					} catch (NumberFormatException e) {
						return -1;
					}
				}
			}
		}
		return dflt;
	}
}
