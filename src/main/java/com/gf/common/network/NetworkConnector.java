package com.gf.common.network;

/**
 * The one NetworkManager of the app. dispatch in IndexMapper sends through it, and the window or
 * service that is in front registers itself with connect() to receive the replies.
 */
public class NetworkConnector {
	public static final NetworkConnector instance = new NetworkConnector();
	/** While set, only stock-code chain requests (sub 7) go to the quote socket. */
	public static boolean isBackground = false;

	final NetworkManager manager = new NetworkManager();

	private NetworkConnector() {
	}

	/** Makes callback the receiver of every reply, timeout and error from now on. */
	public static void connect(NetworkCallback callback) {
		if (callback == null) {
			return;
		}
		instance.manager.setNetworkCallback(callback);
		instance.manager.startNetwork();
	}

	/** Trade server (main function 2). */
	public void sendLogin(RequestPacket packet, int type) {
		manager.sendTradeRequest(packet, type);
		ConnectionManager.sync();
	}

	/** Quote server, by the packet's function type. */
	public void sendToSocket(RequestPacket packet) {
		manager.sendRequest(packet);
		ConnectionManager.sync();
	}

	/** The server of the given type, e.g. 3968 for the HK quote server. */
	public void sendToSocket(RequestPacket packet, int type) {
		manager.sendRequestByType(packet, type);
		ConnectionManager.sync();
	}

	/** System server and every other function type. */
	public void sendDirect(RequestPacket packet) {
		manager.sendSysRequest(packet);
		ConnectionManager.sync();
	}

	/**
	 * The manager's sockets: hq = quote, jy = trade, rz = system, active = HK quote. Closing one
	 * makes the next request connect again, to the address then configured.
	 */
	public static class ConnectionManager {
		public static final ConnectionManager instance = new ConnectionManager();
		public static int connectMode = 1;
		public static SocketClient hqConnection;
		public static SocketClient jyConnection;
		public static SocketClient rzConnection;
		public static SocketClient activeConnection;

		static void sync() {
			NetworkManager m = NetworkConnector.instance.manager;
			hqConnection = m.requestSocket;
			jyConnection = m.tradeSocket;
			rzConnection = m.sysSocket;
			activeConnection = m.speRequestSocket;
		}

		/** Closes every socket. */
		public void stop() {
			sync();
			SocketClient[] all = { hqConnection, jyConnection, rzConnection, activeConnection };
			for (int i = 0; i < all.length; i++) {
				if (all[i] != null) {
					all[i].cleanup();
				}
			}
		}
	}
}
