/*
 * Finishes the owning entrust activity when the close view is clicked. The listener holds a
 * reference to that activity and to nothing else.
 */
package com.gf.control.trade.hkstock;

import android.view.View;

/**
 * 
 * Listener that closes the activity
 */
class EntrustCloseListener implements View.OnClickListener {
	
	private final HkStockEntrustActivity activity;
	
	EntrustCloseListener(HkStockEntrustActivity activity) {
		this.activity = activity;		
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
