/*
 * Takes the begin and end dates returned by the date range dialog and stores them on the trading
 * date activity. It calls queryTradingDates only when daysBetween returns 0 to 100; otherwise it
 * shows an error toast.
 */
package com.gf.control.trade.hkstock.query.list;

import android.os.Bundle;

import com.gf.control.trade.hkstock.HkStockWindow;
import com.gf.model.data.DataCallback;

class TradingDateQueryCallback implements DataCallback {
	
	final HkStockTradingDateListActivity activity;

	TradingDateQueryCallback(HkStockTradingDateListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Bundle b) {
		// 处理日期参数
		activity.dateBegin = b.getString("date_begin");
		activity.dateEnd = b.getString("date_end");

		// 检查日期是否大于100
		if (HkStockWindow.daysBetween(activity.dateBegin, activity.dateEnd) <= 100 && HkStockWindow.daysBetween(activity.dateBegin, activity.dateEnd) >= 0) {
			// 查询数据
			activity.queryTradingDates();
		} else {
			activity.showToast("查询日期错误，有效间隔为100天！");
		}
	}

	@Override
	public void onComplete() {
	}

}
