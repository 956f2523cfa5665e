/*
 * Receives each probe result for SiteSelector_HQ as a Bundle holding id, code and value, and
 * relabels row id as "name(value)". A result with code 0 that beats bestLatency becomes the new
 * best, and the handler checks its button, which makes HqSiteCheckListener save it.
 */
package com.gf.control.nontrade;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.RadioButton;

import com.gf.common.StringUtils;

class HqSiteHandler extends Handler {

    final SiteSelector_HQ selector;

    public HqSiteHandler(SiteSelector_HQ hq) {
    	super();
        selector = hq;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        Bundle data = msg.getData();
        int id = data.getInt("id");
        int code = data.getInt("code");
        String time = data.getString("value");

        RadioButton r = (RadioButton) selector.siteGroup.getChildAt(id);

        if(code == 0) {
            // Example: after Test resets bestLatency, results "120" then "85" each win in turn and
            // leave row 1 checked with bestLatency 85. A later "200" only changes its label.
            if(StringUtils.parseIntOrZero(time) < selector.bestLatency) {
                selector.bestLatency = StringUtils.parseIntOrZero(time);

                selector.siteGroup.check(selector.baseId + id);
                selector.selectedIndex = id;
            }
            // The unit suffix is added only for code 0; failures show the raw value.
            time = time + "毫秒";
        }
        r.setText(String.format("%s(%s)", new Object[] {((String[])selector.siteList.get(id))[1], time}));
    }
}
