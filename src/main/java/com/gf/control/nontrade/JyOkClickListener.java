/*
 * Handles SiteSelector_JY's OK button by cleaning up ConnectionManager.jyConnection, when set, and
 * then finishing the selector.
 */
package com.gf.control.nontrade;

import android.view.View;

import com.gf.common.network.NetworkConnector.ConnectionManager;

class JyOkClickListener implements View.OnClickListener {

    final SiteSelector_JY selector;

    JyOkClickListener(SiteSelector_JY jy) {
        this.selector = jy;
    }

    @Override
    public void onClick(View view) {
        if (ConnectionManager.jyConnection != null) {
            ConnectionManager.jyConnection.cleanup();
        }
        selector.finish();
    }
}
