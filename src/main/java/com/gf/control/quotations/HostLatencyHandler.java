/*
 * Applies one server's latency result to the radio list. Each message bundle carries the row index
 * id, a status code and a text value. On code 0 the value is shown as milliseconds, and a value
 * below refreshInterval2 becomes the new lowest and its server is checked.
 */
package com.gf.control.quotations;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.RadioButton;

import com.gf.common.StringUtils;

class HostLatencyHandler extends Handler {
	final HostSelectWindow window;
	
	public HostLatencyHandler(final HostSelectWindow window) {
		this.window = window;
	}
	
	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);
		final Bundle b = msg.getData();
		String text;
		int id = 0;
		int code = 0;
		id = b.getInt("id");
		code = b.getInt("code");
		text = b.getString("value");
		final RadioButton testLabel = (RadioButton) window.siteGroup.getChildAt(id);
		if (code == 0) {
			final String labelText = text + "毫秒";
			if (StringUtils.parseIntOrZero(text) < window.refreshInterval2) {
				window.refreshInterval2 = StringUtils.parseIntOrZero(text);
				// Radio button ids are 100100 plus the row index, e.g. row 2 has id 100102.
				window.siteGroup.check(100100 + id);
				window.checkedIndex = id;
			}
			text = labelText;
		}
		if (id <= window.sites.size() - 1) {
			testLabel.setText(String.format("%s(%s)", ((String[]) window.sites.get(id))[1], text));
		}
	}
	
}
