/*
 * Registers devices over HTTP, keeps a queue of JSON messages for each registration id, delivers
 * the queues over the WebSocket and records acknowledgements and uploaded logs for tests to read.
 * install() must run before any request, because the static /register and /log handlers use the
 * single instance it creates. registrationId() creates an empty queue for each new id, so push()
 * to an id that never registered returns null. An addRegId binds its ids to the connection and
 * sends each whole unacknowledged queue again. pushAck removes the matched message ids, and
 * onClose() unbinds the connection. Methods that touch the maps synchronize on the instance.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.IProtocol;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the push service the app's MessagePushService talks to:
 * HTTP POST /register (JSON appKey, deviceFingerPrint) hands back a registration id and the
 * WebSocket host and port; POST /log takes the gzip log upload (header logVer); the WebSocket on
 * 127.0.0.1:18081 speaks sub-protocol msg-json: client addRegId and pushAck, server push and
 * error. A message stays queued for its registration id until acknowledged, and is sent again on
 * the next addRegId.
 */
public final class PushServer extends WebSocketServer {
	public static final int WS_PORT = 18081;
	public static PushServer instance;

	/** device fingerprint (with app key) -> registration id */
	private final Map<String, String> regIds = new LinkedHashMap<String, String>();
	/** registration id -> messages {id, content} not yet acknowledged */
	private final Map<String, List<JSONObject>> pending = new LinkedHashMap<String, List<JSONObject>>();
	/** registration id -> open connection that added it */
	private final Map<String, WebSocket> online = new LinkedHashMap<String, WebSocket>();
	private final List<String> acked = new ArrayList<String>();
	private final List<String> logs = new ArrayList<String>();
	private int nextId = 1;

	private PushServer() {
		super(new InetSocketAddress(StubServers.HOST, WS_PORT), Collections.<Draft>singletonList(
				new Draft_6455(Collections.emptyList(), Collections.<IProtocol>singletonList(new Protocol("msg-json")))));
		setReuseAddr(true);
	}

	public static synchronized void install() {
		if (instance == null) {
			instance = new PushServer();
			instance.start();
			HttpStub.route("/register", PushServer::register);
			HttpStub.route("/log", PushServer::uploadLog);
		}
	}

	static void register(HttpExchange ex) throws IOException {
		String appKey;
		String device;
		try {
			JSONObject req = new JSONObject(HttpStub.body(ex));
			appKey = req.getString("appKey");
			device = req.optString("deviceFingerPrint", "");
		} catch (JSONException e) {
			HttpStub.reply(ex, 400, "text/plain", "bad register request");
			return;
		}
		if (!"POST".equals(ex.getRequestMethod()) || appKey.length() == 0) {
			HttpStub.reply(ex, 400, "text/plain", "bad register request");
			return;
		}
		String regId = instance.registrationId(appKey, device);
		HttpStub.reply(ex, 200, "application/json",
				"{\"regId\":\"" + regId + "\",\"host\":\"" + StubServers.HOST + "\",\"port\":" + WS_PORT + "}");
	}

	static void uploadLog(HttpExchange ex) throws IOException {
		if (!"POST".equals(ex.getRequestMethod()) || !"1.0".equals(ex.getRequestHeaders().getFirst("logVer"))) {
			HttpStub.reply(ex, 400, "text/plain", "bad log upload");
			return;
		}
		StringBuilder text = new StringBuilder();
		try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(ex.getRequestBody().readAllBytes()))) {
			BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			for (String line; (line = r.readLine()) != null;) {
				text.append(line).append('\n');
			}
		} catch (IOException e) {
			HttpStub.reply(ex, 400, "text/plain", "log is not gzip");
			return;
		}
		synchronized (instance) {
			instance.logs.add(text.toString());
		}
		HttpStub.reply(ex, 200, "application/json", "{\"code\":\"0\"}");
	}

	/** The same device (and app key) always gets the same id. */
	public synchronized String registrationId(String appKey, String device) {
		String key = appKey + "/" + device;
		String id = regIds.get(key);
		if (id == null) {
			id = "reg" + (1000 + regIds.size());
			regIds.put(key, id);
			pending.put(id, new ArrayList<JSONObject>());
		}
		return id;
	}

	public synchronized boolean isRegistered(String regId) {
		return pending.containsKey(regId);
	}

	/** Queues a message whose content is {"data": data} and sends it at once if the id is online. */
	public synchronized String push(String regId, JSONObject data) {
		List<JSONObject> queue = pending.get(regId);
		if (queue == null) {
			return null;
		}
		String id = "m" + nextId++;
		try {
			queue.add(new JSONObject().put("id", id).put("content", new JSONObject().put("data", data)));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		WebSocket conn = online.get(regId);
		if (conn != null && conn.isOpen()) {
			send(conn, regId);
		}
		return id;
	}

	/** Ids of the messages sent to regId and not yet acknowledged. */
	public synchronized List<String> pending(String regId) {
		List<String> ids = new ArrayList<String>();
		if (pending.containsKey(regId)) {
			for (JSONObject m : pending.get(regId)) {
				ids.add(m.optString("id"));
			}
		}
		return ids;
	}

	public synchronized List<String> acked() {
		return new ArrayList<String>(acked);
	}

	public synchronized boolean isOnline(String regId) {
		WebSocket conn = online.get(regId);
		return conn != null && conn.isOpen();
	}

	public synchronized List<String> logs() {
		return new ArrayList<String>(logs);
	}

	/** Drops every open connection, as a server restart would. */
	public synchronized void dropConnections() {
		for (WebSocket conn : new ArrayList<WebSocket>(online.values())) {
			conn.close();
		}
		online.clear();
	}

	private void send(WebSocket conn, String regId) {
		if (pending.get(regId).isEmpty()) {
			return;
		}
		try {
			JSONObject info = new JSONObject().put("regId", regId).put("messages", new JSONArray(pending.get(regId)));
			conn.send(new JSONObject().put("event", "push").put("info", new JSONArray().put(info)).toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public synchronized void onMessage(WebSocket conn, String text) {
		try {
			JSONObject msg = new JSONObject(text);
			String event = msg.getString("event");
			if (event.equals("addRegId")) {
				JSONArray ids = msg.getJSONArray("regIds");
				for (int i = 0; i < ids.length(); i++) {
					if (!pending.containsKey(ids.getString(i))) {
						conn.send("{\"event\":\"error\"}");
						return;
					}
				}
				for (int i = 0; i < ids.length(); i++) {
					online.put(ids.getString(i), conn);
					send(conn, ids.getString(i));
				}
			} else if (event.equals("pushAck")) {
				JSONArray info = msg.getJSONArray("info");
				for (int i = 0; i < info.length(); i++) {
					JSONObject one = info.getJSONObject(i);
					List<JSONObject> queue = pending.get(one.getString("regId"));
					JSONArray messageIds = one.getJSONArray("messageIds");
					for (int j = 0; j < messageIds.length() && queue != null; j++) {
						for (int k = 0; k < queue.size(); k++) {
							if (queue.get(k).optString("id").equals(messageIds.getString(j))) {
								acked.add(messageIds.getString(j));
								queue.remove(k);
								break;
							}
						}
					}
				}
			} else {
				conn.send("{\"event\":\"error\"}");
			}
		} catch (JSONException e) {
			conn.send("{\"event\":\"error\"}");
		}
	}

	@Override
	public void onOpen(WebSocket conn, ClientHandshake handshake) {
	}

	@Override
	public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
		online.values().removeIf(c -> c == conn);
	}

	@Override
	public void onError(WebSocket conn, Exception ex) {
	}

	@Override
	public void onStart() {
	}
}
