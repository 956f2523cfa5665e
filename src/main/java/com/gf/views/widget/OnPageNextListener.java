/*
 * Declares a single callback, findBottomButton, with no arguments or result.
 */
package com.gf.views.widget;

public interface OnPageNextListener {
	public void findBottomButton();
}
