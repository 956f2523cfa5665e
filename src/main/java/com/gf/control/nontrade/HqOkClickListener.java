/*
 * Handles the OK button of SiteSelector_HQ by cleaning up the shared
 * ConnectionManager.hqConnection, when one exists, and then finishing the selector.
 */
package com.gf.control.nontrade;

import android.view.View;

import com.gf.common.network.NetworkConnector.ConnectionManager;

class HqOkClickListener implements View.OnClickListener {

        final SiteSelector_HQ selector;

        HqOkClickListener(SiteSelector_HQ hq) {
            this.selector = hq;
        }

        @Override
        public void onClick(View view) {
            if (ConnectionManager.hqConnection != null) {
                ConnectionManager.hqConnection.cleanup();
            }
            selector.finish();
        }
    }
