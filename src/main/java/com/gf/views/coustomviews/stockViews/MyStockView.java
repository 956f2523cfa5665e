package com.gf.views.coustomviews.stockViews;

import android.content.Context;
import android.util.AttributeSet;

import com.gf.model.codec.NetworkRequests;
import com.gf.model.codec.SecurityCode;
import com.gf.views.tools.StockGroupStore;

import java.util.ArrayList;

/**
 * Quote table of the stocks in my-stock group 0, filled by a batch quote request (1,3) for
 * those codes.
 */
public class MyStockView extends StockListView {

	/** false: quotes of my stocks; true: the ranking query of the base list. */
	private boolean queryMode = false;

	public MyStockView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setQueryMode(boolean queryMode) {
		this.queryMode = queryMode;
	}

	/**
	 * Reloads group 0 and asks for its quotes; silent hides the progress indicator.
	 */
	public void refreshTable(boolean silent) {
		this.fromIndex = 0;
		reloadData(silent);
	}

	@Override
	public void reloadData(boolean silent) {
		if (queryMode) {
			super.reloadData(silent);
			return;
		}
		SecurityCode[] group = StockGroupStore.getInstance().loadGroup(0);
		ArrayList<SecurityCode> shown = new ArrayList<SecurityCode>();
		if (group != null) {
			for (int i = 0; i < group.length; i++) {
				if (!group[i].flagged) {
					shown.add(group[i]);
				}
			}
		}
		if (shown.isEmpty()) {
			stopLoading();
			return;
		}
		this.window.showProgress(!silent);
		NetworkRequests.sendBatchRequest(shown.toArray(new SecurityCode[shown.size()]), 0, 0, -1, 0, 0, 0);
	}

	/**
	 * On resume the quotes are asked for again; false only redraws the table as it is.
	 */
	public void updateState(boolean refresh) {
		if (refresh) {
			reloadData(true);
		} else {
			postInvalidate();
		}
	}

	public void setRefreshing(boolean refreshing) {
		if (refreshing) {
			reloadData(true);
		}
	}

	public void stopLoading() {
		if (this.window != null) {
			this.window.showProgress(false);
		}
		postInvalidate();
	}

	/**
	 * After the quotes are shown, the alarm marks are fetched if a refresh was flagged.
	 */
	public void onDataLoaded() {
		stopLoading();
		pushPendingRefresh();
	}
}
