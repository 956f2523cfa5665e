/*
 * Lazily created singleton that caches whether mobile data or Wi-Fi is connected. checkNetwork
 * refreshes the cached flag from ConnectivityManager, and isConnected only reads it. The flag
 * reads true until the first check.
 */
package com.gf.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkMonitor {
	
	static NetworkMonitor instance;
	boolean connected = true;
	
	public static synchronized NetworkMonitor getInstance() {
		if(instance == null) {
			instance = new NetworkMonitor();
		}
		
		return instance;
	}
	
	public void checkNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo gprs = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo net = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		
		// The flag is false only when both networks are absent or disconnected.
		if((gprs == null || !gprs.isConnected()) && (net == null || !net.isConnected())) {
			connected = false;
		} else {
			connected = true;
		}
	}
	
	public boolean isConnected() {
		return connected;
	}
}
