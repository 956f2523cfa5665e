/*
 * Click handler that dismisses the progress dialog held by the web float view it wraps.
 */
package com.gf.floatwindow;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
	final WebFloatView webWindow;
	
	DismissClickListener(WebFloatView floatView)
	{
		webWindow = floatView;
	}
	
	@Override
	public void onClick(View v)
	{
		webWindow.progressDialog.dismiss();
	}
}
