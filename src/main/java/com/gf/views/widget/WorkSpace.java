/*
 * Horizontal pager that lays its children side by side and moves between pages one view width
 * apart. Every touch event first passes through a GestureDetector in dispatchTouchEvent and only
 * then to the children. WorkSpaceGestureListener scrolls on horizontal drags and pages on
 * horizontal flings, and after a fling it sets dragging. On release or cancel, unless a fling
 * happened since the last down, the view snaps to the nearest page. It never intercepts, so
 * children still receive every event.
 */
package com.gf.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.gf.control.BaseWindow;
import com.gf.control.quotations.QuotationWindow;

public class WorkSpace extends ViewGroup {

	/**
	 * 当前屏幕索引
	 */
	private int currentPage;

	/**
	 * 初始时的位置
	 */
	private int initialPage;

	private Scroller scroller;
	private int touchSlop;

	private GestureDetector gestureDetector;
	   private android.view.GestureDetector.OnGestureListener gestureListener;
	
	   private BaseWindow window = null;
	   
	private int lastPage=0;

	public WorkSpace(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WorkSpace(final Context context, final AttributeSet attrs,
			final int defStyle) {
		super(context, attrs, defStyle);
		initialPage = 0;
		scroller = new Scroller(context);
		currentPage = initialPage;
		touchSlop = ViewConfiguration.get(getContext())
				.getScaledTouchSlop();
		initGestures();
	}
	/**
	 * Reset to false by each down and set to true by a horizontal fling; dispatchTouchEvent reads
	 * it to skip its own snap after a fling.
	 */
	boolean dragging = true;
	/**
	 * A positive velocity goes to the previous page and a negative one to the next; at either end,
	 * or at zero velocity, it snaps to the nearest page instead.
	 */
	void snapByFling(float velocity) {
        if (velocity > 0 && currentPage > 0) {
            scrollToPage(currentPage - 1);
        } else if (velocity < 0 && currentPage < getChildCount() - 1) {
            scrollToPage(currentPage + 1);
        } else {
            snapToNearestPage();
        }
	}
	private void initGestures() {
	    gestureListener = new WorkSpaceGestureListener(this);
	    gestureDetector = new GestureDetector(gestureListener);
	}

	/**
	 * Rounds to the nearest page, e.g. width 480 and scrollX 250 give (250+240)/480 = 1. The view
	 * needs a non-zero width, because integer division by zero throws.
	 */
	public void snapToNearestPage() {
		final int width = getWidth();
		scrollToPage((getScrollX() + width / 2) / width);
	}

	/**
	 * Clamps the page to the children present, with no children giving 0, and does nothing if
	 * already there. Otherwise it starts a 10 ms scroller animation and updates currentPage at
	 * once, before the animation ends.
	 */
	public void scrollToPage(final int page) {
		final int index = Math.max(0, Math.min(page, getChildCount() - 1));
		if (getScrollX() != getWidth() * index) {
			final int delta = getWidth() * index - getScrollX();
			scroller.startScroll(getScrollX(), 0, delta, 0, 10);
			currentPage = index;
			if (this.window!=null && this.window instanceof QuotationWindow) {
			}
			invalidate();
			
			
		}
	}

	/**
	 * Each frame applies the scroller's position and asks for another frame until the animation
	 * finishes.
	 */
	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
			Log.v("postInvalidate","postInvalidate");
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		
	}

	/**
	 * 响应滑动事件，返回是否消化了事件
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			if (!dragging) {                
	                snapToNearestPage();
	            }
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
	

	/**
	 * Children are placed left to right at their measured widths; GONE children are skipped and
	 * take no space.
	 */
	@Override
	protected void onLayout(final boolean changed, final int l, final int t,
			final int r, final int b) {
		int childLeft = 0;
		final int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View childView = getChildAt(i);
			if (childView.getVisibility() != View.GONE) {
				final int childWidth = childView.getMeasuredWidth();
				childView.layout(childLeft, 0, childLeft + childWidth,
						childView.getMeasuredHeight());
				childLeft += childWidth;
			}
		}
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int width = MeasureSpec.getSize(widthMeasureSpec);
		final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		// Both dimensions must be bounded, because page positions are multiples of the width.
		if (widthMode == MeasureSpec.UNSPECIFIED) {
			throw new IllegalStateException(
					"ScrollLayout can't run at UNSPECIFIED mode!");
		}
		final int height = MeasureSpec.getSize(heightMeasureSpec);
		final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		if (heightMode == MeasureSpec.UNSPECIFIED) {
			throw new IllegalStateException(
					"ScrollLayout can't run at UNSPECIFIED mode!");
		}
		final int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
		// Keeps the current page aligned after a size change, e.g. width 480 and page 2 give
		// scrollX 960.
		scrollTo(currentPage * width, 0);
	}

	/**
	 * Returning true lets this view take a gesture no child accepts, so later events still reach
	 * dispatchTouchEvent.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
}

}
