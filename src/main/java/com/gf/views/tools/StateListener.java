/*
 * Declares three no-argument callbacks: onStart, onSuccess and onFinish.
 */
package com.gf.views.tools;

public interface StateListener {
	public void onStart();
	public void onSuccess();
	public void onFinish();
}
