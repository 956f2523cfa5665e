package com.gf.control.nontrade;

import android.view.View;

/**
 * Test button for SiteSelector_JY: it restores bestLatency to its large start so any successful
 * result can win, then starts probing.
 */
class JyTestClickListener implements View.OnClickListener {
    final SiteSelector_JY selector;

    JyTestClickListener(SiteSelector_JY jy) {
        this.selector = jy;
    }

    @Override
    public void onClick(View view) {
        selector.bestLatency = 3600000;
        selector.findBottomButton();
    }
}
