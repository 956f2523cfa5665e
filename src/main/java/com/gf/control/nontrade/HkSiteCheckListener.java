/*
 * Saves the site a user checks in a SiteSelector_HK radio group. The entry's first element is
 * stored in AppConfig under the selector's siteType and in the key-value store under sys_hk_url.
 */
package com.gf.control.nontrade;

import android.widget.RadioGroup;

import com.gf.common.AppConfig;
import com.gf.views.tools.KeyValueStore;

class HkSiteCheckListener implements RadioGroup.OnCheckedChangeListener {
	final SiteSelector_HK selector;

	HkSiteCheckListener(SiteSelector_HK hk) {
		this.selector = hk;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Acts only when checkedId is the group's current selection. Subtracting baseId turns the
		// button id back into a list index, so id baseId+2 reads entry 2.
		if (group.getCheckedRadioButtonId() == checkedId) {
			AppConfig.setValueIfValid(selector.siteType, ((String[]) selector.sites.get(checkedId - selector.baseId))[0]);
			KeyValueStore keyValueStore = new KeyValueStore(selector.getApplicationContext());
			keyValueStore.putString("sys_hk_url", ((String[]) selector.sites.get(checkedId - selector.baseId))[0]);
			keyValueStore.close();
		}
	}

}
