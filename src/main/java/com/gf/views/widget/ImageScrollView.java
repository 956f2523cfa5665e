/*
 * Lays its children out as full-width pages side by side and moves between them by scrolling
 * horizontally with a Scroller. Gestures go to ImageScrollGestureListener. On release, the view
 * snaps to the nearest page unless userScrolling is set, and it restarts the auto-play task when
 * delayMillis is at least 500. Every scrollToPage target is reported to the
 * OnPageSelectedListener.
 */
package com.gf.views.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

public class ImageScrollView extends ViewGroup{
	
	private Scroller scroller = null;

	private GestureDetector gestureDetector = null;

	int currentPage = 0;

	boolean userScrolling = false;

	private OnPageSelectedListener pageListener;

	Handler handler;
	
	int delayMillis;

	View.OnClickListener clickListener;
	
	Runnable autoScrollTask = new ImageScrollAutoPlayTask(this);

	public ImageScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScroller(context);
	}

	private void snapToPage() {
		// Rounds to the nearest page: with width 1000 and scrollX 1700, (1700 + 500) / 1000 gives
		// page 2. Needs a non-zero width.
		scrollToPage((getScrollX() + getWidth() / 2) / getWidth());
	}

	private void initScroller(Context context) {

		scroller = new Scroller(context);
		handler = new Handler();
		gestureDetector = new GestureDetector(
				new ImageScrollGestureListener(this, context));

	}

	public void scrollToPage(int page) {

		if (page != currentPage && 
				getFocusedChild() != null && 
				getFocusedChild() == getChildAt(currentPage)) {
			getFocusedChild().clearFocus();
		}
		
		int dx = getWidth() * page  - getScrollX();
		
		// Long jumps (e.g. wrapping around) happen without animation
		int totalWidth = (getChildCount()-1) * getWidth() - getWidth()/2;
		int duration = 0;
		if( Math.abs(dx) < totalWidth ){
			duration = Math.abs(dx)*2;
		}
		scroller.startScroll(getScrollX(), 0, dx, 0, duration);
		invalidate();
		currentPage = page;

		if (pageListener != null) {
			pageListener.onPageSelected(currentPage);
		}
	}

	@Override
	public void computeScroll() {

		if (scroller.computeScrollOffset()) {
			// Steps the scroll each frame and asks for another redraw until the Scroller reports
			// it has finished.
			scrollTo(scroller.getCurrX(), 0);
			postInvalidate();
		}

	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.setVisibility(View.VISIBLE);
			child.measure(r - l, b - t);
			
			// Child i spans i*width to (i+1)*width, so a scrollX of page*width shows that page.
			child.layout(getWidth() * i, 0, getWidth() * (i + 1), getHeight());
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		gestureDetector.onTouchEvent(event);

		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// Removing first means at most one task is pending and the auto-play delay restarts
			// from the moment the finger lifts.
			handler.removeCallbacks(autoScrollTask);
			if (delayMillis >= 500) {
				handler.postDelayed(autoScrollTask, delayMillis);
			}
			if (!userScrolling) {
				snapToPage();
			}
			userScrolling = false;

			break;
		}

		return true;
	}

	@Override
	protected void onDetachedFromWindow() {
		// Keeps the pending auto-play task from running after the view leaves the window.
		handler.removeCallbacks(autoScrollTask);
		super.onDetachedFromWindow();
	}

	
}
