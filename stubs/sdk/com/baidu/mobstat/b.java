// Stand-in for the Baidu Mobile Stat SDK (com.baidu.mobstat), which no registry serves: the event call (StatService.onEvent).
package com.baidu.mobstat;

import android.content.Context;

public class b {
	/** The last event reported: {id, label}. */
	public static String[] lastEvent;

	public static void a(Context context, String eventId, String label) {
		lastEvent = new String[] { eventId, label };
	}
}
