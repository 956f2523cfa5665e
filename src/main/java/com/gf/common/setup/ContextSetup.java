package com.gf.common.setup;

import android.content.Context;

public final class ContextSetup {
	public static Context context;

	/**
	 * Keeps the application context for code that has no Context of its own.
	 */
	public static void setup(Context ctx) {
		context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
	}
}
