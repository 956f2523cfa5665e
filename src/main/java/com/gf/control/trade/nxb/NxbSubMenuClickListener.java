/*
 * Uses the same row-to-id mapping as the main menu listener, but through the NXBMenuListIDs1
 * array. That array needs an entry for every row position.
 */
package com.gf.control.trade.nxb;

import android.view.View;
import android.widget.AdapterView;

import gf.king.app.R;

class NxbSubMenuClickListener implements AdapterView.OnItemClickListener {

	final NxbNavigation owner;

	NxbSubMenuClickListener(NxbNavigation owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		int[] ids = owner.getResources().getIntArray(R.array.NXBMenuListIDs1);
		int index = ids[position];
		owner.onMenuSelected(index);
	}
}
