/*
 * Callbacks through which NetworkMessageHandler reports missing URLs, responses, exceptions,
 * timeouts and completion on the main thread.
 */
package com.gf.common.network;

public interface NetworkCallback {
	public void onUrlMissing(RequestPacket request);
	
	public void onResponse(ResponseReader response);
	
	public void onException(Exception e);
	
	public void onLoadingChanged(boolean loading);

	public void onTimeout();
	
	public void onFinish();
}
