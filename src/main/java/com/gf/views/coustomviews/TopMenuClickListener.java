/*
 * A click on the main page's top menu bar calls that page's dismiss listener, if one is set.
 */
package com.gf.views.coustomviews;

import android.view.View;

class TopMenuClickListener implements View.OnClickListener {
final FlipMainPage page;
	TopMenuClickListener(FlipMainPage page) {
		this.page = page;
	}

	public void onClick(View paramView)
	{
		if(page.dismissListener != null){
			page.dismissListener.dismiss();
		}
	}
}
