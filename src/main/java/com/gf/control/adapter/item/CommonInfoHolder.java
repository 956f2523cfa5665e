package com.gf.control.adapter.item;

import android.widget.TextView;

/** 优化的ViewHolder, Don't use static **/
class CommonInfoHolder {
	/**
	 * Holds the four column views of one row, kept in the row's tag.
	 */
	TextView col1, col2;
	TextView col3, col4;
}
