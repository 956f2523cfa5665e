/*
 * Maps a clicked menu row to an id through the NXBMenuListIDs integer array, indexed by row
 * position, and hands that id to owner.onMenuSelected.
 */
package com.gf.control.trade.nxb;

import android.view.View;
import android.widget.AdapterView;

import gf.king.app.R;

class NxbMenuClickListener implements AdapterView.OnItemClickListener {

	final NxbNavigation owner;

	NxbMenuClickListener(NxbNavigation owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		int[] ids = owner.getResources().getIntArray(R.array.NXBMenuListIDs);
		int index = ids[position];
		owner.onMenuSelected(index);
	}
}
