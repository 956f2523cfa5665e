/*
 * Holds a rectangle and a paint taken from ChartStyle, and draws that rectangle as an outline.
 * Subclasses can react to new bounds by overriding the hook that setBounds calls.
 */
package com.gf.views.coustomviews.stockViews;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

//Container of boundaries
public class StrokeCell {

	public Rect bounds;
	protected Paint paint = ChartStyle.createPaint();
	public StrokeCell(int left, int top, int right, int bottom) {
		bounds = new Rect(left, top, right, bottom);
	}

	public Paint getPaint() {
		return paint;
	}

	public void setBounds(int left, int top, int right, int bottom) {
		bounds.set(left, top, right, bottom);
		// This runs after the rect is updated, so an override sees the new bounds both in its
		// arguments and in the field.
		onBoundsChange(left, top, right, bottom);
	}

	public void onBoundsChange(int left, int top, int right, int bottom) {
	}

	public void draw(Canvas canvas) {
		Rect bounds = this.bounds;
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(bounds, paint);
	}
}
