/*
 * Horizontal pager that handles its own dragging instead of using a gesture detector.
 * onInterceptTouchEvent takes over a gesture once the horizontal movement exceeds the touch slop,
 * or at the down if a page animation is still running. After that, onTouchEvent scrolls by each
 * move delta and, on release, picks the previous page, next page or nearest page from the
 * VelocityTracker reading. Children are laid side by side, and the view requires EXACTLY measure
 * specs.
 */
package com.gf.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class WorkSpaceBar extends ViewGroup {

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

	/**
	 * 处理滑动
	 */
	private VelocityTracker velocityTracker;

	/**
	 * 当前处于手指触屏还是离开了触屏
	 */
	private int touchState;
	/**
	 * x of the last event handled, set at the down in both the intercept and touch paths and
	 * updated on each applied move.
	 */
	private float lastTouchX;
	public WorkSpaceBar(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WorkSpaceBar(final Context context, final AttributeSet attrs,
			final int defStyle) {
		super(context, attrs, defStyle);
		initialPage = 0;
		touchState = 0x00;
		scroller = new Scroller(context);
		currentPage = initialPage;
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	public void snapToNearestPage() {
		final int width = getWidth();
		scrollToPage((getScrollX() + width / 2) / width);
	}

	public void scrollToPage(final int page) {
		final int index = Math.max(0, Math.min(page, getChildCount() - 1));
		if (getScrollX() != getWidth() * index) {
			final int delta = getWidth() * index - getScrollX();
			// The duration is 2 ms per pixel, e.g. a 480 px move animates for 960 ms.
			scroller.startScroll(getScrollX(), 0, delta, 0,
					Math.abs(delta) * 2);
			currentPage = index;
			invalidate();
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	/**
	 * 判断此次触屏事件是否应该由父元素拦截掉，而让自己处理
	 */
	@Override
	public boolean onInterceptTouchEvent(final MotionEvent event) {
		final int action = event.getAction();
		// Once scrolling, every later move is intercepted without being checked again.
		if ((action == MotionEvent.ACTION_MOVE)
				&& (touchState != 0x00)) {
			return true;
		}
		final float x = event.getX();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			lastTouchX = x;
			// A down during a running animation is intercepted at once, so the user can catch the
			// page in motion.
			touchState = scroller.isFinished() ? 0x00 : 0x01;
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			touchState = 0x00;
			break;
		case MotionEvent.ACTION_MOVE:
			// e.g. touchSlop 16 and a 20 px horizontal move switch to scrolling; vertical movement
			// is never checked.
			final int xDiff = (int) Math.abs(lastTouchX - x);
			if (xDiff > touchSlop) {
				touchState = 0x01;
			}
		}
		return touchState != 0x00;
	}

	@Override
	protected void onLayout(final boolean changed, final int l, final int t,
			final int r, final int b) {
		// Children are re-placed only when this view's own bounds change.
		if (changed) {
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
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int width = MeasureSpec.getSize(widthMeasureSpec);
		final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		// Only EXACTLY specs are accepted for either dimension, since each page spans the exact
		// width.
		if (widthMode != MeasureSpec.EXACTLY) {
			throw new IllegalStateException(
					"ScrollLayout only canmCurScreen run at EXACTLY mode!");
		}
		final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		if (heightMode != MeasureSpec.EXACTLY) {
			throw new IllegalStateException(
					"ScrollLayout only can run at EXACTLY mode!");
		}
		final int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
		// Keeps the current page aligned after a measure, e.g. width 480 and page 2 give scrollX
		// 960.
		scrollTo(currentPage * width, 0);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// The tracker is obtained lazily and recycled on release.
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		final int action = event.getAction();
		final float x = event.getX();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// A down stops any running page animation where it is.
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			lastTouchX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// The delta is previous minus current, so dragging left scrolls the content right; the
			// int cast drops fractional pixels on each move.
			final int deltaX = (int) (lastTouchX - x);
			lastTouchX = x;
			scrollBy(deltaX, 0);
			break;
		case MotionEvent.ACTION_UP:
			final VelocityTracker velocityTracker2 = velocityTracker;
			// Units of 500 give pixels per half second, so the 300 threshold below equals 600
			// px/s.
			velocityTracker2.computeCurrentVelocity(500);
			final int velocityX = (int) velocityTracker2.getXVelocity();
			// A positive velocity (finger moving right) goes to the previous page, a negative one
			// to the next; slower releases, or flings past either end, snap to the nearest page.
			if (velocityX > 300 && currentPage > 0) {
				scrollToPage(currentPage - 1);
			} else if (velocityX < -300 && currentPage < getChildCount() - 1) {
				scrollToPage(currentPage + 1);
			} else {
				snapToNearestPage();
			}
			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			touchState = 0x00;
			break;
		case MotionEvent.ACTION_CANCEL:
			touchState = 0x00;
			break;
		}
		// Returns true for every event so that the whole gesture keeps arriving here.
		return true;
	}

}
