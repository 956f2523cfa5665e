/*
 * Turns gestures on an ImageScrollView into paging: a drag moves the content directly within its
 * bounds, a fast enough horizontal fling snaps to the neighbouring page with wrap-around, and a
 * single tap is passed to the view's click listener.
 */
package com.gf.views.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

class ImageScrollGestureListener implements GestureDetector.OnGestureListener {
	final ImageScrollView view;
	final Context context;

	ImageScrollGestureListener(ImageScrollView view, Context context) {
		this.view = view;
		this.context = context;
	}

	public boolean onDown(MotionEvent e) {
		return false;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (Math.abs(velocityX) > ViewConfiguration.get(context)
				.getScaledMinimumFlingVelocity()) {
			// Positive velocity goes back one page and negative goes forward, both wrapping; with
			// 4 children a rightward fling on page 0 gives (0 - 1 + 4) % 4 = 3.
			if (velocityX > 0 && view.currentPage >= 0) {
				view.userScrolling = true;
				view.scrollToPage((view.currentPage - 1 + view.getChildCount())
						% view.getChildCount());
			} else if (velocityX < 0
					&& view.currentPage <= view.getChildCount() - 1) {
				view.userScrolling = true;
				view.scrollToPage((view.currentPage + 1 + view.getChildCount())
						% view.getChildCount());
			}
		}
		return true;
	}

	public void onLongPress(MotionEvent e) {
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// Dragging is allowed only while scrollX stays between 0 and width times (children - 1),
		// the offset of the last page.
		if ((distanceX > 0 && view.getScrollX() < view.getWidth()
				* (view.getChildCount() - 1))
				|| (distanceX < 0 && view.getScrollX() > 0)) {
			view.scrollBy((int) distanceX, 0);
		}
		return true;
	}

	public void onShowPress(MotionEvent e) {
	}

	public boolean onSingleTapUp(MotionEvent e) {
		if (view.clickListener != null) {
			view.clickListener.onClick(view);
		}
		return false;
	}
}
