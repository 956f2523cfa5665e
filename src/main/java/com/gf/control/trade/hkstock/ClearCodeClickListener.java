/*
 * Resets the order form when the clear icon is tapped. It empties the code, hides the icon and the
 * stock name, shows the position button, clears the quote views and zeroes the maximum quantity.
 */
package com.gf.control.trade.hkstock;

import android.view.View;

/**
 * 
 * Listener for code clearing
 */
class ClearCodeClickListener implements View.OnClickListener {
	
	private final HkStockEntrustActivity activity;
	
	ClearCodeClickListener(HkStockEntrustActivity activity) {
		this.activity = activity;		
	}

	@Override
	public void onClick(View v) {
		activity.codeEdit.setText("");
		activity.deleteIcon.setVisibility(View.GONE);
		activity.stockNameText.setVisibility(View.GONE);
		activity.positionButton.setVisibility(View.VISIBLE);
		activity.clearQuoteViews();
		// Kept in step with maxEdit, because the ratio buttons divide this value.
		activity.maxQuantity = 0;
		activity.maxEdit.setText("0");
	}
}
