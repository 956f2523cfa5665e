/*
 * View click listener that dismisses its BaseWindow's progress dialog; progressDialog must already
 * be set when the click arrives.
 */
package com.gf.control;

import android.view.View;

class BaseWindowDismissListener implements View.OnClickListener {

	final BaseWindow window;
	BaseWindowDismissListener(BaseWindow window){
		this.window = window;
	}
	@Override
	public void onClick(View v) {
		window.progressDialog.dismiss();
	}

}
