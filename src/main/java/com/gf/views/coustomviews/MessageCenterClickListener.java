/*
 * Opens the MessageCenter activity from the navigation page's activity when the message center
 * icon is clicked.
 */
package com.gf.views.coustomviews;

import android.content.Intent;
import android.view.View;

import com.gf.control.nontrade.MessageCenter;

class MessageCenterClickListener implements View.OnClickListener{
	final FlipNavigationPage page;
	MessageCenterClickListener(FlipNavigationPage page){
		this.page = page;
	}

	@Override
	public void onClick(View v) {
	    Intent intent = new Intent(page.activity,MessageCenter.class);
		page.activity.startActivity(intent);
	}
}
