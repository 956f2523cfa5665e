/*
 * Callbacks from SocketClient; only onData is delivered on the main thread.
 */
package com.gf.common.network;

public interface SocketListener {

	public void onData(ResponseReader response);
	
	public void onConnected(SocketClient client);
	
	public void onError(Exception e, SocketClient client);
	
	public void onClosed(SocketClient client);
}
