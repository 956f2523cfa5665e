/*
 * Main-thread step after contacts load. If the contact array has entries, it shows them in a
 * multiple-choice list and calls AppConfig.setListViewHeight on that list. The progress bar is
 * hidden either way, even when nothing loaded, and the message contents are never read.
 */
package com.gf.control.nontrade;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;

import com.gf.common.AppConfig;

import gf.king.app.R;

class KFriendMessageHandler extends Handler {

	final KFriendHandler screen;

	KFriendMessageHandler(KFriendHandler screen) {
		this.screen = screen;
	}


	@Override
	public void handleMessage(Message msg) {
		if (screen.contacts != null && screen.contacts.length > 0) {
			screen.contactList.setAdapter(new ArrayAdapter<String>(screen.getApplicationContext(),
					R.layout.simple_list_item_multiple_choice, screen.contacts));
			AppConfig.setListViewHeight(screen.contactList);

		}
		screen.progressBar.setVisibility(View.GONE);
	}
}
