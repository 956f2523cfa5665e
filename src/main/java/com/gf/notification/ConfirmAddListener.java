/*
 * Positive button of the add-stock dialog: it saves the owner's quotes into group 0, dispatches a
 * query request built from them and shows a toast. It then sends the same alert request the click
 * listener would have sent, using the params that listener already filled.
 */
package com.gf.notification;

import android.content.DialogInterface;
import android.widget.Toast;

import com.gf.c.IndexMapper;
import com.gf.model.codec.NetworkRequests;
import com.gf.views.tools.HttpAdapter;
import com.gf.views.tools.StockGroupStore;

class ConfirmAddListener implements DialogInterface.OnClickListener {
	final AddStockClickListener owner;
	ConfirmAddListener(AddStockClickListener owner){
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		StockGroupStore.getInstance().saveGroup(owner.owner.quotes, 0);
		IndexMapper.dispatch(NetworkRequests.buildQueryRequest(true, owner.owner.quotes));
		Toast.makeText(owner.owner, "添加自选股成功", Toast.LENGTH_LONG).show();
		owner.owner.startWindow(owner.owner);
		HttpAdapter.getInstance(owner.owner).requestAsync(NotificationConfig.quoteStockUrl + owner.owner.url, null, owner.owner.params, true,
				owner.owner.callback, null);
	}
}
