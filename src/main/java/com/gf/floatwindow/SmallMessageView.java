/*
 * Small draggable floating button that follows the finger and opens a web overlay on a tap. A long
 * press shows a bottom bar that acts as a drop target for turning the feature off. onTouchEvent
 * tracks raw screen coordinates itself and then passes every event to a GestureDetector, which
 * only contributes the long-press callback. Window params must be supplied through
 * updateLayoutParams before any drag, because dragging writes positions into them. Dropping the
 * button on the bottom bar detaches it, stops the message service and stores a false preference.
 */
package com.gf.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Vibrator;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.gf.common.AppConfig;
import com.gf.floatwindow.core.BaseFloatView;
import com.gf.floatwindow.core.FloatType;
import com.gf.floatwindow.core.FloatView;
import com.gf.floatwindow.core.FloatViewFactory;

import gf.king.app.R;

public class SmallMessageView extends BaseFloatView implements GestureDetector.OnGestureListener
{
	private final String TAG = "SmallMessageBody";
	private WindowManager.LayoutParams layoutParams;
	private WindowManager windowManager;
	private ImageView imageView;
	private BaseFloatView messageWindow;

	/**
	 * Blocks a second open while one is under way; openWebPage returns true, so it is re-armed
	 * right after each open.
	 */
	private boolean canOpenWindow = true;
	private boolean longPressed = false;
	private FloatViewFactory windowFactory;
	private FloatView floatHandle;
	private float offsetX;
	private float offsetY;
	private float downRawX;
	private float downRawY;
	private float rawX;
	private float rawY;
	/**
	 * Maximum travel in pixels on each axis between down and up for the touch to count as a tap.
	 */
	private final int tapSlop = 3;
	private Vibrator vibrator;
	private Context context2;
	/**
	 * Shared by all instances and resolved once; zero means not yet resolved or failed, so a
	 * failed lookup is retried on the next call.
	 */
	private static int statusBarHeight;
	private GestureDetector gestureDetector;
	/**
	 * Reported by canClose; set false once the button has been dropped on the bottom bar.
	 */
	private boolean visible = true;
	
	public SmallMessageView(Context context)
	{
		super(context);
		context2 = context;
		vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
		windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		LayoutInflater.from(context).inflate(R.layout.float_message_small, this);
		View view = findViewById(R.id.small_window_layout);
		defaultWidth = view.getLayoutParams().width;
		defaultHeight = view.getLayoutParams().height;
		Log.v("onlong", "viewWidth:" + defaultWidth + " viewHeight " + defaultHeight);
		imageView = (ImageView)findViewById(R.id.percent);
		this.windowFactory = new FloatViewFactory();
		// Overlay helper created up front; it later shows the web page and the bottom bar and
		// detaches views.
		this.floatHandle = windowFactory.createView(FloatType.webType, context);
		this.gestureDetector = new GestureDetector(this);
		// The long press drives the drop-to-close mode, so it is switched on explicitly.
		this.gestureDetector.setIsLongpressEnabled(true);
	}
	
	/**
	 * Builds the hit rectangle upward from FloatViewFactory.defaultLevel by the view's bottom
	 * coordinate and ignores the view's top; with defaultLevel 1800 and bottom 200, y must be from
	 * 1600 up to but not including 1800, and x within the view's left and right.
	 */
	private boolean isInsideBar(View v, int x, int y)	// 判断手指是否相交
	{
		Rect rect = new Rect(v.getLeft(), FloatViewFactory.defaultLevel - v.getBottom(), 
				v.getRight(), FloatViewFactory.defaultLevel);
		return rect.contains(x, y);
	}
	
	private void updateWindowPosition()
    {
        // Offsets are where the finger touched inside the view, so the window's corner keeps that
        // distance from the finger; a touch at (40, 30) moved to (500, 700) puts the window at
        // (460, 670).
        layoutParams.x = (int) (rawX - offsetX);
        layoutParams.y = (int) (rawY - offsetY);
        windowManager.updateViewLayout(this, layoutParams);
    }
	
	/**
	 * Shows a new web view as an overlay and then asks the helper to detach this button; it always
	 * returns true, which re-arms canOpenWindow in onTouchEvent.
	 */
	private boolean openWebPage()
	{
		WebFloatView view = new WebFloatView(getContext());
		floatHandle.showOverlayView(view);
		floatHandle.onDetach((SmallMessageView) this);
		return true;
	}

