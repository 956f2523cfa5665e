package com.gf.control.nontrade;

import android.view.View;

class SiteSelectorHkRefreshClickListener implements View.OnClickListener {

	final SiteSelector_HK activity;

	SiteSelectorHkRefreshClickListener(SiteSelector_HK activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		
		 // One hour: 60 × 60 × 1000 = 3,600,000 ms, applied by restarting the timer.
		 activity.intervalMillis = 60 * 60 * 1000;
		 activity.restartTimer();
	}
}
