package com.gf.views.softkeyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

/**
 * One layout of the in-app stock-code keyboard, read from an xml keyboard definition.
 */
public class SoftKeyboard extends Keyboard {

	public SoftKeyboard(Context context, int xmlLayoutResId) {
		super(context, xmlLayoutResId);
	}
}
