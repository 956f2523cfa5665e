/*
 * Callback that AlarmStockManager invokes after onMessage handles a payload.
 */
package com.gf.notification;

public interface OnLoadedListener {

	public void onLoaded();
}
