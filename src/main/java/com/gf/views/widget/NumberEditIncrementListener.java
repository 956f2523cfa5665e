/*
 * Increments the number in numberEdit.editText; exactly 999 wraps to 1, unparsable text counts as
 * 0 and becomes 1, and values above 999 keep rising.
 */
package com.gf.views.widget;

import android.view.View;

class NumberEditIncrementListener implements View.OnClickListener {
	final NumberEdit numberEdit;
	
	NumberEditIncrementListener(NumberEdit number) {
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

		if (value == 999) {
			value = 1;
		}
		else {
			value++;
		}

		numberEdit.editText.setText(Integer.toString(value));
	}

}
