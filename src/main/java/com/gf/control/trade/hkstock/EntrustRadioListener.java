/*
 * Fills in the amount when a ratio button is picked. It takes a quarter, a third, a half or all of
 * maxQuantity, rounds it down to a lot size and writes it to the amount field. buyEnabled and
 * sellEnabled act as guards so that this listener and EntrustTotalWatcher do not keep resetting
 * each other.
 */
package com.gf.control.trade.hkstock;

import android.widget.RadioGroup;

/**
 * 
 * Listener for updating quantities when radio checkboxes are checked
 */
class EntrustRadioListener implements RadioGroup.OnCheckedChangeListener {
	
	private final HkStockEntrustActivity activity;
	
	EntrustRadioListener(HkStockEntrustActivity activity) {
		this.activity = activity;		
	}


	/**
	 * Amount calculations
	 */
	@Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    	int currentAmount = activity.maxQuantity;
		// This is false while EntrustTotalWatcher checks the temp button, so that programmatic
		// check changes nothing here.
		if ( activity.buyEnabled ) {
			activity.market = "HKN";
			if ( checkedId == activity.rateQuarterButton.getId() ) {
				currentAmount = activity.maxQuantity/4;
			} else if ( checkedId == activity.rateThirdButton.getId() ) {
				currentAmount = activity.maxQuantity/3;
			} else if ( checkedId == activity.rateHalfButton.getId() ) {
				currentAmount = activity.maxQuantity/2;
			} else if ( checkedId == activity.rateAllButton.getId() ) {//全部
				// Only the all button selects "HKO". Every other choice, including the temp
				// button, leaves "HKN".
				activity.market = "HKO";
				currentAmount = activity.maxQuantity/1;
			}
			if (activity.mode % 2 == 0) {
				// Even modes round down to a multiple of priceStep. For example, maxQuantity 1000
				// with the third button gives 333, and step 100 turns that into 300.
				if ( currentAmount % activity.priceStep != 0 ) {
					currentAmount = (currentAmount / activity.priceStep ) * activity.priceStep;
				}
			} else {
				//全部
				if ( checkedId == activity.rateAllButton.getId() ) {
					// In odd modes the all button keeps the full quantity, including any remainder
					// below one sellUnit. Fractions are rounded down to a multiple of sellUnit.
					currentAmount = activity.maxQuantity;
				} else if ( currentAmount % activity.sellUnit != 0 ) {
					currentAmount = (currentAmount / activity.sellUnit ) * activity.sellUnit;
				}

			}
			// Cleared so that EntrustTotalWatcher, which fires on the setText below, does not
			// switch the group back to the temp button.
			activity.sellEnabled = false;
			// Nothing is written when only the temp button is checked.
			if ( activity.rateAllButton.isChecked()
					|| activity.rateHalfButton.isChecked()
					|| activity.rateThirdButton.isChecked()
					|| activity.rateQuarterButton.isChecked()) {
				activity.amountEdit.setText(""+currentAmount);
			}
			activity.sellEnabled = true;
		}
	}
}
