package com.gf.views.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Forwards gestures to the title bar. A down redraws it, and a fling, long press or scroll each
 * call cancelPress. No callback consumes the event.
 */
class TitleBarGestureListener implements GestureDetector.OnGestureListener {
	final AbsTitleBar titleBar;

	TitleBarGestureListener(final AbsTitleBar titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public boolean onDown(final MotionEvent e) {
		titleBar.invalidate();
		return false;
	}

	@Override
	public boolean onFling(final MotionEvent e1, final MotionEvent e2,
			final float velocityX, final float velocityY) {
		titleBar.cancelPress();
		return false;
	}

	@Override
	public void onLongPress(final MotionEvent e) {
		titleBar.cancelPress();
	}

	@Override
	public boolean onScroll(final MotionEvent e1, final MotionEvent e2,
			final float distanceX, final float distanceY) {
		titleBar.cancelPress();
		return false;
	}

	@Override
	public void onShowPress(final MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(final MotionEvent e) {
		return false;
	}
}
