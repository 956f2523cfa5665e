/*
 * Callback for one HTTP result: URL, cache flag, text, length and an optional stream.
 */
package com.gf.views.tools;

import java.io.InputStream;

public interface ResponseListener {
	public void onResponse(String url, boolean fromCache, String response, long contentLength, InputStream ins);
}
