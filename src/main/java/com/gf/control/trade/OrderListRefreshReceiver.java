/*
 * Broadcast receiver for the reserved order list window: every intent it receives resets paging
 * and then requests orders again.
 */
package com.gf.control.trade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class OrderListRefreshReceiver extends BroadcastReceiver {
	final ReservedEntrustOrderListActivity activity;

	OrderListRefreshReceiver(ReservedEntrustOrderListActivity listActivity) {
		activity = listActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Paging is reset first, so requestOrders(true) runs against the cleared paging state.
		activity.resetPaging();
		activity.requestOrders(true);

	}

}
