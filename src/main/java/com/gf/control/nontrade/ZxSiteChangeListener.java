/*
 * When a radio button is checked, it takes the siteList entry at checkedId - 100100, passes its
 * first string to AppConfig.setValueIfValid with siteType, and saves that string as pref_zx_urls
 * in mf_system_data.
 */
package com.gf.control.nontrade;

import android.widget.RadioGroup;

import com.gf.common.AppConfig;

class ZxSiteChangeListener implements RadioGroup.OnCheckedChangeListener {

	final SiteSelector_ZX selector;

	ZxSiteChangeListener(SiteSelector_ZX selector) {
		this.selector = selector;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Radio ids must equal 100100 plus a siteList index; for example, id 100102 selects entry
		// 2.
		AppConfig.setValueIfValid(selector.siteType,
				((String[]) selector.siteList.get(checkedId - 100100))[0]);
		AppConfig.putPreference(selector.getApplicationContext(),
				"mf_system_data", "pref_zx_urls", ((String[]) selector.siteList
						.get(checkedId - 100100))[0]);
	}
}
