/*
 * Close button handler that tears down the web view, clears the window's reference to it, then
 * detaches the window and calls onAttach with null.
 */
package com.gf.floatwindow;

import android.view.View;

class WebWindowCloseListener implements View.OnClickListener
{
	final WebFloatView webWindow;
	
	WebWindowCloseListener(WebFloatView floatView)
	{
		webWindow = floatView;
	}
	
	@Override
	public void onClick(View view) 
	{
		webWindow.webView.clearHistory();
		webWindow.webView.removeAllViews();
		webWindow.webView.destroy();
		webWindow.webView = null;
		webWindow.delegate.onDetach(webWindow);
		webWindow.delegate.onAttach(null);
	}
}
