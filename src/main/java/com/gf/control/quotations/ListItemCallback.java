/*
 * Callback for a list row being clicked or changed, identified by position.
 */
package com.gf.control.quotations;

import android.view.View;

public interface ListItemCallback {
	void onItemClick(View parent, int position);
	
	void onItemChanged(int position);
}
