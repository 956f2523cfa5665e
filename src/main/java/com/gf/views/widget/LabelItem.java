/*
 * Holds one labelled item: its text, optional icons, a checked flag and a background drawable
 * whose bounds also serve as its hit area. Callers place the item with setBounds. containsPoint
 * then tests touches against the background bounds, and measureWidth sizes the item from the label
 * text or, when there is no label, from those same bounds. setChecked records the checked value
 * and marks a state as set. clearState resets only that mark, so isChecked keeps its last value.
 */
package com.gf.views.widget;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.gf.views.AppConfig;
import com.gf.views.coustomviews.stockViews.ChartStyle;

public class LabelItem {

	/**
	 * Static, so one drawable is shared by the class; it is configured once in the static block
	 * below.
	 */
	private static GradientDrawable defaultBackground = new GradientDrawable(
			GradientDrawable.Orientation.BOTTOM_TOP, new int[] { 0xff151515, 0xff3E3E3E,
					0xff151515 });
	private String label;
	private Drawable leftIcon;
	private Drawable rightIcon;
	private Paint textPaint;
	private int textColor;
	private String title;
	private GradientDrawable background;
	private boolean checked; // 当前是否按下
	private boolean stateSet; // 是否设置了状态
	private boolean dirty = false;

	static {
		defaultBackground.setShape(GradientDrawable.RECTANGLE);
		defaultBackground.setGradientRadius((float) (Math.sqrt(2.0) * 60));
		setCorners(defaultBackground, 0, 0, 0, 0); // 设置圆角
	}

	public LabelItem() {
		// measureWidth measures the label with this paint, so its text size decides the item
		// width.
		textPaint = ChartStyle.createPaint();
		background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {
				0xff151515, 0xff151515, 0xff151515 });
		background.setShape(GradientDrawable.RECTANGLE);
		background.setGradientRadius((float) (Math.sqrt(2.0) * 60));
		setCorners(background, 0, 0, 0, 0); // 设置圆角
	}

	/**
	 * setCornerRadii takes an x and a y radius per corner, in the order top-left, top-right,
	 * bottom-right, bottom-left, so each argument is written twice; passing all zeros gives square
	 * corners.
	 */
	public static void setCorners(GradientDrawable dw, float leftTopCorner,
			float rightTopCorner, float rightBottomCorner,
			float leftBottomCorner) {
		dw.setCornerRadii(new float[] { leftTopCorner, leftTopCorner,
				rightTopCorner, rightTopCorner, rightBottomCorner,
				rightBottomCorner, leftBottomCorner, leftBottomCorner });
	}

	public LabelItem(final String label) {
		this();
		this.label = label;
	}

	public void setTextColor(final int color) {
		this.textColor = color;
	}

	/**
	 * Only the left icon and the background get these bounds; the right icon is left unplaced.
	 */
	public void setBounds(int x1, int y1, int x2, int y2) {
		if (leftIcon != null) {
			leftIcon.setBounds(x1, y1, x2, y2);
		}
		background.setBounds(x1, y1, x2, y2);
	}

	public void setLeftIcon(final Drawable icon) {
		leftIcon = icon;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setChecked(boolean b) {
		checked = b;
		stateSet = true;
	}

	public boolean isStateSet() {
		return stateSet;
	}

	/**
	 * Until setBounds runs, the background bounds are an empty rect, so every point tests false.
	 */
	public boolean containsPoint(int x, int y) {
		return background.getBounds().contains(x, y);
	}

	public void clearState() {
		this.stateSet = false;
	}

	public void setRightIcon(final Drawable icon) {
		rightIcon = icon;
	}

	public boolean isChecked() {
		return checked;
	}

	/**
	 * With a label, the result is the text width plus 5 scaled pixels on each side, e.g. text 40
	 * px at scale 2 gives 40 + 5*2*2 = 60; without a label it falls back to the current background
	 * width.
	 */
	public float measureWidth() {
		final float scale =  AppConfig.scale;
		Rect bounds = background.getBounds();
		if (label != null) {
			return textPaint.measureText(label) + 5 * scale*2;
		} else {
			return bounds.width();
		}
	}
}
