/*
 * One-shot notice that an operation has finished; HttpGetThread calls it only after a successful
 * response.
 */
package com.gf.control.nontrade;

public interface CompletionCallback {

	void onFinished();
}
