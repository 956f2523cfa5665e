/*
 * Callback receiving the PullToRefreshView whose footer refresh was triggered.
 */
package com.gf.views.widget;

/** 底部刷新回调接口 */
public interface FooterRefreshListener {
	public void onFooterRefresh(PullToRefreshView view);
}
