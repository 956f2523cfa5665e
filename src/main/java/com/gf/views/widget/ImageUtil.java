/*
 * Scales a bitmap to the given pixel size with filtering and wraps the scaled copy in a drawable
 * for list rows.
 */
package com.gf.views.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Bitmap helpers for list icons.
 */
public class ImageUtil {

	public static Drawable toScaledDrawable(Bitmap bitmap, int width, int height) {
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
		return new BitmapDrawable(scaled);
	}
}
