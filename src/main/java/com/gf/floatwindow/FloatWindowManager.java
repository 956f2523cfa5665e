/*
 * Static holder that shows and hides two overlay windows, a small float bar and a larger message
 * window, through one WindowManager cached from the first context passed in. Each view and its
 * layout params are created on first show and reused afterwards. The bar is added only when it
 * does not exist yet, but the message window is added on every show call. A static shown flag
 * records whether the message window was last shown or hidden, and hasFloatWindow combines it with
 * the bar's existence. Show methods lock on the WindowManager instance, while hide methods lock on
 * the class.
 */
package com.gf.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import java.util.List;

public class FloatWindowManager
{
	/**
	 * True from showMessageWindow until hideMessageWindow; it tracks calls, not the view, which
	 * keeps its reference after hiding.
	 */
	private static boolean shown = false;
    private static WindowManager windowManager;
    private static LayoutParams barLayoutParams;
    private static LayoutParams messageLayoutParams;
    private static SmallFloatView floatBarView;
    private static FloatWindowBigView messageWindow;

    public static View showFloatBar(Context cntx)
    {
        WindowManager windowManager = getWindowManager(cntx);
        synchronized(windowManager)
        {
	        int screenWidth = windowManager.getDefaultDisplay().getWidth();
	        int screenHeight = windowManager.getDefaultDisplay().getHeight();
	        if (floatBarView == null)
	        {
	        	floatBarView = new SmallFloatView(cntx);
	            // Params outlive hideFloatBar, so a bar shown again reuses the same params object.
	            if (barLayoutParams == null)
	            {
	            	barLayoutParams = new LayoutParams();
	            	barLayoutParams.type = LayoutParams.TYPE_PHONE;//设置窗口类型
	            	barLayoutParams.format = PixelFormat.RGBA_8888;//设置图片格式，效果为背景透明
	            	// Not touch-modal and not focusable, so touches outside the bar and key input
	            	// go to the windows beneath.
	            	barLayoutParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
	            			  | LayoutParams.FLAG_NOT_FOCUSABLE;
	            	barLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
	            	barLayoutParams.width = SmallFloatView.smallWidth;
	            	barLayoutParams.height = SmallFloatView.smallHeight;
	            	barLayoutParams.x = 0;
	            	// Pinned to the left edge with its top at mid-screen; on a 1920-pixel-tall
	            	// screen the bar's top sits at y = 960.
	            	barLayoutParams.y = screenHeight / 2;
	            }
	            floatBarView.setLayoutParams(barLayoutParams);
	            windowManager.addView(floatBarView, barLayoutParams);
	        }
	        return floatBarView;
        }
    }

    /**
     * Messages are forwarded only once the message window has been created; before that they are
     * dropped.
     */
    public static void updateMessages(Context cntx, List messages)
    {
        if (messageWindow != null)
        {
        	messageWindow.setStocks(messages);
        }
    }
    
    public static boolean isShown()
    {
    	return shown;
    }
    
    public static boolean showMessageWindow(Context cntx, FloatCallback callback)
    {
        WindowManager windowManager = getWindowManager(cntx);
        synchronized(windowManager)
        {
	        int screenWidth = windowManager.getDefaultDisplay().getWidth();
	        int screenHeight = windowManager.getDefaultDisplay().getHeight();
	        // Set before the view is built, so isShown reports true even if adding the view later
	        // throws.
	        shown = true;
	        if (messageWindow == null)
	        {
	        	messageWindow = new FloatWindowBigView(cntx);
	        	messageWindow.setListener(new ForwardingCallback(callback));
	            if (messageLayoutParams == null)
	            {
	            	messageLayoutParams = new LayoutParams();
	            	// Centres the window: on a 1080x1920 screen with a 600x800 layout, x = 540 -
	            	// 300 = 240 and y = 960 - 400 = 560.
	            	messageLayoutParams.x = screenWidth / 2 - FloatWindowBigView.layoutWidth / 2;
	            	messageLayoutParams.y = screenHeight / 2 - FloatWindowBigView.layoutHeight / 2;
	            	messageLayoutParams.type = LayoutParams.TYPE_PHONE;//设置窗口类型
	            	messageLayoutParams.format = PixelFormat.RGBA_8888;//设置图片格式，效果为背景透明
	            	messageLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
	            	messageLayoutParams.width = FloatWindowBigView.layoutWidth;
	            	messageLayoutParams.height = FloatWindowBigView.layoutHeight;
	            }
	        }
	        // Runs on every call, including when the view already exists from an earlier show.
	        windowManager.addView(messageWindow, messageLayoutParams);
	        
	        // 百度移动统计
			com.baidu.mobstat.b.a(cntx, 
					"1",
					"打开浮动按钮");
			
	        return true;
        }
    }

    public static synchronized void hideFloatBar(Context cntx)
    {
        if (floatBarView != null)
        {
            WindowManager windowManager = getWindowManager(cntx);
            windowManager.removeView(floatBarView);
            // Cleared so the next showFloatBar builds and adds a fresh view.
            floatBarView = null;
        }
    }

    public static boolean isMessageWindowShowing()
    {
    	// Depends on the view's own hasAdapter result, not on the shown flag.
    	return messageWindow != null ? messageWindow.hasAdapter() : false;
    }
    
    public static synchronized void hideMessageWindow(Context cntx)
    {
    	if (messageWindow != null)
    	{
        	WindowManager windowManager = getWindowManager(cntx);
        	// The reference is kept, so a later showMessageWindow reuses this view instead of
        	// building a new one.
        	windowManager.removeView(messageWindow);
    	}
    	shown = false;
    }
    
    public static boolean hasFloatWindow()
    {
    	return (floatBarView != null || shown);
    }
    
    private static WindowManager getWindowManager(Context cntx)
    {
        if (windowManager == null)
        {
        	// Looked up from the first context only; contexts passed in later calls are not used
        	// for this lookup.
        	windowManager = (WindowManager) cntx.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }
}
