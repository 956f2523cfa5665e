/*
 * Forwards a tap on the query button to KFriendHandler.onResult with code 301 and a null payload.
 */
package com.gf.control.nontrade;

import android.view.View;

class KFriendQueryClickListener implements View.OnClickListener {

	final KFriendHandler screen;

	KFriendQueryClickListener(KFriendHandler screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {


		screen.onResult(301, null);

	}
}
