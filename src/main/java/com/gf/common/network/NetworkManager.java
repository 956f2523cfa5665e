/*
 * Routes request packets over four SocketClient connections: a default socket, a mode-4 special
 * socket, a mode-3 sys socket and a trade socket. Each send method records the request key, looks
 * up a URL in AppConfig, and posts MSG_NULL_URL when none is configured; otherwise it connects or
 * reuses its socket. Once a socket is connected, onConnected puts a copy of the request in the
 * matching Vector and posts the shared RequestDispatcher on the static "network" thread; trade
 * data is posted for sending directly. Socket events are turned into NetworkMessageHandler
 * messages for the callback, so setNetworkCallback and then startNetwork must run before responses
 * or errors arrive.
 */
package com.gf.common.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.gf.common.AppConfig;
import com.gf.common.FileLogger;
import com.gf.common.StockCodeUtils;
import com.gf.common.network.NetworkConnector.ConnectionManager;

import java.util.Vector;

public class NetworkManager implements SocketListener {
	/**
	 * One HandlerThread shared by every instance; dispatching and trade sends run on it, off the
	 * main thread.
	 */
	private static final HandlerThread networkThread;
	private static final Handler networkHandler;

	static {
		networkThread = new HandlerThread("network");
		networkThread.start();
		networkHandler = new Handler(networkThread.getLooper());
	}

	/********************************** Members **************************************/
	private NetworkCallback networkCallback;
	/**
	 * Created by startNetwork and null until then; onData and sendSysRequest use it without
	 * checking.
	 */
	private NetworkMessageHandler messageHandler;
	public boolean started;
	/**
	 * Set to {sequence, flags} by each send method; responses and errors reach the callback only
	 * once it is non-null, and nothing here sets it back to null.
	 */
	protected int[] lastRequestKey = null;
	protected final int defaultType = 2;
	/**
	 * Default, sys and special queues drained one entry per run by RequestDispatcher; onConnected
	 * caps the default and special queues at three entries.
	 */
	protected Vector socketRequests;
	protected Vector sysRequests;
	protected Vector socketSpeRequests;
	/**
	 * Last request given to the default or special socket; onConnected copies it into a queue, so
	 * it must be set before connecting.
	 */
	protected RequestPacket lastRequest;
	/**
	 * Held until the trade socket connects; onConnected serializes it and clears it so it goes out
	 * once.
	 */
	protected RequestPacket pendingTradeRequest;
	protected RequestPacket pendingSysRequest;
	public SocketClient requestSocket;
	public SocketClient speRequestSocket;
	public SocketClient sysSocket;
	public SocketClient tradeSocket;
	public boolean initialized;

	private final String logTag = "Network";

	public NetworkManager() {
		socketRequests = new Vector();
		sysRequests = new Vector();
		socketSpeRequests = new Vector();
		lastRequest = null;
		pendingTradeRequest = null;
		pendingSysRequest = null;
		requestSocket = null;
		speRequestSocket = null;
		sysSocket = null;
		tradeSocket = null;
		initialized = false;
	}

	/************************* Methods ********************************/

