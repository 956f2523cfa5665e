/*
 * Leaves SiteSelector_HK: it cleans up the shared active connection if there is one, then finishes
 * the activity. The null check covers the case where no connection was opened.
 */
package com.gf.control.nontrade;

import android.view.View;

import com.gf.common.network.NetworkConnector.ConnectionManager;

class SiteSelectorHkExitClickListener implements View.OnClickListener {

	final SiteSelector_HK activity;

	SiteSelectorHkExitClickListener(SiteSelector_HK activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {

		if (ConnectionManager.activeConnection != null) {
			ConnectionManager.activeConnection.cleanup();
		}

		activity.finish();
	}
}
