/*
 * Test button for SiteSelector_HQ: it resets bestLatency to its large start so the first
 * successful result wins, then probes every site.
 */
package com.gf.control.nontrade;

import android.view.View;

class HqTestClickListener implements View.OnClickListener {
        final SiteSelector_HQ selector;

        HqTestClickListener(SiteSelector_HQ hq) {
            this.selector = hq;
        }

        @Override
        public void onClick(View view) {
            selector.bestLatency = 3600000;
            selector.findBottomButton();
        }
    }
