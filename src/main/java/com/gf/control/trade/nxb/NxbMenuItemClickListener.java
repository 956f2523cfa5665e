/*
 * Translates the clicked row position into a menu id through the NXBMenuListIDs2 integer array
 * resource and hands that id to the owning NxbNavigation screen.
 */
package com.gf.control.trade.nxb;

import android.view.View;
import android.widget.AdapterView;

import gf.king.app.R;

class NxbMenuItemClickListener implements AdapterView.OnItemClickListener {

    NxbMenuItemClickListener(NxbNavigation nxbNavigation) {
        owner = nxbNavigation;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        // The array is reread on every click and needs an entry for every row position.
        int ids[] = owner.getResources().getIntArray(R.array.NXBMenuListIDs2);

        owner.onMenuSelected(ids[position]);
    }

    final NxbNavigation owner;

}
