/*
 * Turns detector callbacks into WorkSpace movement. A down clears dragging. A scroll that is
 * mostly horizontal moves the workspace by the scroll distance, and a fling that is mostly
 * horizontal pages it and sets dragging, so WorkSpace skips its own snap on release. Gestures that
 * are mostly vertical return false and leave the position unchanged.
 */
package com.gf.views.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WorkSpaceGestureListener implements GestureDetector.OnGestureListener {
	
    final WorkSpace workSpace;
   
    WorkSpaceGestureListener(WorkSpace workSpace) {
    	this.workSpace = workSpace;
    }
    
    @Override
    public boolean onDown(MotionEvent e) {
        workSpace.dragging = false;
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    	System.out.println("onFling"+e2.getAction());
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
        	// 判断左右滑动
        	workSpace.snapByFling(velocityX);
        	workSpace.dragging = true;
        	return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            // 判断左右滚动
        	workSpace.scrollBy((int) distanceX, 0);
        	return true;
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Taps are left unhandled so that children can process them.
        return false;
    }
}
