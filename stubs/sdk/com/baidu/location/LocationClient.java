// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: a client
// that starts and stops but never delivers a fix.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		started = true;
	}

	public boolean isStarted() {
		return started;
	}

	public int requestLocation() {
		return 0;
	}
}
