/*
 * Drives a FlipperLayout from gestures. Mostly horizontal scrolls ask its flip listener to
 * refresh, then shift its second child with a clamped scrollBy. Mostly horizontal flings call
 * settleFlip with 0 for rightward and 1 otherwise, and mark the layout settled until the next
 * onDown clears it. Every callback returns false.
 */
package com.gf.views.coustomviews;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FlipperGestureListener implements GestureDetector.OnGestureListener {

	final FlipperLayout flipper;

	FlipperGestureListener(FlipperLayout flipper) {
		this.flipper = flipper;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		this.flipper.settled = false;
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (Math.abs(velocityX) > Math.abs(velocityY)) {
			if (velocityX > 0) {
				this.flipper.settleFlip(0);
			} else {
				this.flipper.settleFlip(1);
			}
			this.flipper.settled = true;
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		if (Math.abs(distanceX) > Math.abs(distanceY)) {
			if (this.flipper.flipListener != null) {
				this.flipper.flipListener.refresh();
			}
			if (this.flipper.getChildAt(1).getScrollX() < 0 && distanceX < 0) {
				// Caps a rightward drag so that |scrollX - peekWidth| never exceeds the layout
				// width. Example: width 480, peekWidth 60, scrollX -400 and distanceX -50 give 510
				// > 480, so distanceX becomes 460 - 480 = -20 and scrollX ends at -420.
				if (Math.abs(this.flipper.getChildAt(1).getScrollX()
						+ distanceX - this.flipper.peekWidth) > this.flipper
						.getWidth()) {
					distanceX = Math.abs(this.flipper.getChildAt(1)
							.getScrollX() - this.flipper.peekWidth)
							- this.flipper.getWidth();
				}
			} else if (distanceX > 0) {
				// A leftward drag stops at scrollX 0. From -100 with distanceX 150 the distance is
				// cut to 100.
				if (this.flipper.getChildAt(1).getScrollX() >= 0
						|| (this.flipper.getChildAt(1).getScrollX()
								+ distanceX > 0)) {
					distanceX = -this.flipper.getChildAt(1).getScrollX();
				}
			}
			this.flipper.getChildAt(1).scrollBy((int) distanceX, 0);
		}
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

}
