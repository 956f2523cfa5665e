package com.gf.notification;

import android.util.Log;

/**
 * Debug log of what the alert service and the quote windows received, one line per entry.
 */
public class DataCache {

	public static void log(String tag, String text) {
		Log.d("DataCache", tag + ": " + text);
	}
}
