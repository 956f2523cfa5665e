/*
 * Callback interface with a single no-argument refresh method.
 */
package com.gf.views.coustomviews;

public interface RefreshListener {
	public void refresh();
}
