/*
 * Drives touch handling for an AbstractListView. onDown resets per-gesture state and records where
 * the touch landed, onScroll locks a direction and scrolls the view, and onFling starts the view's
 * scroller along the locked axis. The three share fields on the view: scrollState stays -1 until a
 * direction is chosen, then becomes 4 for horizontal or 8 for vertical. In edit mode, header
 * touches toggle the edit controls, and scrolling and flinging are skipped.
 */
package com.gf.views.coustomviews.stockViews;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ListViewGestureListener implements GestureDetector.OnGestureListener
{

    ListViewGestureListener(AbstractListView abstractlistview)
    {
        listView = abstractlistview;
    }

    @Override
    public boolean onDown(MotionEvent event)
    {
        // The mode is 1 when the scroller sits at its right limit (content width minus view width)
        // and 2 at offset 0, else 0. For example, content 800 and width 480 give a limit of 320,
        // so currX 320 selects mode 1.
        listView.setMode(0);
        int maxScrollX = listView.getContentWidth() - listView.getWidth();
        if(listView.scroller.getCurrX() == maxScrollX)
            listView.setMode(1);
        else
        if(listView.scroller.getCurrX() == 0)
            listView.setMode(2);
        // Clearing these fields lets the direction lock in onScroll start fresh for each touch.
        listView.scrollSettled = true;
        listView.scrollFlags = 0;
        listView.scrollState = -1;
        // A touch above the header line lands on the column header
        listView.dragging = event.getY() < (float)listView.headerHeight;
        listView.editMode = false;
        if(listView.dragging)
        {
            listView.pressedColumn = listView.columnAt((int)event.getX());
            if(listView.isEditing())
            {
                if(listView.deleteButton.containsPoint((int)event.getX(), (int)event.getY()))
                {
                    listView.deleteButton.setChecked(!listView.deleteButton.isChecked());
                }
                if(listView.confirmButton.containsPoint((int)event.getX(), (int)event.getY()))
                {
                    listView.confirmButton.setChecked(true);
                }
                if(listView.checkBox.containsPoint((int)event.getX(), (int)event.getY()))
                {
                    listView.checkBox.setChecked(!listView.checkBox.isChecked());
                }
            }
        } else
        {
            listView.selectedRow = listView.rowAt((int)event.getY(), false);
            listView.sourceRow = listView.selectedRow;
            if(listView.isEditing())
                listView.editMode = event.getX() < 33F;
        }
        listView.postInvalidate();
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        listView.scrollFlags = listView.scrollFlags | 2;
        listView.selectedRow = -1;
        if(!listView.isEditing())
        {
            int halfWidth = listView.getWidth() / 2;
            // Velocities are negated because the offset moves opposite to the finger.
            int flingVelocityX = (int)-velocityX;
            int maxX = listView.getContentWidth() - listView.getWidth();
            int halfHeight = listView.getBodyHeight() / 2;
            int flingVelocityY = (int)-velocityY;
            int maxY = listView.getContentHeight() - listView.getBodyHeight();
            // Content shorter than the body gives a negative range, so it is clamped to 0.
            if(maxY < 0)
                maxY = 0;
            int minY;
            int minX;
            // With a locked axis, the other axis gets a min equal to its max at the current offset
            // and zero velocity, so the fling moves along one axis only.
            if(listView.scrollState != -1)
                switch(listView.scrollState)
                {
                case 4: // horizontal: lock the vertical position
                    minY = listView.scrollY;
                    maxY = listView.scrollY;
                    listView.scrollAxis = velocityX < 0.0F ? 8 : 16;
                    flingVelocityY = 0;
                    minX = 0;
                    break;

                case 8: // vertical: lock the horizontal position
                    minX = listView.scrollX;
                    maxX = listView.scrollX;
                    listView.scrollAxis = velocityY < 0.0F ? 32 : 64;
                    minY = 0;
                    flingVelocityX = 0;
                    break;

                default:
                    minY = 0;
                    minX = 0;
                    break;
                }
            else
            {
                minY = 0;
                minX = 0;
            }
            // The vertical range applies whatever the current offsets are.
            listView.scroller.fling(listView.scrollX, listView.scrollY, flingVelocityX, flingVelocityY, minX, maxX, minY, maxY);
            listView.postInvalidate();
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event)
    {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        // Every scroll releases the delete and confirm buttons, even in edit mode.
        listView.deleteButton.setChecked(false);
        listView.confirmButton.setChecked(false);
        if(!listView.isEditing())
        {
            int dx = (int)distanceX;
            int dy = (int)distanceY;
            // Lock the scroll direction once the movement is clear enough
            if(Math.max(Math.abs(dx), Math.abs(dy)) > 3 && Math.abs(dx) != Math.abs(dy) && listView.scrollState == -1)
                listView.scrollState = Math.abs(dx) <= Math.abs(dy) ? 8 : 4;
            if(listView.scrollState != -1)
            {
                listView.selectedRow = -1;
                listView.scrollFlags = listView.scrollFlags | 1;
                if(listView.scrollState == 4)
                {
                    listView.scrollAxis = dx <= 0 ? 16 : 8;
                    // Horizontal steps with axis 8 (positive dx) are gated by isModeOne, and steps
                    // with axis 16 by isModeTwo. Vertical steps are never gated.
                    if(!listView.isModeOne() && listView.scrollAxis == 8 || !listView.isModeTwo() && listView.scrollAxis == 16)
                        listView.scrollBy(dx, 0);
                } else
                {
                    listView.scrollAxis = dy <= 0 ? 64 : 32;
                    listView.scrollBy(0, dy);
                }
            }
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event)
    {
        if(listView.dragging);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event)
    {
        if(listView.dragging)
            ;
        return false;
    }

    final AbstractListView listView;
}
