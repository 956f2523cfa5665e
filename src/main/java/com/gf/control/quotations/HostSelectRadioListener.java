/*
 * When a radio button becomes checked, the matching sites entry's address is applied through
 * AppConfig.setValueIfValid and saved as sys_rz_url in a new KeyValueStore.
 */
package com.gf.control.quotations;

import android.widget.RadioGroup;

import com.gf.common.AppConfig;
import com.gf.views.tools.KeyValueStore;

/**
 * 单选框中点击切换
 */
class HostSelectRadioListener implements RadioGroup.OnCheckedChangeListener {
	final HostSelectWindow window;
	
	HostSelectRadioListener(final HostSelectWindow window) {
		this.window = window;
	}
	
	@Override
	public void onCheckedChanged(final RadioGroup group, final int checkedId) {
		final RadioGroup tabGroup = group;
		// Acts only if the reported id is still the group's checked button.
		if (tabGroup.getCheckedRadioButtonId() == checkedId) {
			// The site index is the button id minus 100100, e.g. id 100102 gives sites entry 2.
			AppConfig.setValueIfValid(1, ((String[]) window.sites.get(checkedId - 100100))[0]);
			final KeyValueStore prefStore = new KeyValueStore(window.getApplicationContext());
			prefStore.putString("sys_rz_url", ((String[]) window.sites.get(checkedId - 100100))[0]);
			prefStore.close();
		}
	}
	
}
