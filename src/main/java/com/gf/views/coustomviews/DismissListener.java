/*
 * Single no-argument callback that DialogPresenter stores through setDismissListener.
 */
package com.gf.views.coustomviews;

public interface DismissListener {

	public void dismiss();
}
