/*
 * Timer job that brings the floating window in line with service.shouldShowWindow, posting a start
 * or init task to the service handler when they disagree, otherwise a delayed refresh once the
 * interval has passed.
 */
package com.gf.floatwindow;

import com.gf.common.CommonConfig;
import com.gf.notification.DataCache;
import com.gf.views.AppConfig;

import java.util.TimerTask;

/** 定时刷新 */
class RefreshTask extends TimerTask {
	final FloatWindowService service;

	RefreshTask(FloatWindowService service) {
		this.service = service;
	}

	public void run() {
		if (service.shouldShowWindow() && !FloatWindowManager.hasFloatWindow()) {
			service.handler.post(new ServiceStartTask(this));
		} else if (!service.shouldShowWindow() && FloatWindowManager.hasFloatWindow()) {
			service.handler.post(new HelperInitTask(this));
		} else {
			if (service.shouldShowWindow() && FloatWindowManager.isShown()) {
				if (FloatWindowService.networkAvailable) {
					if (!CommonConfig.isStockTradingTime()
							&& FloatWindowManager.isMessageWindowShowing()) {
						DataCache.log("RefreshTask", "数据不可更新状态");
						return;
					}
				} else {
					// Without a network it only logs and still falls through to the timed refresh.
					DataCache.log("RefreshTask", "网络不可用");
				}
				long nowTime = System.currentTimeMillis();
				// marginTop is read as seconds; e.g. 30 allows one refresh per 30000 ms.
				if (nowTime - service.lastRefreshTime >= AppConfig.marginTop * 1000) {
					// 定时刷新
					service.handler.postDelayed(new ShowWindowTask(this), 1000);
					service.lastRefreshTime = System.currentTimeMillis();
				}
			}
		}
	}
}
