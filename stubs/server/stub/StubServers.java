package stub;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The stand-in servers of the app on 127.0.0.1: quote 18001, system 18002, trade 18003,
 * HK quote 18004 (HTTP 18080 joins later). Only the system server has handlers so far; the others
 * answer every function with an error reply until their handlers are added with on(main, sub, h).
 * The model file is stubs/server/system.properties, or the folder named by -Dstub.dir.
 */
public final class StubServers {
	public static final String HOST = "127.0.0.1";
	public static final int QUOTE_PORT = 18001;
	public static final int SYSTEM_PORT = 18002;
	public static final int TRADE_PORT = 18003;
	public static final int HK_QUOTE_PORT = 18004;
	public static final int HTTP_PORT = 18080;

	public static FrameServer quote;
	public static FrameServer system;
	public static FrameServer trade;
	public static FrameServer hkQuote;
	public static SystemModel systemModel;

	private StubServers() {
	}

	public static File dir() {
		return new File(System.getProperty("stub.dir", "stubs/server"));
	}

	/** Starts every server once; later calls do nothing while they run. */
	public static synchronized void start() {
		try {
			if (system == null) {
				systemModel = SystemModel.load(new File(dir(), "system.properties"));
				quote = new FrameServer("quote", QUOTE_PORT);
				system = new FrameServer("system", SYSTEM_PORT);
				trade = new FrameServer("trade", TRADE_PORT);
				hkQuote = new FrameServer("hkquote", HK_QUOTE_PORT);
				HttpStub.start();
				SystemServer.install(system, systemModel);
				// each area's install step, one line each
				QuoteServer.install(quote, hkQuote, system, QuoteModel.load(new File(dir(), "stocks.csv")));
				WebServer.install(WebModel.get());
				TradeServer.install(trade, TradeModel.get());
				RepoServer.install(trade, TradeModel.get()); // after TradeServer: quote repurchase beside its 7700-7702
				FundServer.install(trade, FundModel.get(), TradeModel.get()); // after TradeServer: it wraps 2910
				PushServer.install(); AlertServer.install();
				HkTradeServer.install(trade, HkTradeModel.get());
				MarginServer.install(trade, MarginModel.get()); NxbServer.install(trade, NxbModel.get()); // after TradeServer and FundServer: they wrap their shared functions
				CashPlusServer.install(trade, CashPlusServer.Model.get(), TradeModel.get()); // after FundServer and NxbServer: it wraps their 7413
			}
			quote.start();
			system.start();
			trade.start();
			hkQuote.start();
			HttpStub.start();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Closes the servers and their connections; start() opens them again with the same model. */
	public static synchronized void stop() {
		if (system != null) {
			quote.stop();
			system.stop();
			trade.stop();
			hkQuote.stop();
			HttpStub.stop();
		}
	}

	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("stub servers on " + HOST + ": quote " + QUOTE_PORT + ", system " + SYSTEM_PORT
				+ ", trade " + TRADE_PORT + ", hk quote " + HK_QUOTE_PORT);
		Thread.currentThread().join();
	}
}
