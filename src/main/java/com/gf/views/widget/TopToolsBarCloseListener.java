/*
 * Finishes the activity held as bar.context when tapped; that context must be an Activity or the
 * cast throws.
 */
package com.gf.views.widget;

import android.app.Activity;
import android.view.View;

class TopToolsBarCloseListener implements View.OnClickListener {
	final TopToolsBar bar;
	
	TopToolsBarCloseListener(TopToolsBar bar) {
		this.bar = bar;
	}
	
	@Override
	public void onClick(View view) {
		((Activity)bar.context).finish();
	}
}
