/*
 * Persists the site checked in SiteSelector_RZ. The entry's first element is written to AppConfig
 * under siteType and to the key-value store under sys_rz_url.
 */
package com.gf.control.nontrade;

import android.widget.RadioGroup;

import com.gf.common.AppConfig;
import com.gf.views.tools.KeyValueStore;

class RzSiteCheckListener implements RadioGroup.OnCheckedChangeListener {
final SiteSelector_RZ selector;

    RzSiteCheckListener(SiteSelector_RZ rz) {
        this.selector = rz;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Skips callbacks for a button that is no longer checked. checkedId minus baseId maps back
        // to the siteList index, so baseId+3 reads entry 3.
        if (group.getCheckedRadioButtonId() == checkedId) {
            AppConfig.setValueIfValid(selector.siteType, ((String[])selector.siteList.get(checkedId - selector.baseId))[0]);
            KeyValueStore keyValueStore = new KeyValueStore(selector.getApplicationContext());
            keyValueStore.putString("sys_rz_url", (((String[])selector.siteList.get(checkedId - selector.baseId))[0]));
            keyValueStore.close();
        }
    }

}
