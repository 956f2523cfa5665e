/*
 * Persists the site checked in SiteSelector_HQ's radio group. The entry's first element goes to
 * AppConfig under the selector's siteType and to the key-value store under sys_hq_url.
 */
package com.gf.control.nontrade;

import android.widget.RadioGroup;

import com.gf.common.AppConfig;
import com.gf.views.tools.KeyValueStore;

class HqSiteCheckListener implements RadioGroup.OnCheckedChangeListener {
final SiteSelector_HQ selector;

    HqSiteCheckListener(SiteSelector_HQ hq) {
        this.selector = hq;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ignores callbacks for a button that is not the checked one. checkedId minus baseId gives
        // the siteList index, so baseId+1 selects entry 1.
        if (group.getCheckedRadioButtonId() == checkedId) {
            AppConfig.setValueIfValid(selector.siteType, ((String[])selector.siteList.get(checkedId - selector.baseId))[0]);

            KeyValueStore keyValueStore = new KeyValueStore(selector.getApplicationContext());
            keyValueStore.putString("sys_hq_url", (((String[])selector.siteList.get(checkedId - selector.baseId))[0]));
            keyValueStore.close();

        }
    }

}
