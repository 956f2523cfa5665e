/*
 * Turns single taps on a KlineView into actions. A tap inside the shared static tap region goes to
 * that region, and a result of 1 is reported to the view's click listener with position 1. A tap
 * inside the chart toggles the view's expanded state. A tap that the indicator switcher accepts as
 * a volume tap advances the switcher and records an event. A press only redraws the view, and
 * every boolean callback returns false.
 */
package com.gf.views.coustomviews.stockViews;

import android.view.GestureDetector;
import android.view.MotionEvent;

class KlineViewGestureListener implements GestureDetector.OnGestureListener
{

    KlineViewGestureListener(KlineView klineview)
    {
        klineView = klineview;
    }

    @Override
    public boolean onDown(MotionEvent event)
    {
        klineView.invalidate();
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event)
    {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event)
    {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event)
    {
        int x = (int)event.getX();
        int y = (int)event.getY();
        if(KlineView.tapRegion.bounds.contains(x, y))
        {
            int hit = KlineView.tapRegion.handleTouch(event);
            if(hit != -1 && hit == 1)
                klineView.clickListener.onItemClick(klineView, 1);
        }
        // The redraw runs on every tap, whether or not the tap hit the region, before the chart
        // and volume checks.
        klineView.invalidate();
        if(klineView.indicatorSwitcher.isPointInChart(x, y))
        {
            KlineView klineview = klineView;
            boolean flag;
            if(!klineView.expanded)
                flag = true;
            else
                flag = false;
            // The flag is the inverse of the current state, so an expanded chart collapses and a
            // collapsed one expands.
            klineview.setExpanded(flag);
        }
        // A tap in the volume area switches to the next sub-indicator.
        if(klineView.indicatorSwitcher.canToggleVolume(event)) {
            klineView.indicatorSwitcher.onVolumeTap(event);
            com.baidu.mobstat.b.a(klineView.context, "11", "\u5206\u6790\u6307\u6807\u5207\u6362");
        }
        return false;
    }

    final KlineView klineView;
}
