/*
 * FloatView that forwards every call to the static FloatLayerManager with the context it was built
 * with, so all adapters share the same window slots. onDetach removes whichever slot equals the
 * given object, or the main window when the object is null.
 */
package com.gf.floatwindow.core;

import android.content.Context;
import android.view.View;

import com.gf.floatwindow.SmallMessageView;

class FloatViewAdapter implements FloatView {

	final FloatViewFactory factory;
	final Context context;
	FloatViewAdapter(FloatViewFactory factory, Context context) {
		this.factory = factory;
		this.context = context;
	} 
	@Override
	public void onAttach(Object o) {
		// A newly built SmallMessageView is passed as the target, so something is removed only if
		// its equals matches a view already in a slot.
		FloatLayerManager.removeWindow(context, new SmallMessageView(context));
	}
	@Override
	public boolean isOverlayShowing() {
		return FloatLayerManager.isOverlayShowing();
	}
	
	@Override  
	public View showOverlayView(BaseFloatView view){
		return FloatLayerManager.showOverlayWindow(context, view);
	}
	@Override
	public View showMainView(BaseFloatView view) { 
		return FloatLayerManager.showMainWindow(context, view);
	}

	 
	@Override
	public void removeExtraViews() { 
		FloatLayerManager.removeExtraWindows();
	}
	@Override
	public void onDetach(Object o) {
		FloatLayerManager.removeWindow(context, o);
	}
	@Override
	public View showBottomView(BaseFloatView view) { 
		return FloatLayerManager.showBottomWindow(context, view);
	}

	 
	
}
