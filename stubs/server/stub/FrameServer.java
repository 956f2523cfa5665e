package stub;

import com.gf.common.network.QHeader;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A TCP server on 127.0.0.1 speaking the app's frame (QHeader + body). Each request is answered by
 * the handler registered for its (main, sub); main, sub, exFlag and version are echoed. Connections
 * stay open and several requests may follow one another on one connection.
 */
public class FrameServer {
	public final String name;
	public final int port;
	private final Map<Integer, Handler> handlers = new ConcurrentHashMap<Integer, Handler>();
	private final List<Socket> clients = new CopyOnWriteArrayList<Socket>();
	private ServerSocket server;

	public FrameServer(String name, int port) {
		this.name = name;
		this.port = port;
	}

	public FrameServer on(int main, int sub, Handler handler) {
		handlers.put(key(main, sub), handler);
		return this;
	}

	private static Integer key(int main, int sub) {
		return Integer.valueOf((main << 16) | (sub & 0xffff));
	}

	public synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		ServerSocket s = new ServerSocket();
		s.setReuseAddress(true);
		s.bind(new InetSocketAddress(InetAddress.getByName(StubServers.HOST), port));
		server = s;
		Thread t = new Thread(() -> acceptLoop(s), "stub-" + name + "-accept");
		t.setDaemon(true);
		t.start();
	}

	public synchronized void stop() {
		if (server == null) {
			return;
		}
		try {
			server.close();
		} catch (IOException e) {
		}
		server = null;
		for (Socket c : clients) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
		clients.clear();
	}

	public synchronized boolean isRunning() {
		return server != null;
	}

	private void acceptLoop(ServerSocket s) {
		while (!s.isClosed()) {
			try {
				Socket c = s.accept();
				c.setTcpNoDelay(true);
				clients.add(c);
				Thread t = new Thread(() -> serve(c), "stub-" + name + "-conn");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				// closed by stop()
			}
		}
	}

	private void serve(Socket c) {
		try {
			InputStream in = c.getInputStream();
			OutputStream out = c.getOutputStream();
			while (true) {
				QHeader req = new QHeader();
				req.parser(in);
				if (req.mTag != 8 || req.mBodySize < 0 || req.mBodySize > 6553600) {
					break;
				}
				byte[] body = new byte[req.mBodySize];
				new DataInputStream(in).readFully(body);
				req.mBodyBuffer = req.UnSerializationData(body);
				out.write(answer(req).SerializationData());
				out.flush();
			}
		} catch (IOException e) {
			// the client went away
		} finally {
			clients.remove(c);
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}

	/** The reply frame for one request. */
	public QHeader answer(QHeader req) {
		QHeader reply = new QHeader();
		reply.mMFuncNo = req.mMFuncNo;
		reply.mSFuncNo = req.mSFuncNo;
		reply.mExFlag = req.mExFlag;
		reply.mVersion = req.mVersion;
		Handler h = handlers.get(key(req.mMFuncNo, req.mSFuncNo));
		try {
			if (h == null) {
				throw new StubError("1000", "不支持的功能号 " + req.mMFuncNo + "/" + req.mSFuncNo);
			}
			reply.mBodyBuffer = h.handle(req, new Body.Reader(req.mBodyBuffer), reply);
		} catch (StubError e) {
			reply.mErrorFlag = true;
			reply.mReserved = 0;
			reply.mBodyBuffer = new Body.Writer().str(e.code).str(e.getMessage()).toBytes();
		} catch (RuntimeException e) {
			reply.mErrorFlag = true;
			reply.mBodyBuffer = new Body.Writer().str("9999").str("服务器内部错误").toBytes();
			e.printStackTrace();
		}
		return reply;
	}

	/** The handler registered for (main, sub), or null: lets one area's handler pass on requests that are another's. */
	public Handler handler(int main, int sub) {
		return handlers.get(key(main, sub));
	}
}