	private void handleError(Exception e) {
		// MSG_FINISH always goes first. A message containing "sockettimeout" (the one onClosed
		// builds) becomes MSG_TIMEOUT, anything else MSG_EXCEPTION carrying the exception.
		// Failures while posting are only printed.
		try {
			messageHandler.sendEmptyMessage(messageHandler.MSG_FINISH);
			StockCodeUtils.logDebug(logTag, e.getMessage());

			if (lastRequestKey != null) {
				StockCodeUtils.logDebug(logTag, "Stock error:" + e.getMessage());
				if (e.getMessage() != null && e.getMessage().indexOf("sockettimeout") > -1) {
					messageHandler.sendEmptyMessage(messageHandler.MSG_TIMEOUT);
				} else {
					Message msg = messageHandler.obtainMessage(messageHandler.MSG_EXCEPTION);
					msg.obj = e;
					messageHandler.sendMessage(msg);
				}
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}
	}

	/************************* Events ********************************/
	public void startNetwork() {
		// With no callback set this only logs; otherwise it makes the handler once and later just
		// rebinds it, so a new setNetworkCallback plus startNetwork switches receivers.
		started = true;
		if(null == networkCallback) {
			Log.e(logTag,"networkCallback is null");
		}else {
			if(null == messageHandler) {
				messageHandler = new NetworkMessageHandler(networkCallback);
			}else {
				messageHandler.setCallback(networkCallback);
			}
		}
	}
	
	public void setNetworkCallback(NetworkCallback callback) {
		networkCallback = callback;
		// The callback must be non-null, since its toString is logged.
		StockCodeUtils.logDebug(logTag,"now window = " + callback.toString());
	}
	
	public void sendRequest(RequestPacket request) {
		if (AppConfig.debugEnabled) {
			FileLogger.logPacket(request);
		}

		lastRequestKey = new int[] { request.getSequence(), request.flags };
		request.submit("");
		// The server address is chosen by the request's function type.
		String url = AppConfig.getValue(request.getFuncType());
		StockCodeUtils.logDebug("连接地址:", (null == url ? "地址为空": url+" "+request.getFuncType()));
		if (url == null) {
			if (messageHandler != null) {
				Message msg = messageHandler.obtainMessage(messageHandler.MSG_NULL_URL);
				msg.obj = request;
				messageHandler.sendMessage(msg);
			}
		} else {
			request.url = url;

			// A speed test runs instead of a normal send only when no zero-type test has been
			// started, the function type is 0, the network is up and more than one server is
			// listed; the winning reply comes back through ResponseHandler into onData.
			if (SpeedTester.zeroTypeTestState == 0 //
					&& request.getFuncType() == 0 //
					&& NetworkMonitor.getInstance().isConnected() //
					&& AppConfig.getVectorFor(0) != null //
					&& AppConfig.getVectorFor(0).size() > 1) {
				SpeedTester tester = new SpeedTester(request, this, new ResponseHandler(this), this.messageHandler);
				tester.startTests(0);
				StockCodeUtils.logDebug(logTag, "测试行情req:" + request.header.mMFuncNo+" "+request.header.mSFuncNo);
			} else { // send request
				// retryLimit holds the main function number of the last request on this socket.
				// When it changes and the URL differs, the socket is cleaned up; e.g. retryLimit 5
				// on address A, new request 7 for B, cleanup, then retryLimit becomes 7.
				if (requestSocket != null && requestSocket.retryLimit != request.header.mMFuncNo) {
					// if address changed, reset connection
					String address = requestSocket.getAddress();
					if (url != null && address != null && !address.equals(url)) {
						requestSocket.cleanup();
					}

					requestSocket.retryLimit = request.header.mMFuncNo;
				}

				// Set before connecting because onConnected, reached after the connect or directly
				// below, queues this request.
				lastRequest = request;
				if (requestSocket == null) {
					requestSocket = new SocketClient(this);
					requestSocket.setAddress(url);
					requestSocket.connect();

				} else if (!requestSocket.isAvailable()) {
					if (AppConfig.debugEnabled) {
					}

					requestSocket.setAddress(url);
					requestSocket.connect();

				} else {
					StockCodeUtils.logDebug(logTag, "sendRequest sendData:" + request.header.mMFuncNo + "  " + request.header.mSFuncNo);
					// The socket is already usable, so the request is queued at once instead of
					// waiting for a connect.
					onConnected(requestSocket);
				}

				requestSocket.setErrorCount(request.getFuncType());
			}
		}
	}

	/**
	 * 按指定的服务器类型发送请求
	 * @param request
	 * @param sysType 服务器类型
	 */
	public void sendRequestByType(RequestPacket request,int sysType) {
		// Same flow as sendRequest, but the URL and candidate list come from sysType, the test
		// gate is otherTypeTestState with no function-type condition, and speRequestSocket is
		// used.
		if (AppConfig.debugEnabled) {
			FileLogger.logPacket(request);
		}

		lastRequestKey = new int[] { request.getSequence(), request.flags };
		request.submit("");
		String url = AppConfig.getValue(sysType);
		StockCodeUtils.logDebug("连接地址:", (null == url ? "地址为空": url+request.getFuncType()+" iType "+sysType));
		if (url == null) {
			if (messageHandler != null) {
				Message msg = messageHandler.obtainMessage(messageHandler.MSG_NULL_URL);
				msg.obj = request;
				messageHandler.sendMessage(msg);
			}
		} else {
			request.url = url;

			if (SpeedTester.otherTypeTestState == 0 //
					&& NetworkMonitor.getInstance().isConnected() //
					&& AppConfig.getVectorFor(sysType) != null //
					&& AppConfig.getVectorFor(sysType).size() > 1) {
				SpeedTester tester = new SpeedTester(request, this, new ResponseHandler(this), this.messageHandler);
				tester.startTests(sysType);
				StockCodeUtils.logDebug(logTag, "测试行情req:" + request.header.mMFuncNo+" "+request.header.mSFuncNo);
			} else { // send request
				if (speRequestSocket != null && speRequestSocket.retryLimit != request.header.mMFuncNo) {
					// if address changed, reset connection
					String address = speRequestSocket.getAddress();
					if (url != null && address != null && !address.equals(url)) {
						speRequestSocket.cleanup();
					}

					speRequestSocket.retryLimit = request.header.mMFuncNo;
				}

				lastRequest = request;
				if (speRequestSocket == null) {
					speRequestSocket = new SocketClient(this);
					speRequestSocket.setAddress(url);
					// Mode 4 is what makes onConnected put these requests into socketSpeRequests.
					speRequestSocket.setMode(4);
					speRequestSocket.connect();

				} else if (!speRequestSocket.isAvailable()) {
					if (AppConfig.debugEnabled) {
					}

					speRequestSocket.setAddress(url);
					speRequestSocket.connect();

				} else {
					StockCodeUtils.logDebug(logTag, "sendRequest sendData:" + request.header.mMFuncNo + "  " + request.header.mSFuncNo);
					onConnected(speRequestSocket);
				}

				speRequestSocket.setErrorCount(request.getFuncType());
			}
		}
	}
	
	/**
	 * Only the response header crosses to the main thread, parcelled under BUNDLE_RESPONSE_KEY.
	 * MSG_FINISH is sent even when no request key is set or forwarding fails.
	 */
	@Override
	public void onData(ResponseReader reader) {
		try {
	
			StockCodeUtils.logDebug(logTag, String.valueOf(lastRequestKey == null));
			if (lastRequestKey != null) {
				Message msg = messageHandler
						.obtainMessage(messageHandler.MSG_RESPONSE);
				Bundle localBundle = new Bundle();
				localBundle.putParcelable(
						NetworkMessageHandler.BUNDLE_RESPONSE_KEY, reader.header);
				msg.setData(localBundle);
				messageHandler.sendMessage(msg);

			}
		} catch (Exception e) {
			e.printStackTrace();
		} 

		messageHandler.sendEmptyMessage(messageHandler.MSG_FINISH);
		StockCodeUtils.logDebug(logTag, "completed dissmiss dialog");
	}
	
	/**
	 * Called by a socket after connecting and directly by the send methods when the socket is
	 * available. Raw mode means trade, mode 3 sys, mode 4 special, anything else default.
	 */
	@Override
	public void onConnected(SocketClient client) {
	
		if (client.isRawMode()) {
			// trade comm
			synchronized (this) {
			if (pendingTradeRequest != null) {
				// The trade packet is registered with PacketTracker using exFlag as its sequence,
				// serialized now and cleared under the lock; only the write is posted to the
				// network thread.
				PacketTracker.getInstance().addPacket((short) pendingTradeRequest.exFlag,
						pendingTradeRequest.header.mMFuncNo, pendingTradeRequest.header.mSFuncNo,
						pendingTradeRequest.url);
					final byte data[] = pendingTradeRequest.header.SerializationData();
					pendingTradeRequest = null;
					final SocketClient trade = client;
					networkHandler.post(new Runnable() {
						public void run() {
							trade.send(data, 0);
						}
					});

			}
			}
		} else if (client.getMode() == 3) {
			// sys comm
			if (pendingSysRequest != null) {
				// The sys queue has no cap, and pendingSysRequest is left set here.
				synchronized (this) {
					sysRequests.add(pendingSysRequest.copy());
					networkHandler.post(dispatchTask);
				}
			}
		} else if (client.getMode() == 4) {
			// 新开套接字请求
			if (lastRequest != null) {
				synchronized (this) {
					// When more than two requests wait, the oldest is dropped before adding, e.g.
					// size 3 becomes 2 and then 3 again.
					if (socketSpeRequests.size() > 2) {
						socketSpeRequests.remove(0);
					}
					socketSpeRequests.add(lastRequest.copy());
					networkHandler.post(dispatchTask);
				}
			}
		} else {
			// default request comm
			if (lastRequest != null && socketRequests.size() > 2) {
				socketRequests.remove(0);
			}
			if (lastRequest != null) {
				socketRequests.add(lastRequest.copy());
				networkHandler.post(dispatchTask);
			}
		}

	}
	
	@Override
	public void onError(Exception e, SocketClient client) {
		StockCodeUtils.printDebug("exception socket cleanup");
		// The failing socket is cleaned up before the error is reported.
		client.cleanup();
		e.getMessage();
		handleError(e);
	}
	
	public void sendSysRequest(RequestPacket request) {
		if (AppConfig.debugEnabled) {
			FileLogger.logPacket(request);
		}

		lastRequestKey = new int[] { request.getSequence(), request.flags };
		request.submit("");
		String url = AppConfig.getValue(request.getFuncType());
		if (url == null) {
			Message msg = messageHandler.obtainMessage(messageHandler.MSG_NULL_URL);
			msg.obj = request;
			messageHandler.sendMessage(msg);
		} else { // send request
			request.url = url;

			// connectMode is forced to 1 just before the test, so the branch below always runs.
			ConnectionManager.connectMode = 1;
			if (ConnectionManager.connectMode == 1) {
				// Stored before connecting so onConnected can queue it once the socket is up.
				pendingSysRequest = request.copy();
				if (sysSocket == null) {
					StockCodeUtils.logDebug(logTag, "socketSysComm new");
					sysSocket = new SocketClient(this);
					sysSocket.setMode(3);
					sysSocket.setAddress(url);
					sysSocket.connect();

				} else if (!sysSocket.isAvailable() || !url.equals(sysSocket.getAddress())) {
					if (!url.equals(sysSocket.getAddress())) sysSocket.cleanup();
					StockCodeUtils.logDebug(logTag, "socketSysComm connect");
					sysSocket.setAddress(url);
					sysSocket.connect();

				} else {
					StockCodeUtils.logDebug(logTag, "socketSysComm sendData");
					onConnected(sysSocket);
				}
			}
		}
	}
	
	
	
	public void sendTradeRequest(RequestPacket request, int type) {
		if (AppConfig.debugEnabled) {
			FileLogger.logPacket(request);
		}

		// Only function type 8 is sent; other types and a missing URL return without any callback
		// message.
		lastRequestKey = new int[] { request.getSequence(), request.flags };
		request.submit("");
		String url = AppConfig.getValue(request.getFuncType());
		if (url != null) {
			request.url = url;
			if (request.getFuncType() == 8) {

				// Both branches store the copy, so a newer trade request replaces one not yet
				// sent.
				if (pendingTradeRequest != null) {
					synchronized (this) {
						pendingTradeRequest = request.copy();
					}
				} else {
					pendingTradeRequest = request.copy();
				}
				if (tradeSocket == null) {
					StockCodeUtils.logDebug(logTag, "socketTradeComm new");
					tradeSocket = new SocketClient(this, 1);
					tradeSocket.setAddress(url);
					tradeSocket.connect();
				} else if (!tradeSocket.isAvailable() || !url.equals(tradeSocket.getAddress())) {
					if (!url.equals(tradeSocket.getAddress())) tradeSocket.cleanup();
					StockCodeUtils.logDebug(logTag, "socketTradeComm connect");
					tradeSocket.setAddress(url);
					tradeSocket.connect();
				} else {
					StockCodeUtils.logDebug(logTag, "socketTradeComm sendData");
					onConnected(tradeSocket);
				}

			}
		}
	}

	@Override
	public void onClosed(SocketClient sender) {
		// This MSG_FINISH comes on top of the one handleError sends, so a close calls onFinish
		// twice, followed by onTimeout when a request key is set.
		if(messageHandler!=null){
			messageHandler.sendEmptyMessage(messageHandler
					.MSG_FINISH);
		}
		StockCodeUtils.logDebug(toString(), "timeout dissmiss dialog");
		sender.cleanup();
		handleError(new Exception("sockettimeout"));
	}

	/**
	 * One shared dispatcher; each post sends at most one request from each queue.
	 */
	Runnable dispatchTask = new RequestDispatcher(this);
}
