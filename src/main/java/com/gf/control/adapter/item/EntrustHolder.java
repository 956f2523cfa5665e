/*
 * Caches one entrust row's views, filled once by EntrustAdapter when it inflates that row.
 */
package com.gf.control.adapter.item;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/** 优化的ViewHolder, Don't use static **/
class EntrustHolder
{
	ImageView modeIcon;
	TextView dateView;
	TextView nameView;
	TextView codeView;
	TextView priceView;
	TextView unitView;
	TextView amountView;
	Button cancelButton;
}
