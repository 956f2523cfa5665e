/*
 * Probes one candidate server during a zero-type speed test. It connects with a 5 s timeout, sends
 * the tester's shared request bytes and reads framed replies while zeroTypeTestState is 1. The
 * first probe to read a complete valid packet sets the state to 2 under the SpeedTester class
 * lock, stores its host:port as the type-0 address and forwards the header through
 * responseHandler, which makes the other probes leave their loops. Any failure counts toward
 * failedCount, and when every probe has failed MSG_FINISH and MSG_TIMEOUT go to the main handler.
 */
package com.gf.common.network;

import android.os.Bundle;
import android.os.Message;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StockCodeUtils;
import com.gf.common.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

class ServerProbe implements Runnable {
	final SpeedTester tester;

	private String host;
	private int port;
	private byte[] readBuffer;
	private ByteArrayOutputStream receiveBuffer;
	
	ServerProbe(SpeedTester tester) {
		this.tester = tester;
		this.readBuffer = new byte[256];
	}
	
	public void setServer(String address) {
		// The address is "host:port"; a port that fails to parse becomes 0.
		String strAry[] = NumberUtils.split(address, ":");
		this.host = strAry[0];
		this.port = StringUtils.parseIntOrZero(strAry[1]);
	}

	@Override
	public void run() {
		Socket client = new Socket();
		InetSocketAddress saddr = new InetSocketAddress(this.host, this.port);
		try {
			client.connect(saddr, 5000);
			client.setSendBufferSize(1024);
			client.setReceiveBufferSize(1024 * 10);
			client.setTcpNoDelay(true);
			// 0x10 asks for low-delay type of service.
			client.setTrafficClass(0x10);
			InputStream in = client.getInputStream();
			OutputStream out = client.getOutputStream();
			out.write(tester.requestBytes, 0, tester.requestBytes.length);
			out.flush();
			receiveBuffer = new ByteArrayOutputStream();
			// available() is polled rather than blocking, so the loop rechecks the state and stops
			// once another probe has won.
			while (SpeedTester.zeroTypeTestState == 1) {
				if(in.available()>0)
				{
					QHeader header = new QHeader();
					
					header.parser(in);
					
					// Only tag 8 with a body of 0 to 6,553,600 bytes is accepted; anything else
					// ends this probe as a failure.
					if (header.mTag == 8 && header.mBodySize <= (1024 * 100 * 64) && header.mBodySize >=0) {
						int offset = 0;
						// The body is read in chunks of at most 256 bytes; for 600 bytes the reads
						// are 256, 256, then 88.
						int bs = readBuffer.length < header.mBodySize ? readBuffer.length : header.mBodySize;
						int bsCount = 0;
						// receive body bytes
						while ((bsCount = in.read(readBuffer, 0, bs)) > 0) {
							this.receiveBuffer.write(readBuffer, 0, bsCount);
							offset += bsCount;
							if (offset >= header.mBodySize) {
								break;
							}
							bs = header.mBodySize - offset;
							bs = bs > readBuffer.length ? readBuffer.length : bs;
						}
						// The stream ended before the full body arrived.
						if (offset < header.mBodySize) {
							throw new Exception("RECV_FAILED");
						}
						
						receiveBuffer.toByteArray();
						header.mBodyBuffer = receiveBuffer.toByteArray();
						receiveBuffer.reset();
							
						StockCodeUtils.logDebug(tester.logTag, "行情并发测试速，站点:" + this.host + ":" + String.valueOf(port));
						// choose the fastest server
						synchronized (SpeedTester.class) {
						// The state is checked again inside the lock so that only one probe wins.
						if (SpeedTester.zeroTypeTestState == 1) {
							SpeedTester.zeroTypeTestState = 2;
							AppConfig.setValueIfValid(0, this.host + ":" + String.valueOf(this.port));
							StockCodeUtils.logDebug(tester.logTag, "选定站点:" + this.host + ":" + String.valueOf(this.port));
							try{
								header.mBodyBuffer=header.UnSerializationData(header.mBodyBuffer);
							}catch (Exception e) {
								// If decoding fails the state returns to 0, allowing a later
								// sendRequest to start a new test, but the message below is still
								// sent.
								SpeedTester.zeroTypeTestState = 0;
							}
							
							// ResponseHandler ignores what and the args and reads only the bundle.
							Message msg = tester.responseHandler.obtainMessage(1, 1, 1, "Message order");
							Bundle localBundle = new Bundle();
							localBundle.putParcelable("receiveData", header);
							msg.setData(localBundle);
							tester.responseHandler.sendMessage(msg);
						}
						}
					}else
					{
						throw new Exception("PACKAGE_ILLEGIMATE");
					}
				} 
			}
			
			if (client != null) {
				client.close();
			}
			if (in != null) {
				in.close();
			}

			if (out != null) {
				out.close();
			}
			if(receiveBuffer!=null){
				receiveBuffer=null;
			}
			if(readBuffer!=null){
				readBuffer=null;
			}
		}
		catch (Exception e) {
			try {
				client.close();
			} catch (Exception closeError) {
			}
			// The tester's lock guards failedCount across probe threads; e.g. with 3 servers, the
			// timeout is reported on the third failure.
			synchronized (tester) {
			tester.failedCount++;
			if (tester.serverCount == tester.failedCount) {

				tester.messageHandler.sendEmptyMessage(tester.messageHandler.MSG_FINISH);
				
				tester.messageHandler.sendEmptyMessage(tester.messageHandler.MSG_TIMEOUT);
			}
			}
			e.printStackTrace();

		}
	}
}
