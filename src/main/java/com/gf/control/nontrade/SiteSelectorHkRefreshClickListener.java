package com.gf.control.nontrade;

import android.view.View;

class SiteSelectorHkRefreshClickListener implements View.OnClickListener {

	final SiteSelector_HK activity;

	SiteSelectorHkRefreshClickListener(SiteSelector_HK activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		
		 // Resets the best latency (one hour) so this round is compared only among its own replies.
		 activity.intervalMs = 60 * 60 * 1000;
		 activity.startProbes();
	}
}
