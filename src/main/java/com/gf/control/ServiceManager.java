package com.gf.control;

import android.content.Context;

import java.util.Vector;

/**
 * App-wide manager made by GFApplication. start() tells each listener, once, that the services
 * are up.
 */
public class ServiceManager {

	Context context;
	private Vector listeners = new Vector();

	private ServiceManager(Context context) {
		this.context = context;
	}

	public static ServiceManager create(Context context) {
		return new ServiceManager(context);
	}

	public void addListener(ManagerListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void start() {
		while (!listeners.isEmpty()) {
			((ManagerListener) listeners.remove(0)).onConnect();
		}
	}
}
