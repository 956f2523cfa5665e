/*
 * Maps the payment-way spinner onto the order screen: position 0 sets paymentWay to "1" and hides
 * the detail button, and position 1 sets "2" and shows it.
 */
package com.gf.control.trade.rzrq;

import android.view.View;
import android.widget.AdapterView;

class PaymentWaySelectedListener implements AdapterView.OnItemSelectedListener {
	final MarginTradingAndShortSellingOrder order;
	
	PaymentWaySelectedListener(MarginTradingAndShortSellingOrder order) {
		this.order = order;
	}
	
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		switch (position) {
		case 0: order.paymentWay = "1";order.detailButton.setVisibility(View.GONE); break;
		case 1: order.paymentWay = "2";order.detailButton.setVisibility(View.VISIBLE);break;
		// Any other position only hides the button and leaves paymentWay at its previous value.
		default: order.detailButton.setVisibility(View.GONE);break;
		}
	}

	public void onNothingSelected(AdapterView<?> parent) {}
}
