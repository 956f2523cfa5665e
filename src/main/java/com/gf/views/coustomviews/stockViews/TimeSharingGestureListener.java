/*
 * Handles gestures for a TimeSharingView. A tap inside the header is passed to
 * headerView.handleTouch, and a result of 1 reports item 1 to quoteCallback and redraws. A tap
 * inside the chart panel toggles the view's touch state. Each boolean callback returns false.
 */
package com.gf.views.coustomviews.stockViews;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TimeSharingGestureListener implements GestureDetector.OnGestureListener {
    TimeSharingGestureListener(TimeSharingView view) {
        this.view = view;
    }
    
    @Override
	public boolean onDown(MotionEvent e) {
		view.invalidate();
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		int x = (int)e.getX(), y = (int)e.getY();

		if (view.headerView.bounds.contains(x, y)) {
			int result = view.headerView.handleTouch(e);

			if (result != -1) {
				if (view.quoteCallback != null) {
					if (result == 1) {
						view.quoteCallback.onItemClick(view, 1);
						view.invalidate();
					}
				}
			}
		}

		if (view.chartPanel.contains(x, y)) {
			// Passes the negation of touchReleased, so each tap inside the panel flips the state.
			view.setTouchState(!view.touchReleased);
		}
		return false;
	}
	
	final TimeSharingView view;
}
