/*
 * Callback invoked with the PullToRefreshBaseView whose header pull started a refresh.
 */
package com.gf.views.widget;

/** 下拉刷新回调接口 */
public interface BaseHeaderRefreshListener {
	public void onHeaderRefresh(PullToRefreshBaseView view);
}
