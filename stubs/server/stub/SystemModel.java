package stub;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State of the system server: the settings of system.properties, which tests may change, and the
 * feedback submitted by each phone.
 */
public class SystemModel {
	private final Properties props = new Properties();
	private final Map<String, List<String>> feedback = new ConcurrentHashMap<String, List<String>>();

	public static SystemModel load(File file) throws IOException {
		SystemModel m = new SystemModel();
		Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
		try {
			m.props.load(r);
		} finally {
			r.close();
		}
		return m;
	}

	public String get(String key) {
		return props.getProperty(key, "").trim();
	}

	public void set(String key, String value) {
		props.setProperty(key, value);
	}

	public String latestVersion() {
		return get("version.latest");
	}

	public String downloadUrl() {
		return get("version.download");
	}

	public boolean forcedUpdate() {
		return Boolean.parseBoolean(get("version.forced"));
	}

	public String updateNotes() {
		return get("version.notes");
	}

	public String noticeText() {
		return get("notice.text");
	}

	public boolean marketClosed() {
		return Boolean.parseBoolean(get("market.closed"));
	}

	public String phonePassword(String phone) {
		String own = get("phone.password." + phone);
		return own.length() > 0 ? own : get("phone.password");
	}

	public boolean isBlocked(String phone) {
		return list("login.blocked").contains(phone);
	}

	public List<String> categories() {
		return list("feedback.categories");
	}

	/** Rows of the server table, each {typeBits, host, port, key, carrier}, in key order. */
	public List<String[]> servers() {
		List<String[]> rows = new ArrayList<String[]>();
		for (int i = 1; props.containsKey("server." + i); i++) {
			String[] f = Arrays.copyOf(get("server." + i).split(",", -1), 5);
			for (int j = 0; j < f.length; j++) {
				f[j] = f[j] == null ? "" : f[j].trim();
			}
			rows.add(f);
		}
		return rows;
	}

	public void addFeedback(String phone, String text) {
		List<String> l = feedback.get(phone);
		if (l == null) {
			l = Collections.synchronizedList(new ArrayList<String>());
			feedback.put(phone, l);
		}
		l.add(text);
	}

	public List<String> feedback(String phone) {
		List<String> l = feedback.get(phone);
		return l == null ? Collections.<String>emptyList() : new ArrayList<String>(l);
	}

	private List<String> list(String key) {
		List<String> r = new ArrayList<String>();
		for (String s : get(key).split(",")) {
			if (s.trim().length() > 0) {
				r.add(s.trim());
			}
		}
		return r;
	}
}
