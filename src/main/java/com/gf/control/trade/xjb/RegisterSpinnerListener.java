/*
 * Lets the owner's dateView be edited only while a spinner entry other than the first is selected.
 */
package com.gf.control.trade.xjb;

import android.view.View;
import android.widget.AdapterView;

class RegisterSpinnerListener implements AdapterView.OnItemSelectedListener {
	final xjb_regesite owner;

	RegisterSpinnerListener(xjb_regesite xjb_regesite) {
		this.owner = xjb_regesite;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// 选择第一项时日期不可编辑
		if (position == 0) {
			owner.dateView.setEnabled(false);
		} else {
			// Any later position, including a move away from the first, re-enables editing.
			owner.dateView.setEnabled(true);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		;
	}
}
