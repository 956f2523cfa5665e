package com.gf.control;

import com.gf.common.network.ResponseReader;

/**
 * Listener that ServiceManager tells when the app-wide services are started.
 */
public interface ManagerListener {
	public void onPacketReceived(ResponseReader reader);

	public void onConnect();

	public void handleException(Exception e);

	public void onAfterSync();
}
