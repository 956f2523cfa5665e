package stub;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Model behind stub.WebServer, which stands in for the web side the app's web screens, message
 * center and remote config read: the pages (path, title, the bridge calls of their buttons), the
 * messages of each account (those every account gets plus the ones added for it) and the config
 * values. Loaded from stubs/server/web.properties.
 */
public class WebModel {
	private static WebModel instance;
	private final Properties props = new Properties();
	private final Map<String, List<String[]>> added = new ConcurrentHashMap<String, List<String[]>>();
	private int nextId = 1000;

	public static synchronized WebModel get() {
		if (instance == null) {
			instance = new WebModel();
			try (InputStreamReader in = new InputStreamReader(new FileInputStream(new File(StubServers.dir(), "web.properties")), StandardCharsets.UTF_8)) {
				instance.props.load(in);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return instance;
	}

	public String get(String key) {
		return props.getProperty(key, "");
	}

	/** The page whose path the request path starts with: {path, title, calls}; null when none. */
	public String[] page(String path) {
		for (String name : props.stringPropertyNames()) {
			if (name.startsWith("page.")) {
				String[] f = get(name).split("\\|", 3);
				if (path.startsWith(f[0])) {
					return f;
				}
			}
		}
		return null;
	}

	/** Adds a message for one account; returns its id. */
	public synchronized String addMessage(String account, String title, String content, String cType) {
		String id = String.valueOf(nextId++);
		String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
		added.computeIfAbsent(account, k -> Collections.synchronizedList(new ArrayList<String[]>()))
				.add(new String[] { id, title, content, time, cType });
		return id;
	}

	/** All messages of an account, newest first: {id, title, content, cTime, cType}. */
	public List<String[]> messages(String account) {
		List<String[]> all = new ArrayList<String[]>();
		for (int i = 1; props.containsKey("message." + i); i++) {
			String[] f = get("message." + i).split("\\|", -1);
			all.add(new String[] { String.valueOf(i), f[0], f[1], f[2], f[3] });
		}
		List<String[]> own = added.get(account);
		if (own != null) {
			all.addAll(own);
		}
		all.sort((a, b) -> b[3].equals(a[3]) ? Integer.parseInt(b[0]) - Integer.parseInt(a[0]) : b[3].compareTo(a[3]));
		return all;
	}
}
