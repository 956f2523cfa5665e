package com.gf.control.nontrade;

import android.view.View;

/**
 * Test button for SiteSelector_RZ: it resets bestLatency so the first successful result becomes
 * the best, then probes all sites.
 */
class RzTestClickListener implements View.OnClickListener {
        final SiteSelector_RZ selector;

        RzTestClickListener(SiteSelector_RZ rz) {
            this.selector = rz;
        }

        @Override
        public void onClick(View view) {
            selector.bestLatency = 3600000;
            selector.findBottomButton();
        }
    }
