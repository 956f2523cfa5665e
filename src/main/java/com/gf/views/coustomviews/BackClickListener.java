/*
 * Forwards a click on the view it is attached to into its page's onBack.
 */
package com.gf.views.coustomviews;

import android.view.View;

class BackClickListener implements View.OnClickListener{
	final FlipNavigationPage page;
	BackClickListener(FlipNavigationPage page){
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		page.onBack();
	}

}
