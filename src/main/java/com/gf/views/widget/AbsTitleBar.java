/*
 * Draws a title bar: a thin gradient strip along the top edge and, when title is non-null, bold
 * white text centred on the view. Touch events go first to a GestureDetector driven by
 * TitleBarGestureListener. On release or cancel, any held LabelItem is unchecked through
 * cancelPress.
 */
package com.gf.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.gf.views.AppConfig;
import com.gf.views.coustomviews.stockViews.ChartStyle;
import com.gf.views.tools.ChartDrawUtils;

public abstract class AbsTitleBar extends View {

	/**
	 * Static, so every title bar shares one drawable. Each onDraw sets the bounds before drawing,
	 * so bounds left by another instance do not matter. With BOTTOM_TOP the first colour in the
	 * array sits at the bottom of the strip.
	 */
	private static  GradientDrawable backgroundDrawable = new GradientDrawable(
			GradientDrawable.Orientation.BOTTOM_TOP, 
			new int[] {
				0xFF333333, 0xFF333333, 
				0xFF333333, 0xFF333333, 
				0xFFAA3333, 0xFFAA3333, 
				0xFFAAAAAA }
			);

	static {
		backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
		backgroundDrawable.setGradientRadius((float)(Math.sqrt(2) *60));
	}

	private GestureDetector gestureDetector;
	private GestureDetector.OnGestureListener gestureListener;
	
	private Paint titlePaint = ChartStyle.createPaint();
	private Paint auxPaint = ChartStyle.createPaint();

	private Path backgroundPath = new Path();
	private Path borderPath = new Path();
	
	private LabelItem touchCallback = null;
	/**
	 * Unchecks the held item, if there is one; onTouchEvent calls this on both release and cancel.
	 */
	final void cancelPress() {
		if (touchCallback!=null) {
			touchCallback.setChecked(false);
		}
	}
	
	public AbsTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AbsTitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	protected void init() {
		density=AppConfig.scale;
		gestureListener = new TitleBarGestureListener(this);
		gestureDetector = new GestureDetector(gestureListener);
		titlePaint.setAntiAlias(true);

		Typeface typeFace = Typeface.DEFAULT_BOLD;
		titlePaint.setTypeface(typeFace);
	}
	
	private Rect titleRect;
	
	private float density;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if (titleRect == null) {
			titleRect = new Rect(0, 0, getWidth(), getHeight());
		}

		// Thin gradient strip along the top edge
		backgroundDrawable.setBounds(0, 0, getWidth(), 5);
		backgroundDrawable.draw(canvas);

		if (title != null) {
			// The size depends only on whether the screen scale is above 1: a scale of 1.5 gives
			// 28, and a scale of exactly 1 gives 20.
			titlePaint.setTextSize(density>1 ? 28: 20);
			titlePaint.setColor(0xFFFFFFFF);
			titlePaint.setTextAlign(Paint.Align.CENTER);
			titlePaint.setFakeBoldText(true);
			titlePaint.setAlpha(255);

			int width=100;
			ChartDrawUtils.drawTextVCenter(canvas,getWidth()/2,0,width,getHeight(),titlePaint,title);
			
		}
		
	}

	private String title;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		 // The detector sees every event, the release included, before the press is cleared below.
		 gestureDetector.onTouchEvent(event);
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			cancelPress();
			invalidate();
			break;
		case MotionEvent.ACTION_CANCEL:
			cancelPress();
			break;
		}

		// Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
		// coming to this view.
		return true;
	}
	
}
