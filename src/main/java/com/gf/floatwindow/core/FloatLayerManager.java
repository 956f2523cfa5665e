/*
 * Static registry that adds and removes three overlay window slots (main, overlay and bottom)
 * through one cached WindowManager. Each show method keeps the first view it is given until that
 * slot is removed. It builds the slot's LayoutParams once from the static default size and records
 * the view in views, so removeExtraWindows can remove everything except the main window. Overlay
 * and bottom params persist across removal. Main params are cleared only when the main view's
 * canClose returns false.
 */
package com.gf.floatwindow.core;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import java.util.Iterator;
import java.util.Vector;

public class FloatLayerManager {
	
	/**
	 * Cached from the first context passed in; removeExtraWindows passes null, so a show method
	 * must have run first.
	 */
	private static WindowManager windowManager;
	private static BaseFloatView mainView;
	private static WindowManager.LayoutParams mainParams;   
	
	/**
	 * Views currently added to the WindowManager, main included.
	 */
	private static Vector views = new Vector();
	/**
	 * Set at the start of every showOverlayWindow, even when the slot is already filled, and
	 * cleared by removeOverlayWindow or removeExtraWindows.
	 */
	private static boolean overlayShown = false;
	private static BaseFloatView overlayView;
	private static WindowManager.LayoutParams overlayParams; 
	
	private static BaseFloatView bottomView;
	private static WindowManager.LayoutParams bottomParams; 
	
	private static WindowManager getWindowManager(Context context) {
		if (windowManager == null) {
			windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		}
		return windowManager;
	}
	  
	/**
	 * Adds view as the main window only when none is shown; otherwise the argument is ignored and
	 * the existing main view is returned.
	 */
	static View showMainWindow(Context context, BaseFloatView view) {
		WindowManager wManager = getWindowManager(context);
		// This method locks on views, the other show methods lock on the WindowManager, and the
		// remove methods are synchronized on the class.
		synchronized ( FloatLayerManager.views  ) {
			int screenWidth = wManager.getDefaultDisplay().getWidth();
			int screenHeight = wManager.getDefaultDisplay().getHeight();
			if ( FloatLayerManager.mainView == null) {				 
				 FloatLayerManager.mainView = view;
				// Kept after removal unless canClose returned false, so a reshown main window
				// reuses the same params object.
				if (FloatLayerManager.mainParams == null) {
					 FloatLayerManager.mainParams = new LayoutParams();
					 FloatLayerManager.mainParams.type = LayoutParams.TYPE_SYSTEM_ALERT;
					 FloatLayerManager.mainParams.format = PixelFormat.RGBA_8888;
					 FloatLayerManager.mainParams.flags = 
							 WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_NOT_FOCUSABLE;
					 FloatLayerManager.mainParams.gravity = Gravity.LEFT | Gravity.TOP;
					 FloatLayerManager.mainParams.width = FloatLayerManager.mainView.defaultWidth;
					 FloatLayerManager.mainParams.height = FloatLayerManager.mainView.defaultHeight;
					 // Example on a 1080x1920 screen: x = 1080 and y = 1920 / 4 = 480, so with
					 // LEFT|TOP gravity the window is placed at the right edge, a quarter of the
					 // way down.
					 FloatLayerManager.mainParams.x = screenWidth ;
					 FloatLayerManager.mainParams.y = screenHeight / 4;
				}
				// Called before addView so the view sees the params it will be added with.
				FloatLayerManager.mainView.updateLayoutParams(FloatLayerManager.mainParams);
				wManager.addView( FloatLayerManager.mainView,  FloatLayerManager.mainParams);
			}
			// Prevents a duplicate entry when the main view is already recorded.
			if(!FloatLayerManager.views.contains(FloatLayerManager.mainView)){
				FloatLayerManager.views.add(FloatLayerManager.mainView);
			}			
			return  FloatLayerManager.mainView;
		}
	}
	
	/**
	 * Clearing mainParams when canClose is false makes the next show rebuild them from the current
	 * defaults and screen size.
	 */
	static synchronized void removeMainWindow(  Context context ) {
		if ( FloatLayerManager.mainView != null) {
			if(!FloatLayerManager.mainView.canClose()){
				 FloatLayerManager.mainParams = null; 
			}
			getWindowManager(context).removeView( FloatLayerManager.mainView);
			FloatLayerManager.views.remove(FloatLayerManager.mainView);
			 FloatLayerManager.mainView = null; 
		}
	}
 
	/**
	 * A null target removes the main window. Otherwise target is compared with equals against the
	 * main, overlay and bottom slots in that order, and only the first match is removed.
	 */
	static synchronized void removeWindow(Context context, Object target) {
		if(target == null){
			if (mainView != null) {
				FloatLayerManager.removeMainWindow(context);
			} 	
		}else if (mainView != null && mainView.equals(target)) {
			FloatLayerManager.removeMainWindow(context);
		}else if (overlayView != null && overlayView.equals(target)) {
			FloatLayerManager.removeOverlayWindow(context);
		}else if(bottomView != null && bottomView.equals(target)){
			FloatLayerManager.removeBottomWindow(context);
		}
	} 

	static boolean isOverlayShowing() {
		return overlayShown;
	}
	
