package stub;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Handlers of the system server (main 5): login, update check and feedback, answered from a
 * SystemModel.
 */
public final class SystemServer {
	private SystemServer() {
	}

	public static void install(FrameServer server, final SystemModel model) {
		server.on(5, 1, (req, in, reply) -> login(model, in));
		server.on(5, 11, (req, in, reply) -> updateCheck(model, in));
		server.on(5, 1015, (req, in, reply) -> submitFeedback(model, in));
		server.on(5, 1016, (req, in, reply) -> feedbackCategories(model, in));
	}

	/**
	 * 5/1. Request: 16 key bytes, the 8-byte timestamp of the last reply, phone, phone, "0",
	 * branch, terminal, wide "g1", "android", product, product, channel, device id, "0" x 3,
	 * int primaryOnly.
	 */
	static byte[] login(SystemModel model, Body.Reader in) throws StubError {
		in.bytes(16);
		in.i64();
		String phone = in.str();
		in.str();
		in.str();
		in.str();
		in.str();
		in.wide();
		for (int i = 0; i < 8; i++) {
			in.str();
		}
		in.i32();
		if (model.isBlocked(phone)) {
			throw new StubError("2001", model.get("login.blocked.msg"));
		}

		Date now = new Date();
		Body.Writer out = new Body.Writer();
		out.i64(now.getTime());
		out.i32(0);
		out.i32(Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(now)));
		out.i32(Integer.parseInt(new SimpleDateFormat("HHmmss").format(now)));
		out.u8(model.marketClosed() ? 1 : 0);
		out.u8(model.forcedUpdate() ? 2 : 1);
		out.str(model.latestVersion());
		out.str(model.downloadUrl());
		out.str(model.updateNotes());
		out.str("");
		out.str("");
		out.str("");
		out.str(model.noticeText());
		List<String[]> servers = model.servers();
		out.i16(servers.size());
		for (String[] row : servers) {
			for (String field : row) {
				out.str(field);
			}
		}
		out.str(model.phonePassword(phone));
		return out.toBytes();
	}

	/**
	 * 5/11. Request: version, wide "", "android", software id, software id. Reply: flag byte
	 * (1 optional, 0 forced), version, download URL, notes (UTF-8), "".
	 */
	static byte[] updateCheck(SystemModel model, Body.Reader in) throws StubError {
		in.str();
		in.wide();
		in.str();
		in.str();
		in.str();
		// The app reads the notes in its platform charset (UTF-8), not GBK.
		return new Body.Writer().u8(model.forcedUpdate() ? 0 : 1).str(model.latestVersion())
				.str(model.downloadUrl()).bytes(model.updateNotes().getBytes(java.nio.charset.StandardCharsets.UTF_8)).u8(0)
				.str("").toBytes();
	}

	/**
	 * 5/1015. Request: phone, terminal, operator, session, wide text. The text is kept for the
	 * phone; an empty text is refused.
	 */
	static byte[] submitFeedback(SystemModel model, Body.Reader in) throws StubError {
		String phone = in.str();
		in.str();
		in.str();
		in.str();
		String text = in.wide();
		if (text.trim().length() == 0) {
			throw new StubError("1002", "反馈内容不能为空");
		}
		model.addFeedback(phone, text);
		return new Body.Writer().u8(0).toBytes();
	}

	/** 5/1016. Request: phone. Reply: count, then the category names. */
	static byte[] feedbackCategories(SystemModel model, Body.Reader in) throws StubError {
		in.str();
		List<String> names = model.categories();
		Body.Writer out = new Body.Writer().i16(names.size());
		for (String n : names) {
			out.str(n);
		}
		return out.toBytes();
	}
}
