/*
 * Single-method callback fired when a floating window reports a user action.
 */
package com.gf.floatwindow;

public interface FloatCallback
{
	public void onAction();
}
