/*
 * Draggable small overlay view. A touch that moves more than three pixels drags the window by
 * rewriting its layout params through the WindowManager. A touch that stays within three pixels
 * counts as a tap, which hides the float bar and opens the message window; that window's callback
 * leads back to the service's onTimerTick. setLayoutParams must be given the params the window was
 * added with before any drag, because updateWindowPosition writes into them.
 */
package com.gf.floatwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

import gf.king.app.R;

public class SmallFloatView extends LinearLayout {  
	 
	/**
	 * Shared by all instances and overwritten by each constructor with the size of
	 * small_window_layout.
	 */
	public static int smallWidth;
	public static int smallHeight; 
	/**
	 * Touch offset inside the view at ACTION_DOWN, subtracted from the raw position so the window
	 * keeps the same grab point while dragging.
	 */
	private float downX;
	private float downY;  
	/**
	 * Raw screen position at ACTION_DOWN minus the status bar height; compared with touchX/touchY
	 * on ACTION_UP to tell a tap from a drag.
	 */
	private float downRawX;
	private float downRawY; 
	private float touchX;
	private float touchY;
	private static int statusBarHeight;
	private Context	context;
	private WindowManager windowManager;
	private WindowManager.LayoutParams layoutParams; 
	private boolean clickable = true;
	private final int touchSlop = 3;
	FloatWindowService service; 
	public SmallFloatView(Context context) {
		super(context);
		this.context = context;
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		LayoutInflater.from(context).inflate(R.layout.float_window_small, this);
		View view = findViewById(R.id.small_window_layout);
		smallWidth = view.getLayoutParams().width;
		smallHeight = view.getLayoutParams().height; 
		
		ImageView batteryView = (ImageView) findViewById(R.id.percent);
		
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			downRawX = event.getRawX();
			downRawY = event.getRawY() - getStatusBarHeight();
			touchX = event.getRawX();
			touchY = event.getRawY() - getStatusBarHeight(); 
			break;
		case MotionEvent.ACTION_UP:
			// Example: down at (100, 300) and up at (102, 303) gives deltas 2 and 3, both within
			// touchSlop 3, so it is a tap; up at (104, 300) is a drag.
			if (Math.abs(touchX - downRawX) <= touchSlop &&
					Math.abs(touchY - downRawY) <= touchSlop) {
				// clickable is cleared before handleTap runs and then takes its result, so it
				// stays false after a message window that failed to show and later taps are
				// ignored.
				if(clickable){
					clickable = false;
					clickable = handleTap();	
				}  
			}
			break;
		case MotionEvent.ACTION_MOVE:
			touchX = event.getRawX();
			touchY = event.getRawY() - getStatusBarHeight();
			updateWindowPosition();
			break;
		default:
			break;
		}
		
		// Consuming every event keeps MOVE and UP events coming to this view after DOWN.
		return true;
	}

	
	private void updateWindowPosition() { 
		// Example: raw y 700 with a 50 px status bar gives touchY 650; with a grab offset of 30
		// the window y becomes 620.
		layoutParams.x = (int) (touchX - downX);
		layoutParams.y = (int) (touchY - downY);
		windowManager.updateViewLayout(this, layoutParams);
	}
	
	private boolean handleTap(){
	 
		FloatWindowManager.hideFloatBar(this.getContext());
		boolean showed = FloatWindowManager.showMessageWindow(this.getContext(), new SmallViewCallback(this));
		return showed;
		
	}
	 
	// Reads the internal status_bar_height dimension once via reflection and caches it.
	private int getStatusBarHeight() {
		if (statusBarHeight == 0) {
			try {
				Class<?> c = Class.forName("com.android.internal.R$dimen");
				Object o = c.newInstance();
				Field field = c.getField("status_bar_height");
				int x = (Integer) field.get(o);
				statusBarHeight = getResources().getDimensionPixelSize(x);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return statusBarHeight;
	}
	
	public void setLayoutParams(WindowManager.LayoutParams params){
		this.layoutParams = params;
	}
	
	public void setService(FloatWindowService service){
		this.service = service;
	}
}
