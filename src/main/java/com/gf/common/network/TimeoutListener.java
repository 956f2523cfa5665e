/*
 * Callback the SocketWatchdog thread invokes when an armed wait runs too long; SocketClient
 * implements it.
 */
package com.gf.common.network;

public interface TimeoutListener {

	public void onTimeout();
}
