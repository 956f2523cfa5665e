/*
 * Draws an on/off switch from three resource bitmaps scaled to 80%. The background is chosen by
 * comparing currentX with half the on-bitmap width. The thumb follows the finger while touched and
 * otherwise sits at onRect.left or offRect.left according to checked. The view is its own touch
 * listener: down records the finger, moves update currentX, and up sets checked from the release
 * point and redraws. setChecked sets the state from code, and pendingSync makes the next onDraw
 * reapply the checked position.
 */
package com.gf.views.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.gf.views.AppConfig;

import gf.king.app.R;

/**
 * 开关按钮
 * 
 */
public class SlipButton extends View implements View.OnTouchListener {

	private boolean enabled = true;
	private Bitmap onBitmap;
	private Bitmap offBitmap;
	private Bitmap thumbBitmap;
	/**
	 * Set by setChecked(true) and consumed by the next onDraw, which moves currentX to scaleDp(80)
	 * so the on background is drawn.
	 */
	public boolean pendingSync = false;
	public boolean checked = false;
	private boolean touching = false;
	/**
	 * In view coordinates; currentX also picks the background, so a checked switch draws as on
	 * only while currentX is at least half the on-bitmap width.
	 */
	public float downX = 0, currentX = 0;
	private Rect onRect;
	private Rect offRect;

	private String key;

	private OnResultListener listener;

	/**
	 * The listener is called only while this is true, and it starts out false.
	 */
	private boolean notifyOnChange = false;

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadBitmaps();
	}

	private void loadBitmaps() {
		// 打开按钮背景
		this.onBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.bg_btn_on);
		this.onBitmap = Bitmap.createScaledBitmap(onBitmap,
				(int) (onBitmap.getWidth() * 0.8),
				(int) (onBitmap.getHeight() * 0.8), true);
		// 关闭按钮背景
		this.offBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.bg_btn_off);
		this.offBitmap = Bitmap.createScaledBitmap(offBitmap,
				(int) (offBitmap.getWidth() * 0.8),
				(int) (offBitmap.getHeight() * 0.8), true);
		// 控制按钮
		this.thumbBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_circle);
		this.thumbBitmap = Bitmap.createScaledBitmap(thumbBitmap,
				(int) (thumbBitmap.getWidth() * 0.8),
				(int) (thumbBitmap.getHeight() * 0.8), true);
		// 开关滑动范围,可微调
		this.offRect = new Rect(0, -10, thumbBitmap.getWidth(), thumbBitmap.getHeight());
		this.onRect = new Rect(offBitmap.getWidth() - thumbBitmap.getWidth(),
				-10, offBitmap.getWidth(), thumbBitmap.getHeight());
		this.setOnTouchListener(this);
	}

	public void setChecked(boolean checked) {
		if (checked) {
			this.pendingSync = true;
			this.checked = true;
			this.currentX = AppConfig.scaleDp(80);
		} else {
			this.pendingSync = false;
			this.checked = false;
			currentX = 0;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		float x = 0;

		// 默认背景
		if (this.pendingSync) {
			this.currentX = AppConfig.scaleDp(80);
			this.pendingSync = false;
		}

		// Background follows currentX, not checked: with a 100 px on bitmap, currentX 49 draws off
		// and currentX 50 draws on.
		if (currentX < (onBitmap.getWidth() / 2)) {
			canvas.drawBitmap(offBitmap, 0, AppConfig.scaleDp(5), paint);
		} else {
			canvas.drawBitmap(onBitmap, 0, AppConfig.scaleDp(5), paint);
		}

		// 计算滑动位置
		if (touching) {
			// The thumb is centred on the finger. With an on width of 100, a thumb of 40 and
			// currentX 90, x is 70, which the bounds step below clamps to 60.
			if (currentX >= onBitmap.getWidth()) {
				x = onBitmap.getWidth() - thumbBitmap.getWidth() / 2; // 减掉滑块的一半
			} else {
				x = currentX - thumbBitmap.getWidth() / 2; // 减掉滑块的一半
			}
		} else {
			if (checked) { // 如果打开状态
				x = onRect.left;
			} else { // 如果关闭状态
				x = offRect.left;
			}
		}
		// 边界处理
		if (x < 0) {
			x = 0;
		} else if (x > onBitmap.getWidth() - thumbBitmap.getWidth()) {
			x = onBitmap.getWidth() - thumbBitmap.getWidth();
		}
		canvas.drawBitmap(thumbBitmap, x, AppConfig.scaleDp(5), paint);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (enabled) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A touch that starts outside the on bitmap is refused and leaves the state
				// unchanged.
				if (event.getX() > onBitmap.getWidth()
						|| event.getY() > onBitmap.getHeight()) {
					return false;
				}
				touching = true;
				downX = event.getX();
				currentX = downX;
				break;
			case MotionEvent.ACTION_MOVE:
				currentX = event.getX();
				break;
			case MotionEvent.ACTION_UP:
				touching = false;
				boolean originValue = this.checked;
				// Only the release point decides the new state, wherever the touch started.
				if (event.getX() >= (onBitmap.getWidth() / 2)) {
					this.checked = true;
				} else {
					this.checked = false;
				}
				if (notifyOnChange && originValue != this.checked) {
					listener.onResult(key, this.checked);
				}
				break;
			default:
				break;
			}
			invalidate();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		// The value is mirrored into enabled, which onTouch checks before handling any event.
		super.setEnabled(enabled);
		if (enabled) {
			this.enabled = true;
		} else {
			this.enabled = false;
		}
	}
}
