package com.gf.views.coustomviews.stockViews;

import android.content.Context;
import android.util.AttributeSet;

import com.gf.model.codec.NetworkRequests;

/**
 * Global indices, one page from request (12,1); the reply has the layout of the ranked list.
 */
public class GlobalListView extends StockListView {

	public GlobalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void reset() {
		this.fromIndex = 0;
		this.scrollX = 0;
		this.scrollY = 0;
	}

	@Override
	public void reloadData(boolean silent) {
		this.window.showProgress(!silent);
		NetworkRequests.sendSyncRequest();
		this.postInvalidate();
	}

	@Override
	public boolean scrollPage(boolean backward) {
		return false;
	}
}
