/*
 * Abstract base for floating views. Subclasses receive window params through updateLayoutParams
 * and decide through canClose whether the saved main params survive removal. defaultWidth and
 * defaultHeight are static, so all subclasses share one value.
 */
package com.gf.floatwindow.core;

import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;

public abstract class BaseFloatView extends LinearLayout implements FloatLifecycle {

	private Context context;
	public static int defaultWidth;
	public static int defaultHeight;
	
	public BaseFloatView(Context context) {
		super(context);
		this.context = context;
		 
	}

	public abstract void updateLayoutParams(WindowManager.LayoutParams params);
	public abstract boolean canClose(); 
	
}
