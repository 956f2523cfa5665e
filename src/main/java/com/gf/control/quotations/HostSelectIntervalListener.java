/*
 * Click handler that resets refreshInterval2 to 3600000, the starting minimum HostLatencyHandler
 * compares latencies against, then rebuilds the site buttons.
 */
package com.gf.control.quotations;

import android.view.View;

class HostSelectIntervalListener implements View.OnClickListener {
	final HostSelectWindow window;
	
	HostSelectIntervalListener(final HostSelectWindow window) {
		this.window = window;
	}
	
	@Override
	public void onClick(final View v) {
		window.refreshInterval2 = 3600000;
		window.fillSiteButtons();
	}
}
