/*
 * Callback receiving the PullToRefreshView whose header refresh was triggered.
 */
package com.gf.views.widget;

/** 顶部刷新回调接口 */
public interface HeaderRefreshListener {
	public void onHeaderRefresh(PullToRefreshView view);
}
