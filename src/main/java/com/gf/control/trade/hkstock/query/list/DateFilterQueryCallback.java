/*
 * Receives the begin and end dates picked in the date range dialog and stores them on the
 * date-filtered activity. It requests data only when daysBetween returns 0 to 31; otherwise it
 * shows an error toast.
 */
package com.gf.control.trade.hkstock.query.list;

import android.os.Bundle;

import com.gf.control.trade.hkstock.HkStockWindow;
import com.gf.model.data.DataCallback;

class DateFilterQueryCallback implements DataCallback {
	
	final HkStockDateFilterQueryListActivity activity;

	DateFilterQueryCallback(HkStockDateFilterQueryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Bundle b) {
		// 处理日期参数
		activity.startDate = b.getString("date_begin");
		activity.endDate = b.getString("date_end");

		// 检查日期是否大于31
		if (HkStockWindow.daysBetween(activity.startDate, activity.endDate) <= 31 && HkStockWindow.daysBetween(activity.startDate, activity.endDate) >= 0) {
			// 查询数据
			activity.requestData();
		} else {
			activity.showToast("查询日期错误，有效间隔为31天！");
		}
	}

	@Override
	public void onComplete() {
	}

}
