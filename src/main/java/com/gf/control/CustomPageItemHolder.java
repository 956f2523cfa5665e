package com.gf.control;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * The views of one row of the shortcut editor.
 */
class CustomPageItemHolder {
	final CustomPageAdapter adapter;
	TextView label;
	CheckBox checkBox;

	CustomPageItemHolder(CustomPageAdapter adapter) {
		this.adapter = adapter;
	}
}
