/*
 * Closes the owning detail list activity when its close view is clicked. The listener holds a
 * reference to that activity and to nothing else.
 */
package com.gf.control.trade.hkstock;

import android.view.View;

/**
 * 
 * Listener that closes the activity
 */
class DetailInfoCloseListener implements View.OnClickListener {
	
	private final DetailInfoListActivity activity;
	
	DetailInfoCloseListener(DetailInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
