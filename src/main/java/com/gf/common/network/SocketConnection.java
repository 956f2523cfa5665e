/*
 * One TCP connection to a server. connect() opens the socket with a 10-second connect timeout.
 * send() writes and flushes a byte range. receive() does not block waiting for data: it returns
 * null when nothing is buffered, and otherwise reads one framed response, a QHeader followed by
 * its body, and decodes the body. close() marks the connection inactive first, so failures caused
 * by the close are swallowed instead of reported.
 */
package com.gf.common.network;

import com.gf.common.StockCodeUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class SocketConnection {

	private Socket socket;
	private OutputStream output;
	protected InputStream input;

	private byte [] readBuffer = new byte[256];
	private int timeout;

	private int pending;  // never assigned
	private int attempts = 0;  // Never used
	private boolean active = true;
	private int state = 0;  // Never used
	
	private long lastActivity = 0;

	public String host;
	public int port;
	
	private RequestPacket responseHeader = null;
	private ByteArrayOutputStream sendBuffer = new ByteArrayOutputStream();
	private ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream();

	private void connectSocket(String host, int port) throws IOException {
		int tries = 0;
		boolean done = false;
		
		lastActivity = System.currentTimeMillis();

		while (!done) {
			tries++;
			
			if(tries > 3) {
				StockCodeUtils.printDebug("throw time out exception");
				throw new SocketTimeoutException();
			}
		
			socket = new Socket();
			
			InetSocketAddress socketadd = new InetSocketAddress(host, port);
			StockCodeUtils.printDebug("beginConnect,socket new connection : " + host + ":" + port);
			// A failed connect throws out of this method, and ConnectThread handles retries.
			socket.connect(socketadd, 10000);
			StockCodeUtils.logDebug("Network", "开始连接:" + socketadd);
			done = true;
			StockCodeUtils.printDebug("thisTry=" + tries);
		}

		socket.setSendBufferSize(1024);
		socket.setReceiveBufferSize(10240);
		socket.setTcpNoDelay(true);
		input = socket.getInputStream();
		output = socket.getOutputStream();
		if (sendBuffer == null) sendBuffer = new ByteArrayOutputStream();
		if (receiveBuffer == null) receiveBuffer = new ByteArrayOutputStream();

		active = true;  // false after disconnection
		this.host = host;
		this.port = port;
		StockCodeUtils.printDebug("in len=" + input.available());
		StockCodeUtils.printDebug("beginConnect,Socket Connect OK. time = " + (System.currentTimeMillis() - lastActivity));
	}

	private QHeader readResponse() {
		QHeader respHeader = null;
		if ((socket != null) && (input != null)) {
			try {
				// available() keeps this poll from blocking when the server has sent nothing yet.
				if (input.available() > 0) {
					StockCodeUtils.printDebug("do responsedata. in.available()=" + input.available());

					receiveBuffer.reset();
					if (responseHeader != null) {
						respHeader = responseHeader.header.clone();
					} else {
						respHeader = new QHeader();
					}
					int recvCount;
					int readCount;

					respHeader.parser(input);
					// A response must carry tag 8 and a body size from 0 to 6553600 bytes;
					// anything else is rejected before the body is read.
					if (respHeader.mTag != 8 || respHeader.mBodySize > 6553600 || respHeader.mBodySize < 0) {
						StockCodeUtils.logDebug("Network", "数据包非法");
						throw new Exception("PACKAGE_ILLEGIMATE");
					}

					// The body is read in chunks of at most 256 bytes. For example, mBodySize 600
					// reads 256, 256 and then 88 when each read fills its request.
					recvCount = readBuffer.length;
					if (respHeader.mBodySize < recvCount) {
						recvCount = respHeader.mBodySize;
					}
					int recvTotal = 0;
					while ((readCount = input.read(readBuffer, 0, recvCount)) > 0) {
						receiveBuffer.write(readBuffer, 0, readCount);
						recvTotal += readCount;
						if (recvTotal >= respHeader.mBodySize) {
							break;
						}
						recvCount = respHeader.mBodySize - recvTotal;
						if (recvCount > readBuffer.length) {
							recvCount = readBuffer.length;
						}
					}
					// With a body size of 0 the read returns 0 at once. That is accepted only for
					// headers matching (0x65, 1); other empty bodies fall through to RECV_FAILED.
					if ((recvTotal == 0) && respHeader.match(0x65, 1)) {
						// an empty body is accepted for this function
					} else if ((recvTotal != 0) && (recvTotal == respHeader.mBodySize) && (socket != null) && (socket.isConnected())) {

						receiveBuffer.toByteArray();
						respHeader.mBodyBuffer = receiveBuffer.toByteArray();
						receiveBuffer.reset();

						// The raw body is replaced by UnSerializationData's result, and that
						// result is what readers see.
						respHeader.mBodyBuffer = respHeader.UnSerializationData(respHeader.mBodyBuffer);
						StockCodeUtils.logDebug("Network", "接收成功 seriData：" + respHeader.mBodyBuffer.length
                                + " mBodyBuffer:" + respHeader.mBodyBuffer.length);
					} else {
						throw new Exception("RECV_FAILED");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (active) {
					// While the connection is active the original exception is rethrown unchecked,
					// so SocketClient.receive can inspect its message. After close() the method
					// returns null instead.
					throw SocketConnection.<RuntimeException>sneakyThrow(e);
				}
				respHeader = null;
			}
		}
		return respHeader;
	}

	public QHeader receive() {
		return readResponse();
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void connect(String addr, int port) throws IOException {
		connectSocket(addr, port);
	}

	public void send(byte[] buf, int size) throws IOException {
		try {
			lastActivity = System.currentTimeMillis();
			output.write(buf, 0, size);
			output.flush(); 
			
			StockCodeUtils.logDebug("Network", "--发送完");
		} catch (Exception e) {
			// After close() a failed write is ignored instead of reported.
			if (active)
				throw e;
		}
	}

	public int getAvailable() {
		return pending < 0 ? 0 : pending;
	}

	public void close() {
		try {
			// Cleared first so that reads and writes failing during the close are not reported as
			// errors.
			active = false;
			
			if (socket != null) {
				socket.close();
				// With socket and input null, a later readResponse returns null immediately.
				socket = null;
			}
			if (input != null) {
				input.close();
				input = null;
			}
			if (output != null) {
				output.close();
				output = null;
			}
			if (sendBuffer != null) sendBuffer = null;
			if (receiveBuffer != null) receiveBuffer = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
