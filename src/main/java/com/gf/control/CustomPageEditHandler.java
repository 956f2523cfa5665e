/*
 * Handles results from the custom page editor's worker threads. Message 0x01, sent after saving,
 * closes any save dialog, sets result 4 and finishes the editor. Message 0x03, sent after loading,
 * binds a new adapter over the loaded items.
 */
package com.gf.control;

import android.os.Handler;
import android.os.Message;

class CustomPageEditHandler extends Handler {

	final CustomPageEdit editor;

	CustomPageEditHandler(CustomPageEdit editor){
		this.editor = editor;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0x01:
			if (editor.saveDialog != null) {
				editor.saveDialog.dismiss();
				editor.saveDialog = null;
			}
			editor.setResult(4);
			editor.finish();
			break;
		case 0x03:
			CustomPageAdapter customPageAdapter = new CustomPageAdapter(editor,
					editor, editor.items);
			editor.listView.setAdapter(customPageAdapter);
			break;
		}
	}
}
