/*
 * Holds the owning web float view, its context and a tag object; it has no behaviour of its own.
 */
package com.gf.floatwindow;

import android.content.Context;

public class WebWindowHelper
{
	final WebFloatView owner;
	private Context context;
	private FloatWindowTag data;
	
	public WebWindowHelper(WebFloatView floatWebWindow, Context context, FloatWindowTag data)
	{
		this.owner = floatWebWindow;
		this.context = context;
		this.data = data;
	}
}