	/**
	 * Unlike the main window, the overlay starts at (0, 0) and its view gets no updateLayoutParams
	 * call.
	 */
	static View showOverlayWindow(Context context, BaseFloatView view) {
		WindowManager wManager = getWindowManager(context);
		synchronized ( wManager ) {
			FloatLayerManager.overlayShown = true;
			if ( FloatLayerManager.overlayView == null) { 
				 FloatLayerManager.overlayView = view;
				if ( FloatLayerManager.overlayParams == null) {
					 FloatLayerManager.overlayParams = new LayoutParams();
					 FloatLayerManager.overlayParams.x = 0;
					 FloatLayerManager.overlayParams.y = 0;
					 FloatLayerManager.overlayParams.type = LayoutParams.TYPE_PHONE;
					 FloatLayerManager.overlayParams.format = PixelFormat.RGBA_8888;
					 FloatLayerManager.overlayParams.gravity = Gravity.LEFT | Gravity.TOP ;
					 FloatLayerManager.overlayParams.width = FloatLayerManager.overlayView.defaultWidth;
					 FloatLayerManager.overlayParams.height = FloatLayerManager.overlayView.defaultHeight;
					 FloatLayerManager.overlayParams.flags = 
							 WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_NOT_FOCUSABLE;
				}
				// Added without a contains check because an empty slot means the view is not yet
				// recorded.
				FloatLayerManager.views.add(FloatLayerManager.overlayView);
				wManager.addView(  FloatLayerManager.overlayView ,  FloatLayerManager.overlayParams );
			} 
			return  FloatLayerManager.overlayView;
		}
	}
	
	/**
	 * Removes every recorded view except the main one from the screen and from views, and clears
	 * the overlay and bottom slots that pointed at them. overlayShown is reset only when views was
	 * not empty.
	 */
	static synchronized void removeExtraWindows() {
		if(FloatLayerManager.views.size() != 0){
			WindowManager windowManager = getWindowManager(null);
			for (Iterator iterator = FloatLayerManager.views.iterator(); iterator.hasNext();) {
				BaseFloatView temp = (BaseFloatView) iterator.next();
				if(FloatLayerManager.mainView != null){
					if(FloatLayerManager.mainView.equals(temp)){
						continue;
					}
				}
				windowManager.removeView(temp);
				iterator.remove();
				// Slots are matched by identity here, while the main-view skip above uses equals.
				if (temp == FloatLayerManager.overlayView) {
					FloatLayerManager.overlayView = null;
				}
				if (temp == FloatLayerManager.bottomView) {
					FloatLayerManager.bottomView = null;
				}
			}
			FloatLayerManager.overlayShown = false;
		}			
	}

	/**
	 * overlayShown is cleared even when no overlay was present.
	 */
	static synchronized void removeOverlayWindow(Context context) {
		if ( FloatLayerManager.overlayView != null) {
			getWindowManager(context).removeView( FloatLayerManager.overlayView);
			FloatLayerManager.views.remove(FloatLayerManager.overlayView);
			 FloatLayerManager.overlayView = null; 
		}
		FloatLayerManager.overlayShown = false;
	}

	static View showBottomWindow  (Context context, BaseFloatView view) {
		WindowManager wManager = getWindowManager(context);
		synchronized (wManager) {
			int screenWidth = wManager.getDefaultDisplay().getWidth();
			int screenHeight = wManager.getDefaultDisplay().getHeight();
			if ( FloatLayerManager.bottomView == null) {				 
				 FloatLayerManager.bottomView = view;
				if (FloatLayerManager.bottomParams == null) {
					 FloatLayerManager.bottomParams = new LayoutParams();				 
					 FloatLayerManager.bottomParams.type = LayoutParams.TYPE_PHONE;
					 FloatLayerManager.bottomParams.format = PixelFormat.RGBA_8888;
					 FloatLayerManager.bottomParams.flags = 
							 WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_NOT_FOCUSABLE;
					 FloatLayerManager.bottomParams.gravity = Gravity.LEFT | Gravity.TOP;
					 FloatLayerManager.bottomParams.width = FloatLayerManager.bottomView.defaultWidth;
					 FloatLayerManager.bottomParams.height = FloatLayerManager.bottomView.defaultHeight;
					 FloatLayerManager.bottomParams.x = 0 ;
					 // y equals the screen height, so the window's top edge is placed at the
					 // bottom; for example 1920 on a 1080x1920 screen.
					 FloatLayerManager.bottomParams.y = screenHeight;
				}
				
				FloatLayerManager.views.add(FloatLayerManager.bottomView);
				FloatLayerManager.bottomView.updateLayoutParams(FloatLayerManager.bottomParams);
				wManager.addView( FloatLayerManager.bottomView,  FloatLayerManager.bottomParams);
			}			 
			return  FloatLayerManager.bottomView;
		}
	}
	/**
	 * bottomView is set to null in every case, after it has been removed from the screen and from
	 * views when present.
	 */
	static synchronized void removeBottomWindow(Context context) {
		if ( FloatLayerManager.bottomView != null) {
			getWindowManager(context).removeView( FloatLayerManager.bottomView);
			FloatLayerManager.views.remove(FloatLayerManager.bottomView);
		}
		 FloatLayerManager.bottomView = null; 
	}
	  
 
}
