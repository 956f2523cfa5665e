/*
 * Reloads from scratch: it clears the loaded messages, shows progress and requests page 1 with 20
 * items, using the center's shared result callback so the new page fills the emptied list.
 */
package com.gf.control.nontrade;

import android.view.View;

class MessageCenterRefreshClickListener implements View.OnClickListener {

	final MessageCenter center;

	MessageCenterRefreshClickListener(MessageCenter center) {
		this.center = center;
	}

	@Override
	public void onClick(View v) {

		center.messages.clear();
		center.showProgress(true);
		String url = center.buildUrl("page=1&pageSize=20");
		center.loadPage(url, center.resultCallback);
	}
}
