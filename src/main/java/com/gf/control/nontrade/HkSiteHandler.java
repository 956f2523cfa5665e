/*
 * Turns probe results for SiteSelector_HK into row labels. On success it keeps the lowest latency
 * seen in intervalMs and checks that site, and the check fires the selector's change listener,
 * which saves the choice.
 */
package com.gf.control.nontrade;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.RadioButton;

import com.gf.common.StringUtils;

class HkSiteHandler extends Handler {
	final SiteSelector_HK selector;

	public HkSiteHandler(SiteSelector_HK hk) {
		super();
		selector = hk;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		Bundle data = msg.getData();
		int id = data.getInt("id");
		int code = data.getInt("code");
		String time = data.getString("value");

		RadioButton r = (RadioButton) selector.siteGroup.getChildAt(id);

		if (code == 0) {
			// Example: with intervalMs at 150, a value of "90" wins, so intervalMs becomes 90 and
			// button baseId+id is checked. A later "120" only updates its own label.
			if (StringUtils.parseIntOrZero(time) < selector.intervalMs) {
				selector.intervalMs = StringUtils.parseIntOrZero(time);

				selector.siteGroup.check(selector.baseId + id);
				selector.checkedIndex = id;
			}
			// Only successful results get the milliseconds suffix; for a non-zero code the raw
			// value is shown as it came.
			time = time + "毫秒";
		}
		r.setText(String.format("%s(%s)", new Object[] { ((String[]) selector.sites.get(id))[1], time }));
	}
}
