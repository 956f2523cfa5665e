/*
 * Handles gestures for an XListView. onDown records the start state: the selector mode from the
 * horizontal scroll position, cleared snap and press flags, the row under y, and whether the touch
 * started near the last column. onFling starts a scroller fling bounded by the content size,
 * locked to one axis when snapDirection is 4 or 8. onScroll scrolls only vertically. Both onFling
 * and onScroll do nothing while isTouchActive is true.
 */
package com.gf.views.coustomviews.stockViews;

import android.view.GestureDetector;
import android.view.MotionEvent;
import com.gf.model.codec.DrawableCell;

class XListGestureListener implements GestureDetector.OnGestureListener {

    XListGestureListener(XListView listView) {
        this.listView = listView;
    }
    
    @Override
	public boolean onDown(MotionEvent e) {
		listView.setSelectorMode(0);
		// Selector mode is 1 when scrolled fully right, 2 at the left edge, and 0 otherwise.
		int maxX = listView.getTotalWidth() - listView.getWidth();
		if (listView.scroller.getCurrX() == maxX) {
			listView.setSelectorMode(1);
		}
		else if (listView.scroller.getCurrX() == 0) {
			listView.setSelectorMode(2);
		}
		listView.snapPending = true;
		listView.scrollFlags = 0;
		listView.snapDirection = -1;
		listView.pressed = false;
		listView.longPressed = false;
		listView.selectedRow = listView.rowAt((int)e.getY(), false);
		listView.lastSelectedRow = listView.selectedRow;
		if (listView.columnWidths == null || !listView.scrollEnabled) {
			listView.touchState = 0;
		}
		else {
			// touchState is 1 when the touch lies within the last column's width minus 40 px of
			// the right edge; for example, width 480 and a last column of 120 give an 80 px band,
			// so x > 400 yields 1.
			listView.touchState = listView.getWidth() - e.getX() < listView.columnWidths[listView.columnWidths.length - 1] - 40 ? 1 : 0;
			listView.pressedRow = listView.rowAtY((int)e.getX());
			// Skips the cell lookup when selectedRow is -999; a DrawableCell with a nonzero iconId
			// in that cell cancels touchState.
			if (listView.model != null && listView.selectedRow != -999 && listView.pressedRow == listView.model.getFrozenCols()) {
				Object obj = listView.model.getCell(listView.pressedRow, listView.selectedRow);
				if (obj != null && obj instanceof DrawableCell && ((DrawableCell)obj).iconId != 0) {
					listView.touchState = 0;
				}
			}
			
		}
		if (listView.isTouchActive()) {
			// While the touch is active, longPressed marks touches within 35 px of the left edge.
			listView.longPressed = e.getX() < 35;
		}
		listView.invalidate();
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {	
		// Bit 2 of scrollFlags marks a fling, and onScroll sets bit 1.
		listView.scrollFlags |= 2;
		listView.selectedRow = -1;
		if (!listView.isTouchActive()) {
			// Velocities are negated because the scroll offset moves opposite to the finger.
			int xVelo = (int)-velocityX, yVelo = (int)-velocityY;
			int minX = 0, maxX = 0, minY = 0, maxY = 0;
			maxX = listView.getTotalWidth() - listView.getWidth();
			minY = 0;
			maxY = listView.getTotalHeight() - listView.getVisibleHeight();
			// Content shorter than the visible height gives no vertical travel.
			if (maxY < 0) {
				maxY = 0;
			}
			// Direction 4 pins y and flings horizontally, with snapMode 8 or 16 by the sign of
			// velocityX; direction 8 pins x, with snapMode 32 or 64 by the sign of velocityY.
			if (listView.snapDirection != -1) {
				switch (listView.snapDirection) {
					case 4: {
						minY = maxY = listView.scrollY;
						yVelo = 0;
						minX = 0;
						listView.snapMode = velocityX < 0 ? 8 : 16;
						break;
					}
					case 8: {
						minX = maxX = listView.scrollX;
						xVelo = 0;
						minY = 0;
						listView.snapMode = velocityY < 0 ? 32 : 64;
						break;
					}
				}
			}
			listView.scroller.fling(listView.scrollX, listView.scrollY, xVelo, yVelo, minX, maxX, minY, maxY);
			listView.postInvalidate();
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (!listView.isTouchActive()) {
			int dx = (int)distanceX, dy = (int)distanceY;
			// Setting 8 locks any fling later in the same gesture to vertical; onDown resets it to
			// -1.
			listView.snapDirection = 8;
			if (listView.snapDirection != -1) {
				listView.selectedRow = -1;
				listView.scrollFlags |= 1;
				// Uses the same 32/64 convention as onFling.
				listView.snapMode = dy > 0 ? 32 : 64;
				listView.scrollBy(0, dy);
			}
		}
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		if (listView.pressed) {
		}
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if (listView.pressed) {
		}
		return false;
	}
	
	final XListView listView;
}
