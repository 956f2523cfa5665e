/*
 * Handles SiteSelector_RZ's OK button by cleaning up the shared ConnectionManager.rzConnection, if
 * present, and then finishing the selector.
 */
package com.gf.control.nontrade;

import android.view.View;

import com.gf.common.network.NetworkConnector.ConnectionManager;

class RzOkClickListener implements View.OnClickListener {

        final SiteSelector_RZ selector;

        RzOkClickListener(SiteSelector_RZ rz) {
            this.selector = rz;
        }

        @Override
        public void onClick(View view) {
            if (ConnectionManager.rzConnection != null) {
                ConnectionManager.rzConnection.cleanup();
            }
            selector.finish();
        }
    }
