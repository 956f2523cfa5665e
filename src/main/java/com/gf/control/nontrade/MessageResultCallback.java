/*
 * Receives a whole response body as one string; HttpGetThread calls it on its worker thread.
 */
package com.gf.control.nontrade;

public interface MessageResultCallback {

	void onResult(String result);
}
