/*
 * Callback delivering a result string together with a flag telling whether the operation
 * succeeded.
 */
package com.gf.views.widget;

/** 结果监听 */
public interface OnResultListener {
	public void onResult(String result, boolean success);
}
