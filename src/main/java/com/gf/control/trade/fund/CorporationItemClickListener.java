/*
 * Opens FundationList for the tapped corporation, passing mode_id 4 and field 0 of the tapped row
 * as FundCorporationCode.
 */
package com.gf.control.trade.fund;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class CorporationItemClickListener implements AdapterView.OnItemClickListener {

	final FundCorporationList corporationScreen;
	CorporationItemClickListener(FundCorporationList corporationScreen) {
		this.corporationScreen = corporationScreen;
	}
	
	@Override
	public void onItemClick(AdapterView arg0, View arg1, int pos, long arg3) {
		// Positions at or beyond items.size(), such as a footer row, are ignored, which avoids
		// reading past the list.
		if (pos < corporationScreen.items.size()) {
			String corporationCode = ((String[]) corporationScreen.items.get(pos))[0];

			Bundle bundle = new Bundle();
			bundle.putInt("mode_id", 4);
			bundle.putString("FundCorporationCode", corporationCode);

			corporationScreen.startActivityWithBundle(FundationList.class, bundle);
		}

	}

}
