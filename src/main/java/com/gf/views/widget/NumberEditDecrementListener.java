/*
 * Decrements the number in numberEdit.editText within 1 to 999: text that fails to parse counts as
 * 0, and any value of 1 or less becomes 999.
 */
package com.gf.views.widget;

import android.view.View;

class NumberEditDecrementListener implements View.OnClickListener {
	final NumberEdit numberEdit;
	
	NumberEditDecrementListener(NumberEdit number) {
		this.numberEdit = number;
	}
	
	@Override
	public void onClick(View view) {
		int value = 0;
		
		try {
			value = Integer.valueOf(numberEdit.editText.getText().toString());
		}
		catch (Exception e) {
		}

		if (value <= 1) {
			value = 999;
		}
		else {
			value--;
		}

		numberEdit.editText.setText(Integer.toString(value));
	}
}
