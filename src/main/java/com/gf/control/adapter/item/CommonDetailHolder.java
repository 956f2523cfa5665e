package com.gf.control.adapter.item;

import android.widget.TextView;

/** 优化的ViewHolder, Don't use static **/
class CommonDetailHolder{
	/**
	 * Holds one row's label and value views, kept in the row's tag.
	 */
	TextView labelView;
	TextView valueView;
}
