/*
 * Callback invoked with the PullToRefreshBaseView whose footer pull started a load-more.
 */
package com.gf.views.widget;

/** 上拉加载更多回调接口 */
public interface BaseFooterRefreshListener {
	public void onFooterRefresh(PullToRefreshBaseView view);
}
