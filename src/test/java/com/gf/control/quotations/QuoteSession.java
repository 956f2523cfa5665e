package com.gf.control.quotations;

import com.gf.common.AppConfig;
import com.gf.startup.StartupHelper;

import org.robolectric.RuntimeEnvironment;

import stub.StubServers;

/**
 * What the program's start does before the quote screens: the stub servers run, the config and
 * stock database are loaded, and the system login's server table gave the quote (0), system (1),
 * trade (8), news (128) and HK quote (3968) addresses.
 */
final class QuoteSession {
	private QuoteSession() {
	}

	static void start() {
		StubServers.start();
		server(0, StubServers.QUOTE_PORT);
		server(1, StubServers.SYSTEM_PORT);
		server(8, StubServers.TRADE_PORT);
		server(128, StubServers.HTTP_PORT);
		server(3968, StubServers.HK_QUOTE_PORT);
		StartupHelper.initialize(RuntimeEnvironment.getApplication());
	}

	private static void server(int type, int port) {
		if (AppConfig.getValue(type) == null) {
			AppConfig.setValue(0, type, StubServers.HOST, String.valueOf(port), "", "");
		}
	}
}
