/*
 * Persists the site checked in SiteSelector_JY. Its first element goes to AppConfig under siteType
 * and to the mf_system_data preferences under pref_jy_urls, not to the key-value store.
 */
package com.gf.control.nontrade;

import android.widget.RadioGroup;

import com.gf.common.AppConfig;

class JySiteCheckListener implements RadioGroup.OnCheckedChangeListener {
    final SiteSelector_JY selector;

    JySiteCheckListener(SiteSelector_JY jy) {
        this.selector = jy;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Runs only for the button now checked; checkedId minus baseId is the siteList index.
        if (group.getCheckedRadioButtonId() == checkedId) {
            AppConfig.setValueIfValid(selector.siteType, ((String[]) selector.siteList.get(checkedId - selector.baseId))[0]);
            AppConfig.putPreference(selector.getApplicationContext(), "mf_system_data",
                    "pref_jy_urls", (((String[]) selector.siteList.get(checkedId - selector.baseId))[0]));
        }
    }

}
