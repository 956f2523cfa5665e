/*
 * Keeps the user's stock alarm list. requestAlarmList asks for it over HTTP, and onMessage parses
 * a string payload into the list and tells the listener. One shared instance comes from
 * getInstance. containsAlarm then answers per stock, translating the list's letter market tags to
 * numeric ids.
 */
package com.gf.notification;

import android.content.Context;
import android.util.Log;

import com.gf.common.AppConfig;
import com.gf.common.network.NetworkCallback;
import com.gf.views.tools.HttpAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmStockManager extends NotificationBase {

	private static AlarmStockManager instance;
	public NetworkCallback client;
	private List alarmList;
	private OnLoadedListener listener;
	private String[] lastCodes;
	private Context appContext;

	private int retryCount = 1;

	public AlarmStockManager(Context context) {
		super(context);
		appContext = context;

	}

	/**
	 * Synchronized so that simultaneous first calls still create a single instance. The context
	 * passed on later calls is ignored.
	 */
	public static synchronized AlarmStockManager getInstance(Context context) {
		if (instance == null) {
			Log.d("AlarmStock", "getInstance");
			instance = new AlarmStockManager(context);

		}
		return instance;
	}

	private void requestAlarmList() {
		Map map = new HashMap();
		map.put("uId", "" + AppConfig.phoneNumber);
		HttpAdapter.getInstance(appContext)
				.requestAsync(new StringBuilder(NotificationConfig.quoteStockUrl).append(NotificationConfig.quoteStockPath)
						.append(AppConfig.phoneNumber)
						.toString(), null, map, false, callback, null);
	}

	public void onRequestDone(Object requestId, Object response) {
		String[] codes = (String[]) response;

		if (alarmList == null) {
			requestAlarmList();
		}
		syncCodes(codes);
	}

	/**
	 * Remembers the given codes; when their count changes, the alarm list is requested again.
	 */
	private boolean syncCodes(String[] codes) {
		boolean changed = false;
		// The first call copies the codes and reports a change. Later calls with the same count
		// change nothing and return false, even if the codes themselves differ.
		if (lastCodes == null) {
			changed = true;
			lastCodes = new String[codes.length];
			System.arraycopy(codes, 0, lastCodes, 0, codes.length);

		} else if (lastCodes.length != codes.length) {
			lastCodes = null;
			// Recursing with lastCodes cleared copies the new codes again, but its true result is
			// dropped, so this path refetches and still returns false.
			syncCodes(codes);
			requestAlarmList();
		}

		return changed;
	}

	public void reloadOnFlag(boolean refresh, short[] storeId) {
		if (refresh) {
			requestAlarmList();
		}
	}

	public boolean containsAlarm(String stockCode, String marketId) {

		if (alarmList != null) {
			for (Object listObject : alarmList) {
				AlarmStockItem item = (AlarmStockItem) listObject;
				String itemMarketId = item.market;

				// List entries use sz and sh while callers pass numeric ids, so sz maps to 1 and
				// sh to 2. Any other tag is compared unchanged.
				if (itemMarketId.equals("sz")) {
					itemMarketId = "1";
				} else if (itemMarketId.equals("sh")) {
					itemMarketId = "2";
				}
				if (item != null && item.code.equals(stockCode)
						&& itemMarketId.equals(marketId)) {
					return true;
				}
			}
		}

		return false;
	}

	public void setClient(NetworkCallback client) {
		this.client = client;
	}

	@Override
	void onMessage(Object sysParam) {
		// A null payload requests the list again. An empty string keeps the current list but still
		// notifies the listener.
		if (sysParam == null) {
			requestAlarmList();
		} else {
			if (!sysParam.equals("")) {
				alarmList = StockCondParser.parseStockList((String) sysParam);
			}
			if (listener != null) {
				listener.onLoaded();
			}
		}
	}

	public void setListener(OnLoadedListener mlistener) {
		listener = mlistener;
	}

}
