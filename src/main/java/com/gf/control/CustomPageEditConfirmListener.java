/*
 * Click listener that asks the custom page editor to store its settings through saveSettings.
 */
package com.gf.control;

import android.view.View;

class CustomPageEditConfirmListener implements View.OnClickListener {

	final CustomPageEdit editor;
	CustomPageEditConfirmListener(CustomPageEdit editor){
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		editor.saveSettings();
	}

}
