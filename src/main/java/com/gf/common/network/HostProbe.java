package com.gf.common.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Times a TCP connect to "host:port" on its own thread and posts the result to handler: Bundle
 * "id" (the caller's index), "code" (0 = connected) and "value" (elapsed ms, or the error text).
 */
public class HostProbe implements Runnable {
	public Handler handler;
	private int id;
	private String address;

	public void probe(int id, String address) {
		this.id = id;
		this.address = address;
		HostProbe task = new HostProbe();
		task.handler = handler;
		task.id = id;
		task.address = address;
		new Thread(task, "HostProbe").start();
	}

	@Override
	public void run() {
		int code = 0;
		String value;
		long start = System.currentTimeMillis();
		Socket socket = new Socket();
		try {
			int colon = address.lastIndexOf(':');
			String host = address.substring(0, colon);
			int port = Integer.parseInt(address.substring(colon + 1).trim());
			socket.connect(new InetSocketAddress(host, port), 5000);
			value = String.valueOf(System.currentTimeMillis() - start);
		} catch (Exception e) {
			code = -1;
			value = e.getMessage() == null ? e.toString() : e.getMessage();
		} finally {
			try {
				socket.close();
			} catch (Exception e) {
			}
		}
		if (handler != null) {
			Message msg = handler.obtainMessage();
			Bundle bundle = new Bundle();
			bundle.putInt("id", id);
			bundle.putInt("code", code);
			bundle.putString("value", value);
			msg.setData(bundle);
			handler.sendMessage(msg);
		}
	}
}
