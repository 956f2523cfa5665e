package com.gf.control;

import android.content.Context;

import com.gf.views.AppConfig;

/**
 * Holds the application context for code that runs before any window.
 */
public class AppContextManager {

	private static AppContextManager instance;

	public static AppContextManager getInstance() {
		if (instance == null) {
			instance = new AppContextManager();
		}
		return instance;
	}

	public void init(Context context) {
		AppConfig.appContext = context;
	}
}
