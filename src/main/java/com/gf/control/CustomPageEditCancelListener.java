/*
 * Click listener that closes the custom page editor with finish, without calling saveSettings.
 */
package com.gf.control;

import android.view.View;

class CustomPageEditCancelListener implements View.OnClickListener {

	final CustomPageEdit editor;
	CustomPageEditCancelListener(CustomPageEdit editor){
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		editor.finish();
	}

}
