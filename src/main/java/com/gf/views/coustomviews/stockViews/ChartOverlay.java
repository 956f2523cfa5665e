/*
 * Hook that takes over StockTitleChart's quote drawing, painting inside the chart's bounds.
 */
package com.gf.views.coustomviews.stockViews;

import android.graphics.Canvas;
import android.graphics.Rect;

public interface ChartOverlay {

    void draw(Canvas canvas, Rect bounds);

}
