/*
 * Operations that show the main, overlay and bottom floating layers and remove all but the main
 * one, plus the attach and detach hooks.
 */
package com.gf.floatwindow.core;

import android.view.View;

public interface FloatView extends FloatLifecycle{

	public abstract boolean isOverlayShowing();
	public abstract View showOverlayView(BaseFloatView view);
	public abstract View showMainView(BaseFloatView view);
	public abstract void removeExtraViews(); 
	public abstract View showBottomView(BaseFloatView view);
	
}
