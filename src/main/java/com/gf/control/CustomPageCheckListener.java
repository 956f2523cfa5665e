/*
 * Checkbox listener bound to one list position: checking sets that CustomPage's select flag to "1"
 * and unchecking sets it to "0", editing the adapter's items list in place.
 */
package com.gf.control;

import android.widget.CompoundButton;

import com.gf.views.coustomviews.CustomPage;

class CustomPageCheckListener implements CompoundButton.OnCheckedChangeListener {

	final CustomPageAdapter adapter;
	final int position;
	CustomPageCheckListener(CustomPageAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			((CustomPage) adapter.items.get(position)).setSelectFlag("1");
		} else {
			((CustomPage) adapter.items.get(position)).setSelectFlag("0");
		}
	}
}