	private int getStatusBarHeight()
	{
		if (statusBarHeight == 0)
		{
			try
			{
				// Reads the platform's internal status bar dimension id by reflection and resolves
				// it to pixels through this view's resources; on any failure the trace is printed
				// and the cache stays at zero.
				Class<?> clazz = Class.forName("com.android.internal.R$dimen");
				Object statusBarHeightField = clazz.newInstance();
				int height = (Integer)clazz.getField("status_bar_height").get(statusBarHeightField);
				statusBarHeight = getResources().getDimensionPixelSize(height);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
        return statusBarHeight;
    }

	@Override
	public void updateLayoutParams(WindowManager.LayoutParams layoutParams)
	{
		this.layoutParams = layoutParams;
	}

	@Override
	public void onAttach(Object param)
	{
	}

	@Override
	public boolean canClose()
	{
		return visible;
	}

	@Override
	public void onDetach(Object param)
	{
		floatHandle.onDetach((SmallMessageView) this);
	}

	@Override
	public boolean onDown(MotionEvent e)
	{
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY)
	{
		return false;
	}
	
	@Override
	public void onLongPress(MotionEvent e)
	{
		// Vibrates for 200 ms as feedback, then shows the bottom drop bar and switches the icon to
		// its pressed image.
		vibrator.vibrate(200);
		messageWindow = (FloatMessageBottomView)
				floatHandle.showBottomView(new FloatMessageBottomView(context2));
		// Enters drag-to-close mode, so ACTION_UP checks the drop target and does not treat the
		// release as a tap.
		longPressed = true;
		imageView.setBackgroundResource(R.drawable.btm_down);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY)
	{
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e)
	{
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{
		return false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			{
				// The touch point inside the view, kept as the drag anchor.
				offsetX = event.getX();
	            offsetY = event.getY();
	            downRawX = event.getRawX();
	            // Raw Y values are stored minus the status bar height, in the same frame as the
	            // window y written by updateWindowPosition.
	            downRawY = event.getRawY() - getStatusBarHeight();
	            rawX = event.getRawX();
	            rawY = event.getRawY() - getStatusBarHeight();
	            break;
	        }
			case MotionEvent.ACTION_MOVE:
	        {
	            this.rawX = event.getRawX();
	            this.rawY = event.getRawY() - getStatusBarHeight();
	            // 更新浮动窗口位置参数
	            updateWindowPosition();
	            break;
	        }
			case MotionEvent.ACTION_UP:
			{
				// A tap means at most 3 pixels of travel on each axis, no long press, and no open
				// already in progress; rawX and rawY hold the last MOVE position, or the DOWN
				// position if the finger never moved.
				if (Math.abs(rawX - downRawX) <= tapSlop 
						&& Math.abs(rawY - downRawY) <= tapSlop
						&& canOpenWindow
						&& longPressed == false)
				{
					// Cleared first, then restored from openWebPage's result, which is always
					// true.
					canOpenWindow = false;
					canOpenWindow = openWebPage();
				}
				if (longPressed)
				{
					// Stops any vibration still running from the long press.
					vibrator.cancel();
					// The hit test uses the raw coordinates without the status bar shift applied
					// in the drag math.
					if (isInsideBar(messageWindow, (int)event.getRawX(),
						(int)event.getRawY()))
					{
						visible = false;
						this.onDetach(this);
						// Stops the service and stores false under the floatMessageWindow
						// preference, so the feature stays off afterwards.
						context2.stopService(new Intent(context2, FloatMessageInService.class));
						AppConfig.putPreference(context2, "floatMessageWindow", 
								"floatMessageWindow", false);
						Log.v(TAG, "相交");
					}
					// The bottom bar is detached on every release after a long press, whether or
					// not the button was dropped on it.
					floatHandle.onDetach(messageWindow);
					imageView.setBackgroundResource(R.drawable.btm_nor);
					longPressed = false;
				}
				break;
			}
		}
		// Every event, including drag moves, is passed on so the detector can time long presses;
		// its result becomes this method's return value.
		return this.gestureDetector.onTouchEvent(event);
	}
}
