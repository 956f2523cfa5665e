package com.gf.control.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/** 优化的ViewHolder, Don't use static **/
class SpinnerViewHolder
{
	/**
	 * Caches a row's icon and label views to skip repeated lookups.
	 */
	ImageView icon;
	TextView label;
}
