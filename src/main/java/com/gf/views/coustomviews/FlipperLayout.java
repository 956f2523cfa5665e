/*
 * Stacks its children at the top-left and lets child 1 be scrolled sideways to uncover child 0,
 * leaving peekWidth pixels of child 1 in view when open. Touches above topBoundary go straight to
 * the children. Lower touches also feed the gesture detector, cancel child 1's own handling once a
 * drag turns horizontal, and snap child 1 open or shut on release. The scroll methods and move
 * handling call getChildAt(1), so two children are needed.
 */
package com.gf.views.coustomviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class FlipperLayout extends ViewGroup {
	final String logTag = "FlipperLayout";
	private GestureDetector gestureDetector;
	float downX;
	float downY;
	RefreshListener flipListener;
	/**
	 * 54 dp in pixels (81 px at density 1.5), the amount of child 1 that stays on screen when it
	 * is slid open.
	 */
	int peekWidth;
	private GestureDetector.OnGestureListener gestureListener;
	private int topBoundary;

	boolean settled = true;

	/**
	 * This constructor and the AttributeSet one set peekWidth, topBoundary and the gesture
	 * detector, and touch handling relies on all three.
	 */
	public FlipperLayout(Context context) {
		this(context, null);
	}

	public FlipperLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.peekWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 54, getResources()
						.getDisplayMetrics());
		
		this.topBoundary = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 58, getResources()
						.getDisplayMetrics());
		initGesture();
	}

	public FlipperLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void initGesture() {
		gestureListener = new FlipperGestureListener(this);
		gestureDetector = new GestureDetector(gestureListener);
	}

	/**
	 * Negative scrollX shifts child 1's content right: from scrollX 0, with width 480 and
	 * peekWidth 81, it scrolls to -399, leaving 81 px of child 1 visible.
	 */
	public void scrollToEnd() {
		getChildAt(1).scrollTo(
				-(this.getWidth() - Math.abs(getChildAt(1).getScrollX()) - peekWidth),
				0);
		this.postInvalidate();
	}

	/**
	 * A dirX of 0 opens: from scrollX -300 with width 480 and peekWidth 81 it scrolls by -99 to
	 * the same -399 as scrollToEnd. Any other dirX scrolls child 1 back to 0.
	 */
	public void settleFlip(int dirX) {
		if (dirX == 0)
			getChildAt(1).scrollBy(
					-this.getWidth() + peekWidth
							+ Math.abs(getChildAt(1).getScrollX()), 0);
		else {
			getChildAt(1).scrollBy(-getChildAt(1).getScrollX(), 0);
		}
	}

	public void setFlipListener(RefreshListener flipListener) {
		this.flipListener = flipListener;
	}

	public void resetScroll() {
		getChildAt(1).scrollTo(0, 0);
		this.invalidate();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean result ;
		if(ev.getY()<topBoundary){
			result = super.dispatchTouchEvent(ev);
		}else{
			gestureDetector.onTouchEvent(ev);
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// Once a move is more horizontal than vertical and past 20 px, child 1 gets a copy
				// marked ACTION_CANCEL so it drops its own press or scroll, while the real event
				// still reaches the children below.
				if ((Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY))) {
					if (Math.abs(ev.getX() - downX) > 20) {
						System.out.println("ACTION_CANCEL");
						MotionEvent cancel = MotionEvent.obtain(ev);
						cancel.setAction(MotionEvent.ACTION_CANCEL);
						getChildAt(1).dispatchTouchEvent(cancel);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			    // settled starts true and this class only ever sets it to true, so this snap runs
			    // only after other code clears it.
			    if (this.getChildCount() < 2 || settled)
			        break;
			    // With width 480, more than 240 px scrolled snaps open through settleFlip(0);
			    // otherwise it snaps shut.
			    if (Math.abs(getChildAt(1).getScrollX()) > (this.getWidth() / 2))
			        this.settleFlip(0);
			    else
			        this.settleFlip(1);
			    settled = true;
			    break;
			case MotionEvent.ACTION_CANCEL:
				break;
			}
			result = super.dispatchTouchEvent(ev);
		}

		return result;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int index = 0; index < getChildCount(); index++) {
			View child = getChildAt(index);
			int height = child.getMeasuredHeight();
			child.layout(0, 0, child.getMeasuredWidth(), height);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int heigth = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, heigth);

		for (int index = 0; index < getChildCount(); index++) {
			View child = getChildAt(index);
			child.measure(widthMeasureSpec, heightMeasureSpec);
		}

	}
	
}
