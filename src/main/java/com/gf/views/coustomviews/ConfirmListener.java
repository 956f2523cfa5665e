/*
 * Single no-argument callback that DialogPresenter stores through setConfirmListener.
 */
package com.gf.views.coustomviews;

public interface ConfirmListener
{
	public void confirm();
}
