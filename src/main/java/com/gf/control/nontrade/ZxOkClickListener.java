/*
 * Handles SiteSelector_ZX's OK button by cleaning up ConnectionManager.rzConnection, when set, and
 * then finishing the selector.
 */
package com.gf.control.nontrade;

import android.view.View;

import com.gf.common.network.NetworkConnector.ConnectionManager;

class ZxOkClickListener implements View.OnClickListener {

    final SiteSelector_ZX selector;

    ZxOkClickListener(SiteSelector_ZX zx) {
        this.selector = zx;
    }

    @Override
    public void onClick(View view) {
        // The connection checked and cleaned up here is rzConnection, the same one
        // RzOkClickListener uses.
        if (ConnectionManager.rzConnection != null) {
            ConnectionManager.rzConnection.cleanup();
        }
        selector.finish();
    }
}
